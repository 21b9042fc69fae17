/*
 * Shows one patient's profile and saves each edit to the server as soon as it is made. The profile
 * is fetched through patientInformationViewModel, and its success observer stores the result in
 * patientUser and newPatientProfileResponse, then fills the email, address, language, tag and
 * extended fields. Picker selections, commits on the email and address fields, and disease
 * selections arriving over EventBus call onSubmitClicked. That method copies the on-screen values
 * into newPatientProfileResponse, records a statistics entry and sends the update. Region, disease
 * and birth-year controls are shown only when the signed-in user's extended_patient_data is
 * "mandatory" or "optional". Localized labels become stored tag values through tagsHashMap and
 * turn back into labels through tagsHashMapForMatching, so init must have filled tagsHashMap
 * before a submit for any label to be translated.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import carbon.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.models.Action
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.patientManagement.response.region.Region
import telteria.apps.services.repository.prescriptions.requests.TagsObject
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.model.response.ExtendPatentType
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.PatientLangChanged
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.AppConstants
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientViewModel
import net.telteria.doctorapp.views.uploadView.contentView.ContentView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout comes from the ALayoutableView annotation. The no-argument constructor is the primary
 * one, and each secondary constructor delegates to it before seeding the patient state.
 */
@ALayoutableView(layoutId = R.layout.fragment_patient_information)
class PatientInformationView() : BaseView() {
    var bloodDataAdapter: SpinnerAdapter? = null
    var genderDataAdapter: SpinnerAdapter? = null
    /**
     * Set by the age picker. onSubmitClicked writes birthDate from selectedYear only while this is
     * true.
     */
    internal var isAgeChanged = false
    var langDataAdapter: SpinnerAdapter? = null
    var maritalStatusDataAdapter: SpinnerAdapter? = null
    var regionDataAdapter: SpinnerAdapter? = null
    /**
     * Year picked in the age picker, kept as a number. For example, 1985 is later sent as
     * birthDate "1985-01-01".
     */
    var selectedYear = 0
    var smokingDataAdapter: SpinnerAdapter? = null

    /**
     * Both properties end up pointing at the same PatientUser instance. Until the first fetch
     * replaces them, edits made to the pending profile are therefore also visible through
     * patientUser.
     */
    constructor(patientProfile: PatientUser) : this() {
        this.patientUser = patientProfile
        this.newPatientProfileResponse = patientProfile
    }

    /**
     * Builds a placeholder that holds only the id, parsed with toInt from the action's patientId,
     * plus empty names. newPatientProfileResponse keeps its default PatientUser() until the
     * profile fetch succeeds. A missing data or patientId makes the !! calls throw.
     */
    constructor(action: Action) : this() {
        this.patientUser =
            PatientUser(id = action.data!!.patientId!!.toInt(), firstName = "", lastName = "")
    }

    /**
     * Fills tagsHashMap. Without it, getSelectedValue passes every label through unchanged, so
     * submits would send display text instead of tag values.
     */
    internal fun init() {
        initHashMap()
    }

