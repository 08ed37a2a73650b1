package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

/**
 * An event in the time recording of a person (start, end, continued work), logged against the
 * raw time record it concerns.
 */
public class Timerecordprotocol extends SyncBase {

    private long timerecordraw_id;
    private Long person_id;
    private long eventtype_id;
    private long eventtime;

    public long getTimerecordraw_id() {
        return timerecordraw_id;
    }

    public void setTimerecordraw_id(long timerecordraw_id) {
        this.timerecordraw_id = timerecordraw_id;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public long getEventtype_id() {
        return eventtype_id;
    }

    public void setEventtype_id(long eventtype_id) {
        this.eventtype_id = eventtype_id;
    }

    public long getEventtime() {
        return eventtime;
    }

    public void setEventtime(long eventtime) {
        this.eventtime = eventtime;
    }
}
