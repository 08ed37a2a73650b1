/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.tormetra.android.print.exception;

public class ModeUnsupportedException extends Exception {

    public ModeUnsupportedException(String message) {
        super(message);
    }
}
