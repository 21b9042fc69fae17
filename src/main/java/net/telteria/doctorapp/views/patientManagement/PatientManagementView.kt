/*
 * A BaseView screen that shows patients in a paged grid, filters them by typed text, and looks up
 * or adds a patient by mobile number. Every request goes through PatientManagementViewModel, and
 * the replies come back through its LiveData objects, whose observers are all attached in
 * initListener; text searches are instead sent as (query, page, pageSize) triples on queryChannel.
 * The fields page, pageCount and fromSearch are shared by those observers and by the
 * pull-to-refresh and load-more listeners: responses set them, and the listeners read them to pick
 * the next page and to choose between the search and the plain list. A number lookup calls
 * searchPatient, then either opens the found profile in PatientDetails or, from the error
 * payload's code, adds the patient to this account or opens CreatePatientView2. EventBus events
 * that arrive between onStart and onStop reload page 1 from the local source.
 */
package net.telteria.doctorapp.views.patientManagement

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.animation.ValueAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.hbb20.CountryCodePicker
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.coroutines.launch

import telteria.apps.services.models.Action
import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.PatientUpdateEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.Keyboard
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.deeplinkingManger.ViewName
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientView2
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetails
import net.telteria.doctorapp.views.patientManagement.viewUtils.PatientAdapter
import net.telteria.doctorapp.views.patientManagement.viewUtils.PatientInterface

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout comes from the ALayoutableView annotation, and viewIsReadyNow is the entry point that
 * wires every listener and observer once the view exists.
 */
