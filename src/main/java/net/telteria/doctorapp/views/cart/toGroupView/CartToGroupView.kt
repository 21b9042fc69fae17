/*
 * A screen that collects group filters (chosen prescribed albums, gender, marital status and an
 * age range) and shares the activity's pending items with every patient matching them. Album
 * choices arrive as UpdatePrescribedView events while the screen is registered with EventBus, and
 * the option picker's text is rebuilt from them on each event and on resume. The spinners and the
 * age popup write into private fields, and the PickerLayout views only mirror the chosen labels.
 * On send, those fields become a SharingUseCase.ToGroup. A patient query first fetches the
 * matching count, and only its success triggers either sendCampaign or proceedSubscriptions, whose
 * callback drives the alert and the activity cleanup.
 */
package net.telteria.doctorapp.views.cart.toGroupView

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import carbon.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.rizlee.rangeseekbar.RangeSeekBar
import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdatePrescribedView
import net.telteria.doctorapp.utils.AppConstants
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.PickerLayout
import net.telteria.doctorapp.views.cart.CartViewModel
import net.telteria.doctorapp.views.cart.filterPresciptions.PrescriptionsFilterView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation.SpinnerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.view_cart_to_group)
class CartToGroupView : BaseView(), View.OnClickListener {

    /**
     * Builds the sharing parameters and sends the share; patientViewModel below only supplies the
     * matching-patient count.
     */
    private val viewModel: CartViewModel by viewModel()
    private val patientViewModel: PatientManagementViewModel by viewModel()
    /**
     * Ids of the albums whose isSelected is set, rebuilt by setSelectedAlbums and sent as
     * listOfAlbums; it stays empty until a non-empty list has been seen.
     */
    private var attachedIds: ArrayList<Int> = arrayListOf()
    /**
     * Null until an event carries a list; it is also what the filter screen receives in its
     * bundle.
     */
    private var listOfData: ArrayList<PrescribedAlbum>? = null
    /**
     * 0 and 100 are the defaults meaning no bound: sendDataToGroup sends null for them, and the
     * age picker shows the "all" label while both hold.
     */
    private var selectedMinAge = 0
    private var selectedMaxAge = 100
    /**
     * These hold the displayed spinner label, not the sent value, and stay "" until the user picks
     * a row; getSelectedValue converts them at send time.
     */
    private var selectedGender = ""
    private var selectedMaritalStatus = ""
    /**
     * Replaced by the query's pagination total before the share starts, and quoted in the success
     * alert.
     */
    var patientCount: Int? = 0

    /**
     * Localized label to sent constant, filled by initTagsMapper and read only by
     * getSelectedValue.
     */
    val map = hashMapOf<String, String>()


