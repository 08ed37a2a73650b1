/*
 * Synced link between a booth and a shift for a period that starts at activefrom.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class BoothShiftMobile extends SyncBase {

    /**
     * activefrom is a primitive long that reads 0 when unset, while activetill is boxed and may be
     * null.
     */
    private long activefrom;
    private Long activetill;
    private Long booth_id;
    private Long shift_id;

    public long getActivefrom() {
        return activefrom;
    }

    public void setActivefrom(long activefrom) {
        this.activefrom = activefrom;
    }

    public Long getActivetill() {
        return activetill;
    }

    public void setActivetill(Long activetill) {
        this.activetill = activetill;
    }

    public Long getBooth_id() {
        return booth_id;
    }

    public void setBooth_id(Long booth_id) {
        this.booth_id = booth_id;
    }

    public Long getShift_id() {
        return shift_id;
    }

    public void setShift_id(Long shift_id) {
        this.shift_id = shift_id;
    }
}
