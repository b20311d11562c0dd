package com.health.bloodsugar.healthly.fit.appnew.local;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The language the user chose (an ISO 639-1 code such as "en" or "fr"), kept in the app's
 * preferences and applied to a context's resources before it inflates its views.
 */
public class SystemUtil {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    public static void saveLocale(Context context, String code) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(KEY_LANGUAGE, code).apply();
    }

    /** The saved code, or the device's language while none is saved. */
    public static String getPreLanguage(Context context) {
        String code = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LANGUAGE, "");
        return code == null || code.isEmpty() ? Locale.getDefault().getLanguage() : code;
    }

    /** Applies the saved language to the context and as the default locale; no-op while none is saved. */
    public static void setLocale(Context context) {
        String code = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LANGUAGE, "");
        if (code == null || code.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
