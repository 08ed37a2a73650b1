package payment;

import android.content.Intent;
import android.net.Uri;

/*
 * Stand-in for part of the VR pay me SDK (package "payment", not served by any registry): only
 * the members that the bundled SDK classes in de.valnero.vrpayme.lib call.
 */
public abstract class AbstractResultBuilder {

    public final int statusCode;
    /** the caller's callback scheme, or for a sync the error message */
    public final String callbackScheme;

    protected AbstractResultBuilder(int statusCode, String callbackScheme) {
        this.statusCode = statusCode;
        this.callbackScheme = callbackScheme;
    }

    @Deprecated
    protected AbstractResultBuilder(int statusCode) {
        this(statusCode, null);
    }

    @Deprecated
    public abstract void addResultExtras(Intent intent);

    public abstract Uri buildUriWithStatus(Uri callbackUri, int statusCode);

    public void validate() throws IllegalStateException {
        if (statusCode < 0) {
            throw new IllegalStateException("Illegal status code!");
        }
    }
}
