/*
 * An API exception carrying a numeric code plus, optionally, the client params of the request that
 * failed, so the caller can match the error to its request. clientParams stays null for the
 * constructors that do not take it.
 */
package com.tormetra.android.pos.connect.wiegen;

import com.tormetra.android.pos.connect.base.APIException;

public class WiEgenAppException extends APIException {

    private String[] clientParams;

    public WiEgenAppException(int code) {
        super(code);
    }

    public WiEgenAppException(int code, Throwable cause) {
        super(code, cause);
    }

    /**
     * Delegates with a null message.
     */
    public WiEgenAppException(int code, String[] clientParams) {
        this(code, null, clientParams);
    }

    public WiEgenAppException(int code, String message, String[] clientParams) {
        super(code, message);
        this.clientParams = clientParams;
    }

    public WiEgenAppException(int code, String message, String[] clientParams, Throwable cause) {
        super(code, message, cause);
        this.clientParams = clientParams;
    }

    public WiEgenAppException(int code, String[] clientParams, Throwable cause) {
        super(code, cause);
        this.clientParams = clientParams;
    }

    /**
     * Always uses code 1 and leaves clientParams null.
     */
    public WiEgenAppException(Throwable throwable) {
        super(1);
        this.clientParams = null;
    }

    public String[] getClientParams() {
        return clientParams;
    }
}
