/*
 * Reports the outcome of a create request: success, or failure with an error message.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

interface OnCreateResultInterface {
    fun onCreated()
    fun onFailure(error:String)
}
