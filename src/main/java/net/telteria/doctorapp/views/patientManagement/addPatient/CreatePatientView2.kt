package net.telteria.doctorapp.views.patientManagement.addPatient

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import java.util.ArrayList
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.PatientCreateLayout2Binding
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel
import net.telteria.doctorapp.views.uploadView.contentView.ContentView
import net.telteria.doctorapp.workers.UpdatePatientJobWorker
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.patientManagement.response.region.Region
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.repository.prescriptions.requests.TagsObject
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.model.response.ExtendPatentType
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener itself so the submit button is routed through onClick, which
 * chooses between the create and update paths by isNewPatient.
 */
class CreatePatientView2 : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; onSubmitClicked reads the patient name through it, so it must not
     * be touched before the view is inflated.
     */
    private lateinit var patientCreateLayoutBinding: PatientCreateLayout2Binding
    private val educationViewModel: EducationViewModel by viewModel()
    /**
     * Declared above the properties that use it because Kotlin runs property initializers in
     * declaration order; the next initializers read it while the fragment is being constructed.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    /**
     * Starts from the cached education list for the current locale and may be null;
     * bindDiseaseType replaces it with the loaded list, and the diseases row only opens
     * ContentView when it is non-empty.
     */
    private var listOfData: ArrayList<ContentResult>? =
        sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)?.education
    /**
     * Evaluated once at construction: "mandatory" maps to MANDATORY, "optional" to OPTIONAL, and
     * any other value, null included, to NO; the `!!` throws if the user has no pocUserProfile.
     */
    private val extendedPatientDataType: ExtendPatentType =
        when (sharedPreferencesUtils.getUser().pocUserProfile!!.extended_patient_data) {
            "mandatory" -> ExtendPatentType.MANDATORY
            "optional" -> ExtendPatentType.OPTIONAL
            else -> {
                ExtendPatentType.NO
            }
        }
    private val createPatientViewModel: CreatePatientViewModel by viewModel()
    private val patientViewModel: PatientManagementViewModel by viewModel()
    /**
     * Filled in place by the online branch of onSubmitClicked and passed to createNewPatient; it
     * lives as long as the fragment, so values set by one submit stay on it for the next.
     */
    private var patientProfileResponse = PatientUser()
    /**
     * Null, empty or "*" means the user picks the patient language here; any other value is used
     * as the language of every new patient and the picker choice is ignored on create.
     */
    private val patientDefaultLanguage: String? =
        sharedPreferencesUtils.getUser().pocUserProfile!!.outbound_msg_lang

    private val selectedUserPhoneNumber by lazy { arguments?.getString("selected_mobile_number") }
    /**
     * Bundle.getBoolean returns false for a missing key, so the `!!` only throws when the fragment
     * has no arguments at all.
     */
    private val isNewPatient by lazy { arguments?.getBoolean("is_new_created_user")!! }
    private val selectedUserCountryCode by lazy { arguments?.getString("selected_country_code") }
    /**
     * Null only when there are no arguments; a missing key reads as false, which skips the success
     * alert after a create.
     */
    private val showAlertMessageForAdding: Boolean? by lazy {
        arguments?.getBoolean("show_message_for_add_paitent")
    }
    private val patientId by lazy { arguments?.getString("patient_Id") }
    /**
     * Reads the same key as selectedUserPhoneNumber; the update path uses this copy as-is, while
     * the create path strips spaces and prefixes the country code.
     */
    private val patientMobielNumber by lazy { arguments?.getString("selected_mobile_number") }
    private val patientName by lazy { arguments?.getString("selected_patient_name") }
    /**
     * As with the other Boolean arguments, this is null only without arguments, so the
     * `isOfflineMode != null` checks pass whenever arguments exist and a missing key means online.
     */
    private val isOfflineMode by lazy { arguments?.getBoolean("offline_mode") }
    /**
     * Holds "male" or "female" from the gender picker, or the raw tag value from a loaded profile;
     * null means not chosen, which fails mandatory validation.
     */
    var genderValue: String? = null
    /**
     * Zero means no birth year chosen; otherwise it is sent as a date fixed to January 1st, e.g.
     * 1985 becomes "1985-01-01".
     */
    var selectedYear: Int = 0
    /**
     * Defaults to "ar", matching the Arabic label shown in the language row until the picker or a
     * loaded profile changes it.
     */
    var selectedLang: String = "ar"
    var regionList: ArrayList<Region>? = arrayListOf()
    private val langTypes = arrayListOf<String>()
    private val regionTypes = arrayListOf<String>()
    /**
     * Resolved by matching the region row's text against regionList; a failed match yields the
     * literal string "null" from `?.id.toString()`, so every later check treats both "" and "null"
     * as no region.
     */
    var regionId = ""
    private val genderTypes = arrayListOf<String>()
    /**
     * Titles are appended on every successful disease load, so repeated loads add the same titles
     * again.
     */
    val disease = arrayListOf<String>()
    /**
     * The content classes currently selected for the patient; filled from a loaded profile or from
     * UpdateView events, and sent as contentClasses on create or update.
     */
    var contentdisease = arrayListOf<ContentResult>()
    private var attachedIds: ArrayList<String> = arrayListOf()

    /**
     * Widens the dialog window to the screen width with content height on every start;
     * onPatientUpdate reapplies the same size after the window was shrunk to 0x0 for ContentView.
     */
    override fun onStart() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
        // register EventBus
        try {
            // Registration is wrapped because EventBus throws if this object is already
            // registered; onStop unregisters, so events reach onPatientUpdate only while the
            // dialog is started.
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, otherwise the
        // full-screen theme would not apply to it.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)


        // The dialog's direction follows the saved app language: "ar" gives right-to-left, any
        // other value left-to-right.
        if (sharedPreferencesUtils.getCurrentAppLanguage().localValue == "ar") {

            dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL

        } else {

            dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        // A transparent window background with bottom gravity and the slide animation makes the
        // layout appear as a sheet rising from the bottom edge.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)

        val wmlp = dialog.window?.attributes
        wmlp?.windowAnimations = R.style.SlideFromBottom
        return dialog
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        patientCreateLayoutBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.patient_create_layout2,
                container,
                false
            )
        // These binding variables feed the layout's own expressions: create versus update mode,
        // the host's consultation state, and whether extended data is enabled at all.
        patientCreateLayoutBinding.isCreate = (isNewPatient)
        // The cast assumes the host activity is a BaseActivity and throws otherwise; the diseases
        // row and onCreateView both depend on that.
        patientCreateLayoutBinding.isConsultation = (requireActivity() as BaseActivity).isConsultation()
        patientCreateLayoutBinding.withExtendData = (extendedPatientDataType != ExtendPatentType.NO)


        // Sets the host activity's direction from ConnectApplication.appLocalization, while the
        // dialog itself used the language saved in preferences; exceptions are only printed so
        // inflation still returns the root.
        try {
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return patientCreateLayoutBinding.root
    }


    /**
     * Records the screen-open statistic, wires listeners and observers through initListeners, and
     * then sets the visibility of the language and extended blocks.
     */
    override fun onViewCreated(

        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // record open screen statistics
        val screenName = StatisticsScreenTypeEnum.AddPatientsScreen.screenName
        val actionName = StatisticsActionEnum.OpenScreen.actionName
        // Statistics extras are gathered in a Bundle and serialized to JSON through toJsonString
        // before they are stored.
        val additionalInfoJSON = Bundle()
        additionalInfoJSON.putString(
            "actionDate",
            CustomTimeUtils.getCurrentDate()
        )
        val statisticsData =
            StatisticsData(screenName, actionName, additionalInfoJSON.toJsonString())
        addStatistics(statisticsData)



        // Runs before the visibility block below, so that block has the final say: with no
        // extended data and a default language of "*", initListeners hides the extended layout and
        // this block then shows only the language row.
        initListeners()
        // With no fixed default language, the language row is shown with the Arabic label to match
        // selectedLang's initial "ar".
        if (patientDefaultLanguage.isNullOrEmpty() || patientDefaultLanguage == "*") {
            requireView().findViewById<ConstraintLayout>(R.id.patientLangLayout)?.visibility =
                View.VISIBLE

            requireView().findViewById<CustomTextView>(R.id.patientLangText)
                ?.text = getString(R.string.arabic)

        } else {
            // With a fixed default language, the language row is shown only when extended data is
            // enabled, and it is then shown together with the extended block.
            if (extendedPatientDataType != ExtendPatentType.NO) {
                requireView().findViewById<ConstraintLayout>(R.id.patientLangLayout)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
                    View.VISIBLE


            } else {
                requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.patientLangLayout)?.visibility =
                    View.GONE


            }


        }

    }

    /**
     * Uses the shared loader from AlertUtils; the observers call this and dismissLoader in pairs
     * around each LOADING and SUCCESS or ERROR state.
     */
    fun showLoader() {
        AlertUtils.showOrHideLoading(requireContext(), true)
    }

    fun dismissLoader() {
        AlertUtils.showOrHideLoading(requireContext(), false)
    }

    /**
     * Observers are registered here before any request is fired, so a LOADING state emitted right
     * away still reaches showLoader.
     */
    private fun initListeners() {
        // The empty listeners make these containers clickable, so taps on them are consumed by the
        // containers.
        requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener { }
        requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)
            .setOnClickListener { }

        requireView().findViewById<CustomTextView>(R.id.addPatientButton)?.apply {
            setOnClickListener(this@CreatePatientView2)
        }
        // Registers the create or update result observers, plus the profile observer when editing.
        initObserver()


        // Pre-fills the name from the argument; for an existing patient with complete extended
        // data, the loaded first and last name overwrite it later.
        if (!patientName.isNullOrEmpty()) {
            requireView().findViewById<CustomEditText>(R.id.patientNameLayout)
                .setText(patientName.toString())
        }

        requireView().findViewById<View>(R.id.patientLangView)?.setOnClickListener {
            bindLangType()

        }

        // For a new patient the extended pickers are wired straight away. For an existing one, the
        // profile is fetched first, and the userProfileLiveDate observer decides whether to show
        // the block.
        if (extendedPatientDataType != ExtendPatentType.NO) {
            if (isNewPatient) {
                bindExtendPatientInfo()
            } else {
                // The loader is shown before the fetch; the profile observer dismisses it on
                // SUCCESS or ERROR.
                showLoader()

                if (isOfflineMode!!)
                    patientViewModel.getPatientProfile(
                        patientId = patientId!!,
                        DataSourceType.Local
                    )
                else
                    patientViewModel.getPatientProfile(patientId = patientId!!)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
                View.GONE
        }

    }

    /**
     * Registers only the observers for the current mode. Create mode observes
     * createPatientsLiveData. Update mode observes updatePatientLiveData and the profile fetch.
     */
    private fun initObserver() {

        if (isNewPatient) {
            createPatientViewModel.createPatientsLiveData.observe(
                viewLifecycleOwner,
                ViewObserver(
                    callback = { createPatientResultResource: Resource<PatientUser?> ->
                        when (createPatientResultResource.status) {
                            Status.LOADING -> {
                                showLoader()
                            }
                            Status.SUCCESS -> {
                                dismissLoader()

                                // With the alert flag set, the UpdateView post, profile post,
                                // worker start and dismiss run only in the alert's action3
                                // callback. The UpdateView carries the returned contents and is
                                // delivered back to onPatientUpdate while the dialog is still
                                // registered.
                                if (showAlertMessageForAdding == true) {
                                    AlertUtils.showOrHideAlert(
                                        context,
                                        getString(R.string.add_patient_success),
                                        true,
                                        false,
                                        action1 = null,
                                        getString(R.string.ok),
                                        action2 = {},
                                        action3 = {
                                            EventBus.getDefault().post(
                                                UpdateView(
                                                    isDone = true,
                                                    list = ArrayList(createPatientResultResource.data!!.contents),
                                                ),

                                                )

                                            EventBus.getDefault()
                                                .post(createPatientResultResource.data!!.patientProfileResponse)
                                            UpdatePatientJobWorker.startWorker(requireContext(), "PROFILE")
                                            dismiss()

                                        },
                                        drawableForTop = R.drawable.ic_sucsess_alert
                                    )


                                } else {
                                    // Without the alert flag, the saved profile is posted and the
                                    // worker is started, but the dialog is not dismissed here.
                                    EventBus.getDefault()
                                        .post(createPatientResultResource.data!!.patientProfileResponse)
                                    UpdatePatientJobWorker.startWorker(requireContext(), "PROFILE")
                                }

                                // A fresh LiveData replaces the used one, and initObserver runs
                                // again so the next createNewPatient result is observed on the new
                                // instance; in create mode the call re-enters only this branch.
                                createPatientViewModel.createPatientsLiveData = MutableLiveData()
                                initObserver()
                            }
                            Status.ERROR -> {
                                dismissLoader()
                                val errorMsg =
                                    createPatientResultResource.message
                                AlertUtils.showOrHideAlert(
                                    context,
                                    errorMsg,
                                    true,
                                    action1 = null,
                                    nameForOk = getString(R.string.ok),
                                    action2 = {},
                                    action3 = {}
                                )

                            }
                            else -> {

                            }
                        }
                    }
                )
            )
        } else {
            // Update mode sends its results here; on SUCCESS the returned user is marked as not
            // new before its profile is posted and the dialog closes.
            createPatientViewModel.updatePatientLiveData.observe(
                viewLifecycleOwner,
                ViewObserver(
                    callback = { createPatientResultResource: Resource<PatientUser?> ->
                        when (createPatientResultResource.status) {
                            Status.LOADING -> {
                                showLoader()
                            }
                            Status.SUCCESS -> {
                                dismissLoader()



                                createPatientResultResource.data!!.newPatient = false

                                EventBus.getDefault()
                                    .post(createPatientResultResource.data!!.patientProfileResponse)
                                UpdatePatientJobWorker.startWorker(requireContext(), "PROFILE")
                                dismiss()
                                createPatientViewModel.updatePatientLiveData.removeObserver { }
                                // Replacing the LiveData after success means an observer
                                // registered later on this property does not receive this update
                                // again.
                                createPatientViewModel.updatePatientLiveData = MutableLiveData()
                            }
                            Status.ERROR -> {
                                dismissLoader()
                                AlertUtils.showOrHideLoading(requireContext(), false)
                                val errorMsg =
                                    createPatientResultResource.message



                                AlertUtils.showOrHideAlert(
                                    context,
                                    errorMsg,
                                    true,
                                    action1 = null,
                                    nameForOk = getString(R.string.ok),
                                    action2 = {},
                                    action3 = {}
                                )
                            }
                            else -> {
                            }
                        }
                    }
                )
            )

            // Receives the profile fetched in initListeners; it is registered only in update mode
            // because new patients skip the fetch.
            patientViewModel.userProfileLiveDate.observe(
                viewLifecycleOwner,
                ViewObserver(
                    callback = { patientResultResource: Resource<PatientUser?> ->
                        when (patientResultResource.status) {

                            Status.SUCCESS -> {

                                dismissLoader()
                                // A profile with complete extended data fills in the name and its
                                // extended values but keeps the extended block hidden. An
                                // incomplete one shows the block prefilled so it can be finished.
                                if (patientResultResource.data!!.isExtendPatientDataCompleted == true) {

                                    // The name is only overwritten when a first name exists; it is
                                    // joined with a single space to lastName, which prints as
                                    // "null" when lastName is null.
                                    if (!patientResultResource.data!!.firstName.isNullOrEmpty())
                                        requireView().findViewById<CustomEditText>(R.id.patientNameLayout)
                                            .setText(
                                                patientResultResource.data!!.firstName.toString() + " " + patientResultResource.data!!.lastName
                                            )

                                    // Regions are loaded before bindPatientData fills the region
                                    // row. When they arrive, getRegions matches the row's text
                                    // again to set regionId, which covers the case where
                                    // regionList was still empty during bindPatientData.
                                    getRegions()
                                    bindPatientData(patientResultResource.data!!)
                                    requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
                                        View.GONE

                                } else {
                                    // bindExtendPatientInfo runs first and sets default labels
                                    // such as the language row; bindPatientData then runs after
                                    // it, so the profile's own values overwrite those defaults.
                                    bindExtendPatientInfo()
                                    if (patientResultResource.data != null) {

                                        bindPatientData(patientResultResource.data!!)
                                    }
                                    requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
                                        View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.patientLangLayout)?.visibility =
                                        View.VISIBLE


                                }
                                // A fresh instance replaces the delivered one, so this profile is
                                // not replayed to a later observer of the property.
                                patientViewModel.userProfileLiveDate = MutableLiveData()
                            }
                            Status.LOADING -> {
                                showLoader()

                            }
                            Status.ERROR -> {
                                dismissLoader()


                                AlertUtils.showOrHideAlert(
                                    context,
                                    patientResultResource.message,
                                    true,
                                    action1 = null,
                                    nameForOk = getString(R.string.ok),
                                    action2 = { },
                                    action3 = {

                                    }
                                )

                            }
                            else -> {

                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Registers a one-shot observer on the current regionsLiveData and then requests regions from
     * local and remote sources. With isNeedToOpenContent true, a successful load reopens the
     * region picker, or shows a no-data alert when there are no regions.
     */
    private fun getRegions(
        isNeedToOpenContent: Boolean? = false

    ) {

        createPatientViewModel.regionsLiveData.observe(
            viewLifecycleOwner,
            ViewObserver(
                callback = { regionResult: Resource<Regions?> ->
                    when (regionResult.status) {
                        Status.LOADING -> {
                            showLoader()
                        }
                        Status.SUCCESS -> {
                            dismissLoader()
                            // A null payload sets regionList to null, and the `!!` below then
                            // throws, but only while regionTypes is still empty.
                            regionList = regionResult.data?.regions
                            // The picker labels are built only once per fragment, in the app
                            // language; later loads refresh regionList but keep the first label
                            // list.
                            if (regionTypes.isNullOrEmpty()) {

                                regionTypes.addAll(regionList!!.map {
                                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                                        it.nameAr
                                    } else {
                                        it.nameEn
                                    }
                                })
                            }


                            // Re-resolves regionId from whatever the region row shows, so a name
                            // set earlier by bindPatientData gets its id. Example: an empty row
                            // matches no region and gives "null".
                            regionId =
                                if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                                    regionList?.firstOrNull {
                                        it.nameAr == requireView().findViewById<CustomTextView>(
                                            R.id.regionText
                                        )?.text.toString()
                                    }?.id.toString()
                                } else {
                                    regionList?.firstOrNull {
                                        it.nameEn == requireView().findViewById<CustomTextView>(
                                            R.id.regionText
                                        )?.text.toString()
                                    }?.id.toString()
                                }
                            // This path is reached when the region row was tapped before any
                            // regions were loaded; a programmatic click then opens the picker with
                            // the new labels.
                            if (isNeedToOpenContent == true) {
                                if (regionTypes.isNotEmpty()) {
                                    requireView().findViewById<ConstraintLayout>(R.id.areaLayout)
                                        .callOnClick()
                                } else {


                                    AlertUtils.showOrHideAlert(
                                        context = context,
                                        message = getString(R.string.no_data_available),
                                        addMessageTitle = true,
                                        showCancel = false,
                                        action1 = null,
                                        nameForOk = getString(R.string.ok),
                                        action2 = {


                                        },
                                        action3 = {

                                        },
                                        drawableForTop = R.drawable.ic_error_alert

                                    )

                                }

                            }

                            // Swapping in a fresh LiveData means each getRegions call observes its
                            // own instance, and a later call does not receive this result again.
                            createPatientViewModel.regionsLiveData = MutableLiveData()

                            createPatientViewModel.regionsLiveData.removeObservers(this)
                        }
                        Status.ERROR -> {
                            dismissLoader()
                        }
                        else -> {

                        }
                    }
                }
            )
        )

        // The request is sent after the observer is attached, so its LOADING and SUCCESS states
        // are seen.
        createPatientViewModel.getAvailableRegions(DataSourceType.Both)
    }

    /**
     * Shows the extended block and the language row, starts the region and disease loads, and
     * wires the pickers for gender, region, diseases and birth year.
     */
    private fun bindExtendPatientInfo() {
        requireView().findViewById<LinearLayout>(R.id.extendPatientLayout)?.visibility =
            View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.patientLangLayout)?.visibility =
            View.VISIBLE
        // The label follows selectedLang, which is "ar" unless the picker or a loaded profile has
        // changed it.
        if (selectedLang == "ar") {
            requireView().findViewById<CustomTextView>(R.id.patientLangText)
                .setText(getString(R.string.arabic))
        } else {
            requireView().findViewById<CustomTextView>(R.id.patientLangText)
                .setText(getString(R.string.english))
        }

        // Both loads run in the background; until they finish, taps on the region or diseases row
        // fall back to loading first and then opening.
        getRegions()
        bindDiseaseType()

        requireView().findViewById<ConstraintLayout>(R.id.genderLayout)?.setOnClickListener {
            bindGenderType()

        }
        // With labels loaded, the picker opens on the current text. Otherwise getRegions(true)
        // loads the regions and clicks this row again on success.
        requireView().findViewById<ConstraintLayout>(R.id.areaLayout)?.setOnClickListener {
            if (regionTypes.isNotEmpty()) {
                // The `!!` assumes pickerDataBottom returns a dialog; on selection, the label is
                // matched back to regionList by the name for the current language to set regionId.
                AlertUtils.pickerDataBottom(context?.getString(R.string.selectRegion),
                    requireView().findViewById<CustomTextView>(R.id.regionText).text.toString(),
                    regionTypes,
                    requireActivity(),
                    object : PickerSelectedDataInterface {
                        override fun selectedData(dataSelected: String) {
                            requireView().findViewById<CustomTextView>(R.id.regionText)?.hint = ""
                            requireView().findViewById<CustomTextView>(R.id.regionText)
                                ?.setText(dataSelected)

                            // Same lookup as in getRegions: a label that matches no region, in the
                            // current language's names, leaves regionId as "null".
                            regionId =
                                if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                                    regionList?.firstOrNull {
                                        it.nameAr == requireView().findViewById<CustomTextView>(
                                            R.id.regionText
                                        )?.text.toString()
                                    }?.id.toString()
                                } else {
                                    regionList?.firstOrNull {
                                        it.nameEn == requireView().findViewById<CustomTextView>(
                                            R.id.regionText
                                        )?.text.toString()
                                    }?.id.toString()
                                }
                        }
                    })!!.show()
            } else {
                getRegions(true)
            }
        }

        // With diseases loaded, ContentView opens full screen with the list and the
        // "selectDisease" source type. Otherwise bindDiseaseType(true) loads the list and clicks
        // this row again.
        requireView().findViewById<ConstraintLayout>(R.id.diseasesLayout)?.setOnClickListener {
            if (listOfData?.isNotEmpty() == true) {
                // The bundle carries listOfData itself, so ContentView receives the list that this
                // fragment holds.
                val argument = Bundle()
                argument.putSerializable(
                    "LIST_OF_ITEM",
                    listOfData
                )
                argument.putSerializable("SOURCE_TYPE", "selectDisease")

                ContentView().arguments = argument


                // While ContentView is on top, the dialog is made non-cancelable, shrunk to 0x0
                // and hidden instead of dismissed. An UpdateView with isBack restores its size,
                // cancelable flag and visibility.
                dialog?.setCancelable(false)
                (context as BaseActivity).addFullScreenFragment(
                    ContentView(),
                    argument
                )
                dialog?.window?.setLayout(0, 0)
                dialog?.hide()
            } else {
                bindDiseaseType(isNeedToOpenContent = true)
            }


        }
        // Opens the date picker on the current birth-year text; DateOfBirthPickerListener receives
        // this fragment.
        requireView().findViewById<ConstraintLayout>(R.id.ageLayout)?.setOnClickListener {
            AlertUtils.pickerDateBottom(
                requireView().findViewById<CustomTextView>(R.id.dateOfBirth).text.toString(),
                requireActivity(),
                DateOfBirthPickerListener(this@CreatePatientView2)
            )!!.show()

        }
    }

    /**
     * Fills the two localized labels once, then opens the language picker with the current label
     * preselected.
     */
    private fun bindLangType() {
        if (langTypes.isNullOrEmpty()) {
            langTypes.add(getString(R.string.arabic))
            langTypes.add(getString(R.string.english))
        }

        AlertUtils.pickerDataBottom(
            context?.getString(R.string.select_language),
            requireView().findViewById<CustomTextView>(R.id.patientLangText).text.toString(),
            langTypes,
            requireActivity(),
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    requireView().findViewById<CustomTextView>(R.id.patientLangText)?.hint = ""
                    requireView().findViewById<CustomTextView>(R.id.patientLangText)
                        ?.setText(dataSelected)

                    // The picked label is compared with the Arabic string: an equal label gives
                    // "ar", and any other label gives "en".
                    selectedLang =
                        if (dataSelected == getString(R.string.arabic)) "ar" else "en"

                }
            }

        )!!.show()
    }


    /**
     * Copies a loaded profile into the form: gender, region, birth year, disease selection and
     * language, each only when the profile has it.
     */
    private fun bindPatientData(patientProfileResponse: PatientUser) {

        // The tag is matched case-insensitively, so "gender" and "Gender" both work. A value of
        // "male" shows the male label; any other value shows female, but genderValue keeps the raw
        // value.
        val genderTag =
            patientProfileResponse.tags?.firstOrNull { it.name.equals("GENDER", ignoreCase = true) }
        if (genderTag != null) {
            requireView().findViewById<CustomTextView>(R.id.gender_status)
                .setText(if (genderTag.value == "male") getString(R.string.male) else getString(R.string.female))

            genderValue = genderTag.value
        }
        // Shows the region name for the current locale and looks it up by either its Arabic or
        // English name; while regionList is still empty, regionId becomes "null" until getRegions
        // succeeds.
        if (patientProfileResponse.region != null) {
            requireView().findViewById<CustomTextView>(R.id.regionText)
                ?.setText(patientProfileResponse.region!!.getRegion(ConnectApplication.appLocalization))
            regionId =
                regionList?.firstOrNull {
                    it.nameAr == requireView().findViewById<CustomTextView>(
                        R.id.regionText
                    )?.text.toString() || it.nameEn == requireView().findViewById<CustomTextView>(
                        R.id.regionText
                    )?.text.toString()
                }?.id.toString()
        }

        if (!patientProfileResponse.birthDate.isNullOrEmpty()) {


            // Keeps the text before the first '-', e.g. "1990-05-12" gives "1990", so selectedYear
            // becomes 1990 and the row shows the year only.
            val year = patientProfileResponse.birthDate!!.substring(
                0, patientProfileResponse.birthDate!!.indexOf('-')
            )
            selectedYear = year.toInt()
            requireView().findViewById<CustomTextView>(R.id.dateOfBirth)?.setText(year.toString())
        }


        // The loaded classes replace the current selection, and the label shows their count.
        if (!patientProfileResponse.contentClasses.isNullOrEmpty()) {
            contentdisease.clear()
            contentdisease.addAll(patientProfileResponse.contentClasses!!)


            // Maps each class to its localized title only to count them; the label uses just the
            // size.
            val countofSeelctedItems = patientProfileResponse.contentClasses!!.map {


                it.getTitle(
                    ConnectApplication.appLocalization
                )
            }


            if (countofSeelctedItems.isNotEmpty())
                setSelectedAlbums(countofSeelctedItems.size)

        }

        // The profile's language replaces selectedLang; "ar" shows the Arabic label and any other
        // code shows English.
        if (!patientProfileResponse.language.isNullOrEmpty()) {
            selectedLang = patientProfileResponse.language!!

            if (patientProfileResponse.language == "ar") {
                requireView().findViewById<CustomTextView>(R.id.patientLangText)
                    .setText(getString(R.string.arabic))
            } else {
                requireView().findViewById<CustomTextView>(R.id.patientLangText)
                    .setText(getString(R.string.english))
            }

        }

    }

    /**
     * Fills the two localized gender labels once and opens the picker on the current label; the
     * trailing false is passed through to pickerDataBottom.
     */
    private fun bindGenderType() {
        if (genderTypes.isNullOrEmpty()) {
            genderTypes.add(getString(R.string.male))
            genderTypes.add(getString(R.string.female))
        }

        AlertUtils.pickerDataBottom(
            context?.getString(R.string.selectGender),
            requireView().findViewById<CustomTextView>(R.id.gender_status).text.toString(),
            genderTypes,
            requireActivity(),
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    requireView().findViewById<CustomTextView>(R.id.gender_status)?.hint = ""
                    requireView().findViewById<CustomTextView>(R.id.gender_status)
                        ?.setText(dataSelected)

                    // The picked label is compared with the male string: an equal label stores
                    // "male", and any other label stores "female".
                    genderValue = if (dataSelected == getString(R.string.male)) {
                        "male"
                    } else {
                        "female"
                    }

                }
            }, false

        )!!.show()
    }

    /**
     * Loads the education list that backs the disease picker; with isNeedToOpenContent true,
     * success opens the diseases row again or shows a no-data alert.
     */
    private fun bindDiseaseType(isNeedToOpenContent: Boolean? = false) {

        showLoader()

        // Earlier observers are removed first, so repeated calls (from bindExtendPatientInfo and
        // from the diseases row) do not stack callbacks on the same LiveData.
        educationViewModel.educationWithSponsorsLiveData.removeObservers(viewLifecycleOwner)
        educationViewModel.educationWithSponsorsLiveData.observe(
            viewLifecycleOwner,
            ViewObserver(
                callback = { resource: Resource<EducationResponse?> ->


                    when (resource.status) {
                        Status.SUCCESS -> {
                            dismissLoader()
                            // A null payload would make the `!!` on the next line throw.
                            listOfData = (resource.data?.education)
                            disease.addAll(listOfData!!.map {
                                it.title
                            })
                            // The programmatic click re-enters the diseases row listener, which
                            // now sees a non-empty listOfData and opens ContentView.
                            if (isNeedToOpenContent == true) {
                                if (listOfData?.isNotEmpty() == true) {
                                    requireView().findViewById<ConstraintLayout>(R.id.diseasesLayout)
                                        .callOnClick()
                                } else {


                                    AlertUtils.showOrHideAlert(
                                        context = context,
                                        message = getString(R.string.no_data_available),
                                        addMessageTitle = true,
                                        showCancel = false,
                                        action1 = null,
                                        nameForOk = getString(R.string.ok),
                                        action2 = {


                                        },
                                        action3 = {

                                        },
                                        drawableForTop = R.drawable.ic_error_alert

                                    )

                                }

                            }
                        }

                        Status.LOADING -> {
                            // The loader for this call is already shown at its start; here it is
                            // shown again only when the data comes from the remote source.
                            if (resource.dataType == DataSourceType.Remote)
                                showLoader()
                        }

                        // The alert shows the error's totalMsg; a null error passes a null message
                        // to AlertUtils.
                        Status.ERROR -> {
                            dismissLoader()
                            val errorMsg = resource.error

                            AlertUtils.showOrHideAlert(
                                context = context,
                                message = errorMsg?.totalMsg,
                                addMessageTitle = true,
                                showCancel = false,
                                action1 = null,
                                nameForOk = getString(R.string.ok),
                                action2 = {


                                },
                                action3 = {

                                },
                                drawableForTop = R.drawable.ic_error_alert

                            )
                        }

                        else -> {
                        }
                    }
                }
            )
        )
        println("#Traack CreatePatientView2.bindDiseaseType ==> eee")
        // LocalOrRemote lets a cached education list answer before any network call.
        educationViewModel.getEducationWithSponsors(
            context = requireContext(),
            ConnectApplication.appLocalization, isMoreDetails = false, DataSourceType.LocalOrRemote
        )
    }

    /**
     * Builds a new patient from the form. Offline, the profile is posted on EventBus. Online, it
     * fills patientProfileResponse and calls createNewPatient, whose result arrives through the
     * createPatientsLiveData observer.
     */
    private fun onSubmitClicked() {
        // Extended validation only blocks anything in MANDATORY mode; the blank-name check below
        // applies in every mode.
        if (validetExtendPatientData()) {
            // Blank or whitespace-only names are rejected with an alert, and nothing is built or
            // recorded.
            if (patientCreateLayoutBinding.patientNameLayout.text.toString().trim().isEmpty()) {

                AlertUtils.showOrHideAlert(
                    context,
                    getString(R.string.patient_name_validation),
                    true,
                    true,
                    action1 = null,
                    nameForOk = getString(R.string.ok),
                    action2 = {

                    },
                    action3 = {

                    },
                )
                return
            }


            // A fixed default language from the user profile wins over the picker; only a null,
            // empty or "*" default lets selectedLang through.
            val newPatientLang =
                if (patientDefaultLanguage.isNullOrEmpty() || patientDefaultLanguage == "*")
                    selectedLang
                else
                    patientDefaultLanguage
            // Offline mode builds a PatientProfileResponse, records the statistic, posts it on
            // EventBus and returns without calling the view model or dismissing.
            if (isOfflineMode != null) {
                if (isOfflineMode!!) {
                    // Spaces are stripped and a "+" is added before the country code, e.g. code
                    // "966" and number "50 123 4567" give "+966501234567".
                    val patientPhoneNumber =
                        "+".plus(selectedUserCountryCode).plus("${selectedUserPhoneNumber.toString().replace(" ", "")}")

                    // trimStart before trim changes nothing beyond trim; the name is therefore
                    // already trimmed, so the trimmed copy used for indexOf has the same indexes.
                    val patientFirstName =
                        patientCreateLayoutBinding.patientNameLayout.text.toString()
                            .trimStart().trim()
                    // Splits at the first space: "Ali Hassan Omar" gives "Ali". Since the name
                    // contains a space, find always returns it and the last() fallback is not
                    // reached here.
                    val firstTargetName: String = if (patientFirstName.contains(" ")) {
                        val char =
                            patientFirstName.find { s: Char -> s == ' ' }
                                ?: patientFirstName.last()

                        patientFirstName.substring(
                            endIndex = patientFirstName.trim().indexOf(char),
                            startIndex = 0
                        )
                    } else {
                        patientFirstName
                    }

                    // The last name runs from the first space to the end and keeps that leading
                    // space in this offline branch, e.g. " Hassan Omar"; a one-word name gives
                    // null.
                    val patientLastName: String? =
                        if (patientFirstName.contains(" ") && firstTargetName != patientFirstName) {
                            val char =
                                patientFirstName.find { s: Char -> s == ' ' } ?: patientFirstName.last()

                            patientFirstName.substring(
                                startIndex = patientFirstName.trim().indexOf(char),
                                endIndex = patientFirstName.length
                            )
                        } else {
                            null
                        }
                    // In this offline branch, only name, phone and language are set at
                    // construction; extended fields are added below only when present.
                    val patientProfileLogin = PatientProfileResponse(
                        firstName = firstTargetName,
                        lastName = patientLastName,
                        phone = patientPhoneNumber,
                        language = newPatientLang,
                    )

                    // Extended fields are attached only in OPTIONAL or MANDATORY mode and only
                    // when chosen. A "null" regionId is left out, and the birth date uses January
                    // 1st of the chosen year.
                    if (extendedPatientDataType != ExtendPatentType.NO) {
                        if (!genderValue.isNullOrEmpty()) {
                            patientProfileLogin.tags =
                                arrayListOf(TagsObject("gender", genderValue!!))
                        }
                        if (contentdisease.isNotEmpty()) {
                            patientProfileLogin.contentClasses = contentdisease


                        }
                        if (selectedYear != 0) {
                            patientProfileLogin.birthDate = "$selectedYear-01-01"
                        }
                        if (regionId.trim().isNotEmpty() && regionId != "null") {
                            patientProfileLogin.region_id = regionId
                        }
                    }
                    // Marks the posted profile as new so EventBus receivers can tell it apart from
                    // an offline update, which posts newPatient = false.
                    patientProfileLogin.newPatient = true
                    // Collects the class ids for the statistic only; the `!!` throws if a selected
                    // class has no id.
                    val contentClasses = arrayListOf<String>()
                    patientProfileLogin.contentClasses?.forEach {
                        contentClasses.add(it.id!!)
                    }

                    val screenName = StatisticsScreenTypeEnum.AddPatientsScreen.screenName
                    val actionName = StatisticsActionEnum.AddPatients.actionName
                    val additionalInfoJSON = Bundle()
                    additionalInfoJSON.putString(
                        "actionDate",
                        CustomTimeUtils.getCurrentDate()
                    )
                    // The statistic stores the number with the country code but without the "+"
                    // that the request phone has.
                    additionalInfoJSON.putString(
                        "mobileNumber",
                        "$selectedUserCountryCode${
                            selectedUserPhoneNumber.toString().replace(" ", "")
                        }"
                    )
                    additionalInfoJSON.putString(
                        "name",
                        patientCreateLayoutBinding.patientNameLayout.text.toString()
                    )


                    // Class ids are joined with "&" below, e.g. ids 12 and 40 become "12&40".
                    additionalInfoJSON.putSerializable("language", newPatientLang)
                    if (extendedPatientDataType != ExtendPatentType.NO) {
                        additionalInfoJSON.putSerializable(
                            "extendedPatientData",
                            extendedPatientDataType.name
                        )
                        additionalInfoJSON.putSerializable("birthDate", patientProfileLogin.birthDate)
                        additionalInfoJSON.putSerializable("regionId", patientProfileLogin.region_id)

                        additionalInfoJSON.putSerializable(
                            "contentClasses",
                            contentClasses.joinToString(separator = "&")
                        )
                    }
                    val statisticsData =
                        StatisticsData(screenName, actionName, additionalInfoJSON.toJsonString())
                    addStatistics(statisticsData)

                    // Nothing is posted for the dialog itself here; whatever receives this profile
                    // on EventBus decides what happens next.
                    EventBus.getDefault().post(patientProfileLogin)


                    return

                }
            }

            // The online path writes into the shared patientProfileResponse, using the same phone
            // format as offline: "+", country code, then the number without spaces.
            patientProfileResponse.phone =
                "+".plus(selectedUserCountryCode).plus("${selectedUserPhoneNumber.toString().replace(" ", "")}")

            val patientFirstName =
                patientCreateLayoutBinding.patientNameLayout.text.toString()
                    .trimStart().trim()
            // The same first-space split as offline: "Sara Ali" gives first name "Sara".
            val firstTargetName: String = if (patientFirstName.trim().contains(" ")) {
                val char =
                    patientFirstName.find { s: Char -> s == ' ' }
                        ?: patientFirstName.last()

                patientFirstName.substring(
                    endIndex = patientFirstName.trim().indexOf(char),
                    startIndex = 0
                )
            } else {
                patientFirstName
            }

            patientProfileResponse.firstName = firstTargetName


            // The comparison uses the first name just stored, which equals firstTargetName; unlike
            // offline, the result is trimmed, so "Sara Ali" gives "Ali".
            val patientLastName: String? =

                if (patientFirstName.trim().contains(" ") && patientFirstName != patientProfileResponse.firstName) {
                    val char =
                        patientFirstName.find { s: Char -> s == ' ' } ?: patientFirstName.last()

                    patientFirstName.substring(
                        startIndex = patientFirstName.trim().indexOf(char),
                        endIndex = patientFirstName.length
                    ).trim()
                } else {
                    null
                }

            patientProfileResponse.lastName = patientLastName


            patientProfileResponse.language = newPatientLang


            // Extended values go onto the shared object only when chosen, so a field left empty
            // keeps whatever an earlier submit on this fragment stored.
            if (extendedPatientDataType != ExtendPatentType.NO) {
                if (!genderValue.isNullOrEmpty()) {
                    patientProfileResponse.tags = arrayListOf(TagsObject("gender", genderValue!!))
                }
                if (contentdisease.isNotEmpty()) {
                    patientProfileResponse.contentClasses = contentdisease


                }
                if (selectedYear != 0) {
                    patientProfileResponse.birthDate = "$selectedYear-01-01"
                }
                if (regionId.trim().isNotEmpty() && regionId != "null") {
                    patientProfileResponse.region_id = regionId
                }
            }

            // Class ids, joined with "&", are used only for the statistic; they are gathered after
            // the extended block so they reflect the classes just attached.
            val contentClasses = arrayListOf<String>()
            patientProfileResponse.contentClasses?.forEach {
                contentClasses.add(it.id!!)
            }
            val screenName = StatisticsScreenTypeEnum.AddPatientsScreen.screenName
            val actionName = StatisticsActionEnum.AddPatients.actionName
            val additionalInfoJSON = Bundle()
            additionalInfoJSON.putString(
                "actionDate",
                CustomTimeUtils.getCurrentDate()
            )
            additionalInfoJSON.putString(
                "mobileNumber",
                "$selectedUserCountryCode${
                    selectedUserPhoneNumber.toString().replace(" ", "")
                }"
            )
            additionalInfoJSON.putString(
                "name",
                patientCreateLayoutBinding.patientNameLayout.text.toString()
            )
            additionalInfoJSON.putSerializable("language", newPatientLang)
            if (extendedPatientDataType != ExtendPatentType.NO) {
                additionalInfoJSON.putSerializable(
                    "extendedPatientData",
                    extendedPatientDataType.name
                )
                additionalInfoJSON.putSerializable("birthDate", patientProfileResponse.birthDate)
                additionalInfoJSON.putSerializable("regionId", patientProfileResponse.region_id)
                additionalInfoJSON.putSerializable(
                    "contentClasses",
                    contentClasses.joinToString(separator = "&")
                )
            }
            val statisticsData =
                StatisticsData(screenName, actionName, additionalInfoJSON.toJsonString())
            addStatistics(statisticsData)


            // The result comes back through the createPatientsLiveData observer, which shows the
            // loader, alerts on error, or posts the saved profile on success.
            createPatientViewModel.createNewPatient(patientProfileResponse)


        }

    }

    /**
     * Saves the language and extended details of an existing patient. Offline, it posts a
     * PatientProfileResponse on EventBus; online, it calls updatePatientLang, whose result the
     * updatePatientLiveData observer handles.
     */
    private fun onUpdateClicked() {
        if (validetExtendPatientData()) {
            if (isOfflineMode != null) {
                if (isOfflineMode!!) {
                    // Offline updates take the name from the "selected_patient_name" argument, not
                    // from the edit field, and split it at the first space as on create; the `!!`
                    // throws if that argument is missing.
                    val patientFirstName = patientName!!.trimStart().trim()
                    val firstTargetName: String = if (patientFirstName.contains(" ")) {
                        val char =
                            patientFirstName.find { s: Char -> s == ' ' }
                                ?: patientFirstName.last()

                        patientFirstName.substring(
                            endIndex = patientFirstName.trim().indexOf(char),
                            startIndex = 0
                        )
                    } else {
                        patientFirstName
                    }

                    val patientLastName: String? =
                        if (patientFirstName.contains(" ") && firstTargetName != patientFirstName) {
                            val char =
                                patientFirstName.find { s: Char -> s == ' ' } ?: patientFirstName.last()

                            patientFirstName.substring(
                                startIndex = patientFirstName.trim().indexOf(char),
                                endIndex = patientFirstName.length
                            )
                        } else {
                            null
                        }
                    // patientId must parse as an Int here, and the phone is the argument as
                    // passed. Unlike create, the language is always selectedLang, because the
                    // default-language rule applies only to new patients.
                    val patientProfileLogin = PatientProfileResponse(
                        id = patientId!!.toInt(),
                        firstName = firstTargetName,
                        lastName = patientLastName,
                        phone = patientMobielNumber!!,
                        language = selectedLang,

                        )
                    patientProfileLogin.newPatient = false
                    if (extendedPatientDataType != ExtendPatentType.NO) {
                        if (!genderValue.isNullOrEmpty()) {
                            patientProfileLogin.tags =
                                arrayListOf(TagsObject("gender", genderValue!!))
                        }
                        if (contentdisease.isNotEmpty()) {
                            patientProfileLogin.contentClasses = contentdisease


                        }
                        if (selectedYear != 0) {
                            patientProfileLogin.birthDate = "$selectedYear-01-01"
                        }
                        if (regionId.trim().isNotEmpty() && regionId != "null") {
                            patientProfileLogin.region_id = regionId
                        }
                    }

                    // The offline update is posted and the method returns; no statistic is
                    // recorded and the dialog stays open.
                    EventBus.getDefault().post(patientProfileLogin)


                    return

                }
            }


            // The online update records its own screen and action names; the name and number in
            // the statistic come from the arguments.
            val screenName = StatisticsScreenTypeEnum.UpdatePatientsScreen.screenName
            val actionName = StatisticsActionEnum.UpdatePatients.actionName
            val additionalInfoJSON = Bundle()
            additionalInfoJSON.putString(
                "actionDate",
                CustomTimeUtils.getCurrentDate()
            )
            additionalInfoJSON.putString(
                "mobileNumber",
                patientMobielNumber
            )
            additionalInfoJSON.putString("name", patientName)
            additionalInfoJSON.putSerializable("language", selectedLang)
            if (extendedPatientDataType != ExtendPatentType.NO) {
                additionalInfoJSON.putSerializable(
                    "extendedPatientData",
                    extendedPatientDataType.name
                )
                // The birth date is recorded as null when no year is chosen; regionId is recorded
                // as-is, even when it is "" or "null".
                additionalInfoJSON.putSerializable(
                    "birthDate",
                    if (selectedYear != 0) "$selectedYear-01-01" else null
                )
                additionalInfoJSON.putSerializable("regionId", regionId)

                // Records only how many classes are selected, not their ids as create does.
                additionalInfoJSON.putSerializable(
                    "contentClasses",
                    contentdisease.size
                )
            }
            val statisticsData =
                StatisticsData(screenName, actionName, additionalInfoJSON.toJsonString())
            addStatistics(statisticsData)



            // With extended data on, every extended value is sent, even when unset. The birth date
            // is null without a year, the tag list is null without a gender, and regionId may be
            // "" or "null".
            if (extendedPatientDataType != ExtendPatentType.NO) {
                val age = if (selectedYear != 0) {
                    "$selectedYear-01-01"
                } else null
                // The tag name here is "Gender" with a capital G; bindPatientData matches tags
                // case-insensitively when reading them back.
                val listTag =
                    if (genderValue != null) arrayListOf(TagsObject("Gender", genderValue!!)) else null
                createPatientViewModel.updatePatientLang(
                    patientId!!,
                    selectedLang,
                    listTag,
                    contentdisease,
                    regionId = regionId,
                    birthDate = age
                )
            } else {

                // With extended data off, only the patient id and language are sent.
                createPatientViewModel.updatePatientLang(
                    patientId!!,
                    selectedLang
                )
            }

        }
    }

    /**
     * Returns true in OPTIONAL and NO modes. In MANDATORY mode it stops at the first missing
     * value, shakes that row and returns false.
     */
    private fun validetExtendPatientData(): Boolean {
        var isvalid = true
        // Checks run in this order: name, gender, birth year, diseases, region, language. If
        // gender and year are both missing, only the gender row shakes.
        if (extendedPatientDataType == ExtendPatentType.MANDATORY) {

            if (requireView().findViewById<CustomEditText>(R.id.patientNameLayout).text.isNullOrEmpty()) {
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<CustomEditText>(R.id.patientNameLayout))
            } else if (genderValue == null) {
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<ConstraintLayout>(R.id.genderLayout))
            } else if (selectedYear == 0) {
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<ConstraintLayout>(R.id.ageLayout))
            } else if (contentdisease.isEmpty()) {
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<ConstraintLayout>(R.id.diseasesLayout))
            } else if (regionId.isEmpty() || regionId == "null") {
                // Region counts as missing when regionId is "" or the "null" text left by a failed
                // name lookup.
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<ConstraintLayout>(R.id.areaLayout))
            } else if (selectedLang.isEmpty()) {
                // Since selectedLang starts as "ar" and the pickers always assign "ar" or "en",
                // this check passes unless the profile or the field is set to an empty value.
                isvalid = false
                YoYo.with(Techniques.Shake)
                    .playOn(requireView().findViewById<ConstraintLayout>(R.id.areaLayout))
            }

        }

        // The flag is written only when a check fails, so every non-mandatory mode and every fully
        // filled form returns true.
        return isvalid
    }

    /**
     * The clicked view is compared by identity with the add button found in the current view;
     * other views fall through and do nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            // The same button submits a new patient or saves an existing one, chosen by the
            // "is_new_created_user" argument.
            requireView().findViewById<CustomTextView>(R.id.addPatientButton) -> {
                if (isNewPatient)
                    onSubmitClicked()
                else
                    onUpdateClicked()
            }

        }
    }

    /**
     * Adds source type, OS and device id to the statistic, stores it through StatisticsInstance,
     * and then prints the stored results.
     */
    fun addStatistics(statisticsData: StatisticsData) {
        try {
            // The device id comes from preferences and defaults to an empty string when none is
            // saved.
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")


            // The device class is checked in order TV, then tablet, then mobile, and each class
            // gets its own source label.
            if (ScreenUtils.isTv()) {
                statisticsData.srcType = "Telteria-Tv"
            } else {
                if (ScreenUtils.isTablet())
                    statisticsData.srcType = "Connect-Tablet"
                else
                    statisticsData.srcType = "Connect-Mobile"
            }
            // Any exception here, including a null StatisticsInstance, is caught and ignored, so
            // the create and update flows go on without a recorded statistic.
            statisticsData.os = "Android"
            statisticsData.deviceId = deviceId
            // save all information in db
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)

            StatisticsInstance.getInstance()!!.printResult(this)
        } catch (ex: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()

        // unregister EventBus
        try {
            // Mirrors the registration in onStart, so UpdateView events are not delivered while
            // the dialog is stopped.
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs on the main thread because it touches views. isDone replaces the disease selection, and
     * isBack restores the dialog hidden for ContentView; both can apply to one event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: UpdateView) {
        if (event.isDone) {
            // The selection is rebuilt from only the items flagged isSelected; the `!!` throws if
            // an isDone event carries no list.
            contentdisease.clear()
            // Example: a list of five items with two selected leaves contentdisease with those
            // two, and the label then shows the plural for 2.
            contentdisease.addAll(event.list!!.filter { it.isSelected })
            if (contentdisease.isNotEmpty()) {
                requireView().findViewById<CustomTextView>(R.id.diseasesTextView)?.hint = ""
                setSelectedAlbums(contentdisease.size)
            } else {
                // With nothing selected, the label goes back to its hint.
                setSelectedAlbums(0)
            }

        }

        // Restores the width and height, cancelable flag and visibility that were removed when the
        // diseases row opened ContentView.
        if (event.isBack) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.setCancelable(true)
            dialog?.show()
        }

    }

    /**
     * Returns the ids of selected album items inside selected content results. Example: one
     * selected result with albums a (selected) and b (not) gives ["a"]. The `!!` throws if a
     * selected result has no albumContent.
     */
    private fun getSelectedAlbums(listOfItems: ArrayList<ContentResult>): ArrayList<String> {
        val attachedIds = arrayListOf<String>()
        for (i in listOfItems) {
            if (i.isSelected) {

                for (k in i.albumContent!!.filter { item -> item.isSelected }) {
                    attachedIds.add(k.id!!)
                }

            }
        }
        return attachedIds
    }

    /**
     * Sets the diseases label from a count; the label has no list of names.
     */
    fun setSelectedAlbums(numberOfSelectedAlbums: Int) {

        // A positive count shows the quantity string for that count followed by the "selected"
        // text, e.g. 3 gives the plural for 3 plus "selected".
        if (numberOfSelectedAlbums > 0) {
            requireView().findViewById<CustomTextView>(R.id.diseasesTextView)
                .setText("${context?.resources?.getQuantityString(R.plurals.diseasesPlural, numberOfSelectedAlbums, numberOfSelectedAlbums)} ${getString(R.string.selected)} ")
        } else {
            // Zero, or any value below one, restores the hint and clears the text, so the row
            // reads as empty.
            requireView().findViewById<CustomTextView>(R.id.diseasesTextView)
                .setHint(getString(R.string.selectDisease))
            requireView().findViewById<CustomTextView>(R.id.diseasesTextView).setText("")
        }

    }


}
