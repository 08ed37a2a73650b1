package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Ordertype extends SyncBase {

    public static final long WISYSTEMTABLEID = 301L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
