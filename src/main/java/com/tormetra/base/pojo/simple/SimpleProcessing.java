/*
 * SimpleProcessing describes one processing through its creator, start and end values, start and
 * end location tags, type and end type, and carries two child lists: ProcessingtypeActivation
 * entries and TimerecordRaw entries. All ids are boxed and may be null; getEnd alone replaces null
 * with 0. The lists are stored and returned by reference, so a caller that changes a returned list
 * changes the list this object holds.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;

public class SimpleProcessing extends SyncBase {

    private Long creator_person_id;
    private Long end;
    private Long end_locationtag_id;
    private Long processingendtype_id;
    private Long processingtype_id;
    private Long start;
    private List<ProcessingtypeActivation> processingtypeActivations;
    private Long start_locationtag_id;
    private List<TimerecordRaw> timerecordRaws;
    private boolean aborted;
    /**
     * aborted and synced are primitive and default to false.
     */
    private boolean synced;

    public Long getCreator_person_id() {
        return creator_person_id;
    }

    public void setCreator_person_id(Long creator_person_id) {
        this.creator_person_id = creator_person_id;
    }

    public Long getEnd() {
        // A null end reads as 0, so callers cannot tell an unset end from one set to 0; a
        // processing with start 500 and no end reports end 0, which is below its start.
        return end == null ? 0L : end;
    }

    public void setEnd(Long end) {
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

    public Long getStart_locationtag_id() {
        return start_locationtag_id;
    }

    public void setStart_locationtag_id(Long start_locationtag_id) {
        this.start_locationtag_id = start_locationtag_id;
    }

    public List<TimerecordRaw> getTimerecordRaws() {
        return timerecordRaws;
    }

    public void setTimerecordRaws(List<TimerecordRaw> timerecordRaws) {
        this.timerecordRaws = timerecordRaws;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void setAborted(boolean aborted) {
        this.aborted = aborted;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public Long getStart() {
        // Unlike getEnd, this returns null when start is unset, so unboxing the result without a
        // check throws NullPointerException.
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public List<ProcessingtypeActivation> getProcessingtypeActivations() {
        return processingtypeActivations;
    }

    public void setProcessingtypeActivations(List<ProcessingtypeActivation> processingtypeActivations) {
        this.processingtypeActivations = processingtypeActivations;
    }
}
