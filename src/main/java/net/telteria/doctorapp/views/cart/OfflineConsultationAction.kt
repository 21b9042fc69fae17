/*
 * Builds an offline consultation for a patient already found in local storage, then saves it and
 * resets the cart screen. The patient's profile fields may first be overwritten from the profile
 * response. The images are saved, the loader is closed and a success alert is shown on the
 * CartView. The activity's shared items are then cleared and the app returns home, in that order.
 */
package net.telteria.doctorapp.views.cart

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.model.response.ExtendPatentType

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity

internal class OfflineConsultationAction(
    private val cartView: CartView,
    private val patient: PatientUser,
    private val patientProfileResponse: PatientProfileResponse?,
    private val defaultLanguage: String?
) : () -> Unit {

    override fun invoke() {
        // The language comes from defaultLanguage, falling back to the patient's own language; the
        // non-null assertion throws if both are null.
        val consultation = LocalConsultation(
            consultationId = UUID.randomUUID().toString(),
            defaultLang = defaultLanguage ?: patient.language!!,
            creationDate = SimpleDateFormat(
                "yyyy/MM/dd",
                Locale.ENGLISH
            ).format(Calendar.getInstance().time),
            sharingThings = (cartView.requireActivity() as BaseActivity)
                .sharingThings,
            patientUser = patient.apply {
                // apply changes the passed PatientUser object itself, so the caller's instance
                // carries these values afterwards. When extended data is on, every field listed is
                // replaced, including with null when the profile response is null.
                if (cartView.extendedPatientDataType != ExtendPatentType.NO) {
                    firstName = patientProfileResponse?.firstName
                    lastName = patientProfileResponse?.lastName
                    contentClasses = patientProfileResponse?.contentClasses
                    tags = patientProfileResponse?.tags
                    birthDate = patientProfileResponse?.birthDate
                    region_id = patientProfileResponse?.region_id
                }
            }
        )
        cartView.apply {
            // Runs while the activity's sharingThings is still filled, because that list is
            // cleared only in the activity block below.
            saveAllImagesIntoStorage(consultation)
            dismissLoader()
            showAlert(
                getString(R.string.consultation_offline_sucess),
                getString(R.string.alert),
                true,
                R.drawable.ic_sucsess_alert,
                getString(R.string.ok),
                true
            )
            // Callback may be null, in which case no clear-and-cancel is signalled.
            callback?.onClearAndCancel()
        }
        (cartView.requireActivity() as BaseActivity).apply {
            // After the clear, validateBox and sendUpdateEvent see an empty cart, then backToHome
            // leaves the screen.
            sharingThings.clear()
            validateBox()
            sendUpdateEvent()
            backToHome()
        }
    }
}
