/*
 * Loads a payment type config row by id from SQLite and attaches its item rows, matched on
 * paymenttypeconfig_id. A missing row yields null rather than an empty config.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Paymenttypeconfig;
import com.tormetra.base.pojo.Paymenttypeconfigitem;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class PaymenttypeconfigDao extends BaseDao<Paymenttypeconfig> {


    public PaymenttypeconfigDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    public Paymenttypeconfig getPaymenttypeConfigById(long id) {

        Paymenttypeconfig paymenttypemobileconfigs = sqlHelper.select(Paymenttypeconfig.class, id);
        // Returning early here means resolveDependencies is never handed null from this lookup.
        if (paymenttypemobileconfigs == null) {
            return null;
        }
        return resolveDependencies(paymenttypemobileconfigs);
    }

    @Override
    protected Paymenttypeconfig resolveDependencies(Paymenttypeconfig paymenttypemobileconfig) {

        // The parent id is bound as a string argument, so id 7 is passed as "7" for the
        // placeholder.
        List<Paymenttypeconfigitem> paymenttypeconfigitems = sqlHelper.select(Paymenttypeconfigitem.class, "paymenttypeconfig_id = ?", new String[]{""+paymenttypemobileconfig.getId()});
        paymenttypemobileconfig.setPaymenttypeconfigitemList(paymenttypeconfigitems);
        return paymenttypemobileconfig;
    }

    @Override
    protected Class<Paymenttypeconfig> getBaseType() {
        return Paymenttypeconfig.class;
    }
}
