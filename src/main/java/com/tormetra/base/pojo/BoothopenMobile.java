/*
 * Synced opening time entry of a booth, with open-from and open-till values, an optional shift id
 * and an open flag.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class BoothopenMobile extends SyncBase {
    private Long booth_id;
    private Integer dayofweek;
    private Long fromdate;

    /**
     * openfrom and opentill are primitive longs that read 0 when unset, while shift_id is boxed
     * and may be null.
     */
    private long openfrom;
    private long opentill;
    private Long shift_id;
    private boolean isopen;

    public long getOpenfrom() {
        return openfrom;
    }

    public void setOpenfrom(long openfrom) {
        this.openfrom = openfrom;
    }

    public long getOpentill() {
        return opentill;
    }

    public void setOpentill(long opentill) {
        this.opentill = opentill;
    }

    public Long getShift_id() {
        return shift_id;
    }

    public void setShift_id(Long shift_id) {
        this.shift_id = shift_id;
    }

    public boolean isIsopen() {
        return isopen;
    }

    public void setIsopen(boolean isopen) {
        this.isopen = isopen;
    }
}
