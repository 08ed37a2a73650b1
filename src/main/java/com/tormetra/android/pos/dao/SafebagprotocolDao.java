/*
 * Stores Safebagprotocol rows through the shared BaseDao helper and controls their syncexcluded
 * flag. upsert saves a protocol with the flag taken from localEntry, and releaseForSync later
 * clears the flag on one row by id, so a row saved with localEntry true keeps the flag until that
 * call.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.sqlite.stat.UpdateStatement;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Safebagprotocol;

import java.util.HashMap;
import java.util.Map;

public class SafebagprotocolDao extends BaseDao<Safebagprotocol> {

    public SafebagprotocolDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Safebagprotocol> getBaseType() {
        return Safebagprotocol.class;
    }

    public void upsert(Safebagprotocol protocol, boolean localEntry) {
        // The flag is set on the object before saving so that it is written in the same save as
        // the rest of the row.
        protocol.setSyncExcluded(localEntry);
        SyncUtils.save(sqlHelper, protocol, true);
    }

    public void releaseForSync(long id) {
        Map<String, Object> namedValues = new HashMap<String, Object>();
        namedValues.put("syncexcluded", false);
        UpdateStatement auStatement = new UpdateStatement(Safebagprotocol.class, namedValues, "id = ?", new String[]{ "" + id });
        sqlHelper.updateByStatement(auStatement);
    }

}
