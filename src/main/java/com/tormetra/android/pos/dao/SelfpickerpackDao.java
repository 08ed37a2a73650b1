/*
 * Reads Selfpickerpack rows; getActiveSelfpickerpacks returns those whose inactive column equals
 * "0", in ascending sortindex order, and all other access comes from BaseDao.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Selfpickerpack;

import java.util.List;

public class SelfpickerpackDao extends BaseDao<Selfpickerpack> {

    public SelfpickerpackDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Selfpickerpack> getBaseType() {
        return Selfpickerpack.class;
    }

    public List<Selfpickerpack> getActiveSelfpickerpacks(){
        return sqlHelper.select(Selfpickerpack.class, "inactive = ?", new String[]{ "0" }, "sortindex ASC");
    }

}
