/*
 * Request for a VR pay me payment, with the transfer id kept by VRPayMeParamsBase; there are no
 * setters, so all values are fixed at construction.
 */
package com.tormetra.android.pos.connect.vr.dto.params;

import com.tormetra.android.pos.connect.vr.dto.base.VRPayMeParamsBase;

public class PaymentParams extends VRPayMeParamsBase {

    private double amount;
    /**
     * Tax and tip are boxed Doubles, so they can be null, unlike amount, which always has a value.
     */
    private Double tax;
    private Double tipAmount;
    /**
     * Reference, cashier and email are passed through unchecked and may be null.
     */
    private String userReference;
    private String cashier;
    private String email;

    public PaymentParams(long transferId, double amount, Double tax, Double tipAmount, String userReference, String cashier, String email) {
        super(transferId);
        this.amount = amount;
        this.tax = tax;
        this.tipAmount = tipAmount;
        this.userReference = userReference;
        this.cashier = cashier;
        this.email = email;
    }

    public double getAmount() {
        return amount;
    }

    public Double getTax() {
        return tax;
    }

    public Double getTipAmount() {
        return tipAmount;
    }

    public String getUserReference() {
        return userReference;
    }

    public String getCashier() {
        return cashier;
    }

    public String getEmail() {
        return email;
    }
}
