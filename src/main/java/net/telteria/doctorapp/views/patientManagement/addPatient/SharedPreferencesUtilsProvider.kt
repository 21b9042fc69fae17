/*
 * Resolves SharedPreferencesUtils from the root scope of the Koin instance reached through the
 * given component callbacks, on each invoke, with an optional qualifier and parameters.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import android.content.ComponentCallbacks

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class SharedPreferencesUtilsProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null): Function0<SharedPreferencesUtils> {
    override fun invoke(): SharedPreferencesUtils {
        // The root scope ties this lookup to no lifecycle owner, unlike the view model providers.
        return callbacks.getKoin().rootScope.get(SharedPreferencesUtils::class, qualifier, function)
    }
}
