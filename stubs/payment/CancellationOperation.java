package payment;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class CancellationOperation {

    public final String apiKey;
    public final int amount;
    public final String identifier;
    public final String callbackScheme;
    public final String requestId;

    public CancellationOperation(String apiKey, int amount, String identifier, String callbackScheme, String requestId) {
        this.apiKey = apiKey;
        this.amount = amount;
        this.identifier = identifier;
        this.callbackScheme = callbackScheme;
        this.requestId = requestId;
    }
}
