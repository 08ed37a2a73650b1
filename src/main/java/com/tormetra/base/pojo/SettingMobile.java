/*
 * Holds one setting value as a String together with the id of its option definition, on top of
 * SyncBase; the value is stored and returned as given, with no parsing or checking.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class SettingMobile extends SyncBase {
    private Long settinggroup_id;

    private Long optiondefinition_id;
    private String value;

    public Long getOptiondefinition_id() {
        return optiondefinition_id;
    }

    public void setOptiondefinition_id(Long optiondefinition_id) {
        this.optiondefinition_id = optiondefinition_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
