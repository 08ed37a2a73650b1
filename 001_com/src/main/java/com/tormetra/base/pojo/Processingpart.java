package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Processingpart extends SyncBase {

    public static final long WISYSTEMTABLEID = 29L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
