/*
 * Switches the app's UI language. setAppLocale first saves the chosen AppLanguage through the
 * injected SharedPreferencesUtils. It then builds a Context whose resource configuration uses that
 * language's locale. On Android N and later it returns a new configuration context, so callers
 * must use the returned context for the change to show. Older versions update the existing
 * Resources in place instead.
 */
package net.telteria.doctorapp.utils.localizationUtils

import android.content.Context
import android.os.Build

import java.util.Locale

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

object AppLocalizationHelper : KoinComponent {

    /**
     * Resolved lazily from Koin on first access, with an empty parameter list.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

    fun setAppLocale(context: Context, language: AppLanguage): Context {

        // The language is persisted before any resources change, so it is saved even if the
        // configuration update later fails.
        sharedPreferencesUtils.setCurrentAppLanguage(language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language.localValue)
        } else {
            updateResourcesLocaleLegacy(context, language.localValue)
        }
    }

    fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // This also changes the process-wide default Locale, which affects formatting outside this
        // helper too.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        updateResourcesLocale(context, locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * This is the pre-N path. It writes the deprecated locale field and applies it with
     * updateConfiguration, which changes the shared Resources in place, so the original context is
     * returned.
     */
    private fun updateResourcesLocaleLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, null)
        return context
    }


    fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)

        return context.createConfigurationContext(configuration)
    }
}
