/*
 * Shows and edits the signed-in user's profile: names, email, phone with country picker, avatar
 * and app language. The view model's two LiveData results drive the screen: the profile fetch
 * refills the fields, and a successful edit triggers a remote refetch and closes the screen.
 * Avatar images come in through EventBus subscriptions, either from the camera screen this view
 * opens or as a MediaContent, and each one is submitted at once through the same validation and
 * update path as the submit button. The user is held in currentUser and re-read from shared
 * preferences whenever a profile result or ProfileUpdatedEvent arrives. Statistics events are
 * recorded for opening the screen, changing language and updating the profile.
 */
package net.telteria.doctorapp.views.profile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import java.io.File

import kotlinx.android.synthetic.main.profile_view.*

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.TranslationUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ValidationUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.cameraUtils.CameraHelper
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.galleryOrFlash.MediaContent
import net.telteria.doctorapp.views.imageCapture.ImageCaptureView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

//All Intent ResultCallBack
private const val PERMISSIONS_REQUEST_CODE = 10
/**
 * Only the camera is requested; hasPermissions needs every entry here to be granted, so adding a
 * permission also gates the camera on it.
 */
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

/**
 * The layout comes from the annotation, so the synthetic view properties used below refer to views
 * in profile_view.
 */
@ALayoutableView(layoutId = R.layout.profile_view)
class ProfileView : BaseView() {

    // Drawable built from the most recently picked image; initData uses it as the Glide
    // placeholder, so the local picture stays visible while the remote image loads instead of the
    // default doctor picture.
    private var localDrawable: Drawable? = null
    // Read once when the fragment is created; it is replaced on a successful profile fetch and on
    // every ProfileUpdatedEvent, before initData reads it.
    private var currentUser = sharedPreferencesUtils.getUser()
    private val profileViewModel by viewModel<ProfileViewModel>()

    // File path of the last picked or captured avatar; it stays null until an image event arrives
    // and is then sent with every later profile update.
    var updateImageProfile: String? = null

    // Observers are attached before the first fetch, so the result of getUserProfile fills the
    // fields through initObservers and initData.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Do some initialization stuff
        init()
        initObservers()

        // If build variant is Qa, show the send statistics button
        if (EnvironmentUtils.isQaRelease()) {
            sendStats.visibility = View.VISIBLE
        } else {
            sendStats.visibility = View.GONE
        }

        // The picker never offers the excluded code, and if that code is still the selected one,
        // auto-detection is turned off and ps becomes the default.
        phone_picker_view.setExcludedCountries("il")

        if (phone_picker_view.selectedCountryNameCode.equals("il", ignoreCase = true)
        ) {
            phone_picker_view.setAutoDetectedCountry(false)
            phone_picker_view.setDefaultCountryUsingNameCode("ps")
        }

        // The first load may use both local and remote data, while a pull to refresh asks only for
        // remote data.
        profileViewModel.getUserProfile(dataSourceType = DataSourceType.Both)
        refreshLayout.setEnabled(true)
        refreshLayout.setOnRefreshListener {
            profileViewModel.getUserProfile(dataSourceType = DataSourceType.Remote)
        }

