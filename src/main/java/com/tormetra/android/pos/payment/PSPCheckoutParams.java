/*
 * Input for starting a checkout: the calling activity, the payment provider, the order payment, a
 * title and optional string extras. The provider, payment and title are fixed, while the activity
 * can be swapped and the extras grow through addInfo.
 */
package com.tormetra.android.pos.payment;

import android.app.Activity;

import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.ProductorderPaymenttype;

import java.util.HashMap;

public class PSPCheckoutParams {

    private final Paymentserviceprovider paymentserviceprovider;
    private final ProductorderPaymenttype payment;
    /**
     * May be null until addInfo is first called.
     */
    private HashMap<String, String> additionalInfos;
    private final String paymentTitle;
    private Activity activity;

    /**
     * The extras map is kept by reference, so addInfo writes into the caller's own map when one
     * was passed.
     */
    public PSPCheckoutParams(Activity activity, Paymentserviceprovider paymentserviceprovider, ProductorderPaymenttype payment, HashMap<String, String> additionalInfos, String paymentTitle) {
        this.activity = activity;
        this.paymentserviceprovider = paymentserviceprovider;
        this.payment = payment;
        this.additionalInfos = additionalInfos;
        this.paymentTitle = paymentTitle;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Paymentserviceprovider getPaymentserviceprovider() {
        return paymentserviceprovider;
    }

    public long getPaymentserviceproviderId() {
        // Requires a non-null provider; a null one throws NullPointerException here.
        return this.getPaymentserviceprovider().getId();
    }

    public ProductorderPaymenttype getPayment() {
        return payment;
    }

    public HashMap<String, String> getAdditionalInfos() {
        return additionalInfos;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }

    public void addInfo(String key, String value) {
        // Creates the map lazily on first use; an existing key is overwritten, because HashMap.put
        // replaces the old value.
        if(this.additionalInfos == null)
            this.additionalInfos = new HashMap<>();
        this.additionalInfos.put(key, value);
    }
}
