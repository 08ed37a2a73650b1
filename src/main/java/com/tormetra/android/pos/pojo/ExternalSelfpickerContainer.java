/*
 * Immutable value holding a tara as a double and a timestamp kept as a string, both set only in
 * the constructor.
 */
package com.tormetra.android.pos.pojo;

public class ExternalSelfpickerContainer {
    private final double tara;
    private final String timestamp;

    public ExternalSelfpickerContainer(double tara, String timestamp) {
        this.tara = tara;
        this.timestamp = timestamp;
    }

    public double getTara() {
        return tara;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
