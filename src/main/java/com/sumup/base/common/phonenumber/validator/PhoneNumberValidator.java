package com.sumup.base.common.phonenumber.validator;

import android.text.TextUtils;

import com.sumup.android.logging.Log;
import com.sumup.base.network.serverdriven.cube.CountryValidationRule;
import com.sumup.base.network.serverdriven.cube.model.PhoneSpec;

import java.util.Locale;

/**
 * Validates and normalises mobile phone numbers using per-country rules or a remote PhoneSpec.
 */
public class PhoneNumberValidator {
    /**
     * Each entry lists international dial prefix, country prefix, national trunk, mobile prefix
     * regex, and min and max digits after the mobile prefix. An empty trunk makes
     * isValidCountryPrefix accept any start.
     */
    public enum CountryRule implements CountryValidationRule {
        AT("00", "43", "0", "6", 3, 12),
        AU("00", "61", "0", "[45]", 3, 13),
        BE("00", "32", "0", "4", 8, 8),
        BR("00", "55", "", "[1-9][0-9][6-9]", 7, 8),
        CH("00", "41", "0", "7[4-9]", 7, 7),
        CL("00", "56", "0", "9[4-9]", 7, 7),
        DE("00", "49", "0", "1[5-7]", 8, 9),
        ES("00", "34", "", "6[0-9]|7[1-9]", 7, 7),
        FR("00", "33", "0", "[67]", 8, 8),
        GB("00", "44", "0", "7", 9, 9),
        IE("00", "353", "0", "8[35-9]", 7, 7),
        IT("00", "39", "", "3", 8, 10),
        NL("00", "31", "0", "6", 8, 8),
        PL("00", "48", "", "(50|51|53|57|60|66|69|72|73|78|79|88)", 7, 7),
        PT("00", "351", "", "9", 8, 8),
        RU("00", "7", "8", "9[0-9][0-9]", 7, 7),
        SE("00", "46", "0", "7", 6, 8),
        US("00", "1", "", "[2-9][0-9][0-9][2-9]", 6, 6),
        BG("00", "359", "0", "8[7-9]", 3, 10),
        CY("00", "357", "0", "9[45679]", 3, 10),
        CZ("00", "420", "0", "(60[1-8]|702|7[237][0-9]|790)", 3, 10),
        DK("00", "45", "0", "(2[0-9]|3[01]|4[0-2]|5[0-3]|6[01]|71|81)", 3, 10),
        EE("00", "372", "0", "5[0-9]", 3, 10),
        FI("00", "358", "0", "[45]", 3, 10),
        GR("00", "30", "0", "69[03456789]", 3, 10),
        HR("00", "385", "0", "9", 8, 8),
        HU("00", "36", "0", "[3267]0", 3, 10),
        LV("00", "371", "0", "2", 3, 10),
        LT("00", "370", "8", "6", 3, 10),
        LU("00", "352", "0", "6[2-9][1-8]", 3, 10),
        MT("00", "356", "0", "(77|79|98|99)", 3, 10),
        MX("00", "52", "0", "[1-9]", 10, 13),
        NO("00", "47", "0", "[49]", 3, 10),
        PE("00", "51", "", "9", 3, 10),
        RO("00", "40", "0", "7[1-8]", 3, 10),
        SI("00", "386", "0", "[3-7][0-9]", 3, 10),
        SK("00", "421", "0", "9(0[1-9]|1[0-8]|40|44|48|49|50)", 3, 10),
        CO("00", "57", "", "3", 9, 9);

        private final String mInternationalPrefix;
        private final String mPrefix;
        private final String mNationalTrunk;
        private final String mMobilePrefixRegex;
        private final int mMinLength;
        private final int mMaxLength;

        CountryRule(String internationalPrefix, String prefix, String nationalTrunk, String regex, int minLength, int maxLength) {
            this.mInternationalPrefix = internationalPrefix;
            this.mPrefix = prefix;
            this.mNationalTrunk = nationalTrunk;
            this.mMobilePrefixRegex = regex;
            this.mMinLength = minLength;
            this.mMaxLength = maxLength;
        }

        public String getCountryCode() {
            return name();
        }

        @Override
        public String getCountryPrefix() {
            return mPrefix;
        }

        @Override
        public String getInternationalPrefix() {
            return mInternationalPrefix;
        }

