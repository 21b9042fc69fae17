package net.telteria.doctorapp.utils.popoverUtils.dialogsAndViews

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * A coaching step told in a popup; onDismiss runs when it closes, which moves the tour on. The
 * system recreates it (after a rotation or a restore) without its step and onDismiss; that copy
 * closes at once.
 */
class CoachingPopup : DialogFragment() {
    private var homeScreenTags = HomeScreenTags.COACHING
    private var onDismiss: (() -> Unit)? = null

    companion object {
        fun newInstance(
            activity: Activity,
            sharedPreferencesUtils: SharedPreferencesUtils,
            homeScreenTags: HomeScreenTags = HomeScreenTags.COACHING,
            onDismiss: () -> Unit
        ): CoachingPopup = CoachingPopup().also {
            it.homeScreenTags = homeScreenTags
            it.onDismiss = onDismiss
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onDismiss == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = when (homeScreenTags) {
            HomeScreenTags.EDUCATION_BRANDING -> R.string.education_is_your_last_communication_tool
            HomeScreenTags.CONSULTATION -> R.string.we_are_almost_done_now
            else -> R.string.here_is_your_dashboard
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
