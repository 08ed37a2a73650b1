package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Tourstop extends SyncBase {

    private Long location_id;
    private Long scheduledtime;
    private List<Transfer> transfers;

    public Long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(Long location_id) {
        this.location_id = location_id;
    }

    public Long getScheduledtime() {
        return scheduledtime;
    }

    public void setScheduledtime(Long scheduledtime) {
        this.scheduledtime = scheduledtime;
    }

    public List<Transfer> getTransfers() {
        return transfers;
    }

    public void setTransfers(List<Transfer> transfers) {
        this.transfers = transfers;
    }
}