        @Override
        public String getMobilePrefixRegex() {
            return mMobilePrefixRegex;
        }

        @Override
        public String getNationalTrunk() {
            return mNationalTrunk;
        }

        @Override
        public int getSubscriberNumberLengthMax() {
            return mMaxLength;
        }

        @Override
        public int getSubscriberNumberLengthMin() {
            return mMinLength;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        /**
         * Check for the country to return as a country valid for use by SumUp.
         *
         * @param countryCode ISO 3166-1 country code to check
         * @return a country rule for use if it exists for the given country. Otherwise or if the
         * country code is null, return null.
         */
        public static CountryRule forCode(String countryCode) {
            CountryRule matchedCountry = null;
            if (countryCode != null) {
                // Upper-casing with a fixed locale lets "de" match DE on any device locale; a null
                // code matches no entry and yields null.
                countryCode = countryCode.toUpperCase(Locale.ENGLISH);
            }
            for (CountryRule supportedCountry : CountryRule.values()) {
                if (supportedCountry.getCountryCode().equals(countryCode)) {
                    matchedCountry = supportedCountry;
                    break;
                }
            }
            return matchedCountry;
        }
    }

    public static String getFullCountryPrefix(CountryValidationRule rule) {
        return rule.getInternationalPrefix() + rule.getCountryPrefix();
    }

    /**
     * Builds an anchored regex for the national part: mobile prefix, then a digit count. A GB rule
     * (prefix "7", 9 to 9) gives "^(7)[0-9]{9}$", so 10 digits in all. A min or max below 1 allows
     * any digit count.
     */
    private static String getNationalNumberRegex(CountryValidationRule rule) {
        String regex = "^(" + rule.getMobilePrefixRegex() + ")";
        if (rule.getSubscriberNumberLengthMin() < 1 || rule.getSubscriberNumberLengthMax() < 1) {
            regex += "[0-9]+$";

        } else if (rule.getSubscriberNumberLengthMin() == rule.getSubscriberNumberLengthMax()) {
            regex = String.format(Locale.ENGLISH, "%s[0-9]{%d}$", regex, rule.getSubscriberNumberLengthMin());

        } else {
            regex = String.format(Locale.ENGLISH, "%s[0-9]{%d,%d}$", regex, rule.getSubscriberNumberLengthMin(), rule.getSubscriberNumberLengthMax());
        }

        return regex;
    }

    /**
     * @param phone a phone number that must not be the empty string
     * @return true if the country is unknown, or if the phone number starts with an international dial prefix
     * that is not followed by the given country's prefix
     */
    public static boolean isForeignNumber(String phone, String countryCode) {
        CountryRule countryRule = CountryRule.forCode(countryCode);

        // Unknown country: treat the number as foreign.
        if (countryRule == null) {
            return true;
        }

        // A number with no dial prefix counts as domestic, and so does one whose dial prefix leads
        // to this country's prefix.
        return startsWithInternationalDialPrefix(phone, countryRule) && !startsWithPrefixForCountry(phone, countryRule);
    }

    private static boolean isLongEnoughForMobilePhone(String phone) {
        // Null or four characters or fewer is rejected before any rule is looked up.
        return phone != null && phone.length() > 4;
    }

    private static boolean isPhoneValid(CharSequence phone, String countryCode) {
        // Falls back to any supported country whose prefix the number carries, so an international
        // number from another country can still pass.
        return isValidMobilePhoneNumberForCountry(phone.toString(), countryCode) || isValidMobilePhoneNumberForSupportedCountry(phone.toString());
    }

