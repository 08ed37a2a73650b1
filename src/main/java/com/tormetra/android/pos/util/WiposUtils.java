/*
 * Collects shared POS constants and formatting helpers: intent action and preference key names,
 * currency, weight, date and time formatters mostly tied to German conventions, a salutation
 * lookup from string resources, and string helpers that build a zero-padded cash desk serial
 * number or strip leading zeros. The weight and date formatter methods construct a new instance on
 * every call, so callers can change one without affecting others.
 */
package com.tormetra.android.pos.util;

import android.content.Context;
import android.content.res.Configuration;

import com.tormetra.android.pos.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class WiposUtils {

    public static class IntentFilter {
        public static final String PRICECATEGORY_CHANGED = "pricecategory_changed";
    }

    /**
     * Keys used to store and read preference values; changing a string here leaves values already
     * saved under the old key unreachable.
     */
    public static class SharedPreferenceKeys {

        public static final String CASHDESK_ID = "cash_desk_id";
        public static final String CASHDESK_NUMBERSTATE_ID = "cash_desk_numberstate_id";
        public static final String CASHDESK_NUMBER = "cashdesk_number";
        public static final String CASHDESK_PRACTISEMODE = "pref_cashdesk_practisemode";
        public static final String CURRENT_CASHBOOK_ID = "current_cash_book_id";
        public static final String CHECK_TRANSFERS_FOR_DAILYCLOSING="pref_check_transfers_for_dailyclosing";
        public static final String LAST_CHECK_OFF_HOURS_TRANSFER_TIME="lst_chck_transfers_time";
        public static final String PRICECATEGORY_ID = "pricecategory_id";
        public static final String DEVICEUID = "deviceuid";
        public static final String SIGN_CREATOR_ID = "sign_creator_id";
        public static final String LOCATION_ID = "locationID";

        public static final String LAST_SELFPICKER_RESETTIME = "pref_last_selfpicker_resettime";
        public static final String LAST_SELFPICKER_BOXNUMBER = "pref_last_selfpicker_boxnumber";

        public static final String ADMIN = "pref_cat_admin";
        public static final String ISO_COUNTRY_CODE = "pref_iso_country_code_abbr";
        public static final String WEIGHING = "pref_weighing";
        public static final String WEIGHING_TYPEPLATE = "pref_weighing_typeplate";
        public static final String WEIGHING_STATUS = "pref_weighing_status";

        public static final String RECEIPT_PRINT_MODE = "pref_receipt_print_mode";
        public static final String PREORDER_PRINT_MODE = "pref_preorder_print_mode";

        public static final String DETAIL_Z_BON = "pref_detail_z_bon";
        public static final String SESSIONS = "pref_clear_sessions";
        public static final String PRINTER = "pref_receipt_printer";
        public static final String EXPORT_DB = "pref_export_db";
        public static final String IMPORT_DB = "pref_import_db";
        public static final String RESET_KEYPAIR = "pref_reset_keypair";
        public static final String RESET_STOCK = "pref_reset_stock";
        public static final String REPAIR_DATA = "pref_repair_data";
        public static final String CLEAN_DATA = "pref_clean_data";
        public static final String CAMERA = "pref_camera";
    }


    public static NumberFormat getCurrencyFormatter(Configuration config) {
        Locale locale = Locale.getDefault();
        NumberFormat f;
        // Currency symbol and grouping follow the default locale at call time, not a fixed German
        // locale like the other formatters here.
        f = NumberFormat.getCurrencyInstance(locale);
        return f;
    }

    /**
     * Liefert das Währungszeichen der Standard-Locale; bei einem Fehler das allgemeine Währungszeichen.
     */
    public static String getCurrencySymbol() {

        try {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            return symbols.getCurrencySymbol();
        } catch (Exception e) {
            return "\u00a4";
        }
    }

    public static NumberFormat getWeightFormatter() {
        // Always three decimals with a German comma and no grouping separator, e.g. 1.5 prints as
        // "1,500".
        DecimalFormat f = new DecimalFormat("#0.000");
        f.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        return f;
    }

    public static NumberFormat getWeightFormatteKG() {
        // The trailing " kg" is a literal suffix, so 0.25 prints as "0,250 kg".
        DecimalFormat f = new DecimalFormat("#0.000 kg");
        f.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.GERMAN));
        return f;
    }

    public static DateFormat getWorkingTimeFormatter() {
        // Uses the device default time zone, unlike the date-only formatters below, which are
        // fixed to UTC.
        return new SimpleDateFormat("HH:mm", Locale.GERMANY);
    }

    public static DateFormat getDateFormatter() {
        DateFormat df = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        // Fixed to UTC, so epoch 0 prints as "01.01.1970" whatever the device zone.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    public static DateFormat getDateFormatterWithoutYear() {
        DateFormat df = new SimpleDateFormat("dd.MM.", Locale.GERMANY);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df;
    }

    public static DateFormat getDateTimeFormatter() {
        // Device default zone, as with getWorkingTimeFormatter and the two time formatters that
        // follow.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMANY);
    }

    public static DateFormat getDateTimeWithSecondsFormatter() {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY);
    }

    public static DateFormat getTimeFormatter() {
        return new SimpleDateFormat("HH:mm:ss", Locale.GERMANY);
    }

    private static final String LOGTAG = WiposUtils.class.getName();

    public static String getBuyerSalutation(Context context, long salutationtype_id) {
        // salutation type 1 is male
        if (salutationtype_id == 1L) {
            return context.getResources().getString(R.string.salutation_male);
        } else {
            // Every id other than 1, including 0 and unknown ids, gets the female salutation.
            return context.getResources().getString(R.string.salutation_female);
        }

    }

    /**
     * Builds "wi-" followed by the customer name, a dash and the number padded to five digits,
     * e.g. customername "abc" with cashdesknumber 42 gives "wi-abc-00042"; the limit of 99999
     * keeps the number within five digits, so padding never has to shorten it.
     */
    @Deprecated
    public static synchronized String getCashdeskSerialnumber(String customername, long cashdesknumber)
            throws IllegalArgumentException {
        if (cashdesknumber <= 0 || cashdesknumber > 99999) {
            throw new IllegalArgumentException("cashdesknumber must be between 1 and 99999");
        }

        // Null or empty names are rejected; any other name is inserted unchanged.
        if (customername == null || customername.isEmpty()) {
            throw new IllegalArgumentException("customername must be set");
        }

        String result = "wi-<KK>-<CD_NUMBER>";
        result = result.replace("<KK>", customername);
        String cashdesknumberpart = String.valueOf(cashdesknumber);
        cashdesknumberpart = addLeadingZeros(cashdesknumberpart, 5);
        result = result.replace("<CD_NUMBER>", cashdesknumberpart);
        return result;
    }

    private static synchronized String addLeadingZeros(String str, int length) {
        // A null string or a non-positive length returns the input unchanged.
        if (str == null || length <= 0) {
            return str;
        } else {
            StringBuilder result = new StringBuilder();
            // A string already at or beyond the length gets no zeros and is never shortened; e.g.
            // "42" with length 5 gets 3 zeros, giving "00042".
            int zeros = length - str.length();
            if (zeros > 0) {
                for (int idx = 0; idx < zeros; idx++) result.append("0");
            }
            result.append(str);
            return result.toString();
        }
    }

    public static synchronized String removeLeadingZeros(String str) {
        // Strips one zero per recursive call, so "0042" gives "42" and "000" gives the empty
        // string; the recursion depth equals the number of leading zeros.
        if (str == null) return str;
        else if (str.startsWith("0")) return removeLeadingZeros(str.substring(1));
        else return str;
    }
}
