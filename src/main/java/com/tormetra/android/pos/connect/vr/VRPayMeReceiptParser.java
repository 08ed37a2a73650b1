/*
 * Turns raw receipt text into a PaymentProviderReceipt with one line per segment. Null or empty
 * input gives null.
 */
package com.tormetra.android.pos.connect.vr;

import com.tormetra.android.print.pojo.PaymentProviderReceipt;
import com.tormetra.android.print.pojo.PaymentProviderReceiptLine;

public class VRPayMeReceiptParser {

    public PaymentProviderReceipt fromString(String rawReceipt) {
        if(rawReceipt == null || rawReceipt.isEmpty()) {
            return null;
        } else {
            PaymentProviderReceipt receipt = new PaymentProviderReceipt();
            // The regex matches a literal backslash followed by n, not a newline character. So the
            // text A, backslash, n, B yields the lines A and B, and String.split drops trailing
            // empty segments.
            for(String paragraph : rawReceipt.split("\\\\n")) { // zwei Backslashes wg. Escaping
                PaymentProviderReceiptLine line = new PaymentProviderReceiptLine();
                line.setText(paragraph);
                receipt.addLine(line);
            }
            return receipt;
        }
    }
}
