/*
 * Keeps the app's chosen language in the default shared preferences and applies it by building a
 * context whose configuration carries that locale. setLocale is the hub: the intent, dialog and
 * active-locale entry points all route into it, and it also sets the JVM default locale and stores
 * the code. getActiveLocale reads the stored code, falls back to "de" when none exists, and writes
 * the result back, so every read also stores. The static LOCALES, LOCALE_LABELS and
 * LOCALE_ICON_RESOURCE_IDS tables, keyed by lower-case two-letter codes, drive the support check
 * and the label and flag lookups.
 */
package com.tormetra.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.tormetra.android.common.gui.LocaleChoiceDialogListener;
import com.tormetra.android.core.R;
import com.tormetra.android.log.WiLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for updating application's locale on runtime
 */
public final class LocaleUtils {

    /**
     * Re-applies the stored code, or "de" when none is stored. Callers must use the returned
     * context, because the passed one keeps its old configuration.
     */
    public static synchronized Context setActiveLocale(Context context) {
        return setLocale(context, getActiveLocale(context));
    }

    /**
     * Returns the input context untouched, with nothing stored, when the context or code is null
     * or empty. Otherwise it returns a new context. Any non-empty code is accepted, whether or not
     * it is in LOCALES.
     */
    public static synchronized Context setLocale(Context context, String localeCode){
        if(context != null && localeCode != null && !localeCode.isEmpty()){
            // The whole code is taken as the language, with no country or variant.
            Locale locale = new Locale(localeCode);
            // This changes the process-wide default locale, which default-locale string operations
            // such as StringUtils case conversion then use.
            Locale.setDefault(locale);
            Resources resources = context.getResources();

            // Copies the current configuration so that only the locale differs and the resources'
            // own configuration is left as is.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);

            persistActiveLanguageCode(context, localeCode);
        }

        return context;
    }

    /**
     * Reads the code from the LOCALE_INTENT_EXTRA string extra. A missing extra gives null, which
     * setLocale ignores.
     */
    public static synchronized void setLocaleByIntent(Context context, Intent intent){
        if(intent != null)
            setLocale(context, intent.getStringExtra(LOCALE_INTENT_EXTRA));
    }

    /**
     * Shows a single-choice dialog over the given codes and passes the picked code to setLocale
     * when onChoice is called.
     */
    public static synchronized void setLocaleByChoice(final Context context, String[] languageCodes) {
        com.tormetra.android.common.gui.Dialog.singleLocaleChoice(context, languageCodes, new LocaleChoiceDialogListener() {
            @Override
            public void onChoice(String locale) {
                setLocale(context, locale);
            }
        });
    }

    /**
     * Works like the two-argument form, but after setLocale it also hands the chosen code to the
     * optional listener. A null listener is skipped.
     */
    public static synchronized void setLocaleByChoice(final Context context, String[] languageCodes, final LocaleChangedListener localeChangedListener) {
        com.tormetra.android.common.gui.Dialog.singleLocaleChoice(context, languageCodes, new LocaleChoiceDialogListener() {
            @Override
            public void onChoice(String locale) {
                setLocale(context, locale);
                if(localeChangedListener != null)
                    localeChangedListener.localeChanged(locale);
            }
        });
    }

    /**
     * Returns the stored code as is when one exists and "de" when none is stored. Either way the
     * result is logged and written back, so the first call on a fresh install stores "de".
     */
    public static synchronized String getActiveLocale(Context context){
        String locale = getActiveLanguageCode(context);
        if(locale == null){
            if(locale != null){
                locale = locale.toLowerCase();
                locale = locale.startsWith("de") ? "de" : (isLocaleSupported(locale) ? locale : "de");
            }
            else
                locale = "de";

        }

        WiLog.d(LOGTAG, "active locale: " + locale);
        persistActiveLanguageCode(context, locale);
        return locale;
    }

    /**
     * Uses an exact, case-sensitive match against LOCALES, so "DE" counts as unsupported. Null or
     * empty gives false.
     */
    public static synchronized boolean isLocaleSupported(String localeCode){
        boolean result = false;
        if(localeCode != null && !localeCode.isEmpty())
            result = LOCALES.contains(localeCode);
        return result;
    }

    /**
     * Lower-cases the active code and looks up its display label. Returns null when LOCALE_LABELS
     * has no entry for it. Calling this also stores the active code, through getActiveLocale.
     */
    public static synchronized String getActiveLocaleLabel(Context context) {
        String activeLocaleLabel = getActiveLocale(context);
        if (activeLocaleLabel != null && !activeLocaleLabel.isEmpty() ) {
            activeLocaleLabel = LOCALE_LABELS.get(activeLocaleLabel.toLowerCase());
        } else {
            activeLocaleLabel = null;
        }

        return activeLocaleLabel;
    }

