/*
 * A checked exception that carries a message and, optionally, the cause it wraps.
 */
package com.tormetra.android.pos.exception;

public class BarcodeException extends Exception {

    public BarcodeException(String message) {
        super(message);
    }

    public BarcodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
