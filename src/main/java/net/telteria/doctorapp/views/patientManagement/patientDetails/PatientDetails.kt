/*
 * Shows one patient's details screen: a header with name, phone and photo, and two tabs
 * (prescriptions and patient information) in a pager. The patient comes from the "SelectedItem" or
 * "SelectedPatient" arguments, or from deep-link Action data. viewIsReadyNow builds the tabs from
 * the arguments and then wires listeners and observers in initAction, while checkDeepLinking
 * rebuilds the tabs from link data when it has any. Those two paths share isStateAdded, so only
 * one of them logs the details-screen open statistic. Deleting goes through the view model, whose
 * LiveData drives the loader, a refresh worker and navigation back. Between onStart and onStop the
 * fragment receives EventBus language changes, which update defLang for later consultations.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import de.hdodenhof.circleimageview.CircleImageView
import telteria.apps.services.models.Action
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.PatientLangChanged
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingWrapper
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation.PatientInformationView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription.PatientPrescriptionView
import net.telteria.doctorapp.views.patientManagement.viewUtils.TabsFragmentsViewPager
import net.telteria.doctorapp.workers.UpdatePatientJobWorker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(R.layout.fragment_patient_details)
class PatientDetails : BaseView() {


    /**
     * Language passed to the consultation deep link. initAction sets it from the patient or the
     * link data, and onPatientLanguageChanged replaces it with any non-empty language from an
     * event.
     */
    var defLang: String? = null
    /**
     * Read from the arguments on first access only. Every use below prefers this value and falls
     * back to selectedPatientProfile.
     */
    private val selectedItem: PatientUser? by lazy {
        arguments?.getSerializable("SelectedItem") as PatientUser?
    }

    /**
     * Second source of the patient. It is used only when selectedItem is null.
     */
    private val selectedPatientProfile: PatientUser? by lazy {
        arguments?.getSerializable("SelectedPatient") as PatientUser?
    }

    /**
     * Set by whichever of checkDeepLinking or initAction logs the PatientsDetailsScreen open event
     * first, so the other path skips it.
     */
    private var isStateAdded = false
    val patientDetailstViewModel  by viewModel<PatientDetailstViewModel>()
    /**
     * Only checkDeepLinking sets this. Every statistics payload that carries "isDeepLinking"
     * reports it.
     */
    private var isFromDeepLinking = false


    /**
     * initTabs adds the tabs and, when a patient argument exists, the pager. initAction then
     * attaches listeners to those same views and observers to the view model.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        initTabs()
        initAction()
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setParentText(getString(
            R.string.patients))
        changeTabsFont()
    }

    /**
     * The callback receives the parsed Action. It shows the loader first, and each branch
     * dismisses it: the null-data branch directly, the other through initTabs(action).
     */
    override fun checkDeepLinking() {
        DeepLinkingManger.checkDeepLinkingProcess(arguments){ path: ArrayList<String>, action: Action ->
            showLoader()
            // A link without data leaves the tabs built from the arguments as they are.
            if (action.data == null){
                isFromDeepLinking = false
                dismissLoader()
                return@checkDeepLinkingProcess
            }else{
                isFromDeepLinking = true
                // Logged only when initAction has not already recorded the open event.
                if (!this.isStateAdded) {
                    val actionName = StatisticsActionEnum.OpenScreen.actionName
                    val screenName = StatisticsScreenTypeEnum.PatientsDetailsScreen.screenName
                    val bundle = Bundle()
                    isStateAdded = true
                    bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                    bundle.putString("patientId", action.data?.patientId)
                    bundle.putBoolean("isDeepLinking", isFromDeepLinking)
                    val infoJson = bundle.toJsonString()
                    val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
                    addStatistics(statisticsData)
                }
                initTabs(action)
            }
        }
    }


    private fun initAction(){
        // Opened through a deep link, neither argument is present and the patient comes from the
        // link's data instead. With neither, ?.id yields null and toString() turns it into the
        // string "null". That string is what the statistics and consultation calls below then receive.
        val deepLinkData = (arguments?.getSerializable("ACTION") as Action?)?.data
        // With selectedItem id 42 this gives "42". Without either argument it uses the link's
        // patientId.
        val patientId = ((selectedItem ?: selectedPatientProfile)?.id ?: deepLinkData?.patientId).toString()
        val patientPhone = (selectedItem ?: selectedPatientProfile)?.phone ?: deepLinkData?.patientMobileNumber
        val patientFullName = (selectedItem ?: selectedPatientProfile)?.fullName ?: deepLinkData?.patientName
        val patientCreatedDate = (selectedItem ?: selectedPatientProfile)?.createdAt
        this.defLang = (selectedItem ?: selectedPatientProfile)?.language ?: deepLinkData?.defLang
        // Records the details-screen open once per fragment instance, unless checkDeepLinking
        // already did.
        if (!isStateAdded){
            isStateAdded = true
            val actionName = StatisticsActionEnum.OpenScreen.actionName
            val screenName = StatisticsScreenTypeEnum.PatientsDetailsScreen.screenName
            val bundle = Bundle()
            bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
            bundle.putString("patientId", patientId)
            bundle.putBoolean("isDeepLinking", isFromDeepLinking)
            val infoJson = bundle.toJsonString()
            val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
            addStatistics(statisticsData)
        }
        // Logged unconditionally at setup because the prescription tab starts selected and does
        // not fire onTabSelected. The patientId here comes only from selectedItem, so it is null
        // when the patient came from selectedPatientProfile or a link.
        val actionName = StatisticsActionEnum.OpenScreen.actionName
        val screenName = StatisticsScreenTypeEnum.PatientPrescriptionView.screenName
        val bundle = Bundle()
        bundle.putSerializable("patientId", selectedItem?.id)
        bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
        bundle.putBoolean("isDeepLinking", isFromDeepLinking)
        val infoJson = bundle.toJsonString()
        val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
        addStatistics(statisticsData)
        // Fires on each switch to a tab. Position 0 logs the prescription view. Position 1 sets
        // the activity's tapOpen, which onDestroy clears, and logs the information view with the
        // patient's createdAt as prescriptionDate.
        requireView().findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0 && tab.isSelected){
                    val actionName = StatisticsActionEnum.OpenScreen.actionName
                    val screenName = StatisticsScreenTypeEnum.PatientPrescriptionView.screenName
                    val bundle = Bundle()
                    bundle.putSerializable("patientId", selectedItem?.id)
                    bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                    bundle.putBoolean("isDeepLinking", isFromDeepLinking)
                    val infoJson = bundle.toJsonString()
                    val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
                    addStatistics(statisticsData)
                }else if (tab?.position == 1 && tab.isSelected){
                    (requireActivity() as BaseActivity).tapOpen = true
                    val actionName = StatisticsActionEnum.OpenScreen.actionName
                    val screenName = StatisticsScreenTypeEnum.PatientInformationView.screenName
                    val bundle = Bundle()
                    bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                    bundle.putString("patientId", patientId)
                    bundle.putString("prescriptionDate", patientCreatedDate)
                    bundle.putBoolean("isDeepLinking", isFromDeepLinking)
                    val infoJson = bundle.toJsonString()
                    val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
                    addStatistics(statisticsData)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Logs the consultation start, then builds a consultation Action and hands it to
        // DeepLinkingManger with the hosting activity. A missing phone, name or language is sent
        // as an empty string. defLang is read at click time, so the latest language event applies.
        requireView().findViewById<CustomTextView>(R.id.startNewConsultations)
            .setOnClickListener {
                val actionName = StatisticsActionEnum.StartConsultation.actionName
                val screenName = StatisticsScreenTypeEnum.ConsultationFragmentScreen.screenName
                val bundle = Bundle()
                bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                bundle.putString("patientId", patientId)
                bundle.putBoolean("isFromPatient", true)
                val infoJson = bundle.toJsonString()
                val statisticsData = StatisticsData(actionType = actionName, screenType = screenName, data = infoJson)
                addStatistics(statisticsData)
                val action = DeepLinkingWrapper.goToConsultations(patientPhone ?: "",
                    patientId,
                    patientFullName ?: "", defLang ?: "")
                DeepLinkingManger.checkDeepLinkingProcess(action,activity as BaseActivity)
            }

        requireView().findViewById<CustomTextView>(R.id.deletePatient)
            .setOnClickListener {
                // The confirmation text includes the patient name. Deletion runs only in the
                // second callback; the first does nothing.
                AlertUtils.showOrHideAlert(context, getString(R.string.delete_patient, patientFullName), true, true,getString(R.string.cancel),getString(R.string.ok), {}, {
                    // The Elvis branch handles deletion when selectedItem is null. With neither
                    // argument, as when the screen came only from a link, nothing is deleted.
                    selectedItem?.let { deleteItem ->
                        patientDetailstViewModel.deletePatient(deleteItem.id.toString())
                        val bundle = Bundle()
                        bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                        bundle.putBoolean("isFromPatient",true )
                        bundle.putString("patientId",deleteItem.id.toString())
                        val infoJson = bundle.toJsonString()
                        val statisticsData = StatisticsData(actionType = StatisticsActionEnum.DeletePatient.actionName, screenType = StatisticsScreenTypeEnum.PatientsDetailsScreen.screenName, data = infoJson)
                        addStatistics(statisticsData)
                    } ?: selectedPatientProfile?.let {
                        // This branch's statistics use the derived patientId and omit
                        // "isFromPatient".
                        patientDetailstViewModel.deletePatient(it.id.toString())
                        val bundle = Bundle()
                        bundle.putString("actionDate", CustomTimeUtils.getCurrentDate())
                        bundle.putString("patientId", patientId)
                        val infoJson = bundle.toJsonString()
                        val statisticsData = StatisticsData(actionType = StatisticsActionEnum.DeletePatient.actionName, screenType = StatisticsScreenTypeEnum.PatientsDetailsScreen.screenName, data = infoJson)
                        addStatistics(statisticsData)
                    }
                })
            }

        requireView().findViewById<ImageView>(R.id.detailsViewBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The loader follows the request status, and on success a reminder-sent alert appears.
        patientDetailstViewModel.reminderLiveData.observe(viewLifecycleOwner, ViewObserver({
            when(it.status){
                Status.ERROR -> {
                    dismissLoader()
                }
                Status.LOADING ->{
                    showLoader()
                }
                Status.SUCCESS ->{
                    dismissLoader()
                    showAlert(getString(R.string.reminder_sent), null, true, R.drawable.ic_sucsess_alert)
                }
            }
        }))
        // Handles the outcome of deletePatient: LOADING shows the loader, SUCCESS refreshes
        // patients and offers navigation back.
        patientDetailstViewModel.deletePatientsLiveData.observe(viewLifecycleOwner, ViewObserver({
            when(it.status){
                Status.ERROR -> {
                    dismissLoader()
                    // Only a non-empty error message is examined. Any other error just hides the
                    // loader and shows nothing.
                    if (it.message!=null && it.message!!.isNotEmpty()) {
                        val parseMessage = it.message!!
                        // an empty body for a non-null response type still means the patient was deleted
                        if(parseMessage.contains(" null but response body type")){
                            // Same follow-up as SUCCESS: a patient worker run with "CREATE", then
                            // an alert whose confirm callback navigates back.
                            UpdatePatientJobWorker.startWorker(requireContext(),"CREATE")
                            AlertUtils.showOrHideAlert(context, getString(R.string.delete_patient_success),
                                true,
                                false,
                                null,
                           getString(R.string.ok),
                                {},
                                { requireActivity().onBackPressed() })
                        }
                    }
                }
                Status.LOADING ->{
                    showLoader()

                }
                // The worker starts before the alert. Pressing OK on the alert calls onBackPressed
                // to leave the screen.
                Status.SUCCESS ->{
                    UpdatePatientJobWorker.startWorker(requireContext(),"CREATE")

                    dismissLoader()
                    AlertUtils.showOrHideAlert(context, getString(R.string.delete_patient_success), true, false, null,
                        getString(
                            R.string.ok), {}, { requireActivity().onBackPressed() }, drawableForTop = R.drawable.ic_sucsess_alert)
                }
            }
        }))
    }


    /**
     * Adds two blank tabs, then fills the header and pager only when a patient argument exists.
     * setupWithViewPager then rebuilds the tabs from the adapter's two titles. Without a patient,
     * the blank tabs stay and the pager has no adapter.
     */
    private fun initTabs(){
        val fragmentsList = arrayListOf<Fragment>()
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab())
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab())
        val titles = listOf(getString(R.string.videos_prescription), getString(R.string.patient_information))
        (selectedItem ?: selectedPatientProfile)?.let { it ->
            requireView().findViewById<CustomTextView>(R.id.patientName)?.text = it.fullName
            requireView().findViewById<CustomTextView>(R.id.patientNumber)?.text = it.phone
            // Shows the patient image, with the user placeholder drawable until it loads.
            Glide.with(requireView().findViewById<CircleImageView>(R.id.patientImage))
                .load(it.patientImage)
                .placeholder(resources.getDrawable(R.drawable.user_place_holder))
                .into(requireView().findViewById<CircleImageView>(R.id.patientImage))
            // The pager order matches titles: prescriptions at position 0, information at 1. The
            // tab listener in initAction relies on these positions.
            fragmentsList.add(PatientPrescriptionView(it.id.toString()))
            fragmentsList.add(PatientInformationView(it))
            requireView().findViewById<RtlViewPager>(R.id.tabsViewPager).adapter = TabsFragmentsViewPager(fragmentsList, titles, childFragmentManager)
            requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.tabsViewPager))
        }
        changeTabsFont()
    }

    /**
     * Builds the pager from link data. It requires action.data and its patientId to be non-null
     * because of the !! operators.
     */
    private fun initTabs(action: Action){
        val fragmentsList = arrayListOf<Fragment>()
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab())
        requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(requireView().findViewById<TabLayout>(R.id.tabLayout).newTab())
        val titles = listOf(getString(R.string.videos_prescription), getString(R.string.patient_information))
            // The prescription fragment receives this fragment's own argument Bundle as its
            // arguments.
            fragmentsList.add(PatientPrescriptionView(action.data!!.patientId!!).also { it1 ->
                it1.arguments = requireArguments()
            } )
            fragmentsList.add(PatientInformationView(action))
            requireView().findViewById<RtlViewPager>(R.id.tabsViewPager).adapter = TabsFragmentsViewPager(fragmentsList, titles, childFragmentManager)
            requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.tabsViewPager))

        // The header reads selectedItem, not the link data, so these fields are null when the
        // screen was opened only from a link.
        requireView().findViewById<CustomTextView>(R.id.patientName)?.text = selectedItem?.fullName
        requireView().findViewById<CustomTextView>(R.id.patientNumber)?.text = selectedItem?.phone
        Glide.with(requireView().findViewById<CircleImageView>(R.id.patientImage))
                .load(selectedItem?.patientImage)
                .placeholder(resources.getDrawable(R.drawable.user_place_holder))
                .into(requireView().findViewById<CircleImageView>(R.id.patientImage))
        // Closes the loader that checkDeepLinking showed before calling this.
        dismissLoader()
        changeTabsFont()

    }

    /**
     * Walks the TabLayout's first child, the container of tab views, and each tab view's direct
     * children. Every TextView found gets the Tajawal-Medium asset font. The font is loaded from
     * assets again for each TextView.
     */
    private fun changeTabsFont() {

        val vg = requireView().findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // apply the app font to each tab title
                    tabViewChild.typeface = Typeface.createFromAsset(context?.assets, "Tajawal-Medium.ttf")
                }
            }
        }
    }

    /**
     * Clears the tapOpen flag that selecting the information tab sets on the activity.
     */
    override fun onDestroy() {
        (requireActivity() as BaseActivity).tapOpen = false
        super.onDestroy()
    }

    /**
     * Registers in onStart and unregisters in onStop, so language events arrive only while the
     * fragment is started. Exceptions, such as EventBus rejecting a second registration, are
     * printed rather than thrown.
     */
    override fun onStart() {
        try {
            super.onStart()
            EventBus.getDefault().register(this)
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onStop() {
        super.onStop()
        try { EventBus.getDefault().unregister(this) } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Delivered on the main thread. An empty language is ignored, so the previous defLang is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientLanguageChanged(event: PatientLangChanged){
        if (event.selectedLanguage.isNotEmpty()){
            this.defLang = event.selectedLanguage
        }
    }
}
