/*
 * Looks up SharedPreferencesUtils in the given Koin scope on every call, forwarding the stored
 * qualifier and parameter factory, either of which may be null.
 */
package net.telteria.doctorapp.utils.alertUtils

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SharedPreferencesUtilsProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SharedPreferencesUtils {

    override fun invoke(): SharedPreferencesUtils {
        return scope.get(SharedPreferencesUtils::class, qualifier, parameters)
    }
}
