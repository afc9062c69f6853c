/*
 * Switches both the JVM default locale and the given context's resources to one locale, so that
 * formatting and resource lookups agree.
 */
package lib.page.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Forces a locale on the process and on a context's resources.
 */
public final class LocaleHelper {

    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy of the current configuration, so every other setting, such as density or
        // orientation, is kept.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
