/*
 * Wraps PaymenttypeDao to look up payment types one at a time, as a full list, or as a map of the
 * types active for cancellation keyed by their id.
 */
package com.tormetra.android.pos.repository;

import android.util.LongSparseArray;

import com.tormetra.android.pos.dao.PaymenttypeDao;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PaymenttypeNamespace;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentRepository {

    private final PaymenttypeDao paymenttypeDao;

    @Inject
    public PaymentRepository(PaymenttypeDao paymenttypeDao) {
        this.paymenttypeDao = paymenttypeDao;
    }

    public Paymenttype getPaymenttypeById(long id) {
        return paymenttypeDao.getObjectById(id);
    }

    public List<Paymenttype> getPaymenttypes() {
        return paymenttypeDao.getPaymenttypes();
    }

    /**
     * Each namespace row is resolved to its payment type by a separate DAO lookup.
     * LongSparseArray.put replaces an existing key, so two rows with payment type id 7 leave a
     * single entry for 7.
     */
    public LongSparseArray<Paymenttype> getActivePaymenttypesForCancellation() {
        LongSparseArray<Paymenttype> paymenttypes = new LongSparseArray<>();
        for (PaymenttypeNamespace pn : paymenttypeDao.getActivePaymenttypesForCancellation()) {
            paymenttypes.put(pn.getPaymenttype_id(), getPaymenttypeById(pn.getPaymenttype_id()));
        }
        return paymenttypes;
    }
}
