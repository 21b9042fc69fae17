/*
 * Shows the campaign list one page at a time and lets the user delete a campaign or open its
 * details. All of this runs through the view model's two live data results. Campaign pages are
 * merged into a map sorted by page number, and the merged map is flattened into a fresh adapter.
 * Delete results show an alert and reload page 1 from the remote source. Pull-to-refresh also
 * resets to page 1, while load-more asks for the next page only while page is below pageCount.
 */
package net.telteria.doctorapp.views.campaign.campaignDetails

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.campagin_details_view.view.*
import telteria.apps.services.repository.campaign.response.CampaignResponseBody
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.views.campaign.campaignDetails.viewUtils.CampaignAdapter
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.campagin_details_view)
class CampaignDetailsView : BaseView() {

    private val campaignDetailsViewModel by viewModel<CampaignDetailsViewModel>()
    /**
     * page tracks the latest page asked for or received, and pageCount comes from the last
     * successful response. Because pageCount starts at 1, load-more does nothing until a success
     * reports more pages.
     */
    private var page = 1
    private var pageCount = 1
    /**
     * Keeping the map sorted by page number means flattening its values lists campaigns in page
     * order, whatever order the responses arrive in.
     */
    private val loadedPages = sortedMapOf<Int, List<CampaignResponseBody>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        intiView()
    }

    private fun intiView() {

        campaignDetailsViewModel.campaignResultLiveData.observe(viewLifecycleOwner, ViewObserver({
            it?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        view!!.swipeRefreshLayout.finishRefresh()
                        view!!.swipeRefreshLayout.finishLoadMore()
                        // tailMap(p) covers page p and every later key, so the received page and
                        // everything after it is dropped before the new data is stored. For
                        // example, with pages 1, 2 and 3 loaded, a fresh page 1 leaves the map
                        // holding only page 1. This is how refresh and reload after delete discard
                        // stale pages.
                        loadedPages.tailMap(result.data!!.page).clear()
                        loadedPages[result.data!!.page] = result.data!!.result.data
                        showData(loadedPages.values.flatten())
                        // page is taken from the response, not from the request, so the next
                        // load-more asks for the page after the one that actually arrived.
                        page = result.data!!.page
                        pageCount = result.data!!.pageCount
                    }

                    Status.ERROR -> {
                        // On failure only the refresh and load-more spinners are stopped.
                        // loadedPages and the shown list keep their previous contents.
                        view!!.swipeRefreshLayout.finishRefresh()
                        view!!.swipeRefreshLayout.finishLoadMore()
                    }

                    Status.LOADING -> {
                    }
                }
            }
        }))

        campaignDetailsViewModel.deleteCampaignResultLiveData.observe(viewLifecycleOwner, ViewObserver({
            it?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showLoader()
                    }

                    Status.ERROR -> {
                        dismissLoader()
                        // An empty delete response is reported as this error, yet the campaign was removed
                        if (result.data == null && result.message!!.contains("was null but response body type was declared as non-null")) {
                            showAlert(
                                title = getString(R.string.campaign_deleted_successfully),
                                icon = R.drawable.ic_sucsess_alert,
                                actionText = getString(R.string.ok)
                            )
                            // The delete went through even though this branch is an error, so the
                            // list is reloaded from the server's first page to drop the removed
                            // campaign.
                            page = 1
                            campaignDetailsViewModel.getCampaign(
                                DataSourceType.Remote,
                                ConnectApplication.appLocalization,
                                page
                            )
                        } else {
                            showAlert(
                                title = getString(R.string.something_wrong),
                                actionText = getString(R.string.ok)
                            )
                        }
                    }

                    Status.SUCCESS -> {
                        dismissLoader()
                        showAlert(
                            title = getString(R.string.campaign_deleted_successfully),
                            icon = R.drawable.ic_sucsess_alert,
                            actionText = getString(R.string.ok)
                        )
                        // After a successful delete, the list is fetched again from the first
                        // page on the server rather than from local data.
                        page = 1
                        campaignDetailsViewModel.getCampaign(
                            DataSourceType.Remote,
                            ConnectApplication.appLocalization,
                            page
                        )
                    }
                }
            }
        }))

        // The first load uses DataSourceType.Both with page 1, while every later request in this
        // class uses DataSourceType.Remote.
        campaignDetailsViewModel.getCampaign(
            DataSourceType.Both,
            ConnectApplication.appLocalization,
            page
        )

        view!!.detailsViewBack.visibility = View.VISIBLE

        // Refresh always restarts at page 1. When it succeeds, the tailMap clear removes all
        // previously loaded pages.
        view!!.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            campaignDetailsViewModel.getCampaign(
                DataSourceType.Remote,
                ConnectApplication.appLocalization,
                page
            )
        }

        view!!.swipeRefreshLayout.setOnLoadMoreListener {
            // For example, with pageCount 3: page 1 or 2 requests the next page, but at page 3 the
            // else branch just stops the load-more spinner.
            if (page < pageCount) {
                page += 1
                campaignDetailsViewModel.getCampaign(
                    DataSourceType.Remote,
                    ConnectApplication.appLocalization,
                    page
                )
            } else {
                view!!.swipeRefreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Called with the flattened contents of loadedPages after each successful page. An empty list
     * hides the labels and the list and shows the no-data layout. Otherwise a new CampaignAdapter
     * is built holding the full list.
     */
    private fun showData(campaignList: List<CampaignResponseBody>) {
        if (campaignList.isEmpty()) {
            view!!.labels.visibility = View.GONE
            view!!.campaignList.visibility = View.GONE
            view!!.noDataFoundLayout.visibility = View.VISIBLE
        } else {
            view!!.noDataFoundLayout.visibility = View.GONE
            view!!.labels.visibility = View.VISIBLE
            view!!.campaignList.visibility = View.VISIBLE

            view!!.campaignList.adapter = CampaignAdapter(
                campaignList,
                ConnectApplication.appLocalization,
                object : CampaignInterface {
                    // The delete request is sent only from the confirmation dialog's OK action,
                    // with the campaign id as a string. Its outcome reaches the
                    // deleteCampaignResultLiveData observer.
                    override fun deleteCampaign(campaignResponseBody: CampaignResponseBody, position: Int) {
                        showAlertWithClick(
                            title = getString(R.string.are_you_sure_to_delete_this_campaign),
                            actionText = getString(R.string.ok),
                            cancelClick = {},
                            okClick = {
                                campaignDetailsViewModel.deleteCampaign(campaignResponseBody.id.toString())
                            }
                        )
                    }

                    override fun clickCampaign(campaignResponseBody: CampaignResponseBody, position: Int) {
                        val bundle = Bundle()
                        // The selected campaign and the CAMPAGIN_DETAILS view type are passed in
                        // the bundle to PatientPrescriptionDetailsView. If the host activity is
                        // not a BaseActivity, the safe cast makes this a no-op.
                        bundle.putSerializable("SELECTED_CAMPAIGN", campaignResponseBody)
                        bundle.putSerializable("VIEW_TYPE", PrescriptionDetailsViewType.CAMPAGIN_DETAILS)
                        (requireActivity() as? BaseActivity)?.addFullScreenFragment(
                            PatientPrescriptionDetailsView(), bundle
                        )
                    }

                }
            )
        }
    }

    /**
     * The row callbacks handed to CampaignAdapter. Their only implementation here is the anonymous
     * object in showData, which confirms deletions and opens campaign details.
     */
    interface CampaignInterface {
        fun deleteCampaign(campaignResponseBody: CampaignResponseBody, position: Int)
        fun clickCampaign(campaignResponseBody: CampaignResponseBody, position: Int)
    }
}