@ALayoutableView(layoutId = R.layout.patient_mangament_view)
class PatientManagementView : BaseView()
{
    /**
     * Shared by every observer and listener below; Koin creates it lazily on first access.
     */
    internal val patientViewModel by viewModel<PatientManagementViewModel>()
    /**
     * The page last asked for or last confirmed by a response; it is 1-based, and
     * updatePatientList treats any value of 1 or less as "replace the rows".
     */
    internal var page: Int = 1
    internal var pageSize = 50
    /**
     * Stays null until initPatientLayout builds it, and that only happens when this screen is on
     * top, so the safe calls below become no-ops otherwise.
     */
    private var patientAdapter: PatientAdapter? = null
    /**
     * The last page number reported by the server; load-more stops asking once page reaches it.
     */
    private var pageCount = 1
    /**
     * True after a text-search response and false after a plain list response, so refresh and
     * load-more keep paging the same source.
     */
    private var fromSearch = false
    /**
     * The rows handed to the adapter; the same list instance is reassigned to the adapter each
     * time, and it grows by appending pages.
     */
    var listOfAllPatient = ArrayList<PatientUser>()
    /**
     * Twelve keys for the tablet keypad, read by position 0 to 11: positions 9 and 11 carry empty
     * labels, and onKeyClick treats 11 as delete and ignores 9.
     */
    private val keyboardKeys = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "")
    /**
     * Kept so the dialog built in createNewPatient can be checked for visibility before it is
     * shown.
     */
    private var createNewUserView: CreatePatientView2? = null

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        initListener()
    }

    /**
     * Sets up the phone picker, the grid, paging, the keypad and every LiveData observer, then
     * requests page 1 of the list.
     */
    private fun initListener() {
        val userData = sharedPreferencesUtils.getUser()
        (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).setExcludedCountries("il")
        (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).setCountryForNameCode(
            userData.getCountryISO()
        )
        // If the user's country left the picker on the excluded name code, auto-detection is
        // turned off and a different default name code is set.
        if ((requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).selectedCountryNameCode.equals(
                "il",
                ignoreCase = true
            )
        ) {
            (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).setAutoDetectedCountry(
                false
            )
            (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).setDefaultCountryUsingNameCode(
                "ps"
            )
        }
        // The grid and adapter must exist before the first response arrives, or updatePatientList
        // would have no adapter to fill.
        initPatientLayout()
        handlerPullToRefresh()
        initKeyboard()

        // The shimmer is visible until the first list response, success or error, hides it.
        requireView().findViewById<View>(R.id.patientsShimmerView).visibility =
            View.VISIBLE

        // Handles list pages ordered by creation date; it uses the same paging fields as the
        // search observer but marks the source as not a search.
        patientViewModel.patientsLiveData.observe(viewLifecycleOwner, ViewObserver({ response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A missing or empty patients array clears the rows and shows the no-data
                    // layout, whatever page was asked for.
                    if (response.data!!.patients != null && !response.data!!.patients!!.isEmpty()) {
                        // updatePatientList also ends the refresh and load-more spinners, so only
                        // the empty branch ends them here.
                        updatePatientList(response.data!!.patients!!)
                        (requireView().findViewById<View>(R.id.noDataFoundLayout) as ConstraintLayout).visibility =
                            View.GONE
                    } else {
                        clearList()
                        (requireView().findViewById<View>(R.id.noDataFoundLayout) as ConstraintLayout).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.patientsShimmerView).visibility =
                            View.GONE
                        (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishLoadMore()
                        (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishRefresh()
                    }
                    // The pagination values overwrite the local counters, so page follows the
                    // server's currentPage rather than the value that was asked for.
                    pageCount = response.data!!.pagination.lastPage!!
                    page = response.data!!.pagination.currentPage!!
                    requireView().findViewById<View>(R.id.patientsShimmerView).visibility =
                        View.GONE
                    fromSearch = false
                }
                Status.LOADING -> {

                }
                Status.ERROR -> {
                    requireView().findViewById<View>(R.id.patientsShimmerView).visibility =
                        View.GONE
                    // The retry asks again for the current page without a data source, the same
                    // call that makes the first load.
                    onError(response.error, response.message, true, retryCallback = {
                        patientViewModel.getAllPatientByCreateDate(page, pageSize)
                    })
                    (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishLoadMore()
                    (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishRefresh()
                    // The no-data layout is shown only when no rows were loaded before, so a
                    // failed later page keeps the rows already on screen.
                    if (listOfAllPatient == null || listOfAllPatient.isEmpty()) {
                        (requireView().findViewById<View>(R.id.noDataFoundLayout) as ConstraintLayout).visibility =
                            View.VISIBLE
                    }
                }
            }
        }))

        // Handles text-search results; it mirrors the list observer but sets fromSearch so the
        // next refresh or load-more goes back through queryChannel.
        patientViewModel.searchResult.observe(viewLifecycleOwner, ViewObserver({ response ->
            when (response.status) {
                Status.SUCCESS -> {
                    if (response.data!!.patients != null && !response.data!!.patients!!.isEmpty()) {
                        updatePatientList(response.data!!.patients!!)
                        (requireView().findViewById<View>(R.id.noDataFoundLayout) as ConstraintLayout).visibility =
                            View.GONE
                    } else {
                        clearList()
                        (requireView().findViewById<View>(R.id.noDataFoundLayout) as ConstraintLayout).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.patientsShimmerView).visibility =
                            View.GONE
                    }
                    pageCount = response.data!!.pagination.lastPage!!
                    page = response.data!!.pagination.currentPage!!
                    fromSearch = true
                }
                Status.ERROR -> {
                    (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishLoadMore()
                    (requireView().findViewById<View>(R.id.swipeRefreshLayout) as SmartRefreshLayout?)?.finishRefresh()
                    // Load-more had already incremented page before sending, so stepping back one
                    // keeps the next load-more on the page that failed; page 1 is left as it is.
                    if (page > 1) page -= 1
                    AlertUtils.showOrHideAlert(
                        context,
                        response.message
                            ?: getString(R.string.generalErrorMessage),
                        true,
                        false,
                        null,
                        getString(R.string.ok),
                        {
                            // Do nothing
                        },
                        {
                            // Do nothing
                        }
                    )
                }
                else -> {
                }
            }
        }))

        // A fetched profile opens PatientDetails with the profile under "SelectedPatient", then
        // the add-patient panel is closed.
        patientViewModel.userProfileLiveDate.observe(viewLifecycleOwner, ViewObserver({
            it.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        val patientDetails = PatientDetails()
                        val bundle = Bundle()
                        bundle.putSerializable("SelectedPatient", res.data)
                        (context as BaseActivity).addFullScreenFragment(
                            patientDetails,
                            bundle
                        )
                        hideAddPatientLayout()
                    }
                    Status.LOADING -> {
                        showLoader()
                    }

                    Status.ERROR -> {
                        dismissLoader()
                        AlertUtils.showOrHideAlert(
                            context,
                            res.message
                                ?: getString(R.string.generalErrorMessage),
                            true,
                            false,
                            null,
                            getString(R.string.ok),
                            {
                                // Do nothing
                            },
                            {
                                // Do nothing
                            }
                        )
                    }
                }
            }
        }))

        // Number lookup result: a found patient's profile is fetched next, and that result arrives
        // at the userProfileLiveDate observer.
        patientViewModel.searchPatientLiveData.observe(viewLifecycleOwner, ViewObserver({
            it.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        patientViewModel.getPatientProfile(res.data!!.patient_id!!)
                    }
                    Status.LOADING -> {
                        showLoader()
                    }

                    Status.ERROR -> {
                        // An error here is not always a failure: the payload code can lead to
                        // adding the patient to this account or to creating a new one.
                        handlerAddPatientErrorIssues(res)
                    }
                }
            }
        }))

        // After a patient is added to this account, page 1 is reloaded from the remote source so
        // the new row appears, and the added patient's details open.
        patientViewModel.addPatientToPocResult.observe(viewLifecycleOwner, ViewObserver({
            it.let { res ->
                when (res.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        hideAddPatientLayout()
                        page = 1
                        patientViewModel.getAllPatientByCreateDate(page, pageSize, DataSourceType.Remote)
                        val patientDetails = PatientDetails()
                        val bundle = Bundle()
                        bundle.putSerializable("SelectedPatient", res.data)
                        (context as BaseActivity).addFullScreenFragment(
                            patientDetails,
                            bundle
                        )
                    }
                    Status.LOADING -> {
                        showLoader()
                    }

                    Status.ERROR -> {
                        dismissLoader()
                        AlertUtils.showOrHideAlert(
                            context,
                            res.message,
                            true,
                            false,
                            getString(R.string.cancel),
                            getString(R.string.ok),
                            {
                                // Do nothing
                            },
                            {
                                // Do nothing
                            }
                        )
                    }
                }
            }
        }))

        // A deleted patient leaves the list: page 1 is loaded again from the remote source.
        patientViewModel.deletePatientsLiveData.observe(viewLifecycleOwner, ViewObserver({
            page = 1
            patientViewModel.getAllPatientByCreateDate(page, pageSize, DataSourceType.Remote)
        }))

        // The first load passes no data source, unlike the refresh and event reloads, which name
        // Remote or Local.
        patientViewModel.getAllPatientByCreateDate(page, pageSize)
        requireView().findViewById<CustomTextView>(R.id.btnCreateNewPatient)
            .setOnClickListener {
                showAddPatientLayout()
            }


        // Each edit restarts the search at page 1 with the trimmed text; afterTextChanged fires
        // once per change, so every keystroke sends a query.
        requireView().findViewById<CustomEditText>(R.id.search)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    page = 1
                    search(s!!.trim().toString(), page)
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

        // The search button only starts the mobile-number lookup; the typed text search runs on
        // its own through the TextWatcher.
        requireView().findViewById<CustomTextView>(R.id.searchButton).setOnClickListener {
            searchForPatient()
        }
    }

    /**
     * Numbers shorter than five characters are refused with an alert before any request is sent.
     */
    private fun searchForPatient() {
        if ((requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).text.toString().length < 5) {
            AlertUtils.showOrHideAlert(
                context,
                getString(R.string.pleaseEnterMobileNumber),
                true,
                false,
                getString(R.string.cancel),
                getString(R.string.ok),
                {
                    //Nothing
                },
                {
                    //Nothing
                }
            )
        } else {
            // The dial code and the number are joined behind a plus sign and all spaces are
            // removed, for example code "12" and text "345 678" give "+12345678".
            val mobileNumber = ("+" + (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).selectedCountryCode + (requireView().findViewById<View>(
                    R.id.patientMobileNumber
                ) as CustomEditText).text).replace(" ", "")
            patientViewModel.searchPatient(mobileNumber)
        }
    }

    /**
     * Logs a search statistic holding the key, then queues the query; send is a suspending call,
     * so it runs in a coroutine tied to the view's lifecycle.
     */
    private fun search(trim: String, page: Int) {
        addStatistics(
            StatisticsData(
                screenType = StatisticsScreenTypeEnum.PatientsScreen.screenName,
                actionType = StatisticsActionEnum.SearchPatients.actionName,
                data = bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "searchKey" to trim
                ).toJsonString()
            )
        )
        val tripleOfSearch = Triple(trim, page, pageSize)
        lifecycleScope.launch {
            patientViewModel.queryChannel.send(tripleOfSearch)
        }
    }

    /**
     * Pull-to-refresh restarts at page 1, and load-more asks for the next page, from whichever
     * source filled the list last.
     */
    private fun handlerPullToRefresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                page = 1
                // The refreshed page 1 replaces the rows in updatePatientList, so a failed refresh
                // keeps them.
                if (fromSearch) {
                    // The raw search text is sent here without trimming, unlike the TextWatcher
                    // path.
                    val tripleOfSearch = Triple(requireView().findViewById<CustomEditText>(R.id.search).text.toString(), page, pageSize)
                    lifecycleScope.launch {
                        patientViewModel.queryChannel.send(tripleOfSearch)
                    }

                } else {
                    // Refresh asks the remote source directly rather than the default used by the
                    // first load.
                    patientViewModel.getAllPatientByCreateDate(page, pageSize, DataSourceType.Remote)
                }
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnLoadMoreListener {
                // For example, with pageCount 3: page 2 becomes 3 and is requested, while at page
                // 3 nothing is sent and the spinner is simply stopped.
                if (page < pageCount) {
                    page += 1
                    if (fromSearch) {
                        val tripleOfSearch = Triple(requireView().findViewById<CustomEditText>(R.id.search).text.toString(), page, pageSize)
                        lifecycleScope.launch {
                            patientViewModel.queryChannel.send(tripleOfSearch)
                        }
                    } else
                    patientViewModel.getAllPatientByCreateDate(page, pageSize)
                } else requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
                    .finishLoadMore()
            }
    }


    /**
     * Builds the grid and its adapter; it does nothing when the RecyclerView is absent or when
     * this screen is not the top fragment of the activity's manager.
     */
    private fun initPatientLayout() {
        if (requireView().findViewById<RecyclerView>(R.id.rvPatientQueue) == null) {
            return
        }

        if ((activity as BaseActivity).manager?.topFragment != null && (activity as BaseActivity).manager?.topFragment is PatientManagementView) {
            requireActivity().runOnUiThread {
                // The column count comes from getSpanCount using the cell size and cell padding
                // dimensions.
                val spanCount = getSpanCount(
                    requireActivity(),
                    resources.getDimension(R.dimen.patient_cell_main_size),
                    resources.getDimension(R.dimen.patient_cell_padding)
                )
                // Orientation value 1 is RecyclerView's vertical orientation, so the grid scrolls
                // up and down without reversed layout.
                requireView().findViewById<RecyclerView>(R.id.rvPatientQueue)
                    .setLayoutManager(GridLayoutManager(activity, spanCount, 1, false))
                // The adapter starts empty; PatientInterface calls are delegated to
                // PatientManagementViewDeletePatient, which is built around this view.
                patientAdapter = PatientAdapter(
                    emptyList(),
                    requireContext(),
                    object : PatientInterface by PatientManagementViewDeletePatient(this@PatientManagementView) {
                        // Opens PatientDetails for a patient object already in the list, under the
                        // same "SelectedPatient" key that the profile observers use.
                        fun onPatientClick(patient: PatientUser) {
                            val patientDetails = PatientDetails()
                            val bundle = Bundle()
                            bundle.putSerializable("SelectedPatient", patient)
                            (context as BaseActivity).addFullScreenFragment(
                                patientDetails,
                                bundle
                            )
                        }
                    }
                )
                // The count label starts at zero until the first page fills the list.
                requireView().findViewById<RecyclerView>(R.id.rvPatientQueue).adapter =
                    patientAdapter
                (requireView().findViewById<View>(R.id.patientCount) as CustomTextView).text =
                    getString(R.string.patients_count, "0")


            }
        }
    }


    /**
     * Page 1 (or below) replaces the rows, and later pages are appended, e.g. 50 rows on page 1
     * and 20 on page 2 give a count of 70.
     */
    private fun updatePatientList(listOfAllPatient: List<PatientUser>) {
        requireActivity().runOnUiThread {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishLoadMore()
            requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
            // Relies on page already holding the response's currentPage, which the observers set
            // only after this call has posted its work to the UI thread.
            if (page <= 1) this.listOfAllPatient.clear()
            this.listOfAllPatient.addAll(listOfAllPatient)
            // The adapter gets the same list instance, then a full redraw, so there is no per-row
            // diff.
            patientAdapter?.list = this.listOfAllPatient
            patientAdapter?.notifyDataSetChanged()
            (requireView().findViewById<View>(R.id.patientCount) as CustomTextView).text =
                getString(R.string.patients_count, this.listOfAllPatient.size.toString())
        }
    }

    /**
     * Empties the shared rows and redraws the grid; the count label is left unchanged here.
     */
    private fun clearList() {
        listOfAllPatient.clear()
        patientAdapter?.list = this.listOfAllPatient
        patientAdapter?.notifyDataSetChanged()
    }

    /**
     * Closes the add-patient panel and opens CreatePatientView2 as a dialog, passing the number,
     * the dial code and two flags through its arguments.
     */
    private fun createNewPatient(countryCode: String, phoneNumber: String) {
        hideAddPatientLayout()
        createNewUserView = CreatePatientView2()
        val bundle = Bundle()
        bundle.putString("selected_mobile_number", phoneNumber)
        bundle.putString("selected_country_code", countryCode)
        bundle.putBoolean("is_new_created_user", true)
        bundle.putBoolean("show_message_for_add_paitent", true)
        createNewUserView?.arguments = bundle
        // A freshly built instance reports isVisible as false, so the dialog is shown; the tag
        // names it in the child fragment manager.
        if (createNewUserView?.isVisible == false)
            createNewUserView?.show(childFragmentManager, "ADD_PATIENT_DIALOG")
    }


    /**
     * On tablets the number field takes input only from the on-screen keypad; on other devices the
     * keypad layout is hidden and the field accepts normal input.
     */
    private fun initKeyboard() {
        if (ScreenUtils.isTablet()) {
            (requireView().findViewById<View>(R.id.appKeyboard) as Keyboard).setKeyboardKeys(
                keyboardKeys
            )
            (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).isClickable =
                false
            // From API 26 the field is made not focusable so the system keyboard never opens;
            // older versions instead consume touches on the field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).focusable =
                    View.NOT_FOCUSABLE
            else {
                (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).setOnTouchListener(
                    View.OnTouchListener { _, _ ->
                        if ((requireView().findViewById<View>(R.id.keyboardLayout) as carbon.widget.ConstraintLayout).visibility != View.VISIBLE) {
                            // On older versions a touch slides the keypad panel in, but only when
                            // it is not already visible, so repeated taps do not replay the
                            // animation.
                            YoYo.with(Techniques.SlideInUp)
                                .duration(350)
                                .interpolate(OvershootInterpolator())
                                .onStart {
                                    (requireView().findViewById<View>(R.id.keyboardLayout) as carbon.widget.ConstraintLayout).visibility =
                                        View.VISIBLE
                                }
                                .playOn(requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout))
                        }
                        // Returning true consumes the touch, so the field itself never gets focus
                        // from it.
                        return@OnTouchListener true
                    })
            }


            (requireView().findViewById<View>(R.id.appKeyboard) as Keyboard).setOnClickKeyboardListener(
                object : Keyboard.OnClickKeyboardListener {
                    override fun onKeyClick(position: Int, value: String) {
                        // Positions 0 to 8 and 10 append their label; position 9 is skipped and 11
                        // deletes, e.g. "12" plus key 10 ("0") becomes "120".
                        if (position < 11 && position != 9) {
                            animateToEditText(requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text!!.toString() + value)
                        } else if (position == 11) {
                            animateToEditText(
                                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text!!.toString()
                                    .dropLast(1)
                            )
                        }
                    }

                    // A long press on the delete key clears the whole number at once.
                    override fun onKeyLongClick(position: Int, value: String) {
                        if (position == 11) {
                            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText(
                                ""
                            )
                        }
                    }
                })

        } else {
            (requireView().findViewById<View>(R.id.keyboardLayout) as carbon.widget.ConstraintLayout).visibility =
                View.GONE
            (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).isClickable =
                true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).focusable =
                    View.FOCUSABLE_AUTO
        }
    }

    /**
     * The previous text written through animateToEditText, used to tell a deletion from an
     * addition.
     */
    private var oldText = ""
    /**
     * Writes the keypad result into the number field, animating only the character that was added.
     */
    private fun animateToEditText(text: String) {
        // Shorter text is a deletion: it is written straight away with no animation, and oldText
        // follows it.
        if (text.length < oldText.length) {
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText(text)
            oldText = text
            return
        }

        oldText = text
        // An empty result, possible when clearing, is written directly because there is no last
        // character to animate.
        if (text.isEmpty()) {
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("")
            return
        }

        // Over 200 ms the evaluator rebuilds the whole string on every frame, and the update
        // listener writes each frame into the field.
        val valueAnimator = ValueAnimator()
        valueAnimator.duration = 200
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        // The start and end values only define the animation's range; the evaluator ignores them
        // and builds its value from text and the fraction.
        valueAnimator.setObjectValues(text.dropLast(1), text)
        valueAnimator.setEvaluator { fraction, _, _ ->
            // Grow the newly appended character from zero to its full size while the animation runs
            val wholeSpannable = SpannableString(text)
            // For "1234" at fraction 0.5 the last character "4" is drawn at half size, reaching
            // full size at fraction 1.
            wholeSpannable.setSpan(
                RelativeSizeSpan(fraction * 1f),
                text.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return@setEvaluator wholeSpannable
        }


        // Each frame calls setText, which also resets the field's content and cursor.
        valueAnimator.addUpdateListener {
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText(
                it.animatedValue as CharSequence
            )
        }

        valueAnimator.start()

    }

    /**
     * Hides the add-new section, shows the dimming shadow and the add panel, and slides them in;
     * the guideline animation starts only after the slide ends.
     */
    private fun showAddPatientLayout() {
        (requireView().findViewById<View>(R.id.addNewSection) as carbon.widget.ConstraintLayout).visibility =
            View.GONE
        (requireView().findViewById<View>(R.id.popupShadow) as View).visibility = View.VISIBLE
        (requireView().findViewById<View>(R.id.addPatientLayout) as View).visibility = View.VISIBLE
        // When the slide-in of constraintLayout ends, the bottom guideline moves up by 305 dp over
        // 500 ms.
        YoYo.with(Techniques.SlideInUp)
            .duration(400)
            .onEnd {
                // The guideline percent is the animated pixel value divided by screen height, e.g.
                // a 2000 px screen and a 610 px offset move it from 1.0 to 0.695.
                val screenHeight = ScreenUtils.getScreenHeight(requireActivity())
                val animator = ValueAnimator.ofFloat(
                    screenHeight.toFloat(),
                    screenHeight.toFloat() - ScreenUtils.dpToPx(requireContext(), 305f)
                )
                animator.duration = 500
                animator.addUpdateListener { newAnimation ->
                    requireView().findViewById<Guideline>(R.id.bottomGuideLine)
                        .setGuidelinePercent(newAnimation.animatedValue as Float / screenHeight)
                }
                animator.start()
            }
            .interpolate(AccelerateInterpolator())
            .playOn(requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.constraintLayout))

        // The shadow fades only to 30% opacity, so the list stays visible behind the panel.
        requireView().findViewById<View>(R.id.popupShadow).animate().alpha(0.3f).setDuration(400)
            .start()
        YoYo.with(Techniques.SlideInUp)
            .duration(400)
            .interpolate(AccelerateInterpolator())
            .playOn(requireView().findViewById<View>(R.id.addPatientLayout))

        // Tapping the shadow closes the panel the same way the success paths do.
        requireView().findViewById<View>(R.id.popupShadow)
            .setOnClickListener { hideAddPatientLayout() }
    }

    /**
     * Reverses showAddPatientLayout: fades the shadow, slides the panel down, and resets state
     * only once the slide ends.
     */
    private fun hideAddPatientLayout() {
        requireView().findViewById<View>(R.id.popupShadow).animate().alpha(0f).setDuration(400)
            .start()
        // The onEnd reset sets the guideline back to 100%, clears the typed number and brings back
        // the add-new section, ready for the next show.
        YoYo.with(Techniques.SlideOutDown)
            .duration(400)
            .interpolate(AccelerateInterpolator())
            .onEnd {
                requireView().findViewById<View>(R.id.popupShadow).visibility = View.GONE
                requireView().findViewById<View>(R.id.addPatientLayout).visibility =
                    View.INVISIBLE
                requireView().findViewById<Guideline>(R.id.bottomGuideLine).setGuidelinePercent(1f)
                (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).setText(
                    ""
                )
                (requireView().findViewById<View>(R.id.addNewSection) as carbon.widget.ConstraintLayout).visibility =
                    View.VISIBLE
            }
            .playOn(requireView().findViewById<View>(R.id.addPatientLayout))
        // The soft keyboard is hidden at once, without waiting for the slide to finish.
        GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
    }


    /**
     * Turns the error from a number lookup into an alert or a next step: validation errors, a
     * not-found message, code 2 (add the existing patient) and code 1 (create a new patient) each
     * take their own branch.
     */
    private fun handlerAddPatientErrorIssues(response: Resource<ValidatePatientResponse?>) {
        // With no payload or no code, the branch depends on whether the error lists a "phone"
        // field.
        if (response.data == null || response.data!!.code == null) {
            dismissLoader()
            if (response.error?.errors?.has("phone") == true) {
                dismissLoader()
                AlertUtils.showOrHideAlert(
                    context,
                    getString(R.string.mobileNumberInvalid2),
                    true,
                    false,
                    null,
                    getString(R.string.ok),
                    {
                        // Do nothing
                    },
                    {
                        // Do nothing
                    }
                )
            } else {
                dismissLoader()
                AlertUtils.showOrHideAlert(
                    context,
                    getString(R.string.failedValidation),
                    true,
                    false,
                    null,
                    getString(R.string.ok),
                    {
                        // Do nothing
                    },
                    {
                        // Do nothing
                    }
                )
            }
        } else if (response.data!!.message == "patient_id_not_found") {
            // The server's message text is shown as it is in the alert.
            dismissLoader()
            AlertUtils.showOrHideAlert(
                context,
                response.data!!.message!!,
                true,
                false,
                getString(R.string.cancel),
                getString(R.string.ok),
                {
                    // Do nothing
                },
                {
                    // Do nothing
                }
            )
        } else if (response.data!!.message != "The given data was invalid"
            && (response.error?.errors?.has("phone") != true)
        ) {
            // Code 2 rebuilds the full number the same way searchForPatient does and adds that
            // patient to this account.
            if (response.data!!.code == 2) {
                dismissLoader()
                addThisPatient(
                    ("+" + (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).selectedCountryCode + (requireView().findViewById<View>(
                            R.id.patientMobileNumber
                        ) as CustomEditText).text).replace(" ", "")
                )
            } else if (response.data!!.code == 1) {
                // Code 1 passes the dial code and the field text separately, without the plus sign
                // or space removal.
                dismissLoader()
                createNewPatient(
                    (requireView().findViewById<View>(R.id.phone_picker_view) as CountryCodePicker).selectedCountryCode,
                    (requireView().findViewById<View>(R.id.patientMobileNumber) as CustomEditText).text.toString()
                )
            } else {
                dismissLoader()
                AlertUtils.showOrHideAlert(
                    context,
                    response.message
                        ?: getString(R.string.generalErrorMessage),
                    true,
                    false,
                    null,
                    getString(R.string.ok),
                    {
                        // do nothing
                    },
                    {
                        // Do Nothing
                    }
                )
            }
        } else {
            // Reached when the message reports invalid data or the errors list a "phone" field, so
            // the user is asked to enter the number again.
            dismissLoader()
            AlertUtils.showOrHideAlert(
                context,
                getString(R.string.pleaseEnterMobileNumber),
                true,
                false,
                getString(R.string.cancel),
                getString(R.string.ok),
                {
                    // Do nothing
                },
                {
                    // Do nothing
                }
            )
        }
    }

    /**
     * Logs an add-patient statistic holding the number, then asks the view model to link the
     * patient; the result arrives at the addPatientToPocResult observer.
     */
    private fun addThisPatient(patientPhoneNumber: String) {
        addStatistics(
            StatisticsData(
                screenType = StatisticsScreenTypeEnum.AddPatientsScreen.screenName,
                actionType = StatisticsActionEnum.AddPatients.actionName,
                data = bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "mobileNumber" to patientPhoneNumber,
                    "additionalInfo" to "patient account found and added to this poc successfully"
                ).toJsonString()
            )
        )
        patientViewModel.addCurrentSelectedPatientToPocAccount(patientPhoneNumber)
    }

    /**
     * A patient change posted on EventBus reloads page 1 from the local source on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: PatientUpdateEvent) {
        page = 1
        patientViewModel.getAllPatientByCreateDate(page, pageSize, DataSourceType.Local)
    }

    /**
     * A posted profile response also closes the add panel before the local reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: PatientProfileResponse) {
        hideAddPatientLayout()
        page = 1
        patientViewModel.getAllPatientByCreateDate(page, pageSize, DataSourceType.Local)
    }

    /**
     * Registration lasts from onStart to onStop, so events posted while the screen is stopped are
     * not received here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Keeps the open-screen statistic to one record for each instance of this view.
     */
    private var isStateAdded = false
    /**
     * Recorded in the statistic so deep-link openings can be told apart from normal ones.
     */
    private var isFromDeepLinking = false

    /**
     * Hands the arguments to DeepLinkingManger; the callback gets the link's path segments and
     * action, and may jump on to a deeper screen.
     */
    override fun checkDeepLinking() {
        DeepLinkingManger.checkDeepLinkingProcess(
            arguments,
        ) { path: ArrayList<String>, action: Action ->
            showLoader()
            // An action without data is treated as a normal opening, and the loader shown just
            // before it is dismissed.
            if (action.data == null) {
                isFromDeepLinking = false
                dismissLoader()
            } else {
                isFromDeepLinking = true
                // Whichever of this block and the one after the call runs first records the
                // open-screen event, and the flag stops the other from repeating it.
                if (!isStateAdded) {
                    isStateAdded = true
                    addStatistics(
                        StatisticsData(
                            screenType = StatisticsScreenTypeEnum.PatientsScreen.screenName,
                            actionType = StatisticsActionEnum.OpenScreen.actionName,
                            data = bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "patientId" to action.data?.patientId,
                                "isDeepLinking" to isFromDeepLinking,
                                "deepLinkingPath" to path.toString()
                            ).toJsonString()
                        )
                    )
                }
                if (action.data?.patientId == null) {
                    dismissLoader()
                } else {
                    // A second path segment naming the patient details view jumps there with the
                    // patient id as start data; any other path just dismisses the loader.
                    if (path.size > 1 && path[1].lowercase() == ViewName.PAPTIENT_DETAILS.value) {
                        val startData = arrayListOf<Pair<String, Any?>>(
                            Pair("PATIENT_ID", action.data!!.patientId!!)
                        )
                        // The jump is delayed by one second on a Handler, and the loader stays up
                        // until it runs.
                        Handler().postDelayed({
                            dismissLoader()
                            DeepLinkingManger.goToViewByLevel(1, activity as BaseActivity,  action, path, startData)
                        }, 1000)
                    } else {
                        dismissLoader()
                    }
                }
            }
        }
        // Records the open-screen statistic when the callback has not already done so, with the
        // deep-link flag as it stands at this point.
        if (!isStateAdded) {
            isStateAdded = true
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.PatientsScreen.screenName,
                    actionType = StatisticsActionEnum.OpenScreen.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                        "isDeepLinking" to isFromDeepLinking,
                    ).toJsonString()
                )
            )
        }
    }
}
