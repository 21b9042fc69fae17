/*
 * Lets the user pick one of the devices fetched by DeviceDetailsViewModel, edit its name,
 * description and serial number, and send them back as a patch, then saves the device id and
 * closes with RESULT_OK. onCreate applies the saved language, shows the user's name and photo,
 * registers the observers and asks for the device list. Each list result goes through
 * fillDevicesList, which fills the spinner and restores the device whose id is saved under
 * "device_id_key". The connect button runs patchTheDetailsAndSaveTheDevice, and the
 * patchDeviceDetails observer finishes the screen on success. selectedItem, allDevicesItems and
 * currentConnectedDeviceId are shared between these steps, and the system back button is ignored.
 */
package net.telteria.doctorapp.views.devicesController

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_device_details_layout.*

import telteria.apps.services.models.deviceModels.DevicesEmbedded
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.models.deviceModels.TelteriaDevicesList
import telteria.apps.services.retrofit.model.Status

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SessionExpiryEvent
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.MyContextWrapper
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.localizationUtils.AppLocalizationHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeviceDetailsActivity : AppParentController(), View.OnClickListener {

    /**
     * Set true by animatIcon and never set back to false here, so after the first refresh every
     * non-loading list result clears the refresh icon's animation.
     */
    var isRefresh =  false
    /**
     * The device being edited and patched. It is set when the saved device is found in the list or
     * when a spinner row other than 0 is chosen; while it is null, connect only shakes the
     * spinner.
     */
    var selectedItem:TelteriaDevice? = null
    /**
     * Replaced by each successful list result, then given a placeholder at index 0 so that spinner
     * positions index straight into this list.
     */
    var allDevicesItems: ArrayList<TelteriaDevice> = ArrayList()
    val screenTag = "#Devices #SetUpDevice"
    /**
     * Empty means no saved device; otherwise fillDevicesList parses it as an Int and compares it
     * with each device id.
     */
    private var currentConnectedDeviceId : String = ""

    /**
     * Stores the language in ConnectApplication.appLocalization, which attachBaseContext and
     * bindViews read later; it is called before super.onCreate so the locale is set before the
     * layout is inflated.
     */
    private fun handleLanguageChangeProcess() {
        val language = sharedPreferencesUtils.getCurrentAppLanguage()
        AppLocalizationHelper.setAppLocale(this, language)
        ConnectApplication.appLocalization = language
    }

    override fun attachBaseContext(newBase: Context) {
        try {
            // Wraps the base context in the stored locale; attachBaseContext runs before onCreate,
            // so this uses the value saved by an earlier screen.
            super.attachBaseContext(MyContextWrapper.wrap(newBase, ConnectApplication.appLocalization.localValue))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check avoids registering twice, which EventBus rejects with an
            // exception.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Registration lasts only from onStart to onStop, so session expiry events are delivered
        // only while the screen is visible.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        handleLanguageChangeProcess()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_details_layout)
        initViews()
        bindViews()
        initObservers()
        // The observers are attached before the list is requested, so the result has a receiver
        // when it arrives.
        bindDevicesList()
        notFound.setOnClickListener {
            Toast.makeText(this,getString(R.string.dataNotFound), Toast.LENGTH_LONG).show()
        }
        // fillDevicesList reads currentConnectedDeviceId, so it must be loaded here before the
        // list result is handled.
        initConnectedProcess()
        onClickRefreshIcon()
        implementBackPressPattern()
    }

    private fun initConnectedProcess() {
        currentConnectedDeviceId = sharedPreferencesUtils.getStringValue("device_id_key","")
        if(currentConnectedDeviceId.isNotEmpty()){
            // For example, a saved id "12" shows the connectedTo text followed by ": 12".
            connectedToDevice.text = getString(R.string.connectedTo) + ": $currentConnectedDeviceId"
        }else{
            connectedToDevice.text = getString(R.string.notConnectedMessage)
        }
    }

    private val viewModel: DeviceDetailsViewModel by lazy { getViewModel() }

    private fun initObservers() {
        viewModel.allDevicesResult.observe(this, ViewObserver({
            // Stops the refresh icon spinning once the request has ended, whether it succeeded or
            // failed.
            if (isRefresh && it.status != Status.LOADING) refreshData.clearAnimation()
            when (it.status) {
                Status.LOADING -> AlertUtils.showOrHideLoading(this, true)
                Status.ERROR -> {
                    AlertUtils.showOrHideLoading(this, false)
                    // The retry action asks for the whole list again.
                    onError(it.error, it.message, false) { bindDevicesList() }
                }
                Status.SUCCESS -> {
                    AlertUtils.showOrHideLoading(this, false)
                    // The raw device list is wrapped in TelteriaDevicesList so that
                    // fillDevicesList can make its null checks on the nested fields.
                    fillDevicesList(TelteriaDevicesList().apply {
                        embeddedDevicesList = DevicesEmbedded().apply { deviceList = it.data }
                    })
                }
            }
        }))
        viewModel.patchDeviceDetails.observe(this, ViewObserver({
            when (it.status) {
                Status.LOADING -> AlertUtils.showOrHideLoading(this, true)
                Status.ERROR -> {
                    AlertUtils.showOrHideLoading(this, false)
                    // The retry action re-validates the fields and sends the patch again with the
                    // current selectedItem.
                    onError(it.error, it.message, false) { patchTheDetailsAndSaveTheDevice() }
                }
                Status.SUCCESS -> {
                    // The saved id is what initConnectedProcess reads the next time this screen
                    // opens.
                    sharedPreferencesUtils.putStringValue("device_id_key",it.data!!.id.toString())
                    sharedPreferencesUtils.putStringValue("device_details_setup_required_status","device_status_added")
                    AlertUtils.showOrHideLoading(this, false)
                    val message = getString(R.string.deviceConnectedSuccessfully)
                    val buttonText = getString(R.string.ok)
                    // The final callback runs deviceConntected, so the screen closes only after
                    // the success alert has been acknowledged.
                    AlertUtils.showOrHideAlert(this, message
                        , true, false, null
                        , buttonText, { }
                        , { deviceConntected() }
                        , drawableForTop = R.drawable.ic_sucsess_alert)
                }
            }
        }))
    }

    /**
     * Returns RESULT_OK to the caller, turns kiosk mode off through the parent class and closes
     * with a fade and slide transition.
     */
    internal fun deviceConntected() {
        setResult(Activity.RESULT_OK)
        enableKioskMode(false)
        finish()
        overridePendingTransition(R.anim.abc_fade_in, R.anim.left_out)
    }

    internal fun bindDevicesList() { viewModel.getPocDevices() }
    /**
     * Clears the three edit fields and reloads the list; selectedItem keeps its old value until a
     * new result or spinner choice replaces it.
     */
    private fun onClickRefreshIcon() { refreshData.setOnClickListener({
        animatIcon()
        etDeviceName.text.clear()
        etDescription.text.clear()
        etSerialNumber.text.clear()
        bindDevicesList()
    }) }

    /**
     * Start of the current 20-second tap window; a tap after the window has passed starts a new
     * one.
     */
    private lateinit var firstClickTime : Calendar
    private var numberOfClickOnTheLogo: Int = 0

    // tapping the logo repeatedly within 20 seconds closes the screen
    private fun implementBackPressPattern() {
        firstClickTime = Calendar.getInstance()
        // If the layout has no telteria_logo view, no listener is set and this exit pattern is
        // unavailable.
        if(telteria_logo != null){
            telteria_logo.setOnClickListener{
                val eventTime = Calendar.getInstance()
                val doubleBackToExitPressedOnce = eventTime.timeInMillis
                // Trace: the tap that opens a window sets the count to 1, taps 2 to 5 raise it to
                // 5, tap 6 shows the toast and raises it to 6, and tap 7 shows the toast and
                // closes the screen. Taps that begin within 20 seconds of onCreate start from 0
                // and also close on the seventh.
                if (doubleBackToExitPressedOnce - firstClickTime.timeInMillis > 20 * 1000L) {
                    firstClickTime = Calendar.getInstance()
                    firstClickTime.timeInMillis = eventTime.timeInMillis
                    numberOfClickOnTheLogo = 1
                } else {
                    if(numberOfClickOnTheLogo > 4){
                        Toast.makeText(this, "2 more times to close the screen", Toast.LENGTH_SHORT).show()
                    }
                    if (numberOfClickOnTheLogo > 5) { closeApp() } else {numberOfClickOnTheLogo += 1 }
                }
            }
        }
    }

    private fun closeApp() {
        enableKioskMode(false)
        finish()
    }

    private fun fillDevicesList(listObject: TelteriaDevicesList) {
        // A null list and an empty list both end with a toast and the notFound view shown.
        if (listObject.embeddedDevicesList?.deviceList != null) {
            allDevicesItems = listObject.embeddedDevicesList?.deviceList!!
            if (allDevicesItems.isNotEmpty()) {
                notFound.visibility = View.GONE
                // build the device labels and restore the details of the connected device
                val namesArrayList = ArrayList<String>()
                for (obj in allDevicesItems) {
                    // Rebuilds selectedItem and the edit fields from the fresh list when the saved
                    // id matches a device, so values left from a previous load are overwritten.
                    if(currentConnectedDeviceId.isNotEmpty()){
                        if(obj.id == currentConnectedDeviceId.toInt()){
                            selectedItem = obj
                            etSerialNumber.setText(obj.serialNumber)
                            etDeviceName.setText(obj.name)
                            etDescription.setText(obj.description)
                        }
                    }
                    val model = "${obj.id}: ${obj.name}"
                    namesArrayList.add(model)
                }
                // A placeholder with only a prompt name is put at index 0, moving every real
                // device down one position.
                val firstEmptyDevice = TelteriaDevice()
                firstEmptyDevice.name = getString(R.string.please_select_a_device_to_connect)
                allDevicesItems.add(0,firstEmptyDevice)
                devicesSpinner.adapter = DevicesSpinnerAdapter(this, R.layout.spinner_cell_layout, allDevicesItems)
                // For example, with the list [placeholder, id 3, id 7] and "7" saved, the spinner
                // opens on position 2.
                devicesSpinner.setSelection(allDevicesItems.indexOf(selectedItem))
                devicesSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // Position 0 is the placeholder, so choosing it leaves selectedItem and
                        // the fields unchanged.
                        if(allDevicesItems[position] != null && position != 0){
                            selectedItem = allDevicesItems[position]
                            etDeviceName.setText(selectedItem!!.name)
                            etDescription.setText(selectedItem!!.description)
                            etSerialNumber.setText(selectedItem!!.serialNumber)
                        }
                    }
                    override fun onNothingSelected(p0: AdapterView<*>?) {}
                }
            } else {
                // show message if there is no items
                Toast.makeText(this,getString(R.string.dataNotFound), Toast.LENGTH_LONG).show()
                notFound.visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(this, getString(R.string.dataNotFound), Toast.LENGTH_LONG).show()
            notFound.visibility = View.VISIBLE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        // getFullName takes the current localization, so the name shown follows the language set
        // in onCreate.
        val auth = sharedPreferencesUtils.getUser()
        user_profile_photo.visibility = View.VISIBLE
        loadTheImage(profileImageUrl = auth.getProfileImageUrl())
        firstNameTextView.text = auth.getFullName(ConnectApplication.appLocalization)
    }

    private fun initViews() {
        connect.setOnClickListener(this)
    }

    private fun loadTheImage(profileImageUrl: String?) {
        // Glide loads the photo in the background and then places it in user_profile_photo.
        Glide.with(baseContext).load(profileImageUrl)
            .into(user_profile_photo)
    }

    private fun animatIcon(){
        // One full turn about the icon's centre every 2 seconds, repeated until the list observer
        // clears the animation.
        val rotate = RotateAnimation(
            0F, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 2000
        refreshData.animation = rotate
        refreshData.animate()
        isRefresh = true
    }

    override fun onClick(view: View?) {
        when(view){
            connect ->{ patchTheDetailsAndSaveTheDevice() }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so a tap shakes only one view: the
     * spinner first, then name, description and serial number. Fields are trimmed, so input of
     * only spaces counts as empty.
     */
    internal fun patchTheDetailsAndSaveTheDevice() {
            val deviceName = etDeviceName.text.toString().trim()
            val description = etDescription.text.toString().trim()
            val serialNumber = etSerialNumber.text.toString().trim()
            when {
                selectedItem == null -> { YoYo.with(Techniques.Shake).duration(200).playOn(devicesSpinner)}
                deviceName.isEmpty() ->{ if(deviceName.isEmpty()) YoYo.with(Techniques.Shake).duration(200).playOn(etDeviceName)  }
                description.isEmpty() ->{ if(description.isEmpty()) YoYo.with(Techniques.Shake).duration(200).playOn(etDescription) }
                serialNumber.isEmpty() ->{ if(serialNumber.isEmpty()) YoYo.with(Techniques.Shake).duration(200).playOn(etSerialNumber)
                }
                else -> {
                    // The edits are written into the selected list object itself before it is
                    // sent; the result comes back through the patchDeviceDetails observer.
                    selectedItem!!.name = deviceName
                    selectedItem!!.description = description
                    selectedItem!!.serialNumber = serialNumber
                    val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                    viewModel.patchDeviceUpdate(pInfo = packageInfo, selectedDevice = selectedItem!!, context = this)
                }
            }
    }
    /**
     * The body is empty and super is not called, so back does nothing; the screen closes only
     * after a successful connect, through the logo tap pattern or on session expiry.
     */
    override fun onBackPressed() {

    }
    /**
     * Delivered on the main thread, and only while registered between onStart and onStop; the
     * event closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: SessionExpiryEvent) {
        Log.d("#RealTime", "#Device Activity #SessionExpiryEvent (AppParentController) ")
        finish()
    }
}
