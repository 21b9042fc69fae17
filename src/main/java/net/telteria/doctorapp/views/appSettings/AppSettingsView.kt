/*
 * Builds the settings list in a fixed order and routes each tap by the item's tag. The targets are
 * the system Wi-Fi settings, a language sheet, the PIN dialogs, the saved consultations screen, or
 * a logout confirmation. The PIN row's switch is read from the stored lock flag when the list is
 * built. It is read again after every PIN dialog confirms or closes, so the switch follows what
 * was saved, not what was tapped. PIN_CODE_POSITION ties that refresh to the row's place in the
 * list.
 */
package net.telteria.doctorapp.views.appSettings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.BuildConfig
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AppSettingsViewBinding
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeTypeEnum
import net.telteria.doctorapp.views.consultationSaved.SavedConsultationsView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

/**
 * The app settings of the dashboard's Settings tile: Wi-Fi, language, the PIN code lock (its
 * switch is on while the lock is active), changing the PIN, the saved consultations, and log out.
 */
@ALayoutableView(layoutId = R.layout.app_settings_view)
class AppSettingsView : BaseView(), SettingsRecyclerAdapter.OnRecyclerItemClicked {

    /**
     * Kept so the PIN switch can be refreshed after a dialog. Before viewIsReadyNow has run it is
     * null, and a refresh then does nothing.
     */
    private var adapter: SettingsRecyclerAdapter? = null

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        // Binds to requireView() rather than to the nullable view parameter.
        val binding = AppSettingsViewBinding.bind(requireView())
        binding.titleLayout.setTitle(getString(R.string.app_settings))
        binding.appVersionValue.text = "v${BuildConfig.VERSION_NAME}"
        // The order matters: PINCODE has to stay at index 2 to match PIN_CODE_POSITION, otherwise
        // the refresh updates another row.
        val items = arrayListOf(
            SettingsItem(SettingsScreenTags.WIFI, getString(R.string.chooseWifi), R.drawable.ic_settings),
            SettingsItem(SettingsScreenTags.LANGUAGE, getString(R.string.select_language), R.drawable.ic_settings),
            SettingsItem(
                SettingsScreenTags.PINCODE, getString(R.string.pin_code_lock), R.drawable.ic_settings,
                sharedPreferencesUtils.getIsPinCodeActive()
            ),
            SettingsItem(SettingsScreenTags.CHANGEPINCODE, getString(R.string.change_pin_code), R.drawable.ic_settings),
            SettingsItem(SettingsScreenTags.SAVEDCONSULTATONS, getString(R.string.saved_consultations), R.drawable.ic_settings),
            SettingsItem(SettingsScreenTags.LOGOUT, getString(R.string.logout), R.drawable.ic_settings)
        )
        adapter = SettingsRecyclerAdapter(
            requireContext(), items, this, ConnectApplication.appLocalization, sharedPreferencesUtils
        )
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemsList.adapter = adapter
    }

    override fun onSettingsItemClicked(module: SettingsItem?, position: Int, view: View?) {
        // A null item or a tag not listed below does nothing.
        when (module?.tag) {
            SettingsScreenTags.WIFI -> startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            SettingsScreenTags.LANGUAGE ->
                AlertUtils.moreLanguageDialogBottom(requireActivity(), object : OnLanguageActionDialog {
                    // The new language goes to the hosting activity, which the cast requires to be
                    // a BaseActivity.
                    override fun onChangeLanguage(lang: AppLanguage) {
                        (requireActivity() as BaseActivity).onLanguageChange(lang)
                    }
                }, ConnectApplication.appLocalization.localValue).show()
            // With the lock active the dialog asks for the PIN to switch it off, else it asks for a
            // new PIN to switch it on.
            SettingsScreenTags.PINCODE -> if (sharedPreferencesUtils.getIsPinCodeActive()) {
                // The flag is written only when the PIN dialog confirms. After a cancel it stays
                // as it was, and the switch is reset from it.
                showPinCode(PinCodeTypeEnum.DEACTIVATEDPINCODE) { sharedPreferencesUtils.savePinCodeCodeActivate(false) }
            } else {
                showPinCode(PinCodeTypeEnum.ADDPINCODE) { sharedPreferencesUtils.savePinCodeCodeActivate(true) }
            }
            // With no stored PIN there is nothing to change, so the dialog asks for a new one.
            // This branch never writes the lock flag itself.
            SettingsScreenTags.CHANGEPINCODE -> showPinCode(
                if (sharedPreferencesUtils.getPinCode().isNotEmpty()) PinCodeTypeEnum.CHANGEPINCODE
                else PinCodeTypeEnum.ADDPINCODE
            )
            SettingsScreenTags.SAVEDCONSULTATONS ->
                (requireActivity() as BaseActivity).addFullScreenFragment(SavedConsultationsView(), Bundle())
            // Logout runs only from the OK button. The host has to be both an AppParentController
            // and a BaseActivity.
            SettingsScreenTags.LOGOUT ->
                AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.logout))
                    .setMessage(getString(R.string.would_you_like_to_logout))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        (requireActivity() as AppParentController).onLogout(
                            (requireActivity() as BaseActivity).manager, "AppSettingsView"
                        )
                    }.show()
            else -> {}
        }
    }

    /**
     * Both callbacks end with refreshPinCodeSwitch, so the row shows the stored state however the
     * dialog closes. onConfirm runs first, so the refresh reads the newly saved flag.
     */
    private fun showPinCode(pinCodeTypeEnum: PinCodeTypeEnum, onConfirm: () -> Unit = {}) {
        AlertUtils.showOrHidePinCode(
            context = requireContext(),
            show = true,
            cancellable = true,
            pinCodeTypeEnum = pinCodeTypeEnum,
            onConfirm = { onConfirm(); refreshPinCodeSwitch() },
            onDismiss = { refreshPinCodeSwitch() },
            activity = viewLifecycleOwner,
            hasFinger = false,
            isFromSettingsScreen = true
        )
    }

    private fun refreshPinCodeSwitch() {
        // Reads the stored flag instead of toggling the row, so repeated calls give the same
        // result.
        adapter?.updateCheckBox(sharedPreferencesUtils.getIsPinCodeActive(), PIN_CODE_POSITION)
    }

    companion object {
        /**
         * Index of the PINCODE item in the list built in viewIsReadyNow.
         */
        private const val PIN_CODE_POSITION = 2
    }
}
