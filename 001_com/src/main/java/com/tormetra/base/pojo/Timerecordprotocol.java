package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Timerecordprotocol extends SyncBase {

    public static final long WISYSTEMTABLEID = 100L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
