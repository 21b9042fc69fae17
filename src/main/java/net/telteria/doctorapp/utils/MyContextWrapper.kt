/*
 * Builds a Context whose resources use Arabic or English, chosen from
 * ConnectApplication.appLocalization. wrap sets the default locale and writes it into the
 * configuration with the setter that suits the API level. It then derives a configuration context,
 * or on old APIs updates the resources in place, and wraps the result.
 */
package net.telteria.doctorapp.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication

class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        @SuppressLint("ObsoleteSdkInt")
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val config = context.resources.configuration

            val locale = if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                Locale("ar")
            } else {
                Locale("en")
            }
            // Changes the process-wide default, so locale-sensitive formatting anywhere in the app
            // follows this choice too.
            Locale.setDefault(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, locale)
            } else {
                setSystemLocaleLegacy(config, locale)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Returns a new Context built from config, and that context is what gets wrapped.
                context = context.createConfigurationContext(config)
            } else {
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
            return MyContextWrapper(context)
        }

        @SuppressLint("ObsoleteSdkInt")
        @Suppress("DEPRECATION")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Index 0 is the primary locale in the list.
            return config.locales[0]
        }

        @SuppressLint("ObsoleteSdkInt")
        @Suppress("DEPRECATION")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
