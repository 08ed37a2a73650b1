package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Inventoryorder extends SyncBase {

    public static final long WISYSTEMTABLEID = 146L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
