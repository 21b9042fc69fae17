/*
 * Shows a notification's title in the app's language, with two buttons. Each button reports its
 * result before dismissing the popup. The companion sets the notification and the callback
 * directly on a new instance.
 */
package net.telteria.doctorapp.views.adsController.summary

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.databinding.NotificationSummaryPopupLayoutBinding
import net.telteria.doctorapp.views.notification.NotificationViewModel

/**
 * The summary of a screen-saver notification: its title, an action button and a close button.
 * onResult gets true when the action is chosen, false when the popup is closed.
 */
class NotificationSummaryPopup : DialogFragment() {
    /**
     * Both are kept in fields rather than in the fragment arguments. An instance the system
     * recreates therefore starts with a null notification and the empty default callback.
     */
    private var notificationData: NotificationData? = null
    private var onResult: (Boolean) -> Unit = {}

    companion object {
        fun newInstance(
            activity: Activity,
            sharedPreferencesUtils: SharedPreferencesUtils,
            notificationData: NotificationData,
            notificationViewModel: NotificationViewModel,
            onResult: (Boolean) -> Unit
        ) = NotificationSummaryPopup().apply {
            this.notificationData = notificationData
            this.onResult = onResult
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationSummaryPopupLayoutBinding.inflate(inflater, container, false)
        // A null anywhere along data and body gives a null title, which the TextView shows as
        // empty.
        binding.title.text = notificationData?.data?.body?.getTitle(ConnectApplication.appLocalization)
        binding.actionButton.setOnClickListener {
            // The callback runs before dismiss, while the popup is still attached.
            onResult(true)
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onResult(false)
            dismiss()
        }
        return binding.root
    }
}
