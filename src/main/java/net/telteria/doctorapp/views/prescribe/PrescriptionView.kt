/*
 * Loads a content library in English and Arabic through an injected view model, shows it in a
 * RecyclerView that can switch between list and grid styles, and marks each content item as
 * selected when its id is in the hosting activity's shared-item map. onViewCreated takes that map
 * from the activity, registers the result observer, wires the buttons, requests data and sets up
 * swipe-to-refresh. A successful result goes to bindUserLibrary, which sets selection flags on a
 * background thread and then builds a fresh adapter on the UI thread. Between onStart and onStop
 * the screen listens on EventBus, and each SharedItemChangeEvent replaces the map and rebinds the
 * cached list without animation.
 */
package net.telteria.doctorapp.views.prescribe

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.view_prescriptions_layout.view.*
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.statisticsPackage.StatisticsManager
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.prescribe.utils.CategoryClickInterface
import net.telteria.doctorapp.views.prescribe.utils.SubCategoryClickInterface
import net.telteria.doctorapp.views.prescribe.viewsUtils.PrescriptionsRecyclerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.KoinComponent
import org.koin.core.inject

@ALayoutableView(layoutId = R.layout.view_prescriptions_layout)
class PrescriptionView : BaseView(), KoinComponent, View.OnClickListener {


