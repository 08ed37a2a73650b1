/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package com.tormetra.android.print.exception;

public class PrinterUnsupportedException extends Exception {

    public PrinterUnsupportedException(String message) {
        super(message);
    }
}
