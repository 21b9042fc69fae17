package net.telteria.doctorapp.views.patientManagement.addPatient

/**
 * A callback that closes the create-patient view it was built with each time it is invoked.
 */
class GetRegionsDismissAction (private val createPatientView: CreatePatientView2): Function0<Unit>{
    override fun invoke() {
        createPatientView.dismiss()
    }
}
