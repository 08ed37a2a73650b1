package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Goodsissue extends SyncBase {

    public static final long WISYSTEMTABLEID = 176L;

    private Double quantity;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
