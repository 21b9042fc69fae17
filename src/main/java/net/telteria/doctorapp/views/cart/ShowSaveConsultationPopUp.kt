/*
 * Opens the add-saved-consultation dialog with the given arguments, after dismissing the loader
 * and waiting 500 ms.
 */
package net.telteria.doctorapp.views.cart

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.telteria.doctorapp.views.consultationSaved.AddSavedConsultationView

fun CartView.showSaveConsultationPopUp(bundle: Bundle) {
    lifecycleScope.launch {
        AddSavedConsultationView().apply {
            arguments = bundle
        }.also { view ->
            dismissLoader()
            // show runs only if the dialog is neither added nor visible both before and after the
            // pause.
            if (!view.isAdded && !view.isVisible) {
                delay(500)
                if (!view.isAdded && !view.isVisible) {
                    view.show(childFragmentManager, "ADD_SAVED_CONSULTATION_DIALOG")
                }
            }
        }
    }
}