        enableTheHint()
    }

    // Records the screen-open statistic, then sets up field types, click handlers and validators;
    // it must run after the view exists because it touches the synthetic views.
    fun init() {
        // Add statistics
        val screenName = StatisticsScreenTypeEnum.MyProfileScreen.screenName
        val actionName = StatisticsActionEnum.OpenScreen.actionName
        val propertiesMap = Bundle()
        // Properties
        propertiesMap.putString("actionDate",CustomTimeUtils.currentDate)
        // The Bundle is only used as a key/value holder that gets serialised into the statistics
        // payload string.
        val properties = propertiesMap.toJsonString()

        val statisticsData = StatisticsData(
            screenType = screenName,
            actionType = actionName,
            data = properties
        )
        // Add the statistics
        addStatistics(statisticsData)

        setUserLanguage()

        // All four fields are editable here, and their input types are set in the lines that
        // follow.
        et_full_name_en.editText.isEnabled = true

        et_full_name_ar.editText.isEnabled = true

        email.editText.isEnabled = true

        phone.editText.isEnabled = true

        et_full_name_en.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

        et_full_name_ar.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

        email.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        phone.editText.inputType = InputType.TYPE_CLASS_PHONE

        submit.setOnClickListener {
            updatePocProfile()
        }
        change_avatar.setOnClickListener {
            checkCameraPermissionOrOpenCamera()
        }

        picture_holder.setOnClickListener {
            checkCameraPermissionOrOpenCamera()
        }

        // The message is chosen once, from whatever the email field holds at this moment; for
        // example, an empty field at init gives email_cant_be_empty for every later validation
        // error.
        val messageBlank =
            if (email.editText.text?.isEmpty() == false)
                requireContext().getString(R.string.emailAddressIsWrong)
            else
                requireContext().getString(R.string.email_cant_be_empty)

        // The listener only forwards errors to the field itself, and only while the fragment is
        // visible and attached, so callbacks that fire after the view is hidden or detached change
        // nothing.
        email.validate(
            messageBlank,
            "email",
            true,
            object :
                CustomEditTextWithErrorIcon.OnFocusChangeListenerInterFace {
                override fun setError(msg: String, errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        email.setError(msg)
                    }
                }

                override fun removeError(errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        email.removeError()
                    }
                }
            })

        // This assignment comes after the one above, so the phone field ends up accepting plain
        // numbers rather than the phone input class.
        phone.editText?.inputType = InputType.TYPE_CLASS_NUMBER

        // As with email, the choice depends on the field's text at init time, not at validation
        // time.
        val messageBlankPhone = if (phone.editText?.text.isNullOrEmpty())
            getString(R.string.mobile_cant_be_empty)
        else
            getString(R.string.mobileNumberInvalid2)

        phone.validate(
            messageBlankPhone,
            "phone",
            true,
            object :
                CustomEditTextWithErrorIcon.OnFocusChangeListenerInterFace {
                override fun setError(msg: String, errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        phone.setError(msg)
                    }
                }

                override fun removeError(errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        phone.removeError()
                    }
                }
            })

        // Both name fields share the same message and the same name validation key.
        val nameMessageError = getString(R.string.nameMessageError)

        et_full_name_en.validate(
            nameMessageError,
            "name",
            true,
            object :
                CustomEditTextWithErrorIcon.OnFocusChangeListenerInterFace {
                override fun setError(msg: String, errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        et_full_name_en.setError(msg)
                    }
                }

                override fun removeError(errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        et_full_name_en.removeError()
                    }
                }
            })


        et_full_name_ar.validate(
            nameMessageError,
            "name",
            true,
            object :
                CustomEditTextWithErrorIcon.OnFocusChangeListenerInterFace {
                override fun setError(msg: String, errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        et_full_name_ar.setError(msg)
                    }
                }

                override fun removeError(errorImageView: ImageView?) {
                    if (isVisible && isAdded) {
                        et_full_name_ar.removeError()
                    }
                }
            })

        // Start statistics worker if the test environment
        sendStats.setOnClickListener {
            // Run the job worker
            StatisticsJobWorker.startTheJobWorker(requireContext())
        }
    }

    // True only when every entry of PERMISSIONS_REQUIRED is granted in the given context.
    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    // Requesting permissions on the fragment sends the answer back to onRequestPermissionsResult
    // below, which calls this method again.
    private fun checkCameraPermissionOrOpenCamera() {
        // If any permission wasn't granted, request it
        if (!hasPermissions(requireContext())) {
            requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
        } else {
            openCameraScreen()
        }
    }

    // Only the first grant result is checked, which matches the single camera permission; on a
    // grant the check runs again and now opens the camera.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermissionOrOpenCamera()
            } else {
                Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Picks a camera through CameraHelper and opens ImageCaptureView full screen with its id, size
    // and fps in the bundle; a null fit shows the not-found toast, and devices below API 23 get
    // the not-supported toast.
    private fun openCameraScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraManager =
                requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val param = CameraHelper.getBestCameraFit(cameraManager)
            param?.let {
                val fragment = ImageCaptureView()
                val bundle = Bundle().apply {
                    // ImageCaptureView reads its camera settings from these keys, so the key
                    // strings must stay as they are.
                    putString("camera_params_CAMERA_ID", it.cameraId)
                    putInt("camera_params_HEIGHT", it.size.height)
                    putInt("camera_params_WIDTH", it.size.width)
                    putInt("camera_params_FPS", it.fps)
                }
                (context as BaseActivity).addFullScreenFragment(fragment, bundle)
            } ?: Toast.makeText(context, "Camera not found.", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Camera not supported.", Toast.LENGTH_LONG).show()
        }
    }

    // The label shows English only when the locale value is exactly en; any other value shows
    // Arabic.
    private fun setUserLanguage() {
        if (ConnectApplication.appLocalization.localValue == "en") {
            languageValue?.text = getString(R.string.english)
        } else {
            languageValue?.text = getString(R.string.arabic)
        }

        // Changing the language based on user click
        change_language?.setOnClickListener {
            // Both the change_language row and the value label open the same bottom dialog with
            // the current locale preselected, and their callbacks do the same work.
            AlertUtils.moreLanguageDialogBottom(requireActivity(), object :
                OnLanguageActionDialog {
                override fun onChangeLanguage(lang: AppLanguage) {

                    // Add statistics
                    val screenName = StatisticsScreenTypeEnum.MyProfileScreen.screenName
                    val actionName = StatisticsActionEnum.LanguageChange.actionName
                    val propertiesMap = Bundle()
                    // Properties
                    propertiesMap.putString("actionDate",CustomTimeUtils.currentDate)
                    propertiesMap.putString("language", lang.name)
                    val properties = propertiesMap.toJsonString()

                    val statisticsData = StatisticsData(
                        screenType = screenName,
                        actionType = actionName,
                        data = properties
                    )
                    // Add the statistics
                    addStatistics(statisticsData)

                    // The first-time flag is cleared before the activity switches language.
                    sharedPreferencesUtils.saveIsFirstTime(false)
                    (activity!! as BaseActivity).onLanguageChange(lang)
                }
            }, ConnectApplication.appLocalization.localValue).show()
        }

        languageValue?.setOnClickListener {
            AlertUtils.moreLanguageDialogBottom(requireActivity(), object :
                OnLanguageActionDialog {
                override fun onChangeLanguage(lang: AppLanguage) {

                    // Add statistics
                    val screenName = StatisticsScreenTypeEnum.MyProfileScreen.screenName
                    val actionName = StatisticsActionEnum.LanguageChange.actionName
                    val propertiesMap = Bundle()
                    // Properties
                    propertiesMap.putString("actionDate",CustomTimeUtils.currentDate)
                    propertiesMap.putString("language", lang.name)
                    val properties = propertiesMap.toJsonString()

                    val statisticsData = StatisticsData(
                        screenType = screenName,
                        actionType = actionName,
                        data = properties
                    )
                    // Add the statistics
                    addStatistics(statisticsData)

                    sharedPreferencesUtils.saveIsFirstTime(false)

                    (activity!! as BaseActivity).onLanguageChange(lang)
                }
            }, ConnectApplication.appLocalization.localValue).show()
        }
    }

    // Nothing is sent and no statistic is recorded unless validInput passes; after that the loader
    // stays up until editPocUserProfleLiveData reports success or error.
    private fun updatePocProfile() {
        if (validInput()) {

            // Add statistics
            val screenName = StatisticsScreenTypeEnum.MyProfileScreen.screenName
            val actionName = StatisticsActionEnum.UpdateProfile.actionName
            val propertiesMap = Bundle()
            // Properties
            propertiesMap.putString("actionDate",CustomTimeUtils.currentDate)
            propertiesMap.putString("nameEn", et_full_name_en.editText.text.toString())
            propertiesMap.putString("nameAr", et_full_name_ar.editText.text.toString())
            propertiesMap.putString("email", email.editText.text.toString())
            // The statistic stores the country code and trimmed number without a leading plus,
            // while the request below adds one.
            propertiesMap.putString("mobileNumber", phone_picker_view.selectedCountryCode + phone.editText.text.toString().trim())
            val properties = propertiesMap.toJsonString()

            val statisticsData = StatisticsData(
                screenType = screenName,
                actionType = actionName,
                data = properties,
            )
            // Add the statistics
            addStatistics(statisticsData)

            showLoader()

            if (phone.editText.text.toString().trim().isEmpty()) {
                profileViewModel.updatePocUserProfile(
                    currentUser.pocUserProfile!!.userId,
                    et_full_name_en.editText.text.toString(),
                    et_full_name_ar.editText.text.toString(),
                    "",
                    email.editText.text.toString(),
                    updateImageProfile
                )
            } else {
                // The phone is sent as plus, picker code and trimmed digits; for example code 44
                // with digits " 7700123 " gives +447700123. The user id comes from pocUserProfile,
                // which must not be null here.
                profileViewModel.updatePocUserProfile(
                    currentUser.pocUserProfile!!.userId,
                    et_full_name_en.editText.text.toString(),
                    et_full_name_ar.editText.text.toString(),
                    "+" + phone_picker_view.selectedCountryCode + phone.editText.text.toString().trim(),
                    email.editText.text.toString().trim(),
                    updateImageProfile
                )
            }
        }
    }

    // Checks phone, email, English name and Arabic name in that order and returns at the first
    // failure, so only one field shows an error at a time.
    private fun validInput(): Boolean {
        val phoneNo: String = phone.editText?.text.toString()
        val emailStr: String = email.editText.text.toString()
        val et_full_name_enStr: String = et_full_name_en.editText.text.toString()
        val et_full_name_arStr: String = et_full_name_ar.editText.text.toString()

        // The trimmed phone must be longer than five characters; for example "12345" fails with
        // mobileNumberInvalid2, and an empty field fails with mobile_cant_be_empty.
        if (phoneNo.trim().isNotEmpty() && phoneNo.trim().length > 5) {
            phone.removeError()
        } else {
            // The empty check here uses the untrimmed text, so a field of only spaces gets the
            // invalid message, not the empty one.
            val msg = if (phoneNo.isEmpty()) {
                getString(R.string.mobile_cant_be_empty)
            } else {
                getString(R.string.mobileNumberInvalid2)
            }
            phone.setError(msg)
            return false
        }

        // The email must be non-blank and pass ValidationUtils.emailValdition; the message rule is
        // the same as for the phone.
        if (emailStr.trim().isNotEmpty() && ValidationUtils.emailValdition(emailStr)) {
            email.removeError()
        } else {
            val msg = if (emailStr.isEmpty()) {
                getString(R.string.email_cant_be_empty)
            } else {
                getString(R.string.emailAddressIsWrong)
            }
            email.setError(msg)
            return false
        }

        if (et_full_name_enStr.trim().isNotEmpty()) {
            et_full_name_en.removeError()
        } else {
            val msg = getString(R.string.please_enter_full_name_en)
            et_full_name_en.setError(msg)
            return false
        }

        if (et_full_name_arStr.trim().isNotEmpty()) {
            et_full_name_ar.removeError()
        } else {
            val msg = getString(R.string.please_enter_full_name_ar)
            et_full_name_ar.setError(msg)
            return false
        }
        return true
    }

    // Refills every field from currentUser, so callers have to refresh currentUser first, as the
    // observers and the event handler do.
    private fun initData() {

        // Initialize the user name
        user_name?.text = currentUser.getFullName(ConnectApplication.appLocalization)

        et_full_name_en?.editText?.setText(currentUser.getFullName(AppLanguage.ENGLISH, false))

        et_full_name_ar?.editText?.setText(currentUser.getFullName(AppLanguage.ARABIC, false))

        // The email is cleared first so that a profile without an email does not keep the previous
        // text.
        email.editText.setText("")

        var isFilled = false

        currentUser.pocUserProfile?.email?.let {
            email.editText.setText(it)
        }

        // isFilled records that a stored mobile number exists; without one the country falls back
        // to the user's ISO country below.
        currentUser.pocUserProfile?.mobileNumberDetails?.let {
            phone.editText.setText(it.number)
            isFilled = true

            try {
                // If ext is null, the forced unwrap throws, the exception is caught and the label
                // keeps its old text.
                mobileNumber.text = it.ext!! + it.number
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The plus is stripped and the rest parsed as a number, for example "+44" gives
                // 44; a null or non-numeric ext falls back to setCountry.
                phone_picker_view.setCountryForPhoneCode(
                    Integer.parseInt(
                        it.ext!!.replace(
                            "+",
                            ""
                        )
                    )
                )
            } catch (e: Exception) {
                setCountry()
                e.printStackTrace()
            }
        }

        if (!isFilled) {
            setCountry()
        }

        // Both branches load the same remote URL and differ only in the placeholder shown until it
        // arrives.
        if (localDrawable == null) {
            Glide.with(profile_picture)
                .load(currentUser.getProfileImageUrl())
                .placeholder(R.drawable.doctor_profile)
                .into(profile_picture)
        } else {
            Glide.with(profile_picture)
                .load(currentUser.getProfileImageUrl())
                .placeholder(localDrawable!!)
                .into(profile_picture)
        }
    }

    // Reads a fresh user from preferences instead of the currentUser field and selects the picker
    // country by its ISO code.
    private fun setCountry() {
        val currentUser = sharedPreferencesUtils.getUser()
        phone_picker_view.setCountryForNameCode(currentUser.getCountryISO())
    }

    // Both observers are bound to viewLifecycleOwner, so they stop delivering when the view is
    // destroyed.
    private fun initObservers() {
        profileViewModel.profileApiResult.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // This fragment also receives the event through onProfileDataChanged while
                    // registered, which re-reads the user and calls initData as well.
                    EventBus.getDefault().post(ProfileUpdatedEvent())

                    dismissLoader()

                    refreshLayout.finishRefresh()

                    (requireActivity() as BaseActivity).checkTheProductValidity()

                    // The fetch stores the user in preferences, so it is read back from there
                    // before refilling the fields.
                    currentUser = sharedPreferencesUtils.getUser()
                    initData()
                }
                Status.ERROR -> {
                    dismissLoader()
                    showAlert(
                        it.message ?: "",
                        getString(R.string.something_wrong),
                        true
                    )
                    refreshLayout.finishRefresh()

                    // The product validity check is delayed by 200 ms and skipped if the fragment
                    // is no longer added by then.
                    Handler().postDelayed({
                        if (isAdded) {
                            (requireActivity() as BaseActivity).checkTheProductValidity()
                        }
                    }, 200)
                }
                Status.LOADING -> {
                    // A loading state starts the refresh animation, which finishRefresh ends on
                    // success or error.
                    refreshLayout.autoRefresh()
                }
            }
        }))

        // Result of updatePocUserProfile; on success the profile is fetched again from remote and
        // the screen is closed.
        profileViewModel.editPocUserProfleLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {

                    // Reload the updated user information after getting Ok
                    profileViewModel.getUserProfile(dataSourceType = DataSourceType.Remote)

                    dismissLoader()
                    // Close profile view
                    activity?.onBackPressed()
                }
                Status.ERROR -> {
                    dismissLoader()
                    // The retry action clicks submit, which runs validation and sends the update
                    // again with the current field values.
                    onError(
                        it.error,
                        TranslationUtils.getErrorTranslation(it.message),
                        false
                    ) { submit.performClick() }
                }
                else -> {}
            }
        }))
    }

    // Receives a picked media item on the main thread, shows it at once and sends the whole
    // profile with the new image path; if validation fails, the path stays set for the next
    // submit.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateImageProfile(mediaContent: MediaContent) {
        updateImageProfile = mediaContent.path
        localDrawable = Drawable.createFromPath(mediaContent.path)

        Glide.with(profile_picture)
            .load(mediaContent.path)
            .into(profile_picture)

        updatePocProfile()
    }

    // Same flow as onUpdateImageProfile for a captured File, which the camera screen opened by
    // openCameraScreen can deliver.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateImageProfileFromCapture(image: File) {
        updateImageProfile = image.path
        localDrawable = Drawable.createFromPath(image.path)

        Glide.with(profile_picture)
            .load(image)
            .into(profile_picture)

        updatePocProfile()
    }


    // Subscriptions are active only between onStart and onStop, so image and profile events posted
    // while the fragment is stopped are not handled here.
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Keeps the fields in step with profile changes posted from anywhere in the app, including
    // this fragment's own fetch success.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDataChanged(event: ProfileUpdatedEvent) {
        currentUser = sharedPreferencesUtils.getUser()
        initData()
    }
    private fun enableTheHint() {}
}
