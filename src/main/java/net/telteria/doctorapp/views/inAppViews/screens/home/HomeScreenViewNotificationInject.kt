/*
 * Resolves NotificationViewModel from the given Koin scope each time it is invoked, using the
 * optional qualifier and parameters; what is returned follows the scope's own definition.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.views.notification.NotificationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeScreenViewNotificationInject(

    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,

    ) : Function0<NotificationViewModel> {

    override fun invoke(): NotificationViewModel = scope.get(NotificationViewModel::class,qualifier,parameters)
}
