/*
 * Parses employee-card codes into person ids.
 */
package com.tormetra.base;

/**
 * Reads the codes of employee cards.
 */
public class BarcodeUtils {

    /** The person id an employee card's code holds; null when the code is no id. */
    public static Long getPersonId(String code) {
        if (code == null) {
            return null;
        }
        try {
            // Whitespace is trimmed first, so " 42 " gives 42. "A42", an empty code, or a value
            // beyond the long range throws NumberFormatException and gives null.
            return Long.parseLong(code.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