    private val keyboardKeys =
        arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "")

    private var oldText = ""

    /**
     * Resolved through Koin on first access, so it must not be touched before the Koin graph holds
     * a PrescriptionViewModel.
     */
    private val prescriptionViewModel by inject<PrescriptionViewModel>()

    /**
     * Stays null until the first successful bind, so the list/grid toggle only recolours the icons
     * before data arrives.
     */
    var contentAdapter: PrescriptionsRecyclerAdapter? = null

    /**
     * Last bound list with its selection flags already set; the EventBus handler rebinds from it,
     * and nothing is rebound while it is null.
     */
    private var userData: ArrayList<ContentResult>? = null

    /**
     * Keyed by a content id turned to a string; a content item counts as selected exactly when its
     * key is present.
     */
    private var sharedItems: HashMap<String, SharedItemModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatisticsManager.onPharmaLibraryOpened()
        // The host activity must be a BaseActivity or this cast throws; the map reference is
        // shared with the activity rather than copied here.
        sharedItems = (requireActivity() as BaseActivity).sharingThings
        // The observer is registered before getTheRequiredData fires its requests.
        initObservers()
        initViews()
        getTheRequiredData()
        handleSwipeToRefresh()
    }

    private fun initObservers() {

        prescriptionViewModel.userLibraryResult.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // Both the success and error branches stop the refresh spinner; LOADING leaves
                    // it as it is.
                    requireView().refreshLayout.isRefreshing = false
                    // Only the education list is shown; a null data or education value skips the
                    // bind and leaves the list as it was.
                    it.data?.education?.let { userLibrary ->
                        bindUserLibrary(userLibrary)
                    }
                }

                Status.LOADING -> {
                }

                else -> {
                    requireView().refreshLayout.isRefreshing = false
                    onError(
                        it.error,
                        it.message,
                        true
                    ) { }
                }
            }
        }))
    }

    private fun bindUserLibrary(userLibrary: ArrayList<ContentResult>, animate: Boolean = true) {
        requireView().contentRecyclerView.visibility = View.VISIBLE
        // The slide-in starts after a 400 ms delay, just as the 400 ms slide-out ends, so the
        // whole transition takes about 800 ms.
        if (animate) {
            YoYo.with(Techniques.SlideOutDown)
                .duration(400)
                .playOn(requireView().contentRecyclerView)
            YoYo.with(Techniques.SlideInUp)
                .delay(400)
                .duration(400)
                .playOn(requireView().contentRecyclerView)
        }
        // Selection marking runs off the main thread, and the adapter is built in uiThread because
        // views may only be touched there; updateSelectedItems changes the items in place, so the
        // adapter sees the flags.
        doAsync {
            userData = updateSelectedItems(userLibrary)
            uiThread {
                contentAdapter = PrescriptionsRecyclerAdapter(
                    requireActivity(), userLibrary, object : CategoryClickInterface {
                        override fun onCategoryCheckedChange(
                            position: Int,
                            contentResult: ContentResult,
                            isChecked: Boolean
                        ) {
                        }

                    },
                    object : SubCategoryClickInterface {
                        override fun onSubCategoryCheckedChange(
                            parentPosition: Int,
                            position: Int,
                            contentCategory: ContentResult,
                            isChecked: Boolean,
                            view: View
                        ) {
                        }

                    }
                )
                requireView().contentRecyclerView.layoutManager =
                    LinearLayoutManager(context)
                requireView().contentRecyclerView.adapter = contentAdapter
            }
        }
    }

    /**
     * Each content id is looked up in the map; with keys {"12"}, the item with id 12 gets
     * isSelected true and the item with id 13 gets false. An item whose id is null makes the !!
     * throw, and a null list is returned unchanged.
     */
    private fun updateSelectedItems(userLibrary: ArrayList<ContentResult>?): ArrayList<ContentResult>? {
        // Creating an empty map here lets the lookup below run without a null check, and then
        // every item ends up unselected.
        if (sharedItems == null)
            sharedItems = HashMap()
        userLibrary?.let {
            for (item in userLibrary) {
                item.contents?.let { contents ->
                    for (eachContent in contents) {
                        eachContent.isSelected = sharedItems!![eachContent.id!!.toString()] != null
                    }
                }
            }
        }
        return userLibrary
    }

    private fun handleSwipeToRefresh() {
        requireView().refreshLayout.setOnRefreshListener {

            // A pull to refresh reloads only the current app language and forces the remote
            // source, unlike the first load, which requests both languages.
            prescriptionViewModel.getPOCLibraryWithContent(
                ConnectApplication.appLocalization,
                ConnectApplication.appLocalization,
                updatedSourceType = DataSourceType.Remote
            )
        }
    }

    /**
     * The current language may come from local data, while the other one is always fetched
     * remotely; for example, with Arabic as the app language, English uses Remote and Arabic uses
     * LocalOrRemote.
     */
    private fun getTheRequiredData() {
        val englishDataSourceType =
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                DataSourceType.Remote
            } else {
                DataSourceType.LocalOrRemote
            }
        val arabicDataSourceType =
            if (ConnectApplication.appLocalization == AppLanguage.ENGLISH) {
                DataSourceType.Remote
            } else {
                DataSourceType.LocalOrRemote
            }
        prescriptionViewModel.getPOCLibraryWithContent(
            AppLanguage.ENGLISH,
            ConnectApplication.appLocalization,
            false,
            englishDataSourceType
        )
        prescriptionViewModel.getPOCLibraryWithContent(
            AppLanguage.ARABIC,
            ConnectApplication.appLocalization,
            false,
            arabicDataSourceType
        )
    }

    private fun initViews() {

        requireView().backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().iv_list_icon.setOnClickListener {
            onListStyleChangeToList(true)
        }

        requireView().iv_grid_icon.setOnClickListener {
            onListStyleChangeToList(false)
        }
    }

    private fun onListStyleChangeToList(toListChange: Boolean) {
        // The statistics call receives true when grid style is chosen, the reverse of
        // toListChange.
        StatisticsManager.onListingImage(!toListChange, requireActivity())
        if (toListChange) {
            requireView().iv_list_icon.setColorFilter(
                ContextCompat
                    .getColor(requireActivity(), R.color.selectedColor)
            )
            requireView().iv_grid_icon.setColorFilter(
                ContextCompat
                    .getColor(requireActivity(), R.color.notSelectedColor)
            )
        } else {
            requireView().iv_list_icon.setColorFilter(
                ContextCompat
                    .getColor(requireActivity(), R.color.notSelectedColor)
            )
            requireView().iv_grid_icon.setColorFilter(
                ContextCompat
                    .getColor(requireActivity(), R.color.selectedColor)
            )
        }
        // The safe call skips the style change when no adapter has been built yet.
        contentAdapter?.onStyleChangeToList(toListChange)
    }


    override fun onClick(v: View?) {

    }

    override fun onStart() {
        super.onStart()
        // A registration failure, such as registering twice, is printed rather than crashing the
        // screen.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering here keeps events from arriving while the screen is stopped; any
            // failure is only printed.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivered on the main thread, and the work is then posted 100 ms later on a Handler bound to
     * that thread's looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {
        Handler().postDelayed(
            {
                // A null or empty list resets the map to empty, so the rebind clears every
                // selection flag.
                if (event.finalList.isNullOrEmpty()) {
                    sharedItems = HashMap()
                } else {
                    sharedItems = event.finalList
                }
                // The rebind skips the slide animation and reruns the selection pass against the
                // new map.
                userData?.let { userData ->
                    bindUserLibrary(userData, false)
                }
            }, 100
        )

    }

    private fun addToCardAnimation(view: View, item: ContentResult, added: Boolean) {
        if (added) {
            val imgDest = (requireActivity() as BaseActivity).imageDestination
            CircleAnimationUtil()
                .attachActivity(requireActivity())
                .setTargetView(view)
                .setCircleDuration(400)
                .setBorderColor(R.color.colorPrimaryDark)
                .setBorderWidth(2)
                .setMoveDuration(300)
                .setDestView(imgDest)
                .setAnimationListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                .startAnimation()
        }
    }
}
