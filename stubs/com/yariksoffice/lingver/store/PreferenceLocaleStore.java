// Stand-in for Lingver's PreferenceLocaleStore (com.yariksoffice.lingver.store), not served here.
package com.yariksoffice.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/** Keeps the chosen locale in SharedPreferences; until one is chosen it gives the default locale. */
public class PreferenceLocaleStore {
    private static final String PREFERENCES = "lingver_locale_store";
    private static final String KEY_LOCALE = "locale";

    private final SharedPreferences preferences;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(Context context, Locale defaultLocale) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    public Locale getLocale() {
        String tag = preferences.getString(KEY_LOCALE, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    public void setLocale(Locale locale) {
        preferences.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
    }
}
