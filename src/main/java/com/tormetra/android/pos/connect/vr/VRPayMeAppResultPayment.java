/*
 * Payment outcome built from what the payment library reported. The status code and name go to the
 * base class, and every other field keeps the library's data. All fields can be replaced through
 * setters after construction.
 */
package com.tormetra.android.pos.connect.vr;

public class VRPayMeAppResultPayment extends VRPayMeAppResultStatusBase {
    /**
     * When built by VRPayMeAppHelper, this is in major currency units with two decimals, converted
     * from the library's integer cents, so 1234 becomes 12.34.
     */
    private double amount;
    /**
     * Holds the masked card number exactly as the library reported it; this class does no masking
     * of its own.
     */
    private String maskedPan;
    /**
     * Holds the receipt as raw text; no parsing into lines happens here.
     */
    private String customerReceipt;
    private String cardBrand;
    /**
     * Passed through from the library unchanged, unlike amount, which is converted from cents.
     */
    private double tax;
    private String userReference;
    private String identifier;
    private String cardType;

    public VRPayMeAppResultPayment(
            int statusCode,
            String statusName,
            double amount,
            String maskedPan,
            String customerReceipt,
            String cardBrand,
            double tax,
            String userReference,
            String identifier,
            String cardType) {

        super(statusCode, statusName);
        this.amount = amount;
        this.maskedPan = maskedPan;
        this.customerReceipt = customerReceipt;
        this.cardBrand = cardBrand;
        this.tax = tax;
        this.userReference = userReference;
        this.identifier = identifier;
        this.cardType = cardType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public void setCustomerReceipt(String customerReceipt) {
        this.customerReceipt = customerReceipt;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getUserReference() {
        return userReference;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
