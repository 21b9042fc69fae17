/*
 * Requests patients by create date again, using the view's current page and page size.
 */
package net.telteria.doctorapp.views.patientManagement

internal class PatientManagementViewRetryLoad(
    private val view: PatientManagementView
) : () -> Unit {
    override fun invoke() {
        view.patientViewModel.getAllPatientByCreateDate(
            view.page,
            view.pageSize
        )
    }
}
