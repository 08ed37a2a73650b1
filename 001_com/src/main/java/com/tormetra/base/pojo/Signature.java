package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Signature extends SyncBase {

    public static final long WISYSTEMTABLEID = 152L;

    private long created;
    private int hashversion;
    private String signature;
    private long signcreator_id;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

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
}
