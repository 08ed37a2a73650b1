/*
 * Rounds a double to a given number of decimal places.
 */
package com.tormetra.android.pos.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RoundingHelper {

    /** The number rounded to the given count of decimal places. */
    public double round(double number, int places, RoundingMode roundingMode) {
        // valueOf goes through the double's string form, so 2.675 with HALF_UP gives 2.68 rather
        // than 2.67.
        return BigDecimal.valueOf(number).setScale(places, roundingMode).doubleValue();
    }
}
