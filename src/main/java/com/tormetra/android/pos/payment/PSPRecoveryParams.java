/*
 * Pairs an order payment with its payment service transaction, as the input to a provider's
 * recovery call.
 */
package com.tormetra.android.pos.payment;

import com.tormetra.base.pojo.Paymentservicetransaction;
import com.tormetra.base.pojo.ProductorderPaymenttype;

public class PSPRecoveryParams {

    /**
     * Neither field has a setter, so both stay exactly as passed to the constructor, including
     * null.
     */
    private ProductorderPaymenttype productorderPaymenttype;
    private Paymentservicetransaction paymentservicetransaction;

    public PSPRecoveryParams(ProductorderPaymenttype productorderPaymenttype, Paymentservicetransaction paymentservicetransaction) {
        this.productorderPaymenttype = productorderPaymenttype;
        this.paymentservicetransaction = paymentservicetransaction;
    }

    public ProductorderPaymenttype getProductorderPaymenttype() {
        return productorderPaymenttype;
    }

    public Paymentservicetransaction getPaymentservicetransaction() {
        return paymentservicetransaction;
    }
}
