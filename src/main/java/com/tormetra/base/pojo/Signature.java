/*
 * Holds one signature row: the signature string with its creation time, hash version, signing
 * creator and the id of the signed object, on top of SyncBase.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Signature extends SyncBase {

    private long created;
    /**
     * SyncHashBase.getCustomHash folds an object's data for a hash version together with a
     * creation time, so created and hashversion are the inputs needed to recompute the hash this
     * signature covers.
     */
    private int hashversion;
    private String signature;
    private long signcreator_id;
    // table of the signed object (written by the sync's id switch and cleaner SQL)
    private Long wisystemtable_id;
    private Long objectid;
    private boolean synced;

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public int getHashversion() {
        return hashversion;
    }

    public void setHashversion(int hashversion) {
        this.hashversion = hashversion;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getSigncreator_id() {
        return signcreator_id;
    }

    public void setSigncreator_id(long signcreator_id) {
        this.signcreator_id = signcreator_id;
    }

    public Long getObjectid() {
        return objectid;
    }

    public void setObjectid(Long objectid) {
        this.objectid = objectid;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }
}
