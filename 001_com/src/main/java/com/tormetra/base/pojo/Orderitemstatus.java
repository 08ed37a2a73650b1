package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Orderitemstatus extends SyncBase {

    public static final long WISYSTEMTABLEID = 305L;

    private String description;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
