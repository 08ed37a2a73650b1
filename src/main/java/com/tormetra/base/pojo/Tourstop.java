/*
 * Holds a tour stop over SyncBase: its location, an optional scheduled time, its type id and a
 * list of Transfer objects.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class Tourstop extends SyncBase {

    private Long location_id;
    private Long scheduledtime;
    /**
     * The setter stores the given list reference without copying and it may be null; the getter
     * returns that same list, so changes made through it show up here.
     */
    private List<Transfer> transfers;
    private Long tourstoptype_id;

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

    public Long getTourstoptype_id() {
        return tourstoptype_id;
    }

    public void setTourstoptype_id(Long tourstoptype_id) {
        this.tourstoptype_id = tourstoptype_id;
    }
}
