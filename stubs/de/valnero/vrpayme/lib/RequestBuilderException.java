package de.valnero.vrpayme.lib;

/*
 * Stand-in for part of the VR pay me SDK (de.valnero.vrpayme.lib; the classes that the first commit
 * bundles stay in src/main/java): only the members that those classes and the app call.
 */
public class RequestBuilderException extends Exception {

    public enum ReasonType {
        INVALID_API_KEY,
        INVALID_CALLBACK_SCHEME,
        INVALID_AMOUNT,
        INVALID_TAX,
        MISSING_IDENTIFIER
    }

    private final ReasonType reason;

    public RequestBuilderException(ReasonType reason, String message) {
        super(message);
        this.reason = reason;
    }

    public ReasonType getReason() {
        return reason;
    }
}
