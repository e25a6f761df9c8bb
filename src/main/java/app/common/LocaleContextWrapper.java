/*
 * Builds a Context whose resources resolve in the language saved under DefaultLanguage, or en when
 * none is saved. setDefaultLanguage stores the choice, and wrap or createLocalizedContext applies
 * it to a new configuration context.
 */
package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

	public LocaleContextWrapper(Context base) {
		super(base);
	}

	public static String getDefaultLanguage(Context context) {
		return SecurePrefs.getInstance().getPreferences().getString("DefaultLanguage",
				"en");
	}

	public static void setDefaultLanguage(Context context, String langName) {
		// commit writes synchronously, so the choice is on disk before the next localized context
		// is built.
		SecurePrefs.getInstance().getPreferences().edit().putString("DefaultLanguage",
				langName).commit();
	}

	public static LocaleContextWrapper wrap(Context context) {
		return createLocalizedContext(context);
	}

	public static LocaleContextWrapper createLocalizedContext(Context context) {

		Locale locale = new Locale(getDefaultLanguage(context));

		Context newContext = null;

		Configuration configuration = context.getResources().getConfiguration();

		// From API 24 on, the locale also becomes the process-wide default LocaleList, which
		// affects locale-sensitive formatting elsewhere; older versions only set the configuration
		// locale.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			configuration.setLocale(locale);
			LocaleSupport.prepare();
			LocaleList localeList = LocaleListHelper.toLocaleList(new Locale[]{locale});
			LocaleList.setDefault(localeList);
			configuration.setLocales(localeList);
			newContext = context.createConfigurationContext(configuration);
		} else {
			configuration.setLocale(locale);
			newContext = context.createConfigurationContext(configuration);
		}
		return new LocaleContextWrapper(newContext);
	}
}
