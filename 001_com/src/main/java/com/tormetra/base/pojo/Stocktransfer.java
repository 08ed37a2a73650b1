package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Stocktransfer extends SyncBase {

    public static final long WISYSTEMTABLEID = 75L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
