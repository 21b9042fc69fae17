/*
 * Sends the cart to one patient while offline, choosing among several paths inside a
 * lifecycle-bound coroutine. A new patient goes straight to an offline alert whose action creates
 * that patient. An existing patient is looked up by phone. If found, they go either to a language
 * popup or to the offline alert. If not found, the create-patient dialog opens, pre-filled with
 * the typed number and country code.
 */
package net.telteria.doctorapp.views.cart

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.doctorApp.R
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse

import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientView2

fun CartView.sendToOnePatientOffline(
    isNewPatient: Boolean,
    phoneNumber: String?,
    defaultLanguage: String?,
    patientName: String?,
    patientProfileResponse: PatientProfileResponse?
) {
    // The coroutine is tied to the CartView lifecycle, so the delays and dialogs stop if the view
    // is destroyed.
    lifecycleScope.launch {
        if (isNewPatient) {
            showLoader()
            // The one-second pause keeps the loader on screen before the alert; the action passed
            // to the alert dismisses the loader.
            delay(1000)
            showOfflineAlert(
                OfflinePatientAlertAction(
                    this@sendToOnePatientOffline,
                    patientName,
                    phoneNumber,
                    defaultLanguage,
                    patientProfileResponse
                )
            )

        } else {
            showLoader()
            delay(1000)
            // A null phone number is searched as an empty string.
            viewModel.searchForPatientOffline(phoneNumber.orEmpty())?.let { user ->
                if (patientDefaultLanguage.isNullOrEmpty() ||
                    patientDefaultLanguage == "*"
                ) {
                    // The language popup is shown only if the cart, the stored user and the caller
                    // all lack a usable language, where "*" counts as no language. user.phone must
                    // be non-null here.
                    if ((user.language.isNullOrEmpty() ||
                                user.language == "*") && defaultLanguage == null
                    ) {
                        showUpdatePatientLanguagePopup(
                            user.phone!!,
                            user.id.toString(),
                            "${user.firstName} ${user.lastName}"

                        )
                        return@let
                    }
                }
                // Reached when a language is available from the cart, the stored user or the
                // caller.
                showOfflineAlert(
                    OfflineConsultationAction(
                        this@sendToOnePatientOffline,
                        user,
                        patientProfileResponse,
                        defaultLanguage
                    )
                )
            } ?: run {
                // These keys are read by CreatePatientView2; the new-user flag is always true, and
                // the offline flag follows ConsultationView.isOfflineMode.
                val bundle = Bundle().apply {
                    putString(
                        "selected_mobile_number",
                        view?.findViewById<CustomEditText>(R.id.patientMobileNumber)?.text.toString()
                    )
                    putString(
                        "selected_country_code",
                        selectedCountryCode
                    )
                    putBoolean(
                        "show_message_for_add_paitent", false
                    )
                    putBoolean(
                        "offline_mode", ConsultationView.isOfflineMode
                    )
                    putBoolean(
                        "is_new_created_user", true
                    )
                }
                CreatePatientView2().apply {
                    arguments = bundle
                }.also { view ->
                    dismissLoader()
                    // The added and visible check is repeated after the 500 ms pause, so show is
                    // called only if the dialog is still not attached.
                    if (!view.isAdded && !view.isVisible) {
                        delay(500)
                        if (!view.isAdded && !view.isVisible) {
                            view.show(
                                childFragmentManager,
                                "ADD_PATIENT_DIALOG"
                            )
                        }
                    }
                }
            }
        }
    }

}