    /**
     * Does the same lookup as the label method, against LOCALE_ICON_RESOURCE_IDS. Gives null when
     * the active code has no flag drawable.
     */
    public static synchronized Integer getActiveLocaleIconResourceId(Context context) {
        Integer activeLocaleIconResourceId = null;
        String activeLocale = getActiveLocale(context);
        if ( activeLocale != null && !activeLocale.isEmpty() ) {
            activeLocaleIconResourceId = LOCALE_ICON_RESOURCE_IDS.get(activeLocale.toLowerCase());
        }

        return activeLocaleIconResourceId;
    }

    /**
     * Codes without a label are dropped rather than given a placeholder, so the list can be
     * shorter than the input and its positions may not line up with languageCodes. A null element
     * throws.
     */
    public static synchronized List<String> getLabelsForLocales(String[] languageCodes) {
        List<String> labels = new ArrayList<>();
        if (languageCodes != null) {
            for (String code : languageCodes) {
                String label = LOCALE_LABELS.get(code.toLowerCase());
                if (label != null) {
                    labels.add(label);
                }
            }

        }
        return labels;
    }

    /**
     * Filters the same way as getLabelsForLocales. When both lists are built from one array, their
     * indexes line up only if every code has both a label and an icon.
     */
    public static synchronized List<Integer> getIconResourceIdsForLocales(String[] languageCodes) {
        List<Integer> iconResourceIds = new ArrayList<>();
        if (languageCodes != null) {
            for (String code : languageCodes) {
                Integer icon = LOCALE_ICON_RESOURCE_IDS.get(code.toLowerCase());
                if (icon != null) {
                    iconResourceIds.add(icon);
                }
            }

        }

        return iconResourceIds;
    }

    /**
     * apply() writes to disk asynchronously, but the in-memory preferences hold the value at once,
     * so an immediate getActiveLanguageCode sees it.
     */
    private static synchronized void persistActiveLanguageCode(Context context, String languageCode) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(ACTIVE_LANGUAGE_CODE_SHARED_PREFERENCE_KEY, languageCode);
        editor.apply();
    }

    /**
     * Returns null when nothing has been stored yet, which getActiveLocale takes as the cue for
     * the "de" default.
     */
    private static synchronized String getActiveLanguageCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(ACTIVE_LANGUAGE_CODE_SHARED_PREFERENCE_KEY, null);
    }

    private static final String LOGTAG = LocaleUtils.class.getName();
    private static final String ACTIVE_LANGUAGE_CODE_SHARED_PREFERENCE_KEY = "com.tormetra.android.ACTIVE_LANGUAGE_CODE";
    /**
     * Intent extra key read by setLocaleByIntent.
     */
    public static final String LOCALE_INTENT_EXTRA = "LANGSELECT";

    /**
     * Public and mutable, so an added code widens isLocaleSupported but not the label or icon
     * maps.
     */
    public static List<String> LOCALES = new ArrayList<String>(); static {
        LOCALES.add("de");
        LOCALES.add("pl");
        LOCALES.add("en");
        LOCALES.add("ro");
        LOCALES.add("bg");
        LOCALES.add("hu");
        LOCALES.add("hr");
    }
    /**
     * Wrapped read-only once built. Keys must be lower case, because every lookup lower-cases the
     * code first.
     */
    public static Map<String, String> LOCALE_LABELS; 
    static {
        Map<String, String> localeLabels = new HashMap<String, String>();
        localeLabels.put("de", "Deutsch");
        localeLabels.put("pl", "Polski");
        localeLabels.put("en", "English");
        localeLabels.put("ro", "Român\u0103");
        localeLabels.put("bg", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438");
        localeLabels.put("hu", "Magyar");
        localeLabels.put("hr", "Hrvatski");
        
        LOCALE_LABELS = Collections.unmodifiableMap(localeLabels);
    }
    
    /**
     * Holds drawable ids by lower-case code, wrapped read-only like the labels.
     */
    public static Map<String, Integer> LOCALE_ICON_RESOURCE_IDS; 
    static {
        Map<String, Integer> localeIconResourceIds = new HashMap<String, Integer>();
        localeIconResourceIds.put("de", R.drawable.flag_de);
        localeIconResourceIds.put("pl", R.drawable.flag_pl);
        localeIconResourceIds.put("en", R.drawable.flag_en);
        localeIconResourceIds.put("ro", R.drawable.flag_ro);
        localeIconResourceIds.put("bg", R.drawable.flag_bg);
        localeIconResourceIds.put("hu", R.drawable.flag_hu);
        localeIconResourceIds.put("hr", R.drawable.flag_hr);
        
        LOCALE_ICON_RESOURCE_IDS = Collections.unmodifiableMap(localeIconResourceIds);
    }

    /**
     * Callback for the three-argument setLocaleByChoice. It is invoked after setLocale has run
     * with the chosen code.
     */
    public interface LocaleChangedListener {
        public void localeChanged(String newLocale);
    }
}
