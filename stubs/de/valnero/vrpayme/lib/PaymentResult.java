package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public final class PaymentResult {

    private final PaymentResultStatus status;
    private final int amount;
    private final float tax;
    private final String identifier;
    private final String maskedPan;
    private final String cardType;
    private final String cardBrand;
    private final String customerReceipt;
    private final String userReference;

    PaymentResult(PaymentResultStatus status, int amount, float tax, String identifier, String maskedPan, String cardType,
                  String cardBrand, String customerReceipt, String userReference) {
        this.status = status;
        this.amount = amount;
        this.tax = tax;
        this.identifier = identifier;
        this.maskedPan = maskedPan;
        this.cardType = cardType;
        this.cardBrand = cardBrand;
        this.customerReceipt = customerReceipt;
        this.userReference = userReference;
    }

    public PaymentResultStatus getStatus() {
        return status;
    }

    /** in cents */
    public int getAmount() {
        return amount;
    }

    public float getTax() {
        return tax;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCustomerReceipt() {
        return customerReceipt;
    }

    public String getUserReference() {
        return userReference;
    }
}
