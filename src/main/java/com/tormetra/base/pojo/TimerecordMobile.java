/*
 * Holds a TimerecordMobile record over SyncBase with three optional references by id: a person, a
 * processing and an end processing. All three are nullable Longs that stay null until set and are
 * returned as stored.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class TimerecordMobile extends SyncBase {
    private Long person_id;
    private Long processing_id;
    private Long endprocessing_id;

    public Long getPerson_id() {
        return person_id;
    }

    public void setPerson_id(Long person_id) {
        this.person_id = person_id;
    }

    public Long getProcessing_id() {
        return processing_id;
    }

    public void setProcessing_id(Long processing_id) {
        this.processing_id = processing_id;
    }

    public Long getEndprocessing_id() {
        return endprocessing_id;
    }

    public void setEndprocessing_id(Long endprocessing_id) {
        this.endprocessing_id = endprocessing_id;
    }
}
