package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stockuseprotocol extends SyncBase {

    public static final long WISYSTEMTABLEID = 103L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
