/*
 * Immutable pair of an int error id and an additional text, both fixed in the constructor and
 * exposed only through getters.
 */
package com.tormetra.android.pos.pojo;

public class BarcodeError {
    private final int errorResId;
    private final String additionalText;

    public BarcodeError(int errorResId, String additionalText) {
        this.errorResId = errorResId;
        this.additionalText = additionalText;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public String getAdditionalText() {
        return additionalText;
    }
}
