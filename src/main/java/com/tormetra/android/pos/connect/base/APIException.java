/*
 * Checked exception that carries an integer error code. Every constructor sets the code once,
 * beside the optional message and cause passed to Exception, and getErrorCode returns it
 * unchanged.
 */
package com.tormetra.android.pos.connect.base;

public abstract class APIException extends Exception {

    private final int errorCode;

    public APIException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public APIException(int errorCode, Throwable e) {
        super(e);
        this.errorCode = errorCode;
    }

    public APIException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public APIException(int errorCode, String message, Throwable e) {
        super(message, e);
        this.errorCode = errorCode;
    }

    public int getErrorCode(){
        return errorCode;
    }

}
