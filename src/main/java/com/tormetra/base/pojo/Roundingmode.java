/*
 * Sync entity for a rounding mode holding a description and a rounding factor. The factor is a
 * nullable Double, and nothing here applies it to amounts.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Roundingmode extends SyncBase {

    private String description;
    private Double roundingfactor;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getRoundingfactor() {
        return roundingfactor;
    }

    public void setRoundingfactor(Double roundingfactor) {
        this.roundingfactor = roundingfactor;
    }
}
