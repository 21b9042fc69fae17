/*
 * Creates a new patient from the cart's entered data and stores an offline consultation for them,
 * for the new-patient path where no stored record exists. The shape of the patient depends on the
 * view's extended-data setting. After the patient is built, the steps match the existing-patient
 * action. The images are saved, the loader is dismissed and a success alert is shown. The shared
 * items are then cleared and the activity is sent home.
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

internal class OfflinePatientAlertAction(
    private val cartView: CartView,
    private val patientName: String?,
    private val phoneNumber: String?,
    private val defaultLanguage: String?,
    private val patientProfileResponse: PatientProfileResponse?
) : () -> Unit {

    override fun invoke() {
        // defaultLanguage is asserted non-null in both branches and again in the consultation, so
        // a null language throws before anything is saved.
        val patient = if (cartView.extendedPatientDataType == ExtendPatentType.NO) {
            // The patient name fills both name slots that follow the first five fields
            PatientUser(
                null, null, null, null, null,
                patientName,
                patientName,
                null, null,
                phoneNumber,
                defaultLanguage!!
            )
        } else {
            // With extended data on, the typed patientName is not used; the names come only from
            // the profile response, and each is null when that response is null.
            PatientUser(
                phone = phoneNumber,
                firstName = patientProfileResponse?.firstName,
                lastName = patientProfileResponse?.lastName,
                language = defaultLanguage!!,
                tags = patientProfileResponse?.tags,
                region_id = patientProfileResponse?.region_id,
                birthDate = patientProfileResponse?.birthDate,
                contentClasses = patientProfileResponse?.contentClasses
            )
        }
        // The creation date uses the pattern four-digit year, two-digit month and two-digit day
        // with slashes, with English digits whatever the device locale.
        val consultation = LocalConsultation(
            consultationId = UUID.randomUUID().toString(),
            defaultLang = defaultLanguage!!,
            creationDate = SimpleDateFormat(
                "yyyy/MM/dd",
                Locale.ENGLISH
            ).format(Calendar.getInstance().time),
            sharingThings = (cartView.requireActivity() as BaseActivity)
                .sharingThings,
            patientUser = patient
        )
        // The success alert is shown before the callback and the activity reset, so it appears
        // even as the screen navigates home.
        cartView.apply {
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
            callback?.onClearAndCancel()
        }
        (cartView.requireActivity() as BaseActivity).apply {
            // Clearing comes only after the consultation has been saved with these items.
            sharingThings.clear()
            validateBox()
            sendUpdateEvent()
            backToHome()
        }
    }
}
