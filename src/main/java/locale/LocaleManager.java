/*
 * Reads the saved language and wraps the given context in it, both through LanguageUtils;
 * wrapContext is a second name that just calls wrap.
 */
package locale;

import android.content.Context;

import app.common.LanguageUtils;

/**
 * Gives a screen a context in the app's saved language.
 */
public final class LocaleManager {

    private LocaleManager() {
    }

    public static Context wrap(Context context) {
        return LanguageUtils.wrapContext(context, LanguageUtils.getLanguage(context));
    }

    public static Context wrapContext(Context context) {
        return wrap(context);
    }
}
