/*
 * Looks up public keys for a sign creator from SQLite, either the currently open keys or those
 * valid at a given time, and saves keys through the sync layer. getPublickey picks the query by
 * whether a time is given. It returns the first row, which is the one with the earliest validfrom.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Publickey;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PublickeyDao extends BaseDao<Publickey> {

    @Inject
    public PublickeyDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Publickey> getBaseType() {
        return Publickey.class;
    }


    public void save(Publickey publickey){
        SyncUtils.save(this.sqlHelper, publickey, true);
    }
    public List<Publickey> getCurrentPublickey(long signcreatorId){

        // A current key has a start but no end, and rows are ordered by validfrom ascending.
        String selectNew = "Select * from publickey" +
                " where " +
                "validfrom is not null and validtill is null" +
                " and signcreator_id = ?" +
                " order by validfrom;";

        String[] args2 = new String[]{"" + signcreatorId};
        return sqlHelper.rawSelect(Publickey.class, selectNew, args2);
    }

    public List<Publickey> getPublickeyByTime(long signcreatorId, long timeInMillis){

        // Both bounds are inclusive. A key valid from 1000 till 2000 matches at 1000 and at 2000,
        // and a key with no end matches any time from its start onward.
        String selectNew = "Select * from publickey" +
                " where " +
                "validfrom <= ?" +
                " and (validtill is null or validtill >= ? )" +
                " and signcreator_id = ?" +
                " order by validfrom;";

        String[] args2 = new String[]{"" + timeInMillis, "" + timeInMillis, "" + signcreatorId};
        return sqlHelper.rawSelect(Publickey.class, selectNew, args2);
    }

    public Publickey getPublickey(long signcreatorId, Long timeInMillis){
        List<Publickey> publickeys = timeInMillis == null ? getCurrentPublickey(signcreatorId) : getPublickeyByTime(signcreatorId, timeInMillis);
        if (publickeys != null && !publickeys.isEmpty()){
            return publickeys.get(0);
        } else {
            return null;
        }
    }
}