    /**
     * A null or empty list leaves attachedIds and the picker text as they were. Otherwise, 3
     * selected albums show the plural text plus the "selected" word, 1 shows that album's title,
     * and 0 shows "".
     */
    private fun setSelectedAlbums() {

        if (listOfData != null) {

            if (listOfData!!.size > 0) {

                attachedIds = getSelectedAlbums(listOfData!!)
                val loOption = view!!.findViewById<PickerLayout>(R.id.optionPrescription)
                val optionText =
                    if (attachedIds.size > 0) {
                        if (attachedIds.size == 1) {
                            getSelectedAlbumsNames(listOfData!!)

                        } else
                            "${
                                if (context != null)
                                    resources.getQuantityString(
                                        R.plurals.categoryPlural, attachedIds.size,
                                        attachedIds.size
                                    )
                                else
                                    null
                            } ${getString(R.string.selected2)} "
                    } else
                        ""

                loOption.setSelection(optionText)
            }
        }
    }

    /**
     * Keeps list order and narrows each selected id to Int.
     */
    private fun getSelectedAlbums(listOfData: ArrayList<PrescribedAlbum>): ArrayList<Int> {

        val listOfSelectedAlbums = arrayListOf<Int>()

        listOfData.forEachIndexed { index, it ->
            if (it.isSelected) {
                listOfSelectedAlbums.add(it.id.toInt())
            }
        }
        return listOfSelectedAlbums
    }

    /**
     * Returns the localized title of the first selected album, or "" when none is selected;
     * callers use it only when exactly one is selected.
     */
    private fun getSelectedAlbumsNames(listOfData: ArrayList<PrescribedAlbum>): String {


        listOfData.forEachIndexed { index, it ->
            if (it.isSelected) {
                return it.getAlbumTitle(ConnectApplication.appLocalization)
            }
        }
        return ""
    }


    /**
     * Pickers are bound before click listeners are attached, so a tap can only reach spinners that
     * already have adapters.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)

        ScreenUtils.hideBottomNaviagationBar(requireActivity())
        initPickers()
        initClickListeners()
    }


    private fun initPickers() {
        bindGenderType()
        initTagsMapper()
        bindMaritalStatusType()


        // Matches the 0–100 defaults, which mean no age filter.
        view!!.findViewById<PickerLayout>(R.id.age).setSelection(getString(R.string.all))

    }

    /**
     * A spinner label becomes a constant only if it equals one of these localized strings; any
     * other label is sent as shown.
     */
    private fun initTagsMapper() {
        map[getString(AppConstants.MALE.second)] = AppConstants.MALE.first
        map[getString(AppConstants.FEMALE.second)] = AppConstants.FEMALE.first

        map[getString(AppConstants.MARRIED.second)] = AppConstants.MARRIED.first
        map[getString(AppConstants.SINGLE.second)] = AppConstants.SINGLE.first
        map[getString(AppConstants.WIDOWED.second)] = AppConstants.WIDOWED.first
        map[getString(AppConstants.DIVORCED.second)] = AppConstants.DIVORCED.first
    }

    /**
     * All five views route to onClick, which tells them apart by comparing against fresh lookups.
     */
    private fun initClickListeners() {
        view!!.findViewById<PickerLayout>(R.id.optionPrescription).setOnClickListener(this)
        view!!.findViewById<PickerLayout>(R.id.gender).setOnClickListener(this)
        view!!.findViewById<PickerLayout>(R.id.maritalStatus).setOnClickListener(this)
        view!!.findViewById<PickerLayout>(R.id.age).setOnClickListener(this)
        view!!.findViewById<CustomTextView>(R.id.startBtn2).setOnClickListener(this)
    }


    /**
     * Delivered on the main thread, and only between onStart and onStop. A null list keeps the
     * previous listOfData but still refreshes the text. The cast requires the event's list to be
     * an ArrayList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(event: UpdatePrescribedView) {

        if (event.allPrescribedAlbum != null) {
            listOfData = event.allPrescribedAlbum as ArrayList<PrescribedAlbum>
        }

        setSelectedAlbums()
    }

    /**
     * Re-derives the ids and the label from whatever listOfData holds when the screen comes back,
     * for example after the filter screen closes.
     */
    override fun onResume() {
        super.onResume()
        ScreenUtils.hideBottomNaviagationBar(requireActivity())
        setSelectedAlbums()
    }


    /**
     * Paired with the unregister in onStop; a failure such as a second registration is only
     * printed.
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
     * Row 0 is a prompt label and row 3 is "all". The picker shows "all" at once while
     * selectedGender stays "" until a real pick; both of these are sent as "" by getSelectedValue.
     */
    private fun bindGenderType() {
        // Skips the selection callback fired when the adapter is first attached
        var firstTimeChecked = false
        val listOfGenders =
            arrayListOf(
                getString(R.string.selectGender),
                getString(R.string.male),
                getString(R.string.female),
                getString(R.string.all)
            )


        view!!.findViewById<PickerLayout>(R.id.gender).setSelection(getString(R.string.all))

        var adapter = SpinnerAdapter(
            requireContext(),
            R.layout.profile_spinner_cell_layout,
            listOfGenders
        )

        // Here the adapter is set before the listener; in bindMaritalStatusType the order is
        // reversed.
        view!!.findViewById<AppCompatSpinner>(R.id.genderSpinner)
            .apply {

                setAdapter(adapter)

                setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        itemView: View?,
                        position: Int,
                        id: Long
                    ) {

                        if (firstTimeChecked) {

                            // Lets the adapter mark the chosen row.
                            adapter.selectedPosition = position
                            // For example, row 1 stores the localized "male" label, which
                            // getSelectedValue later looks up in map.
                            selectedGender = listOfGenders[position]


                            view!!.findViewById<PickerLayout>(R.id.gender)
                                .setSelection(listOfGenders[position])

                        } else {
                            firstTimeChecked = true
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                })
            }
    }


    /**
     * Same pattern as bindGenderType with six rows: prompt, four statuses, then "all".
     */
    private fun bindMaritalStatusType() {
        // Skips the selection callback fired when the adapter is first attached
        var firstTimeChecked = false
        val listOfGenders: ArrayList<String> = ArrayList()

        listOfGenders.add(getString(R.string.selectMarital))
        listOfGenders.add(getString(R.string.single))
        listOfGenders.add(getString(R.string.married))
        listOfGenders.add(getString(R.string.divorced))
        listOfGenders.add(getString(R.string.widowed))
        listOfGenders.add(getString(R.string.all))

        view!!.findViewById<PickerLayout>(R.id.maritalStatus)
            .setSelection(getString(R.string.all))

        var adapter = SpinnerAdapter(
            activity as Context,
            R.layout.profile_spinner_cell_layout,
            listOfGenders
        )

        view!!.findViewById<AppCompatSpinner>(R.id.maritalSpinner)
            .apply {
                setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        itemView: View?,
                        position: Int,
                        id: Long
                    ) {

                        if (firstTimeChecked) {

                            adapter.selectedPosition = position
                            selectedMaritalStatus = listOfGenders[position]

                            view!!.findViewById<PickerLayout>(R.id.maritalStatus)
                                .setSelection(listOfGenders[position])


                        } else {
                            firstTimeChecked = true
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                })
            }


        // Attached after the listener, so the skip flag absorbs the callback this attachment can
        // trigger.
        view!!.findViewById<AppCompatSpinner>(R.id.maritalSpinner)
            .setAdapter(adapter)
    }


    /**
     * The first branch whose looked-up view equals v wins; a null view is ignored.
     */
    override fun onClick(v: View?) {

        if (v == null)
            return

        when (v) {

            // listOfData may still be null and is stored as is; any failure, such as the context
            // not being a BaseActivity, is printed and the filter screen does not open.
            view!!.findViewById<PickerLayout>(R.id.optionPrescription) -> {

                try {
                    var bundle = Bundle()
                    bundle.putSerializable("PRESCRIBED_ALBUMS", listOfData)
                    (v.context as BaseActivity).addFullScreenFragment(
                        PrescriptionsFilterView(),
                        bundle
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            view!!.findViewById<PickerLayout>(R.id.gender) -> {
                // The spinner is only a hidden dropdown source; this tap opens it, and its
                // selection callback updates the picker.
                view!!.findViewById<AppCompatSpinner>(R.id.genderSpinner).performClick()
            }

            view!!.findViewById<PickerLayout>(R.id.maritalStatus) -> {
                view!!.findViewById<AppCompatSpinner>(R.id.maritalSpinner).performClick()
            }

            view!!.findViewById<PickerLayout>(R.id.age) -> {
                showAgePopup()
            }

            view!!.findViewById<CustomTextView>(R.id.startBtn2) -> {
                onSend()
            }
        }

    }


    /**
     * The layout is made visible when the slide-in starts. Each call installs new seek bar and
     * button listeners, and setOnClickListener replaces the button's previous one.
     */
    private fun showAgePopup() {

        YoYo.with(Techniques.SlideInUp)
            .onStart {

                view!!.findViewById<ConstraintLayout>(R.id.chooseColorLayout)
                    .setVisibility(View.VISIBLE)
            }
            .duration(500)
            .playOn(view!!.findViewById<ConstraintLayout>(R.id.chooseColorLayout))



        view!!.findViewById<RangeSeekBar>(R.id.chooseAgeSeekbar)
            .setListenerRealTime(object :
                RangeSeekBar.OnRangeSeekBarRealTimeListener {
                // The Int overload keeps both labels in step while dragging; the Float overload
                // does nothing.
                override fun onValuesChanging(minValue: Int, max: Int) {

                    view!!.findViewById<CustomTextView>(R.id.endValueText)
                        .setText(max.toString())

                    view!!.findViewById<CustomTextView>(R.id.startValueText)
                        .setText(minValue.toString())


                }

                override fun onValuesChanging(minValue: Float, maxValue: Float) {
                }
            })

        view!!.findViewById<CustomTextView>(R.id.selectAge)
            .setOnClickListener {

                // Both values are truncated to Int. For example, 18 and 65 show "18 - 65", while 0
                // and 100 show the "all" label.
                selectedMaxAge = view!!.findViewById<RangeSeekBar>(R.id.chooseAgeSeekbar)
                    .getCurrentValues().getRightValue().toInt()

                selectedMinAge = view!!.findViewById<RangeSeekBar>(R.id.chooseAgeSeekbar)
                    .getCurrentValues().getLeftValue().toInt()


                if (selectedMinAge == 0 && selectedMaxAge == 100)
                    view!!.findViewById<PickerLayout>(R.id.age)
                        .setSelection(getString(R.string.all))
                else
                    view!!.findViewById<PickerLayout>(R.id.age)
                        .setSelection("$selectedMinAge - $selectedMaxAge")

                YoYo.with(Techniques.SlideOutDown)

                    .duration(500)
                    .playOn(view!!.findViewById<ConstraintLayout>(R.id.chooseColorLayout))

            }


    }

    /**
     * The callback treats a null error as success. On success it dismisses the loader, alerts with
     * patientCount, then clears sharingThings, revalidates the box, sends the update event and
     * returns home, in that order.
     */
    private fun onSend() {

        showLoader()
        sendDataToGroup { error: String?, successedData: String?, failedData: String?, noPermissionData: String? ->

            if (error == null) {

                dismissLoader()


                // With a total of 12, the formatted message quotes 12 followed by the plural form
                // chosen for 12.
                showAlert(
                    "${getString(R.string.content_shared_with_all_patinet)
                        .format(
                            patientCount
                        )} ${
                        if (context != null
                            && resources != null
                        )
                            resources.getQuantityString(
                                R.plurals.patientPlural,
                                patientCount!!,
                                patientCount
                            )
                        else
                            null
                    }",
                    getString(R.string.successfullySent), true,
                    R.drawable.ic_sucsess_alert,
                    getString(R.string.ok)
                )
                (requireActivity() as BaseActivity).sharingThings.clear()
                (requireActivity() as BaseActivity).validateBox()
                (requireActivity() as BaseActivity).sendUpdateEvent()
                (requireActivity() as BaseActivity).backToHome()
            } else {
                // The error text is shown with the generic "something wrong" title.
                dismissLoader()
                showAlert(error!!, getString(R.string.something_wrong), true)
            }

        }
    }


    /**
     * Defaults become nulls, so min 0 with max 60 sends minAge null and maxAge 60. Gender and
     * marital status go through getSelectedValue.
     */
    private fun sendDataToGroup(callback: (String?, String?, String?, String?) -> Unit) {

        val data = SharingUseCase.ToGroup(

            minAge = if (selectedMinAge == 0)
                null
            else
                selectedMinAge
            ,
            maxAge = if (selectedMaxAge == 100)
                null
            else
                selectedMaxAge,
            maritalStatus = getSelectedValue(selectedMaritalStatus),
            gender = getSelectedValue(selectedGender),
            listOfAlbums = attachedIds
        )

        // Restarts the activity's countdown timer after 30 seconds
        Handler().postDelayed({


            // If the fragment is no longer attached 30 seconds later, requireActivity throws and
            // the exception is only printed.
            try {
                (requireActivity() as? BaseActivity)?.countDownTimer?.cancel()

                (requireActivity() as? BaseActivity)?.countDownTimer?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 30000L)


        // Only the pagination total of this query is read, so the page size limits just the rows
        // returned. The filters come from the same data object that is shared.
        patientViewModel.getGroubPatient(
            pageNumber = 1,
            pageSize = 5,
            map = viewModel.getSharingPatientParams(data)
        )
        // Sharing starts only inside this observer, after the matching-patient count has arrived,
        // so the success alert can quote that count. The observer of an earlier tap and the count
        // it saw go first, so that one tap sends once.
        patientViewModel.patientsLiveData.removeObservers(viewLifecycleOwner)
        // With loading set first, the new observer's first delivery is not a leftover SUCCESS from
        // an earlier query, which would start a share with an old count.
        patientViewModel.patientsLiveData.value = Resource.loading()
        patientViewModel.patientsLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // Throws if a success carries no data.
                    patientCount = it.data!!.pagination.total


                    // The campaign branch needs both campaign name arguments; a missing one
                    // throws.
                    if (isCampaign) {

                        viewModel.sendCampaign(
                            sharingUseCase = data,
                            context = requireContext(),
                            campaignName = requireArguments().getString("CAMPAIGN_ARABIC_NAME")!!,
                            campaignGenericName = requireArguments().getString("CAMPAIGN_ENGLISH_NAME")!!,
                            listOfSharedItem = (requireActivity() as BaseActivity).sharingThings,
                            callback = callback
                        )

                    } else {

                        viewModel.proceedSubscriptions(
                            sharingUseCase = data,
                            context = requireContext(),
                            listOfSharedItem = (requireActivity() as BaseActivity).sharingThings,
                            callback = callback
                        )
                    }
                }
                // The share callback is never called on this path; the alert appears only when the
                // response has a message.
                Status.ERROR -> {

                    dismissLoader()
                    if (it.message != null)
                        showAlert(
                            it.message!!,
                            getString(R.string.something_wrong), true
                        )
                }

                else -> {
                }
            }
        }))


    }

    /**
     * Maps a picker label to the value sent. The "all" label and the prompt labels become "",
     * meaning no filter. A label found in map becomes its constant. Anything else, including an
     * unset "", passes through unchanged.
     */
    private fun getSelectedValue(value: String): String {

        if (value == getString(R.string.all)
            || value == getString(R.string.selectGender)
            || value == getString(R.string.selectMarital)
        )
            return ""
        return map[value] ?: value
    }


}
