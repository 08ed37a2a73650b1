/*
 * Holds one processing run: a location id, start and end values as longs, the location tags at
 * start and end, the creator person, and the processing type and end type ids. Processingpart and
 * Processingprotocol refer to a run by its id.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Processing extends SyncBase {

    /**
     * location_id, start and end are primitive and read 0 until set; the other ids are boxed and
     * read null until set.
     */
    private long location_id;
    private Long start_locationtag_id;
    private Long creator_person_id;
    /**
     * Keeps 0 until setEnd is called, so a run whose end was never set shows 0 here.
     */
    private long end;
    private Long end_locationtag_id;
    private Long processingendtype_id;
    private Long processingtype_id;
    private long start;

    public long getLocation_id() {
        return location_id;
    }

    public void setLocation_id(long location_id) {
        this.location_id = location_id;
    }

    public Long getStart_locationtag_id() {
        return start_locationtag_id;
    }

    public void setStart_locationtag_id(Long start_locationtag_id) {
        this.start_locationtag_id = start_locationtag_id;
    }

    public Long getCreator_person_id() {
        return creator_person_id;
    }

    public void setCreator_person_id(Long creator_person_id) {
        this.creator_person_id = creator_person_id;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public Long getEnd_locationtag_id() {
        return end_locationtag_id;
    }

    public void setEnd_locationtag_id(Long end_locationtag_id) {
        this.end_locationtag_id = end_locationtag_id;
    }

    public Long getProcessingendtype_id() {
        return processingendtype_id;
    }

    public void setProcessingendtype_id(Long processingendtype_id) {
        this.processingendtype_id = processingendtype_id;
    }

    public Long getProcessingtype_id() {
        return processingtype_id;
    }

    public void setProcessingtype_id(Long processingtype_id) {
        this.processingtype_id = processingtype_id;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
