/*
 * Gives DfkaCorrection rows the generic persistence of BaseDao, which learns the entity type from
 * getBaseType.
 */
package com.tormetra.android.pos.law.dfka;

import com.tormetra.android.pos.dao.BaseDao;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;

public class DfkaCorrectionDAO extends BaseDao<DfkaCorrection> {

    public DfkaCorrectionDAO(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<DfkaCorrection> getBaseType() {
        return DfkaCorrection.class;
    }
}
