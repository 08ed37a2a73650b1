/*
 * Compares BigDecimal amounts by numeric value, so amounts read with different scales still match.
 */
package com.sumup.base.common.util;

import java.math.BigDecimal;

/** BigDecimal helpers. */
public final class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * Equal by value, whatever the scale (0.00 equals 0); two nulls are equal, a null and a value
     * are not.
     */
    public static boolean equals(BigDecimal first, BigDecimal second) {
        if (first == null || second == null) {
            return first == second;
        }
        // compareTo ignores scale where BigDecimal.equals does not: 1.50 and 1.5 give 0 here.
        return first.compareTo(second) == 0;
    }
}
