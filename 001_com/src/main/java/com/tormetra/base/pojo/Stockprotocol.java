package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stockprotocol extends SyncBase {

    public static final long WISYSTEMTABLEID = 102L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
