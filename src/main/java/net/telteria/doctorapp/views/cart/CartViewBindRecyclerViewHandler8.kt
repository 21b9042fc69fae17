/*
 * Singleton callback accepting a nullable Boolean; invoking it has no effect.
 */
package net.telteria.doctorapp.views.cart

import kotlin.jvm.internal.Lambda

internal object CartViewBindRecyclerViewHandler8 : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
    }
}
