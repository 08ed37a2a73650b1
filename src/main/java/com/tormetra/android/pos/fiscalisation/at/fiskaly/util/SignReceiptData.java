/*
 * Carries one receipt through signing. The full constructor takes the cash desk, currency, order
 * and payment types; EkabsMapper later writes back the JSON and its version, and SignReceiptHelper
 * writes the receipt type. The object is mutable and holds the given order and list by reference,
 * so changes callers make to them show through here.
 */
package com.tormetra.android.pos.fiscalisation.at.fiskaly.util;

import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productorder;

import java.util.List;

public final class SignReceiptData {
    private long cashdeskId;
    private String receiptId;
    private String cashRegisterId;
    private String receiptType;
    private String currencyISOCode;
    private Productorder productorder;
    private List<Paymenttype> paymenttypes;
    /**
     * EkabsMapper turns this into the head's cancelledNumber text; null leaves that unset.
     */
    private Long cancelledReceiptnumber;

    /**
     * Filled by EkabsMapper.toReceiptSchema and null until then.
     */
    private String ekabsJson;

    /**
     * Stays 0 until the mapper runs, since the mapper's own version constant is 1.
     */
    private int ekabsMapperVersion;

    //Empty Bean-Constructor
    public SignReceiptData(){
    }

    /**
     * receiptId, cashRegisterId, receiptType and cancelledReceiptnumber stay null here and are set
     * only through their setters.
     */
    public SignReceiptData(long cashdeskId, String currencyISOCode, Productorder productorder, List<Paymenttype> paymenttypes){
        this.cashdeskId = cashdeskId;
        this.currencyISOCode = currencyISOCode;
        this.productorder = productorder;
        this.paymenttypes = paymenttypes;
    }

    public long getCashdeskId() {
        return cashdeskId;
    }

    public void setCashdeskId(long cashdeskId) {
        this.cashdeskId = cashdeskId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(String cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public String getCurrencyISOCode() {
        return currencyISOCode;
    }

    public void setCurrencyISOCode(String currencyISOCode) {
        this.currencyISOCode = currencyISOCode;
    }

    public Productorder getProductorder() {
        return productorder;
    }

    public void setProductorder(Productorder productorder) {
        this.productorder = productorder;
    }

    public List<Paymenttype> getPaymenttypes() {
        return paymenttypes;
    }

    public void setPaymenttypes(List<Paymenttype> paymenttypes) {
        this.paymenttypes = paymenttypes;
    }

    public Long getCancelledReceiptnumber(){
        return cancelledReceiptnumber;
    }

    public void setCancelledReceiptnumber(Long cancelledReceiptnumber) {
        this.cancelledReceiptnumber = cancelledReceiptnumber;
    }

    /**
     * A linear scan that returns the first match. A null list or an unknown id gives null, which
     * EkabsMapper then dereferences.
     */
    public Paymenttype getPaymenttypeById(long paymenttypeId){
        Paymenttype result = null;
        if(paymenttypes != null) {
            for (Paymenttype paymenttype : paymenttypes) {
                if (paymenttype.getId() == paymenttypeId){
                    result = paymenttype;
                    break;
                }
            }
        }
        return result;
    }

    public String getEkabsJson() {
        return ekabsJson;
    }

    public void setEkabsJson(String ekabsJson) {
        this.ekabsJson = ekabsJson;
    }

    public int getEkabsMapperVersion() {
        return ekabsMapperVersion;
    }

    public void setEkabsMapperVersion(int ekabsMapperVersion) { this.ekabsMapperVersion = ekabsMapperVersion; }

    // If productorder has productordertype_id=5 it's a terminated payment
    public boolean isReceiptAbortion(){
        // A null order counts as not aborted instead of throwing.
        return ( productorder != null && productorder.getProductordertype_id() == 5 );
    }
}
