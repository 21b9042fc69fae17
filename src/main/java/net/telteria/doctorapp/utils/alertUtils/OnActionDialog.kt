/*
 * Callback interface with a single no-argument action hook.
 */
package net.telteria.doctorapp.utils.alertUtils

interface OnActionDialog {
    fun onAction()
}
