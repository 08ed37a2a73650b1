/*
 * A checked exception that carries a message and, optionally, the underlying cause it wraps.
 */
package com.tormetra.android.pos.exception;

public class LoyaltyCardException extends Exception {

    public LoyaltyCardException(String message) {
        super(message);
    }

    public LoyaltyCardException(String message, Throwable cause) {
        super(message, cause);
    }
}
