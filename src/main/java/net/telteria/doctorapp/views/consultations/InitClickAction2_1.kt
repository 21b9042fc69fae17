/*
 * Singleton no-argument function object; invoking it does nothing and returns Unit.
 */
package net.telteria.doctorapp.views.consultations

object InitClickAction2_1 : () -> Unit {
    override fun invoke() {}
}
