/*
 * Shows prescription albums in a grid where each tap toggles an album's selection and broadcasts
 * the whole list on EventBus. Albums come either from a serialized list in the arguments or from
 * cartViewModel.prescribedAlbumLiveData. The view model reloads on start when no list was passed,
 * on pull-to-refresh and on error retry. A SUCCESS response is filtered, converted to
 * PrescribedAlbum objects through Gson and passed to showData, which builds a fresh adapter each
 * time. dataIsLoaded keeps the shimmer and the empty-state layout from covering a grid that is
 * already shown.
 */
package net.telteria.doctorapp.views.cart.filterPresciptions

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson

import java.util.ArrayList

import kotlinx.android.synthetic.main.prescriptions_filter_view.view.*

import telteria.apps.services.repository.patientManagement.response.PrescribedAlbum
import telteria.apps.services.retrofit.model.Status

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdatePrescribedView
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.views.cart.CartViewModel
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

import org.greenrobot.eventbus.EventBus
import org.koin.core.inject

@ALayoutableView(layoutId = R.layout.prescriptions_filter_view)
class PrescriptionsFilterView : BaseView() {
    /**
     * Replaced on every showData call; the click handler reads and flips selection through this
     * reference.
     */
    private var prescribedAlbumFilterAdapter: PrescriptionsFilterViewAdapter? = null
    internal val cartViewModel: CartViewModel by inject()
    /**
     * Set once a list is displayed, so a later LOADING no longer shows the shimmer and an ERROR no
     * longer shows the no-data layout during a refresh.
     */
    private var dataIsLoaded = false

    /**
     * Read lazily from the "PRESCRIBED_ALBUMS" argument; null when absent, which makes initView
     * fetch from the view model instead. requireArguments throws if the view has no arguments
     * bundle.
     */
    private val allData: List<PrescribedAlbum>? by lazy {
        requireArguments().getSerializable("PRESCRIBED_ALBUMS") as List<PrescribedAlbum>?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        cartViewModel.prescribedAlbumLiveData.observe(viewLifecycleOwner, ViewObserver({ response ->
            when (response.status) {
                Status.LOADING -> {
                    if (!dataIsLoaded)
                        requireView().prescriptionsShimmerView.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    requireView().prescriptionsShimmerView.visibility = View.GONE
                    requireView().prescriptionsSwipeRefresh.finishRefresh()

                    if (!dataIsLoaded) {
                        requireView().prescriptionsShimmerView.visibility = View.GONE
                        requireView().noDataFoundLayout.visibility = View.VISIBLE
                    }

                    // The retry action reloads through the view model, and its result arrives back
                    // in this same observer.
                    onError(errorResponse = response.error, message = response.message, isCancelable = true) {
                        cartViewModel.getPatientsFilters()
                    }
                }
                Status.SUCCESS -> {
                    requireView().prescriptionsShimmerView.visibility = View.GONE

                    // Keeps only results whose field is "Prescription Album"; null when data or
                    // result is null.
                    val list = response.data
                        ?.result
                        ?.filter { it.field == "Prescription Album" }

                    requireView().prescriptionsShimmerView.visibility = View.GONE

                    // A null list skips this branch; list!! below then throws inside the outer
                    // try, so showData receives an empty list.
                    if (list?.isEmpty() == true) {
                        requireView().noDataFoundLayout.visibility = View.VISIBLE
                        requireView().prescriptionsLibrary.visibility = View.GONE
                        requireView().prescriptionsSwipeRefresh.finishRefresh()
                        return@ViewObserver
                    }
                    requireView().noDataFoundLayout.visibility = View.GONE
                    requireView().prescriptionsLibrary.visibility = View.VISIBLE

                    dataIsLoaded = true

                    val prescriptionsList: ArrayList<PrescribedAlbum> = ArrayList()
                    try {
                        // Only the first matching result is used, and its values are expected to
                        // be a list of raw JSON-like maps.
                        val list0Values: ArrayList<HashMap<String, Any?>?> = list!![0].values as ArrayList<HashMap<String, Any?>?>
                        for (result in list0Values) {
                            try {
                                // The map becomes a JsonObject and then a PrescribedAlbum; a map
                                // that fails to convert is skipped while the rest are still added.
                                prescriptionsList.add(
                                    Gson().fromJson(
                                        Gson().toJsonTree(result).asJsonObject,
                                        PrescribedAlbum::class.java
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }

                    // Albums without a set title are not shown
                    prescriptionsList.removeAll { it.english_title.equals("Not Set", true) }

                    showData(prescriptionsList)
                }
                else -> {}
            }
        }))

        // Pull-to-refresh reloads; the spinner is stopped by showData, the empty branch or the
        // ERROR branch.
        requireView().prescriptionsSwipeRefresh.setOnRefreshListener {
            cartViewModel.getPatientsFilters()
        }

        // A passed-in list is shown without a fetch, but the observer stays registered, so a later
        // refresh replaces it.
        if (allData == null)
            cartViewModel.getPatientsFilters()
        else {
            requireView().noDataFoundLayout.visibility = View.GONE
            requireView().prescriptionsLibrary.visibility = View.VISIBLE

            dataIsLoaded = true
            showData(allData!!)
        }

        // Three columns on tablets, two otherwise.
        if (ScreenUtils.isTablet()) {
            requireView().prescriptionsLibrary.layoutManager = GridLayoutManager(requireContext(), 3)
        } else {
            requireView().prescriptionsLibrary.layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    private fun showData(prescribedAlbumList: List<PrescribedAlbum>) {
        requireView().prescriptionsShimmerView.visibility = View.GONE
        prescribedAlbumFilterAdapter = PrescriptionsFilterViewAdapter(
            prescribedAlbumList,
            ConnectApplication.appLocalization,
            object : SelectedAlbumsInterface {
                override fun onClickContent(view: View, prescribedAlbum: PrescribedAlbum, position: Int) {
                    // Flips isSelected on the adapter's own list entry at position rather than on
                    // the prescribedAlbum argument, so the posted list carries the change.
                    prescribedAlbumFilterAdapter
                        ?.prescribedAlbumList!![position]
                        .isSelected = !prescribedAlbumFilterAdapter
                        ?.prescribedAlbumList!![position]
                        .isSelected

                    // A full rebind redraws the toggled row with its new state.
                    prescribedAlbumFilterAdapter?.notifyDataSetChanged()
                    EventBus.getDefault()
                        .post(
                            UpdatePrescribedView().apply {
                                // The entire list is posted, including unselected albums, so
                                // subscribers must check isSelected to find the chosen ones.
                                allPrescribedAlbum = prescribedAlbumFilterAdapter!!.prescribedAlbumList
                            }
                        )
                }
            }
        )

        requireView().prescriptionsLibrary.adapter = prescribedAlbumFilterAdapter

        requireView().prescriptionsLibrary.visibility = View.VISIBLE
        requireView().prescriptionsSwipeRefresh.finishRefresh()
        requireView().prescriptionsSwipeRefresh.visibility = View.VISIBLE
    }
}
