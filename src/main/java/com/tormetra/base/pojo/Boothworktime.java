/*
 * Synced work time record of a booth, with buffer start and end values and an optional replaced
 * reference.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Boothworktime extends SyncBase {
    private Long booth_id;
    private Integer firstdayofweek;
    private Integer dayofweek;

    /**
     * bufferend and bufferstart read 0 when unset, while replaced is boxed and may stay null.
     */
    private long bufferend;
    private long bufferstart;
    private Long replaced;

    public long getBufferend() {
        return bufferend;
    }

    public void setBufferend(long bufferend) {
        this.bufferend = bufferend;
    }

    public long getBufferstart() {
        return bufferstart;
    }

    public void setBufferstart(long bufferstart) {
        this.bufferstart = bufferstart;
    }

    public Long getReplaced() {
        return replaced;
    }

    public void setReplaced(Long replaced) {
        this.replaced = replaced;
    }
}
