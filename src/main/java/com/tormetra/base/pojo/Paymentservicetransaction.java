/*
 * Holds one exchange with a payment service provider: the request and result payloads and the
 * request date as strings, the provider and type ids, a provider code and a tag.
 * ProductorderPaymenttype looks a transaction up by that tag and creates it on demand, setting the
 * tag and the back link to the payment. Recovery records for the transaction accumulate through
 * addPaymentservicerecovery.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import java.util.ArrayList;

public class Paymentservicetransaction extends SyncBase {
    private String codeinternal;

    private long paymentserviceprovider_id;
    /**
     * Null until the first add or a set call, so readers must allow for null.
     */
    private List<Paymentservicerecovery> paymentservicerecoveries;
    private long paymentservicetransactiontype_id;
    private String requestdata;
    private String requestdate;
    private String resultdata;
    private String codeprovider;
    private String paymenttag;
    /**
     * Boxed so it can stay null; getOrCreatePaymentservicetransaction in ProductorderPaymenttype
     * fills it from that payment's id.
     */
    private Long productorderpaymenttype_id;

    public long getPaymentserviceprovider_id() {
        return paymentserviceprovider_id;
    }

    public void setPaymentserviceprovider_id(long paymentserviceprovider_id) {
        this.paymentserviceprovider_id = paymentserviceprovider_id;
    }

    public List<Paymentservicerecovery> getPaymentservicerecoveries() {
        return paymentservicerecoveries;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to that list show here too.
     */
    public void setPaymentservicerecoveries(List<Paymentservicerecovery> paymentservicerecoveries) {
        this.paymentservicerecoveries = paymentservicerecoveries;
    }

    public long getPaymentservicetransactiontype_id() {
        return paymentservicetransactiontype_id;
    }

    public void setPaymentservicetransactiontype_id(long paymentservicetransactiontype_id) {
        this.paymentservicetransactiontype_id = paymentservicetransactiontype_id;
    }

    public String getRequestdata() {
        return requestdata;
    }

    public void setRequestdata(String requestdata) {
        this.requestdata = requestdata;
    }

    public String getRequestdate() {
        return requestdate;
    }

    public void setRequestdate(String requestdate) {
        this.requestdate = requestdate;
    }

    public String getResultdata() {
        return resultdata;
    }

    public void setResultdata(String resultdata) {
        this.resultdata = resultdata;
    }

    public String getCodeprovider() {
        return codeprovider;
    }

    public void setCodeprovider(String codeprovider) {
        this.codeprovider = codeprovider;
    }

    public String getPaymenttag() {
        return paymenttag;
    }

    public void setPaymenttag(String paymenttag) {
        this.paymenttag = paymenttag;
    }

    public Long getProductorderpaymenttype_id() {
        return productorderpaymenttype_id;
    }

    public void setProductorderpaymenttype_id(Long productorderpaymenttype_id) {
        this.productorderpaymenttype_id = productorderpaymenttype_id;
    }

    public void addPaymentservicerecovery(Paymentservicerecovery paymentservicerecovery) {
        // Creates the list on first use, so adding works whether or not a list was set before;
        // duplicates and null are appended as given.
        if (paymentservicerecoveries == null) {
            paymentservicerecoveries = new ArrayList<>();
        }
        paymentservicerecoveries.add(paymentservicerecovery);
    }
}
