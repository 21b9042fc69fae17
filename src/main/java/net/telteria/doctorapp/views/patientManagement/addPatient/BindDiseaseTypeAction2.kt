/*
 * A singleton zero-argument callback whose invoke does nothing.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

object BindDiseaseTypeAction2 : Function0<Unit>{
    override fun invoke() {}
}
