/*
 * Zero-argument callback that does nothing when invoked.
 */
package net.telteria.doctorapp.views.cart

object SendToOnePatientNoOp : () -> Unit {
    override fun invoke() {}
}
