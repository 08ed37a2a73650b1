package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Hash extends SyncBase {

    public static final long WISYSTEMTABLEID = 274L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
