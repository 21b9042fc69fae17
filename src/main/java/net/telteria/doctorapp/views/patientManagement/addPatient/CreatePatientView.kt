/*
 * Builds a fragment screen for entering a new patient: name, phone, birth date, gender, marital
 * status, smoking status and blood type. onViewCreated wires it up in order: init prefills the
 * phone from the arguments and sets up the blood type spinner, initListeners hooks up clicks and
 * observes the view model's result, and initViewListeners creates the date callback. On submit,
 * the inputs are checked and copied into one shared PatientUser. Gender, marital, smoking and
 * blood type choices go into its tag list by name before createNewPatient is called. The view
 * model's LOADING, SUCCESS and ERROR states then drive the loader and the alerts.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.patient_create_layout.view.*

import telteria.apps.services.repository.prescriptions.requests.TagsObject
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.AppConstants
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.Fonts
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation.SpinnerAdapter
import net.telteria.doctorapp.workers.UpdatePatientJobWorker

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout comes from the annotation, and the fragment itself is the click listener for most
 * controls, dispatched in onClick.
 */
@ALayoutableView(layoutId = R.layout.patient_create_layout)
class CreatePatientView : BaseView(), View.OnClickListener {

    /**
     * Resolved through Koin on first access, which happens in initListeners when the live data is
     * observed.
     */
    private val createPatientViewModel: CreatePatientViewModel by lazy {
        getViewModel<CreatePatientViewModel>()
    }

    /**
     * Read once from the fragment arguments and null when absent; bindData prefills only when both
     * this and the country code are present.
     */
    private val selectedUserPhoneNumber: String? by lazy {
        arguments?.getString("selected_mobile_number")
    }

    /**
     * bindData calls toInt() on this string, so it must hold digits only (for example "44"), or a
     * NumberFormatException is thrown.
     */
    private val selectedUserCountryCode: String? by lazy {
        arguments?.getString("selected_country_code")
    }

    /**
     * Starts at the current date and time. The date picker opens on it and selectedDateListener
     * overwrites its year, month and day, so it always holds the last picked date.
     */
    private var calendarValue = Calendar.getInstance()
    /**
     * Stays null until initViewListeners runs; onDateOfBirthClicked passes it to every
     * DatePickerDialog it creates.
     */
    private var selectedDateListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Kept across submit attempts. Each submit overwrites the name, phone and birth date, and
     * finds tags by name so they are updated rather than added twice.
     */
    private var patientProfileResponse = PatientUser()

    /**
     * Every helper below calls requireView(), so they can only run after super.onViewCreated, once
     * the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListeners()
        initViewListeners()
    }

    /**
     * Both arguments must be present. For example, "5551234" with "1" fills the number field and
     * switches the country picker to code 1.
     */
    private fun bindData() {
        if (selectedUserPhoneNumber != null && selectedUserCountryCode != null){
            requireView().phoneNumber.setText(selectedUserPhoneNumber)
            requireView().phone_picker_view.setCountryForPhoneCode(selectedUserCountryCode!!.toInt())
        }
    }

    fun init(){
        findViews()
        bindViews()
    }

