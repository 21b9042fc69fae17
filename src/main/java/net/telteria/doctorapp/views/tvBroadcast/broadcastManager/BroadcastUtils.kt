/*
 * Holds a SharedPreferencesUtils that Koin resolves lazily on first access, with an empty
 * parameter list passed to its definition.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class BroadcastUtils : KoinComponent {
    internal val sharedPreferencesUtils: SharedPreferencesUtils by this.inject { parametersOf() }
}
