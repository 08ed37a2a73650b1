package com.tormetra.android.licence.pojo;

import com.tormetra.android.common.pojo.IdentityBase;

/**
 * A named setting that came with the licence.
 */
public class LicenceSetting extends IdentityBase {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
