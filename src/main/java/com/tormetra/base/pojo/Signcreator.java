/*
 * Holds a Signcreator record: a description plus the ids of its device and namespace, on top of
 * SyncBase. device_id and namespace_id are primitive longs, so they read 0 rather than null until
 * set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Signcreator extends SyncBase {

    private String description;
    private long device_id;
    private long namespace_id;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDevice_id() {
        return device_id;
    }

    public void setDevice_id(long device_id) {
        this.device_id = device_id;
    }

    public long getNamespace_id() {
        return namespace_id;
    }

    public void setNamespace_id(long namespace_id) {
        this.namespace_id = namespace_id;
    }
}
