/*
 * Posts the profile carried by a patient resource to the default EventBus, starts the update
 * worker with the "PROFILE" argument, then closes the create-patient view; that order means
 * subscribers get the profile before the view goes away.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.workers.UpdatePatientJobWorker

import org.greenrobot.eventbus.EventBus

class InitObserver1SavedAction2 (private val resource: Resource<PatientUser>, private val createPatientView: CreatePatientView2): Function0<Unit>{
    override fun invoke() {
        // The resource must hold data; the !! throws if it is null.
        EventBus.getDefault().post(resource.data!!.patientProfileResponse)
        // requireContext throws unless the view is still attached at this point.
        UpdatePatientJobWorker.startWorker(createPatientView.requireContext(), "PROFILE")
        createPatientView.dismiss()
    }
}
