/*
 * Workflowitem extends SyncBase with one workflow_id value, read and written through plain
 * accessors.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Workflowitem extends SyncBase {
    private long workflow_id;

    public long getWorkflow_id() {
        return workflow_id;
    }

    public void setWorkflow_id(long workflow_id) {
        this.workflow_id = workflow_id;
    }
}
