/*
 * Reads the chosen language code straight from the shared preferences file and applies it to
 * contexts, with English when nothing was chosen. wrapContext builds a new context for the locale
 * and leaves the given one untouched. updateLocale changes the given context's resources in place.
 * Both also replace the JVM default Locale.
 */
package app.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: the code saved under "DefaultLanguage" and the contexts that use it. It reads
 * the preferences file directly, because the application calls it before SecurePrefs can start.
 */
public final class LanguageUtils {

    private static final String PREFS_NAME = "LiveLinkSharedPrefrences";
    private static final String KEY_LANGUAGE = "DefaultLanguage";

    private LanguageUtils() {
    }

    /** The saved language code, or null when none was chosen. */
    public static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    /** The saved language code, "en" when none was chosen. */
    public static String getLanguage(Context context) {
        String language = getSavedLanguage(context);
        return language != null ? language : "en";
    }

    public static String getLanguageCode(Context context) {
        return getLanguage(context);
    }

    public static String getCurrentLanguage(Context context) {
        return getLanguage(context);
    }

    /**
     * Callers must use the returned context; copying the Configuration leaves the original
     * context's resources as they were.
     */
    public static Context wrapContext(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void updateLocale(Context context) {
        // Unlike wrapContext, this takes the saved language itself, falling back to "en".
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The configuration object is changed in place and then pushed back with
        // updateConfiguration, so later lookups through these resources use the new locale.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
