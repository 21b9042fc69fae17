/*
 * Wraps a Koin lookup of NotificationViewModel as a no-argument function, so resolution waits
 * until the function is invoked and then uses the stored scope, qualifier and parameter supplier.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import net.telteria.doctorapp.views.notification.NotificationViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ContentPhaseInjectNotificationViewModel(private val scope: Scope, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : () -> NotificationViewModel? {
    override fun invoke(): NotificationViewModel? {
        // Each invoke asks the scope again; whether calls share one object depends on the Koin
        // definition.
        return scope.get(qualifier = qualifier, parameters = parameters)
    }

}
