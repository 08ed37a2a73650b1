package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Orderitemgoodprotocol extends SyncBase {

    public static final long WISYSTEMTABLEID = 304L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
