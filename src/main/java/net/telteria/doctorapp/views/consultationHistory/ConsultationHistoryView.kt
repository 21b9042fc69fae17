/*
 * Shows the consultations stored in shared preferences and lets the user retry sending one or
 * delete it. initView rebuilds the list from storage each time it runs. It runs on first layout,
 * on pull-to-refresh, after each retry result, after a confirmed delete, and on
 * UpdateNewConsultation events whose patientId is blank. A retry shows a loader and hands the
 * consultation to the view model. The result comes back through sendLocalConsultationObserver,
 * which hides the loader, reloads the list and, on success, posts UpdateNewConsultation. The
 * EventBus subscription is active only between onStart and onStop.
 */
package net.telteria.doctorapp.views.consultationHistory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.consultationHistory.viewUtils.ConsultationHistoryAdapter
import net.telteria.doctorapp.views.consultationHistory.viewUtils.OnClickConsultationHistory
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.consultation_history_view)
class ConsultationHistoryView : BaseView() {
    /**
     * Koin's viewModel delegate resolves the instance lazily, scoped to this fragment.
     */
    private val consultationViewModel: ConsultationViewModel by viewModel()


    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // post queues initView on the view's message queue, so the list is built after
        // viewIsReadyNow has returned.
        requireView().findViewById<CustomTextView>(R.id.emptyText).post {
            initView()
        }

        // Pull-to-refresh simply rereads storage. initView ends by calling finishRefresh, which
        // stops the indicator.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            initView()
        }

        // Carries the result of handlerPatientTrack, which retry starts. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        consultationViewModel.sendLocalConsultationObserver.observe(viewLifecycleOwner, ViewObserver({ it: Resource<ResponseBody?> ->
            when (it.status) {
                // Reloads the list so the retried consultation's stored state is shown, then
                // notifies other subscribers.
                Status.SUCCESS -> {
                    dismissLoader()
                    initView()
                    EventBus.getDefault()
                        .post(UpdateNewConsultation())

                }

                // The list is reloaded on failure too, before the message, or a generic fallback,
                // is shown.
                Status.ERROR -> {
                    dismissLoader()

                    initView()

                    showAlert(
                        title = it.message ?: getString(R.string.something_wrong),
                        actionText = getString(R.string.ok),
                        isCancelable = true
                    )
                }

                else -> {}
            }
        }))
    }


    /**
     * Creates a new layout manager and adapter on every call rather than updating the existing
     * ones. A null or empty stored list shows emptyText and hides the RecyclerView.
     */
    fun initView() {

        val allConsultation = sharedPreferencesUtils.getStoredConsultations()

        if (allConsultation != null) {
            if (allConsultation.isEmpty()) {
                requireView().findViewById<CustomTextView>(R.id.emptyText).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.consultationHistoryList).visibility = View.GONE
            } else {
                // Two columns on tablets, one otherwise.
                val spanCount = if (ScreenUtils.isTablet()) 2 else 1
                requireView().findViewById<RecyclerView>(R.id.consultationHistoryList)
                    .layoutManager = GridLayoutManager(requireContext(), spanCount)
                requireView().findViewById<RecyclerView>(R.id.consultationHistoryList).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.consultationHistoryList).adapter =
                    ConsultationHistoryAdapter(allConsultation,
                        ConnectApplication.appLocalization,
                        onClickConsultationHistory = object : OnClickConsultationHistory {
                            // Only the loader is shown here; it is dismissed when
                            // sendLocalConsultationObserver reports success or error.
                            override fun retry(localConsultation: LocalConsultation) {
                                showLoader()
                                consultationViewModel.handlerPatientTrack(localConsultation, context!!)
                            }

                            // Asks for confirmation first. The list is reloaded and the event
                            // posted only when deleteConsultation returns true.
                            override fun delete(localConsultation: LocalConsultation) {
                                showAlertWithClick(
                                    title = getString(R.string.are_you_sure_to_delete_this_consultation),
                                    actionText = getString(R.string.ok),
                                    cancelText = getString(R.string.cancel),
                                    cancelClick = {},
                                    okClick = {
                                        val isDeleted = sharedPreferencesUtils
                                            .deleteConsultation(localConsultation.consultationId)
                                        if (isDeleted) {
                                            initView()
                                            EventBus.getDefault()
                                                .post(UpdateNewConsultation())
                                        }
                                    },
                                    isCancelable = true,
                                )
                            }


                        })
            }
        } else {
            requireView().findViewById<CustomTextView>(R.id.emptyText).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.consultationHistoryList).visibility = View.GONE
        }

        // Runs on every path, including calls not started by pull-to-refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()

    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which initView needs because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNewConsultatoin(updateNewConsultation: UpdateNewConsultation) {
        val patientId = updateNewConsultation.patientId.trim()
        val isPatientExist = patientId.isEmpty()

        // Returns when the trimmed patientId is non-empty, so only events with a blank patientId
        // reload the list.
        if (!isPatientExist) return

        initView()

    }


    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop, so events are only received while
        // the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
