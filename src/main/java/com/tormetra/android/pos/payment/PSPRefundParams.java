/*
 * Input for a provider refund: context, principal, provider, the payment to refund, the
 * actionOnRefundFailed value, the selected refund payment type id and whether to record a service
 * transaction on error. All fields are final and are only read through getters.
 */
package com.tormetra.android.pos.payment;

import android.content.Context;

import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.ProductorderPaymenttype;

public class PSPRefundParams {
    private final Context context;
    private final long principalId;
    private final Paymentserviceprovider paymentserviceprovider;
    private final ProductorderPaymenttype paymentToRefund;
    /**
     * These are boxed Longs, so either may be null; DefaultPaymentServiceProvider passes the
     * selected id straight into its refund response.
     */
    private final Long actionOnRefundFailed;
    private final boolean createPaymentserviceTransactionOnError;
    private final Long selectedPaymenttypeRefundId;

    /**
     * The argument order differs from the field order: selectedPaymenttypeRefundId comes before
     * the boolean flag, which is last.
     */
    public PSPRefundParams(Context context, long principalId, Paymentserviceprovider paymentserviceprovider, ProductorderPaymenttype paymentToRefund, Long actionOnRefundFailed, Long selectedPaymenttypeRefundId, boolean createPaymentserviceTransactionOnError) {
        this.context = context;
        this.principalId = principalId;
        this.paymentserviceprovider = paymentserviceprovider;
        this.paymentToRefund = paymentToRefund;
        this.actionOnRefundFailed = actionOnRefundFailed;
        this.selectedPaymenttypeRefundId = selectedPaymenttypeRefundId;
        this.createPaymentserviceTransactionOnError = createPaymentserviceTransactionOnError;
    }

    public Long getSelectedPaymenttypeRefundId() {
        return selectedPaymenttypeRefundId;
    }

    public Context getContext() {
        return context;
    }

    public long getPrincipalId() {
        return principalId;
    }

    public ProductorderPaymenttype getPaymentToRefund() {
        return paymentToRefund;
    }

    public Long getActionOnRefundFailed() {
        return actionOnRefundFailed;
    }

    public Paymentserviceprovider getPaymentserviceprovider() {
        return paymentserviceprovider;
    }

    public long getPaymentserviceproviderId() {
        // Requires a non-null provider; otherwise this throws NullPointerException.
        return this.getPaymentserviceprovider().getId();
    }

    public boolean isCreatePaymentserviceTransactionOnError() {
        return createPaymentserviceTransactionOnError;
    }
}
