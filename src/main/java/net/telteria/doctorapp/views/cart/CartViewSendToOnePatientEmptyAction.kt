/*
 * Singleton no-argument callback; invoking it does nothing at all.
 */
package net.telteria.doctorapp.views.cart

import kotlin.jvm.internal.Lambda

internal object CartViewSendToOnePatientEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
