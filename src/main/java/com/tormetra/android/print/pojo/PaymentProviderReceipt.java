/*
 * Holds an ordered list of slip lines. addLine appends, so lines print in the order they were
 * added, and each line keeps its own bold and centred flags.
 */
package com.tormetra.android.print.pojo;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * A card payment slip as the payment provider hands it over, line by line.
 */
@Data
public class PaymentProviderReceipt implements Serializable {

    /**
     * Starts empty rather than null, so a fresh slip iterates as no lines at all.
     */
    private ArrayList<PaymentProviderReceiptLine> lines = new ArrayList<>();

    public void addLine(PaymentProviderReceiptLine line) {
        lines.add(line);
    }
}
