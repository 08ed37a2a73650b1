/*
 * Stores one such event as ids and a time over SyncBase, with plain accessors and no logic; each
 * getter returns exactly what the matching setter stored.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

/**
 * An event in the time recording of a person (start, end, continued work), logged against the
 * raw time record it concerns.
 */
public class Timerecordprotocol extends SyncBase {

    /**
     * timerecordraw_id, eventtype_id and eventtime are primitive longs, so they are never null and
     * read 0 until their setters run; the raw record and the event type are the only references
     * that cannot be absent.
     */
    private long timerecordraw_id;
    private Long person_id;
    private long eventtype_id;
    private long eventtime;
    /**
     * timerecord_id, pre_timerecord_id and post_timerecord_id are nullable Longs that stay null
     * until set, so an entry may carry none, some or all of them.
     */
    private Long timerecord_id;
    private Long pre_timerecord_id;
    private Long post_timerecord_id;
    /**
     * Both processing references are nullable Longs as well and stay null until set.
     */
    private Long operation_processing_id;
    private Long processing_id;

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

    public Long getTimerecord_id() {
        return timerecord_id;
    }

    public void setTimerecord_id(Long timerecord_id) {
        this.timerecord_id = timerecord_id;
    }

    public Long getPre_timerecord_id() {
        return pre_timerecord_id;
    }

    public void setPre_timerecord_id(Long pre_timerecord_id) {
        this.pre_timerecord_id = pre_timerecord_id;
    }

    public Long getPost_timerecord_id() {
        return post_timerecord_id;
    }

    public void setPost_timerecord_id(Long post_timerecord_id) {
        this.post_timerecord_id = post_timerecord_id;
    }

    public Long getOperation_processing_id() {
        return operation_processing_id;
    }

    public void setOperation_processing_id(Long operation_processing_id) {
        this.operation_processing_id = operation_processing_id;
    }

    public Long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(Long processing_id) {
        this.processing_id = processing_id;
    }
}
