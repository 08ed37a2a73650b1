/*
 * Fetches the discounts of one discount type from the local database.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Discount;

import java.util.List;

public class DiscountDao extends BaseDao<Discount> {

    public DiscountDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Discount> getBaseType() {
        return Discount.class;
    }

    /**
     * Keeps only rows with inactive = 0 for the given discounttype_id, ordered by the sequence
     * column; the id is bound as a string argument.
     */
    public List<Discount> getDiscountByType(long discounttypeId){
        return sqlHelper.select(Discount.class, "inactive = 0 and discounttype_id = ?",
                new String[]{discounttypeId + ""},
                "sequence");
    }

}
