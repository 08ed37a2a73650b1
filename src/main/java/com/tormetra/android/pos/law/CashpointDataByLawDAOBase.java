/*
 * Generic base binding BaseDao to these records. It only passes the SQLite helper up to BaseDao.
 */
package com.tormetra.android.pos.law;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

public abstract class CashpointDataByLawDAOBase<T> extends BaseDao<T> implements CashpointDataByLawDAO {

    public CashpointDataByLawDAOBase(WiSQLiteOpenHelper wiSQLiteOpenHelper) {
        super(wiSQLiteOpenHelper);
    }

}
