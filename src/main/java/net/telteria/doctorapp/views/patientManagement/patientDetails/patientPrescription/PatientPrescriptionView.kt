/*
 * Shows a patient's prescription list and can jump straight to one prescription when opened from a
 * deep link. When the view is ready, initView subscribes to the view model's prescription LiveData
 * and then requests the list. Pull-to-refresh, the error retry and matching UpdateNewConsultation
 * events all repeat that same request, and each SUCCESS either rebinds the adapter or shows the
 * empty text. The deep-link path observes a separate LiveData, which the view model fills with the
 * one prescription whose consultation date matches. EventBus registration follows onResume and
 * onPause, so events reach this view only while it is resumed.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponseBody
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.deeplinkingManger.ViewName
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription.viewUtils.PatientPrescriptionAdapter
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.patient_prescription_view)
class PatientPrescriptionView(
    private val patientId: String,
) : BaseView() {
    /**
     * Koin's viewModel delegate creates the view model lazily on first access and scopes it to
     * this view.
     */
    private val patientPrescriptionViewModel: PatientPrescriptionViewModel by viewModel()
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // initView is posted to the main thread's message queue, so it runs after viewIsReadyNow
        // has returned rather than inside it.
        requireView().findViewById<CustomTextView>(R.id.emptyText).post {
            initView()
        }
    }

    /**
     * Set to true only when the deep link carries data; it is also written into the statistics
     * payload.
     */
    private var isFromDeepLinking = false
    /**
     * Checked before sending deep-link statistics; while it is false, each deep-link callback that
     * has data records one statistics event.
     */
    private var isStateAdded = false

    /**
     * Does nothing without arguments. Every branch dismisses the loader it shows, except while it
     * waits for the view model's deep-link result.
     */
    override fun checkDeepLinking() {
        if (arguments == null) return
        DeepLinkingManger.checkDeepLinkingProcess(arguments) { path, action ->
            showLoader()
            // With no data there is nothing to route to, so the loader is hidden and the list
            // screen stays as it is.
            if (action.data == null) {
                isFromDeepLinking = false
                dismissLoader()
                return@checkDeepLinkingProcess
            }
            isFromDeepLinking = true
            if (!isStateAdded) {
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.PatientPrescriptionView.screenName,
                        actionType = StatisticsActionEnum.DeepLinkingData.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.currentDate,
                            "prescriptionDate" to action.data?.prescriptionDate,
                            "patientId" to action.data?.patientId,
                            "isDeepLinking" to isFromDeepLinking,
                            "deepLinkingPath" to path.toString(),
                        ).toJsonString()
                    )
                )
            }
            // Only a prescription date can select a single prescription, and the observer is
            // attached before the request starts so that the posted result reaches it.
            if (action.data!!.prescriptionDate != null) {
                patientPrescriptionViewModel.deepLinkingResult.observe(viewLifecycleOwner) { data ->
                    var isCheckNextLevelNow = false
                    if (data != null) {
                        // Routing happens only when the path has a third segment, compared in
                        // lowercase, naming the prescription view. For example, a path of size 2
                        // just dismisses the loader and stays on the list.
                        if (path.size > 2) {
                            val deepLinkingSecondPath = path[2].lowercase()
                            if (deepLinkingSecondPath == ViewName.PAPTIENT_PRESCRIPTION.value) {
                                isCheckNextLevelNow = true
                                // The matched prescription gets the deep link's patientId and is
                                // then passed to level 2 as SELECTED_PATIENT, with the
                                // patient-details view type.
                                data.patientId = action.data!!.patientId!!
                                dismissLoader()
                                DeepLinkingManger.goToViewByLevel(
                                    levelToGo = 2,
                                    baseActivity = activity as BaseActivity,
                                    deepLinkingAction = action,
                                    routedFragment = path,
                                    argumentsToSendWithView = arrayListOf(
                                        "SELECTED_PATIENT" to data,
                                        "VIEW_TYPE" to PrescriptionDetailsViewType.PATIENT_DETIALS,
                                    ),
                                )
                            }
                        }
                        // isCheckNextLevelNow stays false when the path does not match, so the
                        // loader is still dismissed here.
                        if (!isCheckNextLevelNow)
                            dismissLoader()
                    } else {
                        // A null value means the request failed or no prescription matched the
                        // date.
                        dismissLoader()
                    }
                }
                patientPrescriptionViewModel.checkDeepLinkingProcess(
                    patientId = action.data!!.patientId!!,
                    prescriptionDate = action.data!!.prescriptionDate!!,
                )
            } else {
                dismissLoader()
            }
        }
    }

    private fun initView() {
        // Only SUCCESS and ERROR are handled; any other status is ignored.
        patientPrescriptionViewModel.patientPrescriptionLiveData.observe(
            viewLifecycleOwner,
            ViewObserver({ networkState ->
                when (networkState.status) {
                    Status.SUCCESS -> {
                        // Each successful load, including an empty one, stops the refresh spinner
                        // and hides the shimmer placeholder.
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
                            .finishRefresh()
                        requireView().findViewById<View>(R.id.patientsPrescriptionShimmerView).isGone =
                            true

                        // A null body or an empty result list shows the empty text and hides the
                        // list instead.
                        if (networkState.data != null && networkState.data!!.result.isNotEmpty()) {
                            bindRecyclerView(networkState.data!!.result)
                            requireView().findViewById<CustomTextView>(R.id.emptyText).isVisible =
                                false
                            requireView().findViewById<RecyclerView>(R.id.patientVideoPrescription).isVisible =
                                true

                        } else {
                            requireView().findViewById<CustomTextView>(R.id.emptyText).isVisible =
                                true
                            requireView().findViewById<RecyclerView>(R.id.patientVideoPrescription).isVisible =
                                false
                        }

                    }
                    Status.ERROR -> {
                        // The retry lambda requests the same patient's prescriptions again.
                        onError(networkState.error, networkState.message, true) {
                            patientPrescriptionViewModel.getPatientPrescription(patientId)
                        }
                    }
                    else -> {
                    }
                }
            })
        )
        // The initial load is started after observing begins, so its result is handled; later
        // reloads come from pull-to-refresh.
        patientPrescriptionViewModel.getPatientPrescription(patientId)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            patientPrescriptionViewModel.getPatientPrescription(patientId)
        }

    }

    private fun bindRecyclerView(patientPrescription: List<PatientPrescriptionResponseBody>) {
        // A new adapter is built on every successful load instead of the existing one being
        // updated.
        requireView().findViewById<RecyclerView>(R.id.patientVideoPrescription).adapter =
            PatientPrescriptionAdapter(
                patientId = patientId,
                prescription = patientPrescription,
                ConnectApplication.appLocalization
            )
    }

    /**
     * Delivered on the main thread. It reloads only when the event names this same patient id and
     * that id is not blank, so an id of only spaces is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePatientList(updateNewConsultation: UpdateNewConsultation) {
        if (updateNewConsultation.patientId.trim().isNotEmpty() && patientId == updateNewConsultation.patientId) {
            patientPrescriptionViewModel.getPatientPrescription(patientId)
        }
    }

    override fun onResume() {
        super.onResume()
        // EventBus throws if this view is already registered; the catch logs the error and the
        // screen carries on.
        try {
            EventBus.getDefault().register(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Events posted while the view is paused are missed, and onResume does not trigger a reload on
     * its own.
     */
    override fun onPause() {
        super.onPause()
        try {
            EventBus.getDefault().unregister(this)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
