package payment;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public final class AppStatusOperation {

    public final String apiKey;
    public final String callbackScheme;
    public final String requestId;

    public AppStatusOperation(String apiKey, String callbackScheme, String requestId) {
        this.apiKey = apiKey;
        this.callbackScheme = callbackScheme;
        this.requestId = requestId;
    }
}
