/*
 * Workflowlognote extends SyncBase with a single workflowlog_id value and its getter and setter.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Workflowlognote extends SyncBase {
    private long workflowlog_id;

    public long getWorkflowlog_id() {
        return workflowlog_id;
    }

    public void setWorkflowlog_id(long workflowlog_id) {
        this.workflowlog_id = workflowlog_id;
    }
}
