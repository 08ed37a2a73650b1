/*
 * String helpers for joining numbers and dropping a trailing character.
 */
package com.tormetra.android.pos.helper;

public class StringHelper {

    /**
     * Joins values with commas and no spaces: {1, 2, 3} gives "1,2,3", and an empty array gives an
     * empty string.
     */
    public String toCommaSepararatedString(long[] longArray) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;

        for (long arrayValue : longArray) {
            if (!first) {
                stringBuilder.append(",");
            }

            stringBuilder.append(arrayValue);
            first = false;
        }

        return stringBuilder.toString();
    }

    /**
     * Strings of length zero or one yield defaultValue, so "a" returns defaultValue while "ab"
     * returns "a".
     */
    public String removeLastCharOfString(String inputString, String defaultValue) {
        if(inputString.length() > 1) {
            return inputString.substring(0, inputString.length() - 1);
        } else {
            return defaultValue;
        }
    }

}
