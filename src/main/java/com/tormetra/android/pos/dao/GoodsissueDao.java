/*
 * Reads goods issues from the local database, newest issuedate first, and saves them through
 * SyncUtils instead of writing directly.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Goodsissue;

import java.util.List;

public class GoodsissueDao extends BaseDao<Goodsissue>{

    public GoodsissueDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Goodsissue> getBaseType() {
        return Goodsissue.class;
    }

    public List<Goodsissue> getGoodsissues(){
        return sqlHelper.select(Goodsissue.class, "issuedate DESC");
    }

    /**
     * The bound is inclusive: a record whose issuedate equals the argument is returned.
     */
    public List<Goodsissue> getGoodsissuesSince(long issuedate){
        return sqlHelper.select(Goodsissue.class, "issuedate >= ?", new String[]{"" + issuedate}, "issuedate DESC");
    }

    public Goodsissue getGoodsissue(long id){
        return sqlHelper.select(Goodsissue.class, id);
    }

    /**
     * Hands the record to SyncUtils.save together with the helper and false as the third argument,
     * rather than calling sqlHelper itself.
     */
    public void save(Goodsissue goodsissue) {
        SyncUtils.save(sqlHelper, goodsissue, false);
    }
}
