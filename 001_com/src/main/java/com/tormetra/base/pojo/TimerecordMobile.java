package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class TimerecordMobile extends SyncBase {

    public static final long WISYSTEMTABLEID = 49L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
