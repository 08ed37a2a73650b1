package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Goodsissue extends SyncBase {

    private Double quantity;

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
