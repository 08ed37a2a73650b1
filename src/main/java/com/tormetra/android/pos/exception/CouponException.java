/*
 * A checked exception that carries a message and, optionally, the cause it wraps.
 */
package com.tormetra.android.pos.exception;

public class CouponException extends Exception {

    public CouponException(String message) {
        super(message);
    }

    public CouponException(String message, Throwable cause) {
        super(message, cause);
    }
}
