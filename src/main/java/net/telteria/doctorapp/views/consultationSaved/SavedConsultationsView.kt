/*
 * Shows the saved consultation templates and lets the user create, edit or delete them. When the
 * view is ready, initView watches the view model's template result and asks for templates from
 * both data sources. A non-empty success goes to initData, which builds the list and sends edit
 * taps to editConsultation and confirmed deletes to deleteConsultation. A successful delete asks
 * again for remote templates, and that result comes back through the same observer in initView.
 * Creating and editing both open ConsultationView full screen, and the bundle flags tell it which
 * mode to use.
 */
package net.telteria.doctorapp.views.consultationSaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.runLayoutAnimation
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The annotation gives the layout resource for this view.
 */
@ALayoutableView(layoutId = R.layout.saved_consultation_view)
class SavedConsultationsView : BaseView() {

    /**
     * Lazy, so Koin resolves the view model on first use, which is the call to initView from
     * viewIsReadyNow.
     */
    private val savedConsultationViewModel: SavedConsultationViewModel by lazy {
        getViewModel(SavedConsultationViewModel::class)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBack(): Boolean {
        return super.onBack()
    }

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)

        initView()

        requireView().findViewById<CustomTextView>(R.id.btnCreateNewConsultation).setOnClickListener {

            // The add flag is true and the update flag is false here, which marks the
            // new-consultation path. editConsultation sets both flags to true.
            val bundleFragment = Bundle()
            //put any value into the ( bundleFragment ) object
            bundleFragment.putSerializable("isAddNewConsultations", true)
            bundleFragment.putSerializable("isUpdateConsultations", false)
            (context as BaseActivity).addFullScreenFragmentHome(
                ConsultationView(),
                bundleFragment
            )

        }

    }

    private fun initView() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The loader is
        // shown on LOADING and dismissed on SUCCESS or ERROR.
        savedConsultationViewModel.consultationTemplatesResult.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()

                    val data = it.data
                    // A null or zero-size list shows the empty text and hides the list instead of
                    // building an adapter.
                    if (data != null && data.size > 0) {

                        initData(data)
                    } else {
                        requireView().findViewById<CustomTextView>(R.id.emptyText).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.savedConsultationList).visibility = View.GONE
                    }

                }
                // On error the loader is dismissed, and the list and empty text stay as they were.
                Status.ERROR -> dismissLoader()
                Status.LOADING -> showLoader()
                else -> {}
            }
        }))

        // This is requested after the observer above is registered, so the result of this request
        // reaches it.
        savedConsultationViewModel.getSavedConsultations(DataSourceType.Both)

    }

    fun initData(listOfConsultation: ArrayList<ConsultationTemplate>) {

        // The check repeats the one in initView because initData is public and could be called
        // with an empty list.
        if (listOfConsultation.isNotEmpty()) {

            // Both phone and tablet use a single-column grid
            ScreenUtils.isTablet()
            // A span count of 1 gives a one-column list.
            val layoutManager = GridLayoutManager(requireContext(), 1)

            requireView().findViewById<RecyclerView>(R.id.savedConsultationList).layoutManager = layoutManager

            requireView().findViewById<RecyclerView>(R.id.savedConsultationList).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.emptyText).visibility = View.GONE

            // The current app language is passed to the adapter along with the click callbacks.
            val currentAppLanguage = sharedPreferencesUtils.getCurrentAppLanguage()
            val adapter = SavedConsultationsAdapter(
                currentAppLanguage,
                object : OnClickSavedConsultation {


                    override fun moreOptions(localConsultation: ConsultationTemplate) {
                        editConsultation(localConsultation)
                    }

                    // The template is deleted only when OK is pressed. Cancel does nothing.
                    override fun delete(localConsultation: ConsultationTemplate) {
                        showAlertWithClick(
                            getString(R.string.are_you_sure_to_delete_this_consultation),
                            isCancelable = false,
                            actionText = getString(R.string.ok),
                            cancelText = getString(R.string.cancel),
                            cancelClick = {
                            },
                            okClick = {
                                deleteConsultation(localConsultation)
                            },
                        )
                    }
                }
            )
            adapter.submitList(listOfConsultation)

            requireView().findViewById<RecyclerView>(R.id.savedConsultationList).adapter = adapter

            requireView().findViewById<RecyclerView>(R.id.savedConsultationList).runLayoutAnimation()

            dismissLoader()
        } else {
            requireView().findViewById<CustomTextView>(R.id.emptyText).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.savedConsultationList).visibility = View.GONE
        }
        // Runs in both branches, so the pull-to-refresh indicator stops whether or not there are
        // items.
        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()

    }

    /**
     * Registers an observer for the delete result and then starts the delete. On success it
     * fetches the remote templates again, and the consultationTemplatesResult observer then
     * rebuilds or empties the list.
     */
    fun deleteConsultation(localConsultation: ConsultationTemplate) {
        savedConsultationViewModel.consultationDeleteResult.observe(
            viewLifecycleOwner,
            ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        savedConsultationViewModel.getSavedConsultations(DataSourceType.Remote)
                    }
                    Status.ERROR -> dismissLoader()
                    Status.LOADING -> showLoader()
                    else -> {}
                }
            }))

        // Only the template's consultationId is sent to the view model.
        savedConsultationViewModel.deleteSavedConsultations(localConsultation.consultationId)
    }

    /**
     * Both flags are true, and the template itself is added under "LocalConsultation" so
     * ConsultationView opens in update mode with the existing data.
     */
    fun editConsultation(localConsultation: ConsultationTemplate){
        CoroutineScope(Dispatchers.Main).launch {
            val bundleFragment = Bundle()
            //put any value into the ( bundleFragment ) object
            bundleFragment.putSerializable("isAddNewConsultations", true)
            bundleFragment.putSerializable("isUpdateConsultations", true)
            bundleFragment.putSerializable("LocalConsultation", localConsultation)
            (requireActivity() as BaseActivity).addFullScreenFragmentHome(ConsultationView(), bundleFragment)
        }
    }

    override fun onDestroy() {
        // Any exception thrown by super.onDestroy is caught and printed, so it does not propagate
        // out of onDestroy.
        try {

            super.onDestroy()
        } catch (e: Exception) {
            println("##CartView Log data onDestroy ${e.message} ")
        }
    }

}
