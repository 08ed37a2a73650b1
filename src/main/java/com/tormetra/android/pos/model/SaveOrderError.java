/*
 * Pairs an error text with the flushOrder flag; both are fixed at construction, and there are no
 * setters.
 */
package com.tormetra.android.pos.model;

public class SaveOrderError {

    private final String errorText;
    private final boolean flushOrder;

    public SaveOrderError(String errorText, boolean flushOrder) {
        this.errorText = errorText;
        this.flushOrder = flushOrder;
    }

    public String getErrorText() {
        return errorText;
    }

    public boolean isFlushOrder() {
        return flushOrder;
    }
}