    /**
     * post queues the block on the address field's message queue, so it runs after the view is
     * attached and laid out. lifecycleScope cancels the launched work when the fragment's
     * lifecycle is destroyed.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        view?.findViewById<CustomEditText>(R.id.address)?.post {
            lifecycleScope.launch(Dispatchers.Main) {
                PatientInformationViewReadyInit(this@PatientInformationView)()
            }
        }
    }

    /**
     * Wires every interaction on the screen: pull-to-refresh, committing the email and address
     * fields, clearing focus when the user taps outside a field, the picker rows, and the
     * extended-data rows when they are enabled.
     */
    internal fun initViewListener() {
        // A pull refetches the profile. The refresh spinner is stopped in bindPatientInfo on
        // success, and in the profile observer's ERROR branch on failure.
        view?.findViewById<SmartRefreshLayout>(R.id.profileSwipeRefreshLayout)
            ?.setOnRefreshListener {
                patientInformationViewModel.getPatientProfile(patientId = patientUser.id.toString())
            }

        // Losing focus commits the email. An empty field is ignored. A value rejected by
        // emailValdition goes to PatientInformationViewEmailCheck. A valid value that differs from
        // the stored email is submitted.
        view?.findViewById<CustomEditText>(R.id.email)?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                println("##initViewListener email is ${patientUser.email} text is ${view?.findViewById<CustomEditText>(R.id.email)?.text}")
                if (view?.findViewById<CustomEditText>(R.id.email)?.text.isNullOrEmpty()) {
                    return@setOnFocusChangeListener
                }
                //check  veldation of Email
                if (!GeneralUtils.emailValdition(view?.findViewById<CustomEditText>(R.id.email)?.text!!.toString())) {
                    CoroutineScope(Dispatchers.Main).launch {
                        PatientInformationViewEmailCheck(this@PatientInformationView)()
                    }
                } else {
                    if (view?.findViewById<CustomEditText>(R.id.email)?.text.toString() != patientUser.email) {
                        // The old address is kept so the edit observer can restore it if the
                        // server rejects the new one. updateForEmail marks this request as
                        // email-triggered for that observer.
                        emailBeforeUpdate = patientUser.email
                        updateForEmail = true
                        onSubmitClicked()
                    }
                }
            }
        }

        // Losing focus commits the address only when it is non-empty and differs from the stored
        // one. If the field still reads exactly what the server returned, no request is sent.
        view?.findViewById<CustomEditText>(R.id.address)?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                println("##initViewListener address is ${patientUser.address} text is ${view?.findViewById<CustomEditText>(R.id.address)?.text?.toString()}")
                if (view?.findViewById<CustomEditText>(R.id.address)?.text.isNullOrEmpty()) {
                    return@setOnFocusChangeListener
                }
            if (view?.findViewById<CustomEditText>(R.id.address)?.text.toString() != patientUser.address) {
                onSubmitClicked()
            }
          }
        }

        // The !! throws if the view is not created yet or the layout has no frameLayout, so this
        // method must run after view creation.
        val linearLayout = view?.findViewById<LinearLayout>(R.id.frameLayout)!!
        // On ACTION_DOWN outside a focused email or address field, that field loses focus and the
        // keyboard is hidden. Clearing focus fires the focus listeners above, which is how tapping
        // outside commits an edit. Returning false leaves the touch unconsumed, so it still
        // reaches normal handling.
        linearLayout.setOnTouchListener { v, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    run {
                        if (view?.findViewById<CustomEditText>(R.id.email)?.isFocused == true) {
                            // getGlobalVisibleRect gives screen coordinates, which matches
                            // event.rawX and rawY. The view-relative getX and getY would not match
                            // this rectangle.
                            val outRect = Rect()
                            view?.findViewById<CustomEditText>(R.id.email)
                                ?.getGlobalVisibleRect(
                                    outRect
                                )
                            if (!outRect.contains(
                                    event.rawX.toInt(),
                                    event.rawY.toInt()
                                )
                            ) {
                                view?.findViewById<CustomEditText>(R.id.email)
                                    ?.clearFocus()
                                val imm: InputMethodManager =
                                    v?.context?.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    v.windowToken,
                                    0
                                )
                            }
                        }
                        // Same tap-outside check as for the email field, applied to the address
                        // field.
                        if (view?.findViewById<CustomEditText>(R.id.address)?.isFocused == true) {
                            val outRect = Rect()
                            view?.findViewById<CustomEditText>(R.id.address)
                                ?.getGlobalVisibleRect(
                                    outRect
                                )
                            if (!outRect.contains(
                                    event.rawX.toInt(),
                                    event.rawY.toInt()
                                )
                            ) {
                                view?.findViewById<CustomEditText>(R.id.address)
                                    ?.clearFocus()
                                val imm: InputMethodManager =
                                    v?.context?.getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(
                                    v.windowToken,
                                    0
                                )
                            }
                        }
                    }
                }
            }
            false
        }


        // On DONE, a non-empty email that passes validation is submitted only if it changed. A
        // non-empty email that fails validation shows an error alert, and an empty field does
        // nothing. Returning false leaves the IME's default handling of the action in place.
        view?.findViewById<CustomEditText>(R.id.email)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!view?.findViewById<CustomEditText>(R.id.email)?.text.isNullOrEmpty()) {
                    if (GeneralUtils.emailValdition(view?.findViewById<CustomEditText>(R.id.email)?.text!!.toString())) {
                        if (view?.findViewById<CustomEditText>(R.id.email)?.text.toString() != patientUser.email) {
                            emailBeforeUpdate = patientUser.email
                            updateForEmail = true
                            onSubmitClicked()
                        }
                        return@setOnEditorActionListener false
                    }
                    // This is reached for any non-empty DONE holding an invalid address.
                    onError(
                        null,
                        getString(R.string.emailAddressIsWrong),
                        true,
                        false,
                        {}
                    )
                }

            } else {
                // Any action other than DONE discards the typed text and restores the stored
                // email, or an empty field when none is stored.
                if (patientUser.email.isNullOrEmpty())
                    view?.findViewById<CustomEditText>(R.id.email)?.setText("")
                else
                    view?.findViewById<CustomEditText>(R.id.email)?.setText(patientUser.email)

            }

            false
        }
        // Unlike the focus-loss path, DONE on the address submits whenever the field is non-empty,
        // even if the text equals the stored address. Any other action restores the stored
        // address.
        view?.findViewById<CustomEditText>(R.id.address)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!view?.findViewById<CustomEditText>(R.id.address)?.text.isNullOrEmpty()) {
                    onSubmitClicked()
                }

            } else {
                if (patientUser.address.isNullOrEmpty())
                    view?.findViewById<CustomEditText>(R.id.address)?.setText("")
                else
                    view?.findViewById<CustomEditText>(R.id.address)?.setText(patientUser.address)

            }

            false
        }


        // Each of these rows opens a bottom-sheet picker, and every selection is submitted
        // immediately.
        view?.findViewById<ConstraintLayout>(R.id.genderLayout)?.setOnClickListener {
            bindGenderType()
        }
        view?.findViewById<ConstraintLayout>(R.id.langLayout)?.setOnClickListener {
            bindLangType()
        }
        view?.findViewById<ConstraintLayout>(R.id.maritalStatusLayout)?.setOnClickListener {
            bindMaritalStatusType()
        }
        view?.findViewById<ConstraintLayout>(R.id.smokingLayout)?.setOnClickListener {
            bindSmokingType()
        }
        view?.findViewById<ConstraintLayout>(R.id.bloodTypeLayout)?.setOnClickListener {
            bindBloodType()
        }

        // The extended rows are shown and wired only when extended patient data is collected.
        // Otherwise they are hidden, and onSubmitClicked skips their fields too.
        if (extendedPatientDataType != ExtendPatentType.NO) {
            view?.findViewById<ConstraintLayout>(R.id.regionLayout)?.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.diseasesLayout)?.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.ageLayout)?.visibility = View.VISIBLE

            view?.findViewById<ConstraintLayout>(R.id.regionLayout)?.setOnClickListener {
                // The options come from regionTypes, which stays empty until the regions request
                // in initObserver succeeds.
                val alertUtils = AlertUtils.pickerDataBottom(
                    context?.getString(R.string.selectRegion),
                    view?.findViewById<CustomTextView>(R.id.regionTextView)?.text.toString(),
                    regionTypes,
                    requireActivity() as Activity,
                    object : PickerSelectedDataInterface {
                        override fun selectedData(dataSelected: String) {
                            // The chosen label is mapped back to its Region to get the id. first
                            // throws NoSuchElementException if no region carries that name in the
                            // language being compared.
                            val updatedSelection = regionList.first {
                                if (ConnectApplication.appLocalization == AppLanguage.ENGLISH) it.nameEn == dataSelected else it.nameAr == dataSelected
                            }
                            // onSubmitClicked copies regionId into region_id only when it is
                            // non-empty.
                            regionId = updatedSelection.id.toString()
                            view?.findViewById<CustomTextView>(R.id.regionTextView)
                                ?.setHint("")
                            view?.findViewById<CustomTextView>(R.id.regionTextView)?.text =
                                dataSelected
                            onSubmitClicked()
                        }
                    }
                )
                alertUtils.show()
            }

            // When an education list is already held, this opens ContentView full screen with that
            // list. Selections are applied in onPatientUpdate when an UpdateView event arrives.
            view?.findViewById<ConstraintLayout>(R.id.diseasesLayout)?.setOnClickListener {
                if (!listOfData.isNullOrEmpty()) {
                    val args = Bundle()
                    args.putSerializable("LIST_OF_ITEM", listOfData)
                    args.putSerializable("SOURCE_TYPE", "selectDisease")
                    (view?.context as BaseActivity).addFullScreenFragment(
                        ContentView(),
                        args
                    )
                } else {
                    // With no list held, the list is fetched. On success, bindDiseaseType(true)
                    // clicks this row again, and the click then takes the branch above.
                    bindDiseaseType(true)
                }
            }

            view?.findViewById<ConstraintLayout>(R.id.ageLayout)?.setOnClickListener {
                // The picker returns a year string, so toInt throws if it is not numeric. The !!
                // below throws if pickerDateBottom returns null.
                val alertUtils = AlertUtils.pickerDateBottom(
                    view?.findViewById<CustomTextView>(R.id.dateOfBirth)?.text.toString(),
                    requireActivity() as Activity,
                    object : PickerSelectedDataInterface {
                        override fun selectedData(dataSelected: String) {
                            selectedYear = dataSelected.toInt()
                            view?.findViewById<CustomTextView>(R.id.dateOfBirth)?.text =
                                selectedYear.toString()
                            isAgeChanged = true
                            onSubmitClicked()
                        }

                    }
                )
                alertUtils!!.show()
            }

        } else {
            view?.findViewById<ConstraintLayout>(R.id.regionLayout)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.diseasesLayout)?.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.ageLayout)?.visibility = View.GONE
        }
    }

    /**
     * Removing the earlier observers first stops repeated taps from stacking observers that would
     * each react to the same result. With isNeedToOpenContent true, a successful load re-clicks
     * the diseases row to open the list, or shows a no-data alert if the list is empty. Without
     * it, the data is only cached.
     */
    private fun bindDiseaseType(isNeedToOpenContent: Boolean? = false) {
        educationViewModel.educationWithSponsorsLiveData.removeObservers(viewLifecycleOwner)
        educationViewModel.educationWithSponsorsLiveData.observe(
            viewLifecycleOwner,
            ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        val education = it.data?.education
                        listOfData = education
                        // Titles are appended, not replaced. The !! throws if a SUCCESS result
                        // carries no education.
                        disease.addAll(education!!.map { it.title })
                        if (isNeedToOpenContent == true) {
                            if (!listOfData.isNullOrEmpty()) {
                                view?.findViewById<ConstraintLayout>(R.id.diseasesLayout)?.callOnClick()
                            } else {
                                AlertUtils.showOrHideAlert(
                                    context,
                                    getString(R.string.no_data_available),
                                    true,
                                    false,
                                    null,
                                    getString(R.string.ok),
                                    {},
                                    {},
                                    null,
                                    R.drawable.ic_error_alert
                                )
                            }
                        }
                    }
                    Status.LOADING -> {
                        // The loader is shown only while a remote fetch runs, so reads that do not
                        // come from the remote source show no loader.
                        if (it.dataType == DataSourceType.Remote) {
                            showLoader()
                        }
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        // Errors are shown only when the user asked to open the list. Background
                        // loads fail silently apart from dismissing the loader.
                        if (isNeedToOpenContent == true) {
                            AlertUtils.showOrHideAlert(
                                context, it.message
                                    ?: getString(R.string.no_data_available),
                                true, true, null, getString(R.string.ok),
                                {}, {}
                            )
                        }
                    }
                }
            })
        )

        println("#Traack: PatientInformationView.bindDiseaseType #11")
        // The observer registered above receives the result of this request.
        educationViewModel.getEducationWithSponsors(
            requireContext(),
            ConnectApplication.appLocalization,
            false,
            DataSourceType.LocalOrRemote
        )

    }

    /**
     * Registers the observers for the edit, profile and region results, then starts the fetches.
     * Each observer is attached before its request is issued.
     */
    internal fun initObserver() {

        patientInformationViewModel.editPatientLiveData.observe(
            viewLifecycleOwner,
            ViewObserver({ it ->
                when (it.status) {
                    Status.LOADING -> {
                        showLoader()
                    }
                    // On success the email flag is cleared. A PatientLangChanged event carries
                    // patientLanguage as set by the last onSubmitClicked, which is empty if the
                    // language field was empty at that submit.
                    Status.SUCCESS -> {
                        dismissLoader()
                        updateForEmail = false
                        val patientLangChanged = PatientLangChanged()
                        patientLangChanged.selectedLanguage = patientLanguage
                        EventBus.getDefault().post(patientLangChanged)
                        Snackbar.make(
                            requireView(),
                            getString(R.string.patient_update_successflly),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    Status.ERROR -> {
                        // This branch handles a failed update.
                        dismissLoader()
                        // The update was triggered by an email change. The rejected address is
                        // replaced by the stored one in both the field and the pending profile so
                        // the next submit does not resend it.
                        if (updateForEmail) {
                            view?.findViewById<CustomEditText>(R.id.email)?.setText(emailBeforeUpdate)
                            newPatientProfileResponse.email = emailBeforeUpdate
                            addStatistics(
                                StatisticsData(
                                    screenType = StatisticsScreenTypeEnum.PatientInformationView.screenName,
                                    actionType = StatisticsActionEnum.UpdatePatientsError.actionName,
                                    data = bundleOf(
                                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                                        "patientId" to patientUser.id.toString(),
                                        "failed" to "email",
                                    ).toJsonString()
                                )
                            )
                        }
                        // The flag is cleared on both paths, so a later failure of a non-email
                        // update does not roll the email back.
                        updateForEmail = false
                        // This exact server message is replaced by the localized one. Any other
                        // message is shown as received, and a null message falls back to the
                        // generic update error.
                        if (it.message.equals("Please enter a valid email address")) {
                            it.message = getString(R.string.emailAddressIsWrong)
                        }
                        AlertUtils.showOrHideAlert(
                            context, it.message
                                ?: getString(R.string.errorDuringUpdatingUser),
                            true, true, null, getString(R.string.ok),
                            {}, {}
                        )
                    }
                }
            })
        )

        patientInformationViewModel.patientProfileResponse.observe(
            viewLifecycleOwner,
            ViewObserver({
                when (it.status) {
                    Status.LOADING -> {
                    }
                    // Both references are set to the fetched instance, so later edits to the
                    // pending profile are visible through patientUser as well. The !! throws if
                    // SUCCESS carries no data. The content then replaces the shimmer placeholder.
                    Status.SUCCESS -> {
                        patientUser = it.data!!
                        newPatientProfileResponse = patientUser
                        bindPatientInfo(it.data!!)
                        view?.findViewById<NestedScrollView>(R.id.nestedScrollView)?.visibility = View.VISIBLE
                        view?.findViewById<View>(R.id.patientsInfoShimmerView)?.visibility = View.GONE
                    }
                    // A failed fetch only stops the refresh and alerts. The visibility of the
                    // content and the shimmer is not changed here.
                    Status.ERROR -> {
                        view?.findViewById<SmartRefreshLayout>(R.id.profileSwipeRefreshLayout)?.finishRefresh()
                        AlertUtils.showOrHideAlert(
                            context, it.message
                                ?: getString(R.string.no_data_available),
                            true, true, null, getString(R.string.ok),
                            {}, {}
                        )
                    }
                }
            })
        )

        // Fetches the profile with the id seeded by the constructor.
        patientInformationViewModel.getPatientProfile(patientId = patientUser.id.toString())


        // Regions are requested only when the extended fields are shown, because only the region
        // picker uses them.
        if (extendedPatientDataType != ExtendPatentType.NO) {
            createPatientViewModel.regionsLiveData.observe(
                viewLifecycleOwner,
                ViewObserver({
                    when (it.status) {
                        Status.LOADING -> {
                            showLoader()
                        }
                        Status.SUCCESS -> {
                            dismissLoader()
                            // Clearing before adding keeps regionList in step with the latest
                            // response, and bindRegionType rebuilds the labels in the same order.
                            regionList.clear()
                            regionList.addAll(it.data!!.regions)
                            bindRegionType(regionList = it.data!!.regions)

                        }
                        Status.ERROR -> {
                            dismissLoader()
                        }
                    }
                })
            )
            createPatientViewModel.getAvailableRegions(DataSourceType.Both)
        }


    }


    /**
     * Regions from the last successful response. The region picker uses them to turn a chosen
     * label back into an id.
     */
    var regionList = arrayListOf<Region>()
    /**
     * The picker option lists below are filled with localized strings the first time each picker
     * opens, then reused.
     */
    val genderTypes = ArrayList<String>()
    val LangTypes = ArrayList<String>()
    val maritalStatusTypes = ArrayList<String>()
    val smokingTypes = ArrayList<String>()
    val bloodTypes = ArrayList<String>()
    val disease = ArrayList<String>()
    /**
     * Items chosen in the content list. onSubmitClicked sends them as contentClasses only when
     * this list is non-empty.
     */
    var contentdisease = ArrayList<ContentResult>()
    val regionTypes = ArrayList<String>()
    /**
     * An empty string means no region was picked on this screen, and onSubmitClicked then leaves
     * region_id as fetched.
     */
    var regionId = ""

    /**
     * The field's current text is passed as the preselected option. The chosen label is written to
     * the field, and submit translates it to a tag value through getSelectedValue.
     */
    private fun bindGenderType() {
        if (genderTypes.isEmpty()) {
            genderTypes.add(getString(R.string.male))
            genderTypes.add(getString(R.string.female))
        }

        val alertUtils = AlertUtils.pickerDataBottom(
            this.context?.getString(R.string.selectGender),
            view?.findViewById<CustomTextView>(R.id.gender_status)?.text.toString(),
            genderTypes,
            requireActivity() as Activity,
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    view?.findViewById<CustomTextView>(R.id.gender_status)?.setHint("")
                    view?.findViewById<CustomTextView>(R.id.gender_status)
                        ?.setText(dataSelected)
                    onSubmitClicked()
                }
            },
            false
        )
        alertUtils.show()
    }

    /**
     * Only two labels exist. onSubmitClicked maps the Arabic label to "ar" and any other text to
     * "en".
     */
    private fun bindLangType() {
        if (LangTypes.isEmpty()) {
            LangTypes.add(getString(R.string.arabic))
            LangTypes.add(getString(R.string.english))
        }
        val alertUtils = AlertUtils.pickerDataBottom(
            this.context?.getString(R.string.select_language),
            view?.findViewById<CustomTextView>(R.id.LangTypeTextView)?.text.toString(),
            LangTypes,
            requireActivity() as Activity,
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    view?.findViewById<CustomTextView>(R.id.LangTypeTextView)?.setHint("")
                    view?.findViewById<CustomTextView>(R.id.LangTypeTextView)
                        ?.setText(dataSelected)
                    onSubmitClicked()
                }
            }
        )
        alertUtils.show()
    }

    /**
     * The four labels are translated to stored values through tagsHashMap at submit time.
     */
    private fun bindMaritalStatusType() {
        if (maritalStatusTypes.isEmpty()) {
            maritalStatusTypes.add(getString(R.string.single))
            maritalStatusTypes.add(getString(R.string.married))
            maritalStatusTypes.add(getString(R.string.divorced))
            maritalStatusTypes.add(getString(R.string.widowed))
        }



        val alertUtils = AlertUtils.pickerDataBottom(
            this.context?.getString(R.string.selectMarital),
            view?.findViewById<CustomTextView>(R.id.maritalStatus)?.text.toString(),
            maritalStatusTypes,
            requireActivity() as Activity,
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    view?.findViewById<CustomTextView>(R.id.maritalStatus)?.setHint("")
                    view?.findViewById<CustomTextView>(R.id.maritalStatus)
                        ?.setText(dataSelected)
                    onSubmitClicked()
                }
            },
            false
        )
        alertUtils.show()
    }

    /**
     * Submit translates these labels through the SMOKING_ entries of tagsHashMap.
     */
    private fun bindSmokingType() {
        if (smokingTypes.isEmpty()) {
            smokingTypes.add(getString(R.string.nonSmoker))
            smokingTypes.add(getString(R.string.cigarettes))
            smokingTypes.add(getString(R.string.narguileh))
        }

        val alertUtils = AlertUtils.pickerDataBottom(
            this.context?.getString(R.string.selectSmking),
            view?.findViewById<CustomTextView>(R.id.smokingStatus)?.text.toString(),
            smokingTypes,
            requireActivity() as Activity,
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    view?.findViewById<CustomTextView>(R.id.smokingStatus)?.setHint("")
                    view?.findViewById<CustomTextView>(R.id.smokingStatus)
                        ?.setText(dataSelected)
                    onSubmitClicked()
                }
            },
            false
        )
        alertUtils.show()
    }

    /**
     * These values are stored as-is. onSubmitClicked writes the blood type without
     * getSelectedValue, and bindTag displays the stored value directly.
     */
    private fun bindBloodType() {
        if (bloodTypes.isEmpty()) {
            bloodTypes.add("A+")
            bloodTypes.add("A-")
            bloodTypes.add("B+")
            bloodTypes.add("B-")
            bloodTypes.add("O+")
            bloodTypes.add("O-")
            bloodTypes.add("AB+")
            bloodTypes.add("AB-")
        }
        val alertUtils = AlertUtils.pickerDataBottom(
            this.context?.getString(R.string.selectBloodSign),
            view?.findViewById<CustomTextView>(R.id.bloodTypeTextView)?.text.toString(),
            bloodTypes,
            requireActivity() as Activity,
            object : PickerSelectedDataInterface {
                override fun selectedData(dataSelected: String) {
                    view?.findViewById<CustomTextView>(R.id.bloodTypeTextView)?.setHint("")
                    view?.findViewById<CustomTextView>(R.id.bloodTypeTextView)
                        ?.setText(dataSelected)
                    onSubmitClicked()
                }
            }
        )
        alertUtils.show()


    }

    /**
     * A call with no arguments resolves to this overload rather than the one with a default
     * parameter. bindTag's call therefore reads only the cached education and sends no request.
     */
    private fun bindDiseaseType() {
        sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)?.education?.let {
            disease.addAll(it.map { (it.title) })
        }
    }

    /**
     * Labels use nameAr when the app language is Arabic and nameEn otherwise. They keep the order
     * of regionList.
     */
    private fun bindRegionType(regionList: ArrayList<Region>) {
        this.regionTypes.clear()
        this.regionTypes.addAll(
            regionList.map {
                if (ConnectApplication.appLocalization == AppLanguage.ARABIC) it.nameAr else it.nameEn
            }
        )
    }

    /**
     * The localized "all" label becomes an empty value. A label found in tagsHashMap becomes its
     * stored value. Any other text, such as a label when init has not run, is returned unchanged.
     */
    private fun getSelectedValue(value: String): String {
        if (value == getString(R.string.all)) {
            return ""
        }
        return if (tagsHashMap[value] == null) {
            value
        } else {
            tagsHashMap[value]!!
        }
    }

    /**
     * Maps a localized label to its stored tag value. The keys are resolved with getString when
     * the map is filled, so they match the locale in effect at that time.
     */
    private var tagsHashMap = HashMap<String, String>()
    /**
     * The reverse mapping, from stored tag value to localized label, used to display fetched tags.
     */
    private var tagsHashMapForMatching = HashMap<String, String>()
    private fun initHashMap() {
        tagsHashMap[getString(AppConstants.MALE.second)] = AppConstants.MALE.first
        tagsHashMap[getString(AppConstants.FEMALE.second)] = AppConstants.FEMALE.first

        tagsHashMap[getString(AppConstants.MARRIED.second)] = AppConstants.MARRIED.first
        tagsHashMap[getString(AppConstants.SINGLE.second)] = AppConstants.SINGLE.first
        tagsHashMap[getString(AppConstants.WIDOWED.second)] = AppConstants.WIDOWED.first
        tagsHashMap[getString(AppConstants.DIVORCED.second)] = AppConstants.DIVORCED.first

        tagsHashMap[getString(AppConstants.SMOKING_NON_SMOKING.second)] =
            AppConstants.SMOKING_NON_SMOKING.first
        tagsHashMap[getString(AppConstants.SMOKING_SMOKING.second)] =
            AppConstants.SMOKING_SMOKING.first
        tagsHashMap[getString(AppConstants.SMOKING_NARGUILEH.second)] =
            AppConstants.SMOKING_NARGUILEH.first


        tagsHashMap[getString(AppConstants.MUSLIM.second)] = AppConstants.MUSLIM.first
        tagsHashMap[getString(AppConstants.CHRISTIAN.second)] = AppConstants.CHRISTIAN.first
        tagsHashMap[getString(AppConstants.OTHER.second)] = AppConstants.OTHER.first

    }

    /**
     * Runs on every bindTag. Re-putting the same keys overwrites the entries, so the labels follow
     * the current locale without duplicates.
     */
    private fun initHashMapForMatching() {
        tagsHashMapForMatching[AppConstants.MALE.first] = getString(AppConstants.MALE.second)
        tagsHashMapForMatching[AppConstants.FEMALE.first] = getString(AppConstants.FEMALE.second)

        tagsHashMapForMatching[AppConstants.MARRIED.first] = getString(AppConstants.MARRIED.second)
        tagsHashMapForMatching[AppConstants.SINGLE.first] = getString(AppConstants.SINGLE.second)
        tagsHashMapForMatching[AppConstants.WIDOWED.first] = getString(AppConstants.WIDOWED.second)
        tagsHashMapForMatching[AppConstants.DIVORCED.first] = getString(AppConstants.DIVORCED.second)

        tagsHashMapForMatching[AppConstants.SMOKING_NON_SMOKING.first] =
            getString(AppConstants.SMOKING_NON_SMOKING.second)
        tagsHashMapForMatching[AppConstants.SMOKING_SMOKING.first] =
            getString(AppConstants.SMOKING_SMOKING.second)
        tagsHashMapForMatching[AppConstants.SMOKING_NARGUILEH.first] =
            getString(AppConstants.SMOKING_NARGUILEH.second)

        tagsHashMapForMatching[AppConstants.MUSLIM.first] = getString(AppConstants.MUSLIM.second)
        tagsHashMapForMatching[AppConstants.CHRISTIAN.first] =
            getString(AppConstants.CHRISTIAN.second)
        tagsHashMapForMatching[AppConstants.OTHER.first] = getString(AppConstants.OTHER.second)

    }

    /**
     * Only non-empty server values overwrite the fields, so an empty email, address or language
     * leaves any earlier text on screen. A language of "ar" shows the Arabic label, and any other
     * non-empty code shows English.
     */
    private fun bindPatientInfo(patientProfileResponse: PatientUser) {
        view?.findViewById<SmartRefreshLayout>(R.id.profileSwipeRefreshLayout)?.finishRefresh()
        if (!patientProfileResponse.email.isNullOrEmpty()) {
            view?.findViewById<CustomEditText>(R.id.email)?.setText(patientProfileResponse.email)
        }
        if (!patientProfileResponse.language.isNullOrEmpty()) {
            val selectedLangType =
                if (patientProfileResponse.language == "ar") getString(R.string.arabic) else getString(
                    R.string.english
                )
            val postion = if (patientProfileResponse.language == "ar")
                1
            else
                2

            view?.findViewById<CustomTextView>(R.id.LangTypeTextView)?.text =
                (selectedLangType)
            langDataAdapter?.selectedPosition = postion
            langDataAdapter?.notifyDataSetChanged()


        }
        if (!patientProfileResponse.address.isNullOrEmpty()) {
            view?.findViewById<CustomEditText>(R.id.address)?.setText(patientProfileResponse.address)
        }
        bindTag(patientProfileResponse)
    }

    /**
     * Tags are found by case-insensitive name, and the first match wins. Smoking, gender and
     * marital values are turned back into localized labels through tagsHashMapForMatching.
     */
    private fun bindTag(patientProfileResponse: PatientUser) {
        initHashMapForMatching()
        val smokingTag =
            patientProfileResponse.tags?.firstOrNull { it.name.equals("Smoking", true) }
        val genderTag =
            patientProfileResponse.tags?.firstOrNull { it.name.equals("Gender", true) }
        val maritalTag =
            patientProfileResponse.tags?.firstOrNull { it.name.equals("Marital Status", true) }
        val bloodTypeTag =
            patientProfileResponse.tags?.firstOrNull { it.name.equals("Blood Type", true) }

        smokingTag?.let {
            view?.findViewById<CustomTextView>(R.id.smokingStatus)
                ?.setText(tagsHashMapForMatching[it.value])
        }
        genderTag?.let {

            view?.findViewById<CustomTextView>(R.id.gender_status)
                ?.setText(tagsHashMapForMatching[it.value])
        }
        maritalTag?.let {
            view?.findViewById<CustomTextView>(R.id.maritalStatus)
                ?.setText(tagsHashMapForMatching[it.value])
        }
        // Blood type is displayed as stored, matching how bindBloodType and onSubmitClicked handle
        // it.
        bloodTypeTag?.let {
            view?.findViewById<CustomTextView>(R.id.bloodTypeTextView)
                ?.setText(it.value)
        }


        if (extendedPatientDataType != ExtendPatentType.NO) {
            bindDiseaseType()
            patientProfileResponse.region?.let { region ->
                view?.findViewById<CustomTextView>(R.id.regionTextView)?.let {
                    it.text = region.getRegion(ConnectApplication.appLocalization)
                }
            }
            // The year is the text before the first '-', so "1985-01-01" shows "1985". A birthDate
            // with no '-' makes substring throw, because indexOf returns -1.
            patientProfileResponse.birthDate?.let { dob ->
                val age = dob.substring(0, dob.indexOf('-'))
                view?.findViewById<CustomTextView>(R.id.dateOfBirth)?.let {
                    it.text = age
                }
            }

            // Marks items in the cached list as selected when their id is in contentClasses. A
            // parent is also marked when one of its albumContent children matches. The row then
            // shows the count, for example three classes give "3" followed by the selected label.
            if (!patientProfileResponse.contentClasses.isNullOrEmpty()) {
                listOfData?.forEach { result ->
                    patientProfileResponse.contentClasses?.forEach { item ->
                        if (item.id == result.id) {
                            result.isSelected = true
                        }
                    }
                    result.albumContent?.forEach {
                        patientProfileResponse.contentClasses?.forEach { selection ->
                            if (it.id == selection.id) {
                                result.isSelected = true
                                it.isSelected = true
                            }
                        }
                    }
                }

                patientProfileResponse.contentClasses?.let {
                    view?.findViewById<CustomTextView>(R.id.diseasesTextView)
                        ?.setText(it.size.toString() + " " + getString(R.string.selected))
                }
            }
        }

    }

    /**
     * Builds the update from the screen and sends it. Tags are edited in place on
     * newPatientProfileResponse, and each non-empty picker field replaces or appends its tag.
     * Language, email, address and, when enabled, the extended fields are copied next. A
     * statistics record is then logged before the request. The !! throws if the pending profile
     * has no tags list.
     */
    internal fun onSubmitClicked() {
        //check selected items
        val tags = this.newPatientProfileResponse.tags!!
        val smokingTag = tags.firstOrNull {
            it.name.equals(
                "Smoking",
                true
            )
        }
        val genderTag = tags.firstOrNull {
            it.name.equals(
                "Gender",
                true
            )
        }
        val maritalTag = tags.firstOrNull {
            it.name.equals(
                "Marital Status",
                true
            )
        }
        val bloodTypeTag = tags.firstOrNull {
            it.name.equals(
                "Blood Type",
                true
            )
        }

        // Indexes are taken before any append. New tags go to the end, so these positions stay
        // valid.
        val bloodTypeIndex = tags.indexOfFirst { it == bloodTypeTag }
        val maritalStatusIndex = tags.indexOfFirst { it == maritalTag }
        val genderIndex = tags.indexOfFirst { it == genderTag }
        val smokingIndex = tags.indexOfFirst { it == smokingTag }

        // An empty field leaves its tag untouched, so this path cannot clear a value. A smoking
        // label shown from the picker is stored as its SMOKING_ value from tagsHashMap.
        view?.findViewById<CustomTextView>(R.id.smokingStatus)?.apply {
            if (this.text.isNotEmpty()) {
                if (smokingTag != null) {
                    smokingTag.value = getSelectedValue(this.text.toString())
                    tags[smokingIndex] = smokingTag
                } else {
                    tags.add(TagsObject("Smoking", getSelectedValue(this.text.toString())))
                }
            }
        }

        view?.findViewById<CustomTextView>(R.id.gender_status)?.apply {
            if (this.text.isNotEmpty()) {
                if (genderTag != null) {
                    genderTag.value = getSelectedValue(this.text.toString())
                    tags[genderIndex] = genderTag
                } else {
                    tags.add(TagsObject("Gender", getSelectedValue(this.text.toString())))
                }
            }
        }

        view?.findViewById<CustomTextView>(R.id.maritalStatus)?.apply {
            if (this.text.isNotEmpty()) {
                if (maritalTag != null) {
                    maritalTag.value = getSelectedValue(this.text.toString())
                    tags[maritalStatusIndex] = maritalTag
                } else {
                    tags.add(TagsObject("Marital Status", getSelectedValue(this.text.toString())))
                }
            }
        }

        view?.findViewById<CustomTextView>(R.id.bloodTypeTextView)?.apply {
            if (this.text.isNotEmpty()) {
                if (bloodTypeTag != null) {
                    bloodTypeTag.value = this.text.toString()
                    tags[bloodTypeIndex] = bloodTypeTag
                } else {
                    tags.add(TagsObject("Blood Type", this.text.toString()))
                }
            }
        }

        // Sets both the pending profile's language and patientLanguage, which the success observer
        // posts in PatientLangChanged.
        view?.findViewById<CustomTextView>(R.id.LangTypeTextView)?.apply {
            if (this.text.isNotEmpty()) {
                if (this.text.toString() == getString(R.string.arabic)) {
                    newPatientProfileResponse.language = "ar"
                    patientLanguage = "ar"
                } else {
                    newPatientProfileResponse.language = "en"
                    patientLanguage = "en"
                }
            }
        }


        // Email and address are copied only when non-empty, so an emptied field keeps the previous
        // value in the request.
        view?.findViewById<CustomEditText>(R.id.email)?.apply {
            if (!this.text.isNullOrEmpty()) newPatientProfileResponse.email = this.text.toString()
        }
        view?.findViewById<CustomEditText>(R.id.address)?.apply {
            if (!this.text.isNullOrEmpty()) newPatientProfileResponse.address = this.text.toString()
        }

        if (extendedPatientDataType != ExtendPatentType.NO) {
            if (contentdisease.isNotEmpty())
                newPatientProfileResponse.contentClasses = contentdisease

            if (this.isAgeChanged) {
                // Only the year is editable. Choosing 1990 sends "1990-01-01".
                newPatientProfileResponse.birthDate = selectedYear.toString() + "-01-01"
            }

            if (regionId.isNotEmpty())
                newPatientProfileResponse.region_id = regionId
        }

        // The !! throws if a selected content class has no id. The ids are joined with "&" below,
        // so ids "4" and "9" give "4&9".
        val listOfId = mutableListOf<String>()
        newPatientProfileResponse.contentClasses?.forEach { id ->
            listOfId.add(id.id!!)
        }

        // The tag values are read from the tag objects after they were updated above. A tag
        // appended during this call appears as null here, because its lookup variable was null.
        val statisticsBundle = bundleOf(
            "actionDate" to CustomTimeUtils.getCurrentDate(),
            "patientId" to patientUser.id.toString(),
            "martialStatus" to maritalTag?.value,
            "gender" to genderTag?.value,
            "smokingStates" to smokingTag?.value,
            "bloodType" to bloodTypeTag?.value,
            "email" to newPatientProfileResponse.email,
            "address" to newPatientProfileResponse.address,
            "language" to newPatientProfileResponse.language,
        )
        // extended patient data is only reported when the account collects it
        if (extendedPatientDataType != ExtendPatentType.NO) {
            statisticsBundle.putString("extendedPatientData", extendedPatientDataType.name)
            statisticsBundle.putString("birthDate", newPatientProfileResponse.birthDate)
            statisticsBundle.putString("regionId", newPatientProfileResponse.region_id)
            statisticsBundle.putString("contentClasses", listOfId.joinToString("&"))
        }

        // The statistics entry is recorded before the request is sent, whatever its outcome.
        // Failures are logged separately in the edit observer.
        addStatistics(
            StatisticsData(
                screenType = StatisticsScreenTypeEnum.PatientInformationView.screenName,
                actionType = StatisticsActionEnum.UpdatePatients.actionName,
                data = statisticsBundle.toJsonString()
            )
        )
        // The result arrives in the editPatientLiveData observer set up in initObserver.
        patientInformationViewModel.updatePatientInformation(
            patientUser.id.toString(),
            this.newPatientProfileResponse
        )

    }


    /**
     * Koin supplies these view models lazily on first access.
     */
    private val patientInformationViewModel: PatientInformationViewModel by viewModel()

    private val createPatientViewModel: CreatePatientViewModel by viewModel()

    /**
     * Set only by the secondary constructors. Reading it on an instance made with the no-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var patientUser: PatientUser
    /**
     * The pending profile that onSubmitClicked edits and sends. After a successful fetch it is the
     * same object as patientUser.
     */
    private var newPatientProfileResponse: PatientUser = PatientUser()
    /**
     * Holds "ar" or "en" once a submit has read a non-empty language field.
     */
    private var patientLanguage = ""
    /**
     * True only between an email-triggered submit and that request's SUCCESS or ERROR.
     */
    private var updateForEmail = false
    /** The stored email when an email change is submitted, put back if the server rejects it. */
    private var emailBeforeUpdate: String? = null
    /**
     * Starts from the cached education for the app language. bindDiseaseType(true) replaces it
     * with fetched data, and bindTag marks its selection flags.
     */
    var listOfData: ArrayList<ContentResult>? =
        sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)?.education

    /**
     * Evaluated once when the fragment is constructed. Any setting other than "mandatory" or
     * "optional" counts as NO, and a missing pocUserProfile makes the !! throw.
     */
    private val extendedPatientDataType: ExtendPatentType =
        when (sharedPreferencesUtils.getUser().pocUserProfile!!.extended_patient_data) {
            "mandatory" -> ExtendPatentType.MANDATORY
            "optional" -> ExtendPatentType.OPTIONAL
            else -> ExtendPatentType.NO
        }

    private val educationViewModel: EducationViewModel by viewModel()

    /**
     * Registration covers only the started period, so UpdateView events posted while the fragment
     * is stopped are not delivered here. Exceptions are printed, not propagated.
     */
    override fun onStart() {
        super.onStart()
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the main thread. Only events with isDone are handled, and the !! throws if such an
     * event carries no list. The selected items replace contentdisease. A submit follows only when
     * at least one item is selected, so an empty selection sends nothing and leaves the row text
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: UpdateView) {
        if (event.isDone) {
            contentdisease.clear()
            val selectedDisease = event.list!!.filter { it.isSelected }
            selectedDisease.forEach {
                contentdisease.add(it)
            }
            if (contentdisease.isNotEmpty()) {
                view?.findViewById<CustomTextView>(R.id.diseasesTextView)?.setHint("")
                view?.findViewById<CustomTextView>(R.id.diseasesTextView)?.text =
                    contentdisease.size.toString() + " " + getString(R.string.selected)
                onSubmitClicked()

            }
        }
    }


}
