package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Transferinventory extends SyncBase {

    public static final long WISYSTEMTABLEID = 147L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
