/*
 * Holds one payment on a product order: cashdesk, currency, amount given and total, payment type
 * and provider ids, provider receipts, a refund status and an item index. Its list of payment
 * service transactions is looked up and extended by payment tag:
 * getOrCreatePaymentservicetransaction reuses a transaction whose tag matches and otherwise
 * creates one linked back to this payment by id. getWisystemtable_id reports a fixed table id for
 * every instance.
 */
package com.tormetra.base.pojo;

import com.tormetra.android.synclog.pojo.SyncBase;
import java.util.List;
import java.util.ArrayList;

public class ProductorderPaymenttype extends SyncBase {

    /**
     * Fixed table id returned by getWisystemtable_id; changing it changes what every instance
     * reports.
     */
    public static final long WISYSTEMTABLEID = 189L;

    private long cashdesk_id;
    private String currencyisocode;
    /**
     * given and total are boxed and may be null; code that unboxes them must check first.
     */
    private Double given;
    private Long paymentserviceprovider_id;
    /**
     * Null until set or until the first getOrCreatePaymentservicetransaction call that creates an
     * entry.
     */
    private List<Paymentservicetransaction> paymentservicetransactions;
    private String paymenttransactioncode;
    private long paymenttype_id;
    private long productorder_id;
    /**
     * Customer and merchant receipts from the provider are kept as strings exactly as set.
     */
    private String providercustomerreceipt;
    private String providermerchantreceipt;
    private Long receiptnumber;
    private String refundstatus;
    private Double total;
    private String cashlesslabel;
    /**
     * Primitive, so it reads 0 until set.
     */
    private long itemidx;

    @Override
    public long getWisystemtable_id() {
        return WISYSTEMTABLEID;
    }

    public long getCashdesk_id() {
        return cashdesk_id;
    }

    public void setCashdesk_id(long cashdesk_id) {
        this.cashdesk_id = cashdesk_id;
    }

    public String getCurrencyisocode() {
        return currencyisocode;
    }

    public void setCurrencyisocode(String currencyisocode) {
        this.currencyisocode = currencyisocode;
    }

    public Double getGiven() {
        return given;
    }

    public void setGiven(Double given) {
        this.given = given;
    }

    public Long getPaymentserviceprovider_id() {
        return paymentserviceprovider_id;
    }

    public void setPaymentserviceprovider_id(Long paymentserviceprovider_id) {
        this.paymentserviceprovider_id = paymentserviceprovider_id;
    }

    public List<Paymentservicetransaction> getPaymentservicetransactions() {
        return paymentservicetransactions;
    }

    public void setPaymentservicetransactions(List<Paymentservicetransaction> paymentservicetransactions) {
        this.paymentservicetransactions = paymentservicetransactions;
    }

    public String getPaymenttransactioncode() {
        return paymenttransactioncode;
    }

    public void setPaymenttransactioncode(String paymenttransactioncode) {
        this.paymenttransactioncode = paymenttransactioncode;
    }

    public long getPaymenttype_id() {
        return paymenttype_id;
    }

    public void setPaymenttype_id(long paymenttype_id) {
        this.paymenttype_id = paymenttype_id;
    }

    public long getProductorder_id() {
        return productorder_id;
    }

    public void setProductorder_id(long productorder_id) {
        this.productorder_id = productorder_id;
    }

    public String getProvidercustomerreceipt() {
        return providercustomerreceipt;
    }

    public void setProvidercustomerreceipt(String providercustomerreceipt) {
        this.providercustomerreceipt = providercustomerreceipt;
    }

    public String getProvidermerchantreceipt() {
        return providermerchantreceipt;
    }

    public void setProvidermerchantreceipt(String providermerchantreceipt) {
        this.providermerchantreceipt = providermerchantreceipt;
    }

    public Long getReceiptnumber() {
        return receiptnumber;
    }

    public void setReceiptnumber(Long receiptnumber) {
        this.receiptnumber = receiptnumber;
    }

    public String getRefundstatus() {
        return refundstatus;
    }

    public void setRefundstatus(String refundstatus) {
        this.refundstatus = refundstatus;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getCashlesslabel() {
        return cashlesslabel;
    }

    public void setCashlesslabel(String cashlesslabel) {
        this.cashlesslabel = cashlesslabel;
    }

    public long getItemidx() {
        return itemidx;
    }

    public void setItemidx(long itemidx) {
        this.itemidx = itemidx;
    }

    /**
     * The payment service transaction with this payment tag, or null.
     */
    public Paymentservicetransaction getPaymentservicetransaction(String paymenttag) {
        // A null list or a null tag yields null at once; the scan returns the first transaction
        // whose tag equals the argument, so of two matching entries the later one is never
        // returned. Calling equals on the argument keeps a transaction with a null tag from
        // throwing.
        if (paymentservicetransactions != null && paymenttag != null) {
            for (Paymentservicetransaction transaction : paymentservicetransactions) {
                if (paymenttag.equals(transaction.getPaymenttag())) {
                    return transaction;
                }
            }
        }
        return null;
    }

    /**
     * The transaction with this payment tag; a new one is added to this payment when there is none.
     */
    public Paymentservicetransaction getOrCreatePaymentservicetransaction(String paymenttag) {
        // Lookup comes first, so a repeated call with the same tag returns the same object: for
        // tag "A" twice the list grows by one only.
        Paymentservicetransaction transaction = getPaymentservicetransaction(paymenttag);
        // A null tag never matches in the lookup, so each call with null appends another
        // transaction with a null tag.
        if (transaction == null) {
            transaction = new Paymentservicetransaction();
            transaction.setPaymenttag(paymenttag);
            // The value of getId() is copied at this moment, so call this after the payment has
            // its id; a later id change is not passed on to transactions already created.
            transaction.setProductorderpaymenttype_id(getId());
            // Creates the list lazily, so the first call works on a payment that has no
            // transactions set.
            if (paymentservicetransactions == null) {
                paymentservicetransactions = new ArrayList<>();
            }
            paymentservicetransactions.add(transaction);
        }
        return transaction;
    }
}
