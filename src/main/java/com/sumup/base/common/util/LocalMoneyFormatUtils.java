/*
 * Formats amounts as currency text for the device's locale and tells how many fraction digits a
 * currency uses. formatAmount and getDecimalPlaces both look the code up through the lenient
 * currency() helper, so a null or unknown code still formats, with the locale's own currency and
 * two decimals.
 */
package com.sumup.base.common.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** Formats amounts in a currency for the device's locale, and tells a currency's minor digits. */
public final class LocalMoneyFormatUtils {

    /**
     * Used for a null or unknown code, and for a currency whose getDefaultFractionDigits is -1.
     */
    private static final int DEFAULT_DECIMAL_PLACES = 2;

    private LocalMoneyFormatUtils() {
    }

    public static String formatAmount(BigDecimal amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        Currency currency = currency(currencyCode);
        if (currency != null) {
            format.setCurrency(currency);
        }
        int decimals = getDecimalPlaces(currencyCode);
        // Setting both minimum and maximum pins the digit count: a currency with 0 digits shows no
        // decimals, and 12.5 in a 2-digit currency shows "12.50".
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        // A null amount is formatted as zero.
        return format.format(amount == null ? BigDecimal.ZERO : amount);
    }

    /** The currency's number of decimal places; 2 for an unknown currency. */
    public static int getDecimalPlaces(String currencyCode) {
        Currency currency = currency(currencyCode);
        return currency == null || currency.getDefaultFractionDigits() < 0
                ? DEFAULT_DECIMAL_PLACES : currency.getDefaultFractionDigits();
    }

    /** How many minor units make one major unit, as a power of ten (2 for cents). */
    public static int getNumberOfMinorDigits(String currencyCode) {
        return getDecimalPlaces(currencyCode);
    }

    private static Currency currency(String currencyCode) {
        if (currencyCode == null) {
            return null;
        }
        try {
            // Upper-casing lets "eur" match "EUR"; Locale.ROOT keeps the result the same whatever
            // the device locale, such as Turkish.
            return Currency.getInstance(currencyCode.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
