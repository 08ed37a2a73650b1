package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Hash extends SyncBase {

    public static final long WISYSTEMTABLEID = 274L;

    private String hashvalue;
    private Integer hashversion;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public String getHashvalue() {
        return hashvalue;
    }

    public void setHashvalue(String hashvalue) {
        this.hashvalue = hashvalue;
    }

    public Integer getHashversion() {
        return hashversion;
    }

    public void setHashversion(Integer hashversion) {
        this.hashversion = hashversion;
    }
}
