/*
 * Saves the current shared items as an offline consultation for one patient, then finishes the
 * cart flow after a short pause. Invoking it shows the loader, builds the patient and consultation
 * records, and hands them to the cart view for image storage. It then launches a main-thread
 * coroutine that, one second later, shows a success alert, clears the activity's sharing list and
 * returns home. A statistics event describing the send is recorded right away, without waiting for
 * the coroutine.
 */
package net.telteria.doctorapp.views.cart

import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity

internal class CartViewBindViewAction(
    private val cartView: CartView,
    private val patientId: String,
    private val patientName: String,
    private val patientNumber: String,
    private val defLang:String
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        // Sending the consultation data ....
        cartView.showLoader()
        // patientId must be numeric text; toInt throws NumberFormatException otherwise, before the
        // consultation is built.
        val user = PatientUser(
            id = patientId.toInt(),
            fullName = patientName,
            phone = patientNumber,
        )
        // Each invocation gets a fresh random UUID as the consultation id, so repeated sends
        // produce distinct ids.
        val consultation = LocalConsultation(
            consultationId = UUID.randomUUID().toString(),
            creationDate = Calendar.getInstance().time.let {
                // The pattern gives year/month/day separated by slashes; the fixed English locale
                // keeps the text from varying with the device's language.
                SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(
                    it
                )
            },
            sharingThings = (cartView.requireActivity() as BaseActivity).sharingThings,
            patientUser = user,
        )

        // Called before the delayed block clears the activity's sharingThings, which was passed
        // into the consultation.
        cartView.saveAllImagesIntoStorage(consultation)
        // Runs one second later on the main thread; the activity is taken now, and the alert is
        // shown only while the fragment is still attached.
        val activity = cartView.requireActivity() as BaseActivity
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            if (cartView.isAdded) {
                cartView.dismissLoader()
                cartView.getString(R.string.alert).let {
                    cartView.showAlert(
                        cartView.getString(R.string.consultation_offline_sucess),
                        it,
                        true,
                        R.drawable.ic_sucsess_alert,
                        cartView.getString(R.string.ok),
                        true
                    )
                }
            }
            // These cleanup steps sit outside the isAdded check, so they run even if the fragment
            // was detached during the delay.
            cartView.callback?.onClearAndCancel()
            activity.sharingThings.clear()
            activity.validateBox()
            activity.sendUpdateEvent()
            activity.backToHome()
        }

        //Track
        val screensName = StatisticsScreenTypeEnum.SendCartToUserScreen.screenName
        val action = StatisticsActionEnum.SendCartToUser.actionName
        // launch returns at once, so this event is sent before the delayed alert and cleanup; the
        // Bundle fields are flattened to a JSON string by toJsonString.
        val json = Bundle().apply {
            putString("actionDate", CustomTimeUtils.currentDate)
            putString("isCampaign", cartView.isCampaign.toString())
            putString("isConsultation", cartView.isConsultation.toString())
            putString("mobileNumber", patientNumber)
            putString("name", patientName)
            putSerializable("language", defLang)
        }.toJsonString()
        cartView.addStatistics(
            StatisticsData(
                screenType = screensName,
                actionType = action,
                data = json
            )
        )
    }


}
