/*
 * Bottom-anchored dialog that edits the Arabic and non-Arabic names of a consultation template and
 * sends it as either an update or a create, chosen by the "isUpdateConsultations" argument. The
 * template comes from the fragment arguments. onViewCreated logs an open-screen statistics record,
 * fills both fields from the template and wires the single button. On click, both names must be
 * non-blank; they are written into the template, an observer is attached to this dialog's own
 * view-model result, and then the request is fired. On success the activity-shared view model
 * reloads the list from the remote source, the loader and dialog close, and
 * AddSavedConsultationEvent is posted.
 */
package net.telteria.doctorapp.views.consultationSaved

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.ConsultationSaveLayoutBinding
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSavedConsultationView : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var addSavedConsultationView: ConsultationSaveLayoutBinding
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    private val savedConsultationViewModel: SavedConsultationViewModel by viewModel()

    private val isCreate: Boolean? by lazy { arguments?.getBoolean("isAddNewConsultations") }
    private val isOfflineMode: Boolean? by lazy { arguments?.getBoolean("offline_mode") }
    /**
     * The safe cast gives null when the key is missing or holds another type, and then submit and
     * update do nothing.
     */
    private val localConsultation: ConsultationTemplate? by lazy { arguments?.getSerializable("LocalConsultation") as? ConsultationTemplate }
    /**
     * requireArguments() throws if the fragment has no arguments. Only an exact true selects the
     * update path; null or false select create.
     */
    val isUpdateConsultations: Boolean?
            by lazy { requireArguments().getSerializable("isUpdateConsultations") as Boolean? }

    override fun onStart() {
        // The dialog window spans the full width and is only as tall as its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        super.onStart()
        try {
            // Registration here pairs with unregistration in onStop, so the fragment is registered
            // only while started. Any exception from register is printed and ignored.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Only the stored language value "ar" gives right-to-left; every other value gives
        // left-to-right.
        val isArabic = sharedPreferencesUtils.getCurrentAppLanguage().localValue == "ar"
        if (isArabic) {
            dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // The window draws no background of its own and sits at the bottom of the screen, with the
        // SlideFromBottom animation set on its attributes.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        val params = dialog.window?.attributes
        params?.windowAnimations = R.style.SlideFromBottom
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        addSavedConsultationView = DataBindingUtil.inflate(inflater, R.layout.consultation_save_layout, container, false)
        // The layout's update flag is true only when the argument is exactly true.
        addSavedConsultationView.isUpdate = isUpdateConsultations == true

        try {
            // This sets the direction of the host activity's window, not the dialog's. It reads
            // ConnectApplication.appLocalization, which is a different source from the stored
            // language used in onCreateDialog. Failures are printed and ignored.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return addSavedConsultationView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Records an open-screen event whose payload is the current date, serialized to JSON.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.AddConsolationScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate()
                ).toJsonString()
            )
        )

        // A field is prefilled only when the template and that name are non-null; otherwise it
        // keeps its layout default.
        localConsultation?.consultationNameAr?.let {
            requireView().findViewById<CustomEditText>(R.id.consultationNameArLayout)?.setText(it.toString())
        }
        localConsultation?.consultationName?.let {
            requireView().findViewById<CustomEditText>(R.id.consultationNameLayout)?.setText(it.toString())
        }
        initListeners()
    }

    fun showLoader() {
        AlertUtils.showOrHideLoading(requireContext(), true)
    }

    fun dismissLoader() {
        AlertUtils.showOrHideLoading(requireContext(), false)
    }

    private fun initListeners() {
        requireView().findViewById<CustomTextView>(R.id.addConsultation)?.setOnClickListener(this)
    }

    /**
     * Does nothing, and shows no message, when validation fails or no template was passed.
     */
    private fun onSubmitClicked() {
        if (validateData()) {
            localConsultation?.let { localConsultation ->
                localConsultation.consultationNameAr =
                    requireView().findViewById<CustomEditText>(R.id.consultationNameArLayout).text.toString()
                localConsultation.consultationName =
                    requireView().findViewById<CustomEditText>(R.id.consultationNameLayout).text.toString()

                // Clearing earlier observers keeps one observer per click. Without this, each
                // click adds another observer, and one result would run the success steps several
                // times.
                savedConsultationViewModel.consultationCreateResult.removeObservers(viewLifecycleOwner)
                savedConsultationViewModel.consultationCreateResult.observe(viewLifecycleOwner, ViewObserver({
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Only a success with non-null data closes the dialog. A null payload
                            // leaves the loader and the dialog as they are.
                            it.data?.let {
                                // The list is refreshed on the activity's model, as dismiss()
                                // ends this dialog's own model and what it started.
                                getSharedViewModel<SavedConsultationViewModel>().getSavedConsultations(DataSourceType.Remote)
                                dismissLoader()
                                dismiss()
                                // The event carries no data, so subscribers must fetch whatever
                                // they need themselves.
                                EventBus.getDefault().post(AddSavedConsultationEvent())
                            }
                        }
                        // On error only the loader is hidden. The dialog stays open with the
                        // entered names, and no message is shown here.
                        Status.ERROR -> {
                            dismissLoader()
                        }
                        Status.LOADING -> {
                            showLoader()
                        }
                        else -> {

                        }
                    }
                }))
                // The observer is attached before the request starts, so the statuses this request
                // produces are seen by it.
                savedConsultationViewModel.createConsultationTemplate(localConsultation)
            }
        }
    }

    /**
     * Mirrors onSubmitClicked but uses the update result and updateConsultationTemplate. It has
     * the same no-op cases, the same observer reset and the same success steps.
     */
    private fun onUpdateClicked() {
        if (validateData()) {
            localConsultation?.let { localConsultation ->
                localConsultation.consultationNameAr =
                    requireView().findViewById<CustomEditText>(R.id.consultationNameArLayout).text.toString()
                localConsultation.consultationName =
                    requireView().findViewById<CustomEditText>(R.id.consultationNameLayout).text.toString()

                // Resetting observers here has the same purpose as in the submit path: one
                // observer per click.
                savedConsultationViewModel.consultationUpdateResult.removeObservers(viewLifecycleOwner)
                savedConsultationViewModel.consultationUpdateResult.observe(viewLifecycleOwner, ViewObserver({
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let {
                                getSharedViewModel<SavedConsultationViewModel>().getSavedConsultations(DataSourceType.Remote)
                                dismissLoader()
                                dismiss()
                                EventBus.getDefault().post(AddSavedConsultationEvent())
                            }
                        }
                        Status.ERROR -> {
                            dismissLoader()
                        }
                        Status.LOADING -> {
                            showLoader()
                        }
                        else -> {

                        }
                    }
                }))
                savedConsultationViewModel.updateConsultationTemplate(localConsultation)
            }
        }
    }

    private fun validateData(): Boolean {
        val nameAr = requireView().findViewById<CustomEditText>(R.id.consultationNameArLayout).text
        val name = requireView().findViewById<CustomEditText>(R.id.consultationNameLayout).text
        // Both names are required, and whitespace counts as blank. For example, "  " and "Checkup"
        // gives false, and "فحص" and "Checkup" gives true.
        return !(nameAr.isNullOrBlank() || name.isNullOrBlank())
    }

    /**
     * The clicked view is compared with a fresh lookup of addConsultation, so any other view is
     * ignored. A null or false update flag falls through to create.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView) {
            requireView().findViewById<CustomTextView>(R.id.addConsultation) -> {
                if (isUpdateConsultations == true)
                    onUpdateClicked()
                else onSubmitClicked()
            }
        }
    }

    //Statistics
    fun addStatistics(statisticsData: StatisticsData) {
        // Fills the source type, OS and device id, then stores the record. Any exception,
        // including the one from !! when getInstance() returns null, is swallowed without logging,
        // so the dialog keeps working.
        try {
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
            // TV is checked before tablet, so a device that reports both is recorded as TV.
            if (ScreenUtils.isTv()) {
                statisticsData.srcType = "Telteria-Tv"
            } else if (ScreenUtils.isTablet()) {
                statisticsData.srcType = "Connect-Tablet"
            } else {
                statisticsData.srcType = "Connect-Mobile"
            }

            statisticsData.os = "Android"
            statisticsData.deviceId = deviceId
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
            StatisticsInstance.getInstance()!!.printResult(this)
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Matches the registration in onStart. A failure is printed and ignored.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
