/*
 * TimerecordRaw holds one raw time record: tag and barcode strings, start and end longs, a
 * nullable person id, a processingtypeactivation_id, and nullable timerecordmobile and processing
 * ids. SimpleProcessing keeps a list of these.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class TimerecordRaw extends SyncBase {
    private String tag;
    private String barcode;

    /**
     * start and end are primitive, so unset values read 0, whereas SimpleProcessing returns a null
     * start.
     */
    private long end;
    private Long person_id;
    private long start;
    private long processingtypeactivation_id;
    private Long timerecordmobile_id;
    private Long processing_id;

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getProcessingtypeactivation_id() {
        return processingtypeactivation_id;
    }

    public void setProcessingtypeactivation_id(long processingtypeactivation_id) {
        this.processingtypeactivation_id = processingtypeactivation_id;
    }

    public Long getTimerecordmobile_id() {
        return timerecordmobile_id;
    }

    public void setTimerecordmobile_id(Long timerecordmobile_id) {
        this.timerecordmobile_id = timerecordmobile_id;
    }

    public Long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(Long processing_id) {
        this.processing_id = processing_id;
    }
}
