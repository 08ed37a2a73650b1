/*
 * Sync entity holding a product view group template's column and row limits, both primitive longs
 * that read 0 until set.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;

public class Productviewgrouptemplate extends SyncBase {

    private long maxcolumns;
    private long maxrows;

    public long getMaxcolumns() {
        return maxcolumns;
    }

    public void setMaxcolumns(long maxcolumns) {
        this.maxcolumns = maxcolumns;
    }

    public long getMaxrows() {
        return maxrows;
    }

    public void setMaxrows(long maxrows) {
        this.maxrows = maxrows;
    }
}
