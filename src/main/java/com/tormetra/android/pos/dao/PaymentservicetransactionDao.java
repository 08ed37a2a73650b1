/*
 * Loads a payment service transaction by its internal code, and saves a transaction together with
 * its recovery records through SyncUtils.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.android.synclog.SyncUtils;
import com.tormetra.base.pojo.Paymentservicerecovery;
import com.tormetra.base.pojo.Paymentservicetransaction;

import java.util.List;

public class PaymentservicetransactionDao extends BaseDao<Paymentservicetransaction> {


    public PaymentservicetransactionDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Paymentservicetransaction> getBaseType() {
        return Paymentservicetransaction.class;
    }

    public Paymentservicetransaction getByCodeinternal(String codeinternal) {

        Paymentservicetransaction paymentservicetransaction = sqlHelper.select(Paymentservicetransaction.class, "codeinternal", codeinternal);
        return paymentservicetransaction;
    }

    public void save(Paymentservicetransaction paymentservicetransaction) {

        // The transaction is saved first, so the id copied into each recovery below is the one the
        // transaction has after saving.
        SyncUtils.save(sqlHelper, paymentservicetransaction, true);

        List<Paymentservicerecovery> recoveries = paymentservicetransaction.getPaymentservicerecoveries();
        // With a null recovery list, only the transaction is saved.
        if(recoveries!=null) {
            for (Paymentservicerecovery paymentservicerecovery : recoveries) {
                paymentservicerecovery.setPaymentservicetransaction_id(paymentservicetransaction.getId());
                SyncUtils.save(sqlHelper, paymentservicerecovery, true);
            }
        }
    }
}
