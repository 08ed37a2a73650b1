/*
 * Reads Locale.getDefault() anew on every call, so each result reflects the default locale at that
 * moment; currentLocale needs an instance, the code readers are static.
 */
package com.sumup.base.common.util;

import java.util.Locale;

/** The device's locale and its country and language codes. */
public class LocaleUtils {

    public Locale currentLocale() {
        return Locale.getDefault();
    }

    public static String getLocaleCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static String getLocaleLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
}
