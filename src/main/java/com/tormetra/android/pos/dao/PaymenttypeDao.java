/*
 * Reads payment types and their country-specific law entries. It returns all types, a fixed
 * cancellation filter over PaymenttypeNamespace, and law entries looked up by country and type or
 * by description.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PaymenttypeNamespace;
import com.tormetra.base.pojo.Paymenttypebylaw;

import java.util.List;

public class PaymenttypeDao extends BaseDao<Paymenttype> {

    public PaymenttypeDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Paymenttype> getBaseType() {
        return Paymenttype.class;
    }

    public List<Paymenttype> getPaymenttypes() {
        return sqlHelper.select(Paymenttype.class);
    }

    @Deprecated
    public List<PaymenttypeNamespace> getActivePaymenttypesForCancellation() {
        String wiSql = "cancellationtype = 1 " +
                "and namespace_id = 15";
        // The clause has no placeholders, so an empty argument array is passed.
        String[] patams = new String[0];
        return sqlHelper.select(PaymenttypeNamespace.class, wiSql, patams);
    }

    public Paymenttypebylaw getPaymenttypeByLaw(long countryId, long paymenttypeId) {

        List<Paymenttypebylaw> paymenttypebylaw = sqlHelper.select(Paymenttypebylaw.class,
                "country_id = ? and paymenttype_id = ?", new String[]{""+countryId,""+paymenttypeId});

        // Only the first match is returned, or null when there is none. The list is used without a
        // null check, so the helper must hand back a list.
        if(!paymenttypebylaw.isEmpty()) {
            return paymenttypebylaw.get(0);
        }
        return null;
    }

    public Paymenttypebylaw getPaymenttypeByLawByDescription(String description) {
        // Matches the description column exactly and returns a single entry.
        Paymenttypebylaw paymenttypebylaw = sqlHelper.select(Paymenttypebylaw.class, "description", description);
        return paymenttypebylaw;
    }
}