    /**
     * Checks local country rules and PhoneSpec information to see whether a phone number is valid and supported.
     *
     * This method should be used as the de facto way to check for a valid phone number when
     * registering.
     *
     * @param phone        phone number to check
     * @param phoneSpec    PhoneSpec object fetched from remote config
     * @param countryCode  ISO 3166-1 country code to check against the local country rules
     * @return True if and only if the phone number is valid and supported.
     */
    public static boolean isPhoneValidForCountry(CharSequence phone, PhoneSpec phoneSpec, String countryCode) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phoneSpec == null) {
            // Without a remote spec only the local rules for countryCode decide; there is no
            // fallback to other countries.
            return isValidMobilePhoneNumberForCountry(phone.toString(), countryCode);
        }
        return isValidMobilePhoneNumberForSpec(phone.toString(), phoneSpec);
    }

    private static boolean isValidCountryPrefix(String phone, CountryValidationRule rule) {
        // countries without a national trunk accept any prefix
        if (rule.getNationalTrunk().isEmpty()) {
            return true;
        }

        // With a trunk, the number must already be international for this country or start with
        // the trunk; e.g. for DE "0049…", "+49…" or "0…".
        return phone.startsWith(rule.getInternationalPrefix() + rule.getCountryPrefix()) ||
                phone.startsWith("+" + rule.getCountryPrefix()) ||
                phone.startsWith(rule.getNationalTrunk());
    }

    /**
     * @param phoneNumber unnormalised phone number to be checked
     * @param countryCode ISO 3166-1 country code to check against local country rules
     * @return true if and only if phone is in a valid format for the rule
     */
    public static boolean isValidMobilePhoneNumberForCountry(String phoneNumber, String countryCode) {
        if (!isLongEnoughForMobilePhone(phoneNumber)) {
            return false;
        }

    	CountryRule countryRule = CountryRule.forCode(countryCode);
    	if (countryRule == null) {
            return false;
    	}

        return isValidMobilePhoneNumberForRule(phoneNumber, countryRule);
    }

    /**
     * @param phoneNumber unnormalised phone number to be checked
     * @param rule        CountryValidationRule to check against
     * @return true if and only if phone is in a valid format for the rule
     */
    private static boolean isValidMobilePhoneNumberForRule(String phoneNumber, CountryValidationRule rule) {
        // Keeps '+' so the prefix check can tell "+49" from a national number.
        String numStripped = phoneNumber.replaceAll("[^0-9+]", "");
        if (!isValidCountryPrefix(numStripped, rule)) {
            return false;
        }

        String phone = normalisePhoneNumberWithRule(numStripped, rule);

        // strip the full country prefix
        String countryPrefix = getFullCountryPrefix(rule);
        if (phone.startsWith(countryPrefix)) {
            phone = phone.substring(countryPrefix.length());
        }

        String regex = getNationalNumberRegex(rule);

        return phone.matches(regex);
    }

    /**
     * @param phone a phone number to be checked
     *
     * @param phoneSpec PhoneSpec object to be used to check the number
     * @return true if and only if phone is in a valid format for the PhoneSpec
     */
    private static boolean isValidMobilePhoneNumberForSpec(String phone, PhoneSpec phoneSpec) {
        if (!isLongEnoughForMobilePhone(phone)) {
            return false;
        }

        // The spec's local country is used as a CountryValidationRule, so a remote rule follows
        // the same path as a local one.
        return isValidMobilePhoneNumberForRule(phone, phoneSpec.getLocalCountry());
    }

    /**
     * @param phoneNumber unnormalised phone number to be checked
     * @return true if and only if phone is in a valid format for the CountryRule matching its prefix
     */
    private static boolean isValidMobilePhoneNumberForSupportedCountry(String phoneNumber) {
    	CountryRule countryRule = getCountryRuleForPhoneNumber(phoneNumber);
    	if (countryRule == null) {
    		return false;
    	}

        // Validated against the rule found from its own prefix, not a caller-supplied country.
        return isValidMobilePhoneNumberForCountry(phoneNumber, countryRule.getCountryCode());
    }

    /**
     * Checks PhoneSpec information to see whether a phone number can be normalised.
     * If a PhoneSpec is not provided, the local country rules using the ISO 3166-1 country code
     * provided as the last argument are used instead.
     *
     * @param phone        phone number to normalise
     * @param phoneSpec    PhoneSpec object fetched from remote config
     * @param countryCode  ISO 3166-1 country code to fall back to
     * @return the normalised phone number
     */
    public static String normalisePhoneNumber(String phone, PhoneSpec phoneSpec, String countryCode) {
        // An empty remote local country falls back to the local rules for countryCode.
        if (phoneSpec != null && !phoneSpec.getLocalCountry().isEmpty()) {
            return normalisePhoneNumberWithRule(phone, phoneSpec.getLocalCountry());
        }

        Log.d("Phone spec is null or local country is empty, about to use locally stored rules");
        return normalisePhoneNumber(phone, countryCode);
    }
    /**
     * @param phone the valid phone number to normalize
     * @return a phoneNumber with all prefixes replaced with our own format so we only have to validate that
     */
    private static String normalisePhoneNumberWithRule(String phone, CountryValidationRule rule) {
        if (rule == null) {
            return phone;
        }

        phone = phone.replaceAll("[^0-9+]", "");

        String newPrefix = rule.getInternationalPrefix();

        if (phone.startsWith("+")) {
            // Get rid of +
            phone = phone.replaceFirst(".", newPrefix);
        }

        String prefix = getFullCountryPrefix(rule);
        String oldPrefix = rule.getNationalTrunk();
        // Only a number not already international has its trunk swapped; e.g. DE "015…" becomes
        // "004915…". The dial-prefix check stops "00…" from being read as trunk "0" followed by
        // "0…".
        if (!phone.startsWith(prefix) && !phone.startsWith(newPrefix) && phone.startsWith(oldPrefix)) {
            phone = phone.replaceFirst(oldPrefix, prefix);
        }
        // Drop a national trunk that follows the country prefix
        String extendedTrunk = prefix + oldPrefix;
        // Handles input like "+49015…": after the step above it is "0049015…" and becomes
        // "004915…".
        if (phone.startsWith(extendedTrunk)) {
            phone = phone.replaceFirst(extendedTrunk, prefix);
        }

        return phone;
    }

    private static CountryRule getCountryRuleForPhoneNumber(String phoneNumber) {
        // First match in declaration order wins, so a number matching several country prefixes
        // gets the earliest listed one.
        for (CountryRule countryRule : CountryRule.values()) {
            if (startsWithPrefixForCountry(phoneNumber, countryRule)) {
                return countryRule;
            }
        }
        return null;
    }

    /**
     * @param phoneNumber phone number to check; null yields false
     * @return true if the phone number starts with '+' or something that looks like the international dial prefix, like "00"
     */
    private static boolean startsWithInternationalDialPrefix(String phoneNumber, CountryRule countryRule) {
        if (phoneNumber == null || countryRule == null) {
            return false;
        }

        phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");
        if (phoneNumber.startsWith("+")) {
            return true;
        }
        // Only this rule's dial prefix is checked; all rules here use "00".
        return phoneNumber.startsWith(countryRule.getInternationalPrefix());
    }

    private static boolean startsWithPrefixForCountry(String phoneNumber, CountryRule countryRule) {
        if (!startsWithInternationalDialPrefix(phoneNumber, countryRule)) {
            return false;
        }

        // Normalising first turns '+' into the dial prefix so "+49…" and "0049…" compare alike.
        phoneNumber = normalisePhoneNumberWithRule(phoneNumber, countryRule);

        String countryPrefix = getFullCountryPrefix(countryRule);

        return phoneNumber.startsWith(countryPrefix);
    }

    /**
     * Checks local country rules and PhoneSpec information to see whether a phone number is valid and supported.
     * In case the PhoneSpec is not provided, only the local country rules are used to validate the number.
     *
     * @param phone     phone number to check
     * @param phoneSpec PhoneSpec object fetched from remote config
     * @param rule      ISO 3166-1 country code to check against the local country rules
     * @return True if and only if the phone number is valid and supported.
     */
    public static boolean isPhoneValid(CharSequence phone, PhoneSpec phoneSpec, String rule) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        if (phoneSpec == null) {
            return isPhoneValid(phone, rule);
        }

        // Unlike isPhoneValidForCountry, a number failing the spec may still pass under the
        // country its own prefix names.
        return isValidMobilePhoneNumberForSpec(phone.toString(), phoneSpec) || isValidMobilePhoneNumberForSupportedCountry(phone.toString());
    }

    /**
     * @param phone must not be empty string
     * @return the normalised phone if international format is used
     */
    public static String normalisePhoneNumber(String phone, String countryCode) {
        // A foreign number is normalised with the rule found from its prefix; if none matches, it
        // comes back only with non-digits other than '+' removed.
        if (isForeignNumber(phone, countryCode)) {
            return normalisePhoneNumber(phone);
        }

    	CountryRule countryRule = CountryRule.forCode(countryCode);
        return normalisePhoneNumberWithRule(phone, countryRule);
    }

    /**
     * @param phone must not be empty string
     * @return the normalised phone if international format is used
     */
    public static String normalisePhoneNumber(String phone) {
        CountryRule countryRule = getCountryRuleForPhoneNumber(phone);
        return normalisePhoneNumberWithRule(phone, countryRule);
    }
}
