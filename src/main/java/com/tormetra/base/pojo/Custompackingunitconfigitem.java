/*
 * Pairs a packingunit_id with a settinggroup_id as one item. Both are boxed Longs, so an unset
 * reference reads as null rather than 0.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Custompackingunitconfigitem extends SyncBase {
    private Long custompackingunitconfig_id;
    private Integer sequence;

    private Long packingunit_id;
    private Long settinggroup_id;

    public Long getPackingunit_id() {
        return packingunit_id;
    }

    public void setPackingunit_id(Long packingunit_id) {
        this.packingunit_id = packingunit_id;
    }

    public Long getSettinggroup_id() {
        return settinggroup_id;
    }

    public void setSettinggroup_id(Long settinggroup_id) {
        this.settinggroup_id = settinggroup_id;
    }
}
