package net.telteria.doctorapp.views.patientManagement.addPatient

/**
 * A singleton zero-argument callback that returns immediately.
 */
object OnSubmitClickedAction2 : Function0<Unit>{
    override fun invoke() {}
}
