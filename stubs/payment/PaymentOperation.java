package payment;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class PaymentOperation {

    public final String apiKey;
    /** in cents; negative for a refund */
    public final int amount;
    public final float tax;
    public final String cashier;
    public final int tip;
    public final String email;
    public final String userReference;
    public final String callbackScheme;
    public final String requestId;

    public PaymentOperation(String apiKey, int amount, float tax, String cashier, int tip, String email,
                            String userReference, String callbackScheme, String requestId) {
        this.apiKey = apiKey;
        this.amount = amount;
        this.tax = tax;
        this.cashier = cashier;
        this.tip = tip;
        this.email = email;
        this.userReference = userReference;
        this.callbackScheme = callbackScheme;
        this.requestId = requestId;
    }
}
