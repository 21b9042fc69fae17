package net.telteria.doctorapp.utils.alertUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.notification.OnNotificationClickInterface
import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import java.util.Calendar

/**
 * The app's dialogs: alerts and the loader (the shared AlertDialog and LoadingDialog), the PIN
 * dialog, bottom pickers and the TV log dialogs.
 */
object AlertUtils {

    /**
     * The message is the alert's title (addMessageTitle) or else its text. action1/action2 are the
     * cancel button's label and click, nameForOk/action3 the main button's; a blank label hides
     * its button.
     */
    fun showOrHideAlert(
        context: Context?,
        message: String?,
        addMessageTitle: Boolean,
        showCancel: Boolean = true,
        action1: String?,
        nameForOk: String?,
        action2: () -> Unit,
        action3: () -> Unit,
        description: String? = null,
        drawableForTop: Int? = null,
        ignoreInternetCheck: Boolean = false
    ) {
        AlertDialog.getInstance().show(
            context,
            if (addMessageTitle) message else null,
            if (addMessageTitle) description else message,
            showCancel, action1, nameForOk, action2, action3, drawableForTop
        )
    }

    fun showOrHideLoading(context: Context, show: Boolean) {
        if (show) LoadingDialog.getInstance().show(context) else LoadingDialog.getInstance().dismiss()
    }

    /**
     * The loader shows no percentage; an update call keeps it as it is.
     */
    fun showOrHideLoadingProgress(context: Context, show: Boolean, progress: Int, isUpdate: Boolean = false) {
        if (!isUpdate) showOrHideLoading(context, show)
    }

    fun showOrHidePinCode(
        context: Context?,
        show: Boolean,
        cancellable: Boolean,
        pinCodeTypeEnum: PinCodeTypeEnum,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        activity: LifecycleOwner,
        hasFinger: Boolean,
        isFromSettingsScreen: Boolean = false
    ) {
        if (show) {
            // A screen over the app (the sleep or idle-ads screen) closes with its PIN dialog once
            // the PIN is right; the app's own screen stays.
            PinCodeDialog.instance.show(
                context, cancellable, pinCodeTypeEnum, onDismiss, isFromAdsScreen = context !is BaseActivity,
                isFromSettingsScreen = isFromSettingsScreen, okClick = onConfirm, viewLifecycleOwner = activity
            )
        } else {
            PinCodeDialog.instance.dismiss()
        }
    }

    /**
     * A short message on the activity, in the given color.
     */
    fun alert(activity: Activity, message: String, color: Int) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        toast.view?.setBackgroundColor(activity.resources.getColor(color))
        toast.show()
    }

    fun pickerDataBottom(
        title: String?,
        current: String,
        list: ArrayList<String>,
        activity: Activity,
        pickerSelectedDataInterface: PickerSelectedDataInterface,
        isCancelable: Boolean = true
    ): Dialog {
        val picker = NumberPicker(activity).apply {
            minValue = 0
            maxValue = (list.size - 1).coerceAtLeast(0)
            displayedValues = list.toTypedArray().ifEmpty { null }
            value = list.indexOf(current).coerceAtLeast(0)
            wrapSelectorWheel = false
        }
        return android.app.AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(picker)
            .setCancelable(isCancelable)
            .setPositiveButton(R.string.ok) { _, _ ->
                if (list.isNotEmpty()) pickerSelectedDataInterface.selectedData(list[picker.value])
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Picks a year, from 1900 to this year, and hands it back as its number.
     */
    fun pickerDateBottom(current: String, activity: Activity, pickerSelectedDataInterface: PickerSelectedDataInterface): Dialog? {
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val picker = NumberPicker(activity).apply {
            minValue = 1900
            maxValue = thisYear
            value = current.toIntOrNull()?.coerceIn(1900, thisYear) ?: thisYear
        }
        return android.app.AlertDialog.Builder(activity)
            .setView(picker)
            .setPositiveButton(R.string.ok) { _, _ -> pickerSelectedDataInterface.selectedData(picker.value.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * onAction hears only a language other than the current one; onChosen hears any choice.
     */
    fun moreLanguageDialogBottom(activity: Activity, onAction: OnLanguageActionDialog, currentLanguage: String, onChosen: () -> Unit = {}): Dialog {
        val languages = arrayOf(AppLanguage.ARABIC, AppLanguage.ENGLISH)
        val names = arrayOf(activity.getString(R.string.arabic), activity.getString(R.string.english))
        return android.app.AlertDialog.Builder(activity)
            .setSingleChoiceItems(names, languages.indexOfFirst { it.localValue == currentLanguage }) { dialog, which ->
                dialog.dismiss()
                onChosen()
                if (languages[which].localValue != currentLanguage) onAction.onChangeLanguage(languages[which])
            }
            .create()
    }

    fun notificationMoreOption(
        context: Context,
        notificationData: NotificationData,
        position: Int,
        onNotificationClickInterface: OnNotificationClickInterface
    ): Dialog {
        lateinit var dialog: android.app.AlertDialog
        dialog = android.app.AlertDialog.Builder(context)
            .setItems(arrayOf(context.getString(R.string.view), context.getString(R.string.delete))) { _, which ->
                val view: View = dialog.listView
                if (which == 0) onNotificationClickInterface.onClick(view, position, notificationData)
                else onNotificationClickInterface.onRemove(view, position, notificationData)
            }
            .create()
        return dialog
    }

    fun logDialog(context: Context, message: String): Dialog {
        return android.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .create()
    }

    /**
     * Asks for a statistics type; ok hands it (null when left empty) to onDelete.
     */
    fun deleteStats(context: Context, onDelete: (String?) -> Unit): Dialog {
        val typeText = EditText(context)
        return android.app.AlertDialog.Builder(context)
            .setView(typeText)
            .setPositiveButton(R.string.delete) { _, _ -> onDelete(typeText.text.toString().ifBlank { null }) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    /**
     * Shows the logout log that AppParentController keeps under "LogoutLogLocal".
     */
    fun showLogoutLog(activity: Context, sharedPreferencesUtils: SharedPreferencesUtils): Dialog {
        val dialog = logDialog(activity, sharedPreferencesUtils.getStringValue("LogoutLogLocal", ""))
        dialog.show()
        return dialog
    }
}
