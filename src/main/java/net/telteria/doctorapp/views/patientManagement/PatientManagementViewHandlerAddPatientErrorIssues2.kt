/*
 * A function object whose invocation does nothing and returns Unit.
 */
package net.telteria.doctorapp.views.patientManagement

internal object PatientManagementViewHandlerAddPatientErrorIssues2 : () -> Unit {
    override fun invoke() {
    }
}
