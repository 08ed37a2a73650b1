package com.tormetra.android.common.util;

/**
 * Number helpers.
 */
public class NumberUtils {

    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * The number written in the given radix (2 to 62; digits 0-9, then a-z, then A-Z), with a
     * leading minus for negative numbers: (61, 62) gives "Z", (62, 62) gives "10".
     */
    public static String toString(long number, int radix) {
        if (radix < 2 || radix > DIGITS.length()) {
            throw new IllegalArgumentException("radix " + radix);
        }
        if (number == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        boolean negative = number < 0;
        long rest = number;
        while (rest != 0) {
            sb.append(DIGITS.charAt((int) Math.abs(rest % radix)));
            rest /= radix;
        }
        if (negative) {
            sb.append('-');
        }
        return sb.reverse().toString();
    }
}
