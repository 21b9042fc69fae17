// Stand-in for the Lingver library's Lingver (com.yariksoffice.lingver), not served here.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.yariksoffice.lingver.store.PreferenceLocaleStore;

import java.util.Locale;

/** Stores the app's locale and applies it to the default locale and to the app's resources. */
public class Lingver {
    private static Lingver instance;
    private final PreferenceLocaleStore store;

    private Lingver(PreferenceLocaleStore store) {
        this.store = store;
    }

    /** Sets up the store with the given default language and applies the stored locale. */
    public static Lingver init(Application application, String defaultLanguage) {
        Lingver lingver = new Lingver(new PreferenceLocaleStore(application, new Locale(defaultLanguage)));
        lingver.apply(application, lingver.store.getLocale());
        instance = lingver;
        return lingver;
    }

    public static Lingver getInstance() {
        if (instance == null) throw new IllegalStateException("Lingver.init has not been called");
        return instance;
    }

    public void setLocale(Context context, Locale locale) {
        store.setLocale(locale);
        apply(context, locale);
    }

    private void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            update(context.getApplicationContext().getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
