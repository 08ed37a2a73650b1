/*
 * Builds number formats for amounts sent to the backend, fixed to US symbols so the decimal
 * separator is a dot on every device.
 */
package com.sumup.base.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/** Amounts as the backend reads them: a dot as decimal separator, no grouping, whatever the device's locale. */
public final class BackendMoneyFormatUtils {

    private BackendMoneyFormatUtils() {
    }

    /** Five decimal places, e.g. 12.5 as "12.50000". */
    public static NumberFormat getStandard5DigitNF() {
        // The pattern pads to five decimals and rounds beyond them, so 1.234567 becomes "1.23457".
        DecimalFormat format = new DecimalFormat("0.00000", DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(false);
        return format;
    }
}
