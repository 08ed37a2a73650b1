/*
 * ProcessingtypeActivation links a processingtype_id to a processing_id and a processingorigin_id,
 * with an activefrom long and a finished flag. SimpleProcessing holds a list of these, and
 * TimerecordRaw carries a processingtypeactivation_id.
 */
package com.tormetra.base.pojo.simple;

import com.tormetra.android.synclog.pojo.SyncBase;

public class ProcessingtypeActivation extends SyncBase {

    /**
     * All fields are primitives, so an unset id or activefrom reads 0 and finished reads false,
     * never null.
     */
    private long activefrom;
    private long processingorigin_id;
    private boolean finished;
    private long processing_id;
    private long processingtype_id;

    public long getActivefrom() {
        return activefrom;
    }

    public void setActivefrom(long activefrom) {
        this.activefrom = activefrom;
    }

    public long getProcessingorigin_id() {
        return processingorigin_id;
    }

    public void setProcessingorigin_id(long processingorigin_id) {
        this.processingorigin_id = processingorigin_id;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(long processing_id) {
        this.processing_id = processing_id;
    }

    public long getProcessingtype_id() {
        return processingtype_id;
    }

    public void setProcessingtype_id(long processingtype_id) {
        this.processingtype_id = processingtype_id;
    }
}
