/*
 * An unchecked exception, so callers need not declare it, carrying a message and an optional
 * cause.
 */
package com.tormetra.android.pos.exception;

public class SaveOrderException extends RuntimeException {

    public SaveOrderException(String message) {
        super(message);
    }

    public SaveOrderException(String message, Throwable cause) {
        super(message, cause);
    }
}
