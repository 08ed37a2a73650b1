/*
 * Selects payment service providers whose active window covers a given moment. Both queries turn
 * the millisecond timestamp into text of the form yyyy-MM-dd HH:mm:ss and compare that text with
 * activefrom and activetill.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Paymentserviceprovider;

import java.util.List;

public class PaymentServiceProviderDao extends BaseDao<Paymentserviceprovider> {

    public PaymentServiceProviderDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Paymentserviceprovider> getBaseType() {
        return Paymentserviceprovider.class;
    }

    public List<Paymentserviceprovider> getAvailablePaymentServiceProvider(long paymentServiceProviderId,
                                                                            long targetDatetime) {

        // The comparison is on text. Because the fields are fixed-width and run from year down to
        // second, text order matches time order: for example, 09:05:00 sorts before 10:00:00 on
        // the same day. A null activetill counts as open-ended.
        String targetDatetimeStr = WicashDatetimeUtils.formatTimestamp(targetDatetime, "yyyy-MM-dd HH:mm:ss");
        // Returns every match, with no ordering requested.
        return sqlHelper.select(Paymentserviceprovider.class,
                "principal_id = ? and " +
                        "(activefrom <= ? and (activetill is null or activetill >= ?))",
                new String[]{""+paymentServiceProviderId, targetDatetimeStr, targetDatetimeStr});
    }

    public Paymentserviceprovider getCurrentPaymentServiceProviderByServiceProviderTypeId(long serviceProviderTypeId, long principalId, long targetDatetime) {

        String targetDatetimeStr = WicashDatetimeUtils.formatTimestamp(targetDatetime, "yyyy-MM-dd HH:mm:ss");
        // Among active providers of this type, the one with the highest activefrom is requested,
        // meaning the one that started last. The arguments put principalId before the type id, the
        // reverse of the parameter order.
        return sqlHelper.selectHighest(Paymentserviceprovider.class,
                "activefrom",
                "principal_id = ? AND " +
                "paymentserviceprovidertype_id = ? and " +
                        "(activefrom <= ? and (activetill is null or activetill >= ?))",
                new String[]{""+principalId, ""+serviceProviderTypeId, targetDatetimeStr, targetDatetimeStr});
    }
}
