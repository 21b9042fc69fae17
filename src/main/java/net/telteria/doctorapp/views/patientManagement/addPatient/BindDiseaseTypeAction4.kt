/*
 * A singleton zero-argument callback that returns without doing anything.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

object BindDiseaseTypeAction4 : Function0<Unit>{
    override fun invoke() {}
}
