/*
 * Singleton no-argument callback whose invoke body is empty.
 */
package net.telteria.doctorapp.views.cart

import kotlin.jvm.internal.Lambda

internal object CartViewOnNextSelectedEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