    /**
     * Drops focus and hides the cursors when the screen pauses; any exception from these view
     * calls is printed and not rethrown.
     */
    override fun onPause() {
        super.onPause()
        try {
            requireView().firstNameEditText.clearFocus()
            requireView().lastNameEditText.clearFocus()
            requireView().phoneNumber.clearFocus()
            requireView().patientIcon.clearAnimation()

            requireView().firstNameEditText.setCursorVisible(false)
            requireView().lastNameEditText.setCursorVisible(false)
            requireView().phoneNumber.setCursorVisible(false)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The close icon and the retry card both just trigger the activity's back press.
     */
    private fun findViews() {

        requireView().closeImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }

        requireView().retryCardView.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    /**
     * Prefills the phone first, then builds the blood type list. Index 0 is the prompt string, so
     * a spinner position maps straight onto bloodTypes.
     */
    private fun bindViews() {
        bindData()
        val bloodTypes:ArrayList<String> = arrayListOf()
        // Captured by the listener below; it stays true after the first callback for the rest of
        // this view.
        var firstTimeChecked = false

        bloodTypes.add(getString(R.string.select_blood_type))
        bloodTypes.add("A+")
        bloodTypes.add("A-")
        bloodTypes.add("B+")
        bloodTypes.add("B-")
        bloodTypes.add("O+")
        bloodTypes.add("O-")
        bloodTypes.add("AB+")
        bloodTypes.add("AB-")
        val adapter = SpinnerAdapter(requireContext(), R.layout.profile_spinner_cell_layout,bloodTypes)
        requireView().bloodType.adapter = adapter;
        // The first selection event fires on setup, so it is skipped
        requireView().bloodType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // From the second callback on, the selected label is copied into
                // bloodTypeTextView. onSubmitClicked later sends that text as the Blood Type tag.
                if (firstTimeChecked){
                    requireView().bloodTypeTextView.hint = ""
                    requireView().bloodTypeTextView.text = bloodTypes[position]
                }else
                    firstTimeChecked = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Tapping the text or its title opens the spinner's dropdown through performClick.
        requireView().bloodTypeTextView.setOnClickListener {
            requireView().bloodType.performClick()
        }

        requireView().bloodTypeTitle.setOnClickListener {
            requireView().bloodType.performClick()
        }

        requireView().hideView.visibility = View.VISIBLE

        // Reaches into the picker's inner text view; if the lookup or font load throws, the error
        // is printed and the picker keeps its own font.
        try {
            requireView().phone_picker_view.textView_selectedCountry.typeface = Fonts.getTypeFace(context,
                    "Poppins-Regular.ttf", false)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Also sets the submit listener already set in initListeners; the listener is the same
     * fragment, so the second call changes nothing.
     */
    private fun initViewListeners() {
        requireView().submit.setOnClickListener(this)
        requireView().maritalStatus.setOnClickListener(this)
        requireView().smokingStatus.setOnClickListener(this)

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as is. Picking 5 March
        // 1990 shows "05/03/1990", while getBirthDateValue later sends "1990-03-05".
        this.selectedDateListener = DatePickerDialog.OnDateSetListener() { view, year, monthOfYear, dayOfMonth ->
            this.calendarValue.set(Calendar.YEAR, year)
            this.calendarValue.set(Calendar.MONTH, monthOfYear)
            this.calendarValue.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.CANADA)
            requireView().dateOfBirth.text = dateFormat.format(this.calendarValue.time)
        }

    }

    private fun initListeners() {
        requireView().submit.setOnClickListener(this)
        requireView().checkableFemale.setOnClickListener(this)
        requireView().checkableMale.setOnClickListener(this)
        requireView().checkableMarried.setOnClickListener(this)
        requireView().checkableSingle.setOnClickListener(this)
        requireView().checkableYes.setOnClickListener(this)
        requireView().checkableNo.setOnClickListener(this)
        requireView().showMore.setOnClickListener(this)
        requireView().showLess.setOnClickListener(this)
        requireView().dateOfBirth.setOnClickListener(this)
        requireView().dateOfBirthTitle.setOnClickListener(this)

        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed;
        // createNewPatient at the end of onSubmitClicked is what feeds it.
        createPatientViewModel
            .createPatientsLiveData
            .observe(viewLifecycleOwner, ViewObserver({ resource: Resource<PatientUser?> ->
                when(resource.status){
                    Status.LOADING -> {
                        showLoader()
                    }
                    // The loading state is hidden in two ways before the alert. Only when the user
                    // confirms does the code post the created patient on EventBus, start the
                    // update worker with "PROFILE" and go back.
                    Status.SUCCESS -> {
                        AlertUtils.showOrHideLoading(requireContext(), false);
                        dismissLoader()
                        AlertUtils.showOrHideAlert(context,
                                getString(R.string.add_patient_success), true, false,
                                null, getString(R.string.ok), {}, {
                            // The !! throws if a SUCCESS resource arrives with null data.
                            EventBus.getDefault().post(resource.data!!)
                            UpdatePatientJobWorker.startWorker(requireContext(), "PROFILE")
                            requireActivity().onBackPressed()
                        })
                    }
                    // Hides the loader and shows the server message with a single OK button that
                    // does nothing extra, so the user stays on the form to retry.
                    Status.ERROR -> {
                        dismissLoader()
                        AlertUtils.showOrHideLoading(requireContext(), false);
                        AlertUtils.showOrHideAlert(context, resource.message, true, false, null, getString(R.string.ok), {}, {})
                    }
                    else -> {}
                }
            }))

    }

    /**
     * Checks run in this order and stop at the first failure, each showing an alert: phone length
     * 5 to 16 characters inclusive, counting spaces, then first and last names non-blank after
     * trimming.
     */
    private fun onSubmitClicked() {
        if (requireView().phoneNumber.text.toString().length < 5 || requireView().phoneNumber.text.toString().length > 16) {
            AlertUtils.showOrHideAlert(context, getString(R.string.invalid_phone_number),
                    true, true, null, getString(R.string.ok),
                    {}, {})
        }else if (requireView().firstNameEditText.text.toString().trim().length == 0){
            AlertUtils.showOrHideAlert(context, getString(R.string.firstNameRequired),
                    true, true, null, getString(R.string.ok),
                    {}, {})
        }else if (requireView().lastNameEditText.text.toString().trim().length == 0){
            AlertUtils.showOrHideAlert(context, getString(R.string.lastNameRequired),
                    true, true, null, getString(R.string.ok),
                    {}, {})
        }else {
            // Names are stored untrimmed; trimming is used only in the emptiness checks above.
            patientProfileResponse.firstName = requireView().firstNameEditText.text.toString()
            patientProfileResponse.lastName = requireView().lastNameEditText.text.toString()

            // Spaces are removed from the number and a "+" is prefixed. If the picker returns "1"
            // and the field holds "555 123 4567", the result is "+15551234567".
            patientProfileResponse.phone = "+"+requireView().phone_picker_view.selectedCountryCode+
                    requireView().phoneNumber.text.toString().replace(" ","")

            // Empty string unless a date was picked; see getBirthDateValue.
            patientProfileResponse.birthDate = getBirthDateValue()

            /// Smoking Status ///
            var existingSmoking = patientProfileResponse.tags
                    ?.firstOrNull{it.name.equals("Smoking", true)}

            // The tags!! throws if the tag list is null. When no Smoking tag exists, indexOf(null)
            // gives -1, but the index is only used in the branch where the tag was found.
            val smokingIndex = patientProfileResponse.tags!!.indexOf(existingSmoking)

            if (existingSmoking != null){
                // Yes gives the first element of SMOKING_SMOKING, No gives the first of
                // SMOKING_NON_SMOKING, and neither gives "". onClick keeps Yes and No from both
                // being checked.
                existingSmoking.value = if (requireView().checkableYes.isChecked || requireView().checkableNo.isChecked)
                    (if (requireView().checkableYes.isChecked) AppConstants.SMOKING_SMOKING.first else AppConstants.SMOKING_NON_SMOKING.first) else ""
                patientProfileResponse.tags!![smokingIndex] = existingSmoking
            }else{
                patientProfileResponse.tags!!.add(TagsObject("Smoking",
                        if (requireView().checkableYes.isChecked || requireView().checkableNo.isChecked)
                            (if (requireView().checkableYes.isChecked) AppConstants.SMOKING_SMOKING.first else AppConstants.SMOKING_NON_SMOKING.first) else ""))
            }


            /// gender status ///
            var existingGender = patientProfileResponse.tags
                    ?.firstOrNull{it.name.equals("Gender", true)}

            // The same lookup pattern as smoking. Here the choice is read from the tag of the
            // checkable views, not from isChecked, because onClick tracks gender in view tags.
            val genderIndex = patientProfileResponse.tags!!.indexOf(existingGender)

            if (existingGender != null){
                // A non-null male tag gives MALE.first, otherwise a non-null female tag gives
                // FEMALE.first, and both null gives "". onClick never leaves both tags set.
                existingGender.value = if (requireView().checkableMale.tag == null && requireView().checkableFemale.tag == null)
                    "" else (if (requireView().checkableMale.tag != null) AppConstants.MALE.first else AppConstants.FEMALE.first)
                patientProfileResponse.tags!![genderIndex] = existingGender
            }else{
                patientProfileResponse.tags!!.add(TagsObject("Gender",
                        if (requireView().checkableMale.tag == null && requireView().checkableFemale.tag == null)
                            "" else (if (requireView().checkableMale.tag != null) AppConstants.MALE.first else AppConstants.FEMALE.first)))
            }


            /// Marital status ///
            var existingMaritalStatus = patientProfileResponse.tags
                    ?.firstOrNull{it.name.equals("Marital Status", true)}

            // The Marital Status name must match exactly apart from case for an existing tag to be
            // updated instead of a new one being added.
            val maritalStatusIndex = patientProfileResponse.tags!!.indexOf(existingMaritalStatus)

            if (existingMaritalStatus != null){
                // Married gives MARRIED.first, Single gives SINGLE.first, and neither gives "".
                // Mutual exclusion is enforced in onClick.
                existingMaritalStatus.value = if (requireView().checkableMarried.isChecked || requireView().checkableSingle.isChecked)
                    (if (requireView().checkableMarried.isChecked) AppConstants.MARRIED.first else AppConstants.SINGLE.first) else ""
                patientProfileResponse.tags!![maritalStatusIndex] = existingMaritalStatus
            }else{
                patientProfileResponse.tags!!.add(TagsObject("Marital Status",
                        if (requireView().checkableMarried.isChecked || requireView().checkableSingle.isChecked)
                            (if (requireView().checkableMarried.isChecked) AppConstants.MARRIED.first else AppConstants.SINGLE.first) else ""))
            }

            /// blood type ///
            var existingBloodType = patientProfileResponse.tags
                    ?.firstOrNull{it.name.equals("Blood Type", true)}

            val bloodTypeIndex = patientProfileResponse.tags!!.indexOf(existingBloodType)

            // Sends whatever bloodTypeTextView currently shows, which after a spinner choice is
            // the chosen label.
            if (existingBloodType != null){
                existingBloodType.value = requireView().bloodTypeTextView.text.toString()
                patientProfileResponse.tags!![bloodTypeIndex] = existingBloodType
            }else{
                patientProfileResponse.tags!!.add(TagsObject("Blood Type",
                        requireView().bloodTypeTextView.text.toString()))
            }

            // The result comes back through createPatientsLiveData, observed in initListeners.
            createPatientViewModel.createNewPatient(patientProfileResponse)
        }
    }

    /**
     * Keyed on the displayed date text, since only selectedDateListener writes it and that
     * listener also updates calendarValue. Blank text gives "", otherwise calendarValue formatted
     * as yyyy-MM-dd.
     */
    private fun getBirthDateValue(): String {
        return if (requireView().dateOfBirth.text.toString() != null && requireView().dateOfBirth.text.toString().trim().isNotEmpty()) {
            val DATE_FORMAT = "yyyy-MM-dd"
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.CANADA)
            dateFormat.format(this.calendarValue.time)
        } else {
            ""
        }
    }

    /**
     * Swaps the two buttons so only one is visible, and shows or hides the extra fields in
     * restElement with them.
     */
    private fun onShowMoreLess(showIt: Boolean) {
        if (showIt){
            requireView().showMore.visibility = View.GONE
            requireView().restElement.visibility = View.VISIBLE
            requireView().showLess.visibility = View.VISIBLE
        }else{
            requireView().showMore.visibility = View.VISIBLE
            requireView().restElement.visibility = View.GONE
            requireView().showLess.visibility = View.GONE
        }
    }

    /**
     * Matches the clicked view by equality against each known control. A view that matches none,
     * such as maritalStatus or smokingStatus, is ignored.
     */
    override fun onClick(clickedView: View?) {
        if (clickedView == requireView().submit){
            onSubmitClicked()
        }else if (clickedView == requireView().showMore){
            onShowMoreLess(true)
        }else if (clickedView == requireView().showLess){
            onShowMoreLess(false)
        }else if (clickedView == requireView().checkableFemale){
            // A null tag means not selected. Selecting female paints it white on the selected
            // drawable and resets male to the grey, unselected look with a null tag.
            if (requireView().checkableFemale.tag == null) {
                requireView().checkableFemale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_selected)
                requireView().femaleView.setTextColor(Color.parseColor("#ffffff"))
                requireView().checkableFemale.tag = "selected"
                requireView().femaleIcon.setColorFilter(Color.parseColor("#ffffff"))


                requireView().checkableMale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_not_selected)
                requireView().maleView.setTextColor(Color.parseColor("#656578"))
                requireView().maleIcon.setColorFilter(Color.parseColor("#959BA5"))
                requireView().checkableMale.tag = null
            }else{
                requireView().checkableFemale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_not_selected)
                requireView().femaleView.setTextColor(Color.parseColor("#656578"))
                requireView().femaleIcon.setColorFilter(Color.parseColor("#959BA5"))
                requireView().checkableFemale.tag = null
            }
        }else if (clickedView == requireView().checkableMale){
            // Mirrors the female branch: male becomes selected and female is reset, so at most one
            // tag is non-null.
            if (requireView().checkableMale.tag == null) {
                requireView().checkableMale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_selected)
                requireView().maleView.setTextColor(Color.parseColor("#ffffff"))
                requireView().maleIcon.setColorFilter(Color.parseColor("#ffffff"))
                requireView().checkableMale.tag = "selected"


                requireView().checkableFemale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_not_selected)
                requireView().femaleView.setTextColor(Color.parseColor("#656578"))
                requireView().femaleIcon.setColorFilter(Color.parseColor("#959BA5"))
                requireView().checkableFemale.tag = null
            }else{
                requireView().checkableMale.background = ContextCompat.getDrawable(requireContext(), R.drawable.chooses_not_selected)
                requireView().maleView.setTextColor(Color.parseColor("#656578"))
                requireView().maleIcon.setColorFilter(Color.parseColor("#959BA5"))
                requireView().checkableMale.tag = null
            }
        }else if (clickedView == requireView().checkableMarried){
            // After revertValue, if Married now reads as checked, Single is forced unchecked. The
            // same pairing holds below for Single, Yes and No.
            requireView().checkableMarried.revertValue()
            if (requireView().checkableMarried.isChecked){
                requireView().checkableSingle.setCheckedValueAndUpdate(false)
            }
        }else if (clickedView == requireView().checkableSingle){
            requireView().checkableSingle.revertValue()
            if (requireView().checkableSingle.isChecked){
                requireView().checkableMarried.setCheckedValueAndUpdate(false)
            }
        }else if (clickedView == requireView().checkableYes){
            requireView().checkableYes.revertValue()
            if (requireView().checkableYes.isChecked){
                requireView().checkableNo.setCheckedValueAndUpdate(false)
            }
        }else if (clickedView == requireView().checkableNo){
            requireView().checkableNo.revertValue()
            if (requireView().checkableNo.isChecked){
                requireView().checkableYes.setCheckedValueAndUpdate(false)
            }
        }else if (clickedView == requireView().dateOfBirth){
            onDateOfBirthClicked()
        }else if (clickedView == requireView().dateOfBirthTitle){
            onDateOfBirthClicked()
        }
    }

    /**
     * Opens on calendarValue's year, month and day: today's date the first time, the last picked
     * date after that. The choice is delivered to selectedDateListener.
     */
    private fun onDateOfBirthClicked() {
        DatePickerDialog(
                requireContext(),
                this.selectedDateListener,
                this.calendarValue.get(Calendar.YEAR),
                this.calendarValue.get(Calendar.MONTH),
                this.calendarValue.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

}
