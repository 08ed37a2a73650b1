/*
 * DAO bound to Roundingmode through getBaseType; the @Inject constructor lets a javax.inject
 * container build it with a WiSQLiteOpenHelper.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Roundingmode;

import javax.inject.Inject;

/**
 * Rounding modes (rounding factors) of packing units and of the basket.
 */
public class RoundingmodeDao extends BaseDao<Roundingmode> {

    @Inject
    public RoundingmodeDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Roundingmode> getBaseType() {
        return Roundingmode.class;
    }
}
