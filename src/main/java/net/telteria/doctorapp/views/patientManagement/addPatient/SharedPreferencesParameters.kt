/*
 * A singleton supplier that returns an empty Koin parameter set on each call.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object SharedPreferencesParameters : Function0<DefinitionParameters> {
    override fun invoke() = parametersOf()
}
