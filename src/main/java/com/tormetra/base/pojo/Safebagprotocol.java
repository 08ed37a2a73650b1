/*
 * Records one scan of a safe bag as a sync entity: bag number, location, person, status id and
 * scan time, with no logic beyond getters and setters.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Safebagprotocol extends SyncBase {

    private String bagnumber;
    /**
     * location_id may be null, while person_id and safebagprotocolstatus_id are primitives that
     * read 0 when unset.
     */
    private Long location_id;
    private long person_id;
    /**
     * Same long type as Safebagprotocolstatus.Status.id, so CREATED.id can be set here without
     * conversion.
     */
    private long safebagprotocolstatus_id;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String scantime;

    public String getBagnumber() {
        return bagnumber;
    }

    public void setBagnumber(String bagnumber) {
        this.bagnumber = bagnumber;
    }

    public Long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(Long location_id) {
        this.location_id = location_id;
    }

    public long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(long person_id) {
        this.person_id = person_id;
    }

    public long getSafebagprotocolstatus_id() {
        return safebagprotocolstatus_id;
    }

    public void setSafebagprotocolstatus_id(long safebagprotocolstatus_id) {
        this.safebagprotocolstatus_id = safebagprotocolstatus_id;
    }

    public String getScantime() {
        return scantime;
    }

    public void setScantime(String scantime) {
        this.scantime = scantime;
    }
}
