/*
 * Holds a Selfpickerpack record's tara and sortindex as nullable boxed values over SyncBase; both
 * stay null until set and are returned exactly as stored.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Selfpickerpack extends SyncBase {
    private boolean inactive;

    private Double tara;
    private Integer sortindex;

    public Double getTara() {
        return tara;
    }

    public void setTara(Double tara) {
        this.tara = tara;
    }

    public Integer getSortindex() {
        return sortindex;
    }

    public void setSortindex(Integer sortindex) {
        this.sortindex = sortindex;
    }
}
