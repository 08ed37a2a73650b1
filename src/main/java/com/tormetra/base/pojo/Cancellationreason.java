/*
 * Synced cancellation reason with a description, a flag for whether a note is required, and a
 * sequence number.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Cancellationreason extends SyncBase {
    private boolean inactive;

    private String description;
    private boolean noterequired;
    /**
     * sequence is boxed and may be null, unlike the primitive noterequired flag, which reads false
     * when unset.
     */
    private Integer sequence;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isNoterequired() {
        return noterequired;
    }

    public void setNoterequired(boolean noterequired) {
        this.noterequired = noterequired;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }
}
