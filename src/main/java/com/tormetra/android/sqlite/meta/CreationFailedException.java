/*
 * Checked exception that keeps a message and the cause of a failed model-to-row conversion.
 */
package com.tormetra.android.sqlite.meta;

/**
 * A model object could not be turned into a table row.
 */
public class CreationFailedException extends Exception {

    public CreationFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
