/*
 * Stores online receipt jobs in SQLite through the BaseDao helper. Rows are inserted with a new
 * positive ID, updated or deleted, and they are queried either by product order or as unsent jobs.
 * getUnsend and getUnsendReceiptCount share one filter, but getUnsend returns at most 100 rows
 * while the count covers all of them.
 */
package com.tormetra.android.pos.print;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.simple.Onlinereceipt;

import java.util.List;

public class OnlinereceiptDAO extends BaseDao<Onlinereceipt> {

    /**
     * Caps one getUnsend batch; the count method does not apply it.
     */
    private static final int UNSEND_LIMIT = 100;

    public OnlinereceiptDAO(WiSQLiteOpenHelper listener) {
        super(listener);
    }

    @Override
    protected Class<Onlinereceipt> getBaseType() {
        return Onlinereceipt.class;
    }

    public Onlinereceipt insert(Onlinereceipt onlinereceipt) {
        sqlHelper.insertWithNextPositiveId(onlinereceipt);
        return onlinereceipt;
    }

    public void save(Onlinereceipt onlinereceipt) {
        sqlHelper.update(onlinereceipt);
    }

    public void delete(Onlinereceipt onlinereceipt) {
        sqlHelper.delete(onlinereceipt);
    }

    /**
     * Get unsend receipt jobs.
     *
     * @return list of onlinereceipt
     */
    public List<Onlinereceipt> getUnsend() {
        // A job counts as unsent when its last error code is null, 0, 200, or in the range 400 to
        // 599. For example, 503 qualifies while 302 or 600 does not. This clause must stay equal
        // to the one in getUnsendReceiptCount.
        String whereclause = "(lasterrorcode >= ? AND lasterrorcode < ?) OR lasterrorcode is null OR lasterrorcode = 0 OR lasterrorcode = 200";
        String[] args = new String[] {"400", "600"};
        List<Onlinereceipt> onlinereceipts = sqlHelper.select(Onlinereceipt.class, whereclause, args, (long) UNSEND_LIMIT);
        return onlinereceipts;
    }

    public Onlinereceipt getByProductorderId(long productorderId) {
        // If several rows refer to the same order, the first row returned is used.
        List<Onlinereceipt> onlinereceipts = sqlHelper.select(Onlinereceipt.class, "productorder_id", "=", "" + productorderId);
        if(onlinereceipts != null && !onlinereceipts.isEmpty()) {
            return onlinereceipts.get(0);
        }
        return null;
    }

    public int getUnsendReceiptCount(){
        String whereclause = "(lasterrorcode >= ? AND lasterrorcode < ?) OR lasterrorcode is null OR lasterrorcode = 0 OR lasterrorcode = 200";
        String[] args = new String[] {"400", "600"};
        // Loads every matching row just to count them; a null result counts as 0.
        List<Onlinereceipt> onlinereceipts = sqlHelper.select(Onlinereceipt.class, whereclause, args);
        if(onlinereceipts != null){
            return onlinereceipts.size();
        }else{
            return 0;
        }
    }
}
