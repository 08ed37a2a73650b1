package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Processingprotocol extends SyncBase {

    public static final long WISYSTEMTABLEID = 104L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
