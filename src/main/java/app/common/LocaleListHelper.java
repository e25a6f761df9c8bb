/*
 * Wraps a Locale array in a LocaleList for LocaleContextWrapper.
 */
package app.common;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {

    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}
