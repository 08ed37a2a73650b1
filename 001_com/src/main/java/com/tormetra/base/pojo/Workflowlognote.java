package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Workflowlognote extends SyncBase {

    public static final long WISYSTEMTABLEID = 299L;


    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }
}
