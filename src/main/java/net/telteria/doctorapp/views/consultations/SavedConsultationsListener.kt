/*
 * Handles clicks on saved consultation entries for the consultation screen. The more-options
 * action hides the saved list, hands the chosen template to the host activity for sharing, and
 * after a short delay clicks the fourth option on the view.
 */
package net.telteria.doctorapp.views.consultations

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.response.ConsultationTemplate

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.consultationSaved.OnClickSavedConsultation
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class SavedConsultationsListener(private val consultationView: ConsultationView) :
    OnClickSavedConsultation {
    override fun delete(localConsultation: ConsultationTemplate) {
    }

    /**
     * The loader stays up for the whole 400 ms delay and is dismissed even if the view is gone.
     * The activity cast fails if the host is not a BaseActivity.
     */
    override fun moreOptions(localConsultation: ConsultationTemplate) {
        consultationView.showLoader()
        consultationView.apply {
            requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerCenter).visibility = View.GONE
            (requireActivity() as BaseActivity).sharingThings =
                localConsultation.getSharedModelForSend()
        }
        CoroutineScope(Dispatchers.Main).launch {

            delay(400)

            // The view may have been destroyed during the delay, so the click and badge check run
            // only when it still exists.
            val view = consultationView.view
            if (view != null) {
                view.findViewById<CustomTextView>(R.id.option4Text).callOnClick()
                consultationView.validateBadging()
            }
            consultationView.dismissLoader()
        }
    }

}
