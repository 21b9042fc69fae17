/*
 * Shows the education screen: a grid of content categories loaded through EducationViewModel, with
 * a "My Library" entry kept first, where the user adds or removes categories, albums and videos in
 * the hosting activity's sharing box. Data arrives through the LiveData observer set up in
 * initView and goes to initEducationalList. That method sets each item's selected and partially
 * selected flags from the sharedItems map and hands the list to EducationsAdapter. EventBus
 * handlers, active between onStart and onStop, reload the list, mark items read and replace
 * sharedItems when the sharing box changes. checkDeepLinking resolves an album or advertiser
 * through the view model and then navigates after a delay.
 */
package net.telteria.doctorapp.views.education

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.Action
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.NewItemReadEvent
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.deeplinkingManger.ViewName
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.runLayoutAnimation
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.searchView.SearchView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout comes from the ALayoutableView annotation. CoroutineScope is implemented so the
 * search watcher's launch runs on this view's own context.
 */
@ALayoutableView(layoutId = R.layout.education_view)
class EducationView : BaseView(), CoroutineScope {

    /**
     * Parent of every coroutine launched from this scope. onDestroyView cancels only its children,
     * so the job stays active and later launches still run.
     */
    private val job = Job()

    /**
     * Main dispatcher plus the job, so launched blocks run on the UI thread and may touch views.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    /**
     * Resolved through Koin on first access, which happens in initView once the view exists.
     */
    private val educationViewModel: EducationViewModel by lazy {
        getViewModel<EducationViewModel>()
    }

    /**
     * Set on the first successful load. After that, LOADING no longer swaps the list for the
     * shimmer, and ERROR no longer shows the empty state, so a failed refresh keeps the old
     * content on screen.
     */
    private var dataIsLoaded = false

    private var contentAdapter: EducationsAdapter? = null
    /**
     * Set in the SUCCESS branch to the response's own list. When that list is non-empty, the
     * library entry that initEducationalList inserts appears in it too.
     */
    var education: ArrayList<ContentResult>? = null
    /**
     * Keys are category ids, album ids or video subject ids of items in the sharing box. It stays
     * null until first used and is replaced as a whole on every SharedItemChangeEvent.
     */
    private var sharedItems: HashMap<String, SharedItemModel>? = null

    /**
     * True once a deep link carrying action data is being handled. It suppresses the OpenScreen
     * statistic that viewIsReadyNow posts.
     */
    private var isFromDeepLinking = false
    /**
     * Last successful response, kept so onSharedItemsChanges can look up a category by id.
     */
    private var educationResponse: EducationResponse? = null

    /**
     * Makes the DeepLinkingData statistic be recorded at most once per instance, even if
     * checkDeepLinking runs again.
     */
    private var isStateAdded = false

    /**
     * Used only in broadcasting mode, called from viewIsReadyNow: changes the toolbar title
     * alignment and hides the back arrow.
     */
    private fun setUpConsultation() {
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).updateTitleAlign(true)
        requireView().findViewById<ImageView>(R.id.detailsViewBack)?.visibility = View.GONE
    }


    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)

        // initView registers the data observer and starts the first load before the statistic is
        // scheduled.
        initView()

        // isFromDeepLinking is read when the delayed block runs, 500 ms later, not now. A deep
        // link handled within that window therefore suppresses the OpenScreen statistic. The
        // no-argument Handler posts on the current thread's looper.
        Handler().postDelayed({

            if (!isFromDeepLinking) {
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.EducationScreen.screenName,
                        StatisticsActionEnum.OpenScreen.actionName,
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("isCampaign", isCampaign.toString())
                            putString("isConsultation", isConsultation.toString())
                            putBoolean("isDeepLinking", isFromDeepLinking)
                        }.toJsonString()
                    )
                )
            }
        }, 500)

        // Runs after initView, so the toolbar changes from initView are already applied.
        if (isBroadcasting) setUpConsultation()
    }

    /**
     * Hides the shimmer, makes sure the library entry is first and picks the column count. It then
     * applies the selection flags, builds the adapter with its three selection callbacks and
     * attaches it to the list with a layout animation.
     */
    private fun initEducationalList(educationResponse: EducationResponse) {
        requireView().findViewById<View>(R.id.educationShimmerView)?.visibility =
            View.GONE

        val user = sharedPreferencesUtils.getUser()

        // the item with id "-1" is the user's own library and always comes first
        val currentEducation = educationResponse.education
        // Example: a response [A, B] becomes [-1, A, B]. A list already starting with id "-1" is
        // left alone, so repeated calls do not stack library entries. A null or empty list is
        // replaced by a new list holding only the library entry.
        if (currentEducation != null && currentEducation.size > 0) {
            if (currentEducation[0].id != "-1") {
                currentEducation.add(0, addMyGalleryObject())
            }
        } else {
            val results: ArrayList<ContentResult> = ArrayList()
            results.add(0, addMyGalleryObject())
            educationResponse.education = results
        }
        // A missing selection list becomes an empty list, so the adapter always gets a non-null
        // value.
        val currentItemsProvider = educationResponse.educationalLibrarySelection ?: ArrayList()
        // Starts at two columns. It becomes three only when ScreenUtils.isTablet() is true and
        // withImages is set; the isScreenTablet branch assigns the same value of two. Example: a
        // tablet without images gets 2, a tablet with images gets 3.
        var rowsCount = 2
        if (ScreenUtils.isTablet()) {
            if (withImages) rowsCount = 3
        } else {
            if (ScreenUtils.isScreenTablet(context))
                rowsCount = 2
        }
        // updateEducationsItems returns the object it was given, which is non-null here, so the
        // assertion holds.
        val educationList: EducationResponse =
            updateEducationsItems(educationResponse)!!

        contentAdapter = EducationsAdapter(
            educationList,
            ConnectApplication.appLocalization,
            user,
            childFragmentManager,
            requireContext(),
            rowsCount,
            object : CategoryInterface {
                // Logs AddContentToCart with the category id and marks the item selected in the
                // adapter. The actual add to the sharing box happens when the fly-to-cart
                // animation starts. The category id must be non-null.
                override fun onSelectedAlbum(
                    view: View,
                    position: Int,
                    contentCategory: ContentResult
                ) {
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.EducationScreen.screenName,
                            StatisticsActionEnum.AddContentToCart.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("categoryId", contentCategory.id.toString())
                            }.toJsonString()
                        )
                    )
                    contentAdapter?.selectedItem(contentCategory.id!!)
                    addToCardAnimation(view, contentCategory, true)
                }

                // Logs RemoveContentFromCart, clears the adapter selection and removes the whole
                // category from the sharing box without animation.
                override fun onUnSelectedAlbum(
                    view: View,
                    position: Int,
                    contentCategory: ContentResult
                ) {
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.EducationScreen.screenName,
                            StatisticsActionEnum.RemoveContentFromCart.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("categoryId", contentCategory.id.toString())
                            }.toJsonString()
                        )
                    )
                    contentAdapter?.unSelectedItem(contentCategory.id!!)
                    addToCardAnimation(view, contentCategory, false)
                }

                // For a category with only some albums or videos shared. It logs
                // RemoveContentFromCart under the key albumId, holding the category id. Rather
                // than the category, it then removes each of its videos and albums one by one.
                override fun partiallySelectedchnge(
                    view: View,
                    position: Int,
                    contentCategory: ContentResult
                ) {
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.EducationScreen.screenName,
                            StatisticsActionEnum.RemoveContentFromCart.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("albumId", contentCategory.id.toString())
                            }.toJsonString()
                        )
                    )
                    contentAdapter?.unSelectedItem(contentCategory.id!!)
                    addToCardAnimation(view, contentCategory, false, true)
                }
            },
            isBroadcasting,
            withImages,
            currentItemsProvider
        )
        requireView().findViewById<RecyclerView>(R.id.educationalList).apply {
            adapter = contentAdapter
            runLayoutAnimation()
        }
        // Hides any loader still showing once the list is attached.
        dismissLoader()
    }

    /**
     * Builds the placeholder category for the user's library. Id "-1" is the marker that
     * initEducationalList checks, the profile image is used as both media and image, and viewCount
     * is -1. The English title is used when the localization value is "en", otherwise the Arabic
     * one.
     */
    fun addMyGalleryObject(): ContentResult {
        val user = sharedPreferencesUtils.getUser()
        val result = ContentResult()
        val media = Media()
        media.cdnUrl = user.getProfileImageUrl()
        result.id = "-1"
        result.media = media
        result.image = media
        if (ConnectApplication.appLocalization.localValue == "en")
            result.title = "My Library"
        else
            result.title = "مكتبتي"
        result.viewCount = -1
        return result
    }

    /**
     * Opens SearchView full-screen with the term under "SearchKey", then clears the field.
     * Clearing fires the watcher with empty text, which resets searchFor. Its delayed coroutine
     * then does nothing, because the length is not above 1.
     */
    fun filterEducationalList(education: ArrayList<ContentResult>?, searchKey: String) {
        val bundle = Bundle()
        bundle.putString("SearchKey", searchKey)
        context?.apply {
            getBaseActivity { it.addFullScreenFragmentHome(SearchView(), bundle) }
        }
        requireView().findViewById<CustomEditText>(R.id.search).setText("")
    }

    /**
     * Debounces search input. Each distinct trimmed text is recorded in searchFor, and a coroutine
     * waits 1000 ms before acting. It searches only if the text is unchanged by then and longer
     * than one character. Example: typing "he", "hea", "heart" quickly leaves only the "heart"
     * coroutine to pass.
     */
    private val watcher = object : TextWatcher {
        var searchFor = ""

        override fun afterTextChanged(s: Editable?) {

            val searchText = s.toString().trim()

            // A change that trims to the same text, such as an added trailing space, returns
            // without launching anything.
            if (searchText == searchFor)
                return

            searchFor = searchText


            // Launched in this view's scope, so onDestroyView cancels any pending wait through the
            // job's children.
            launch(Dispatchers.Main) {
                delay(1000)
                if (searchText != searchFor)
                    return@launch

                if (searchText.length > 1)
                    filterEducationalList(education, searchText)


            }

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    /**
     * Attaches the debounced watcher to the search field; called from initView.
     */
    fun search() {
        requireView().findViewById<CustomEditText>(R.id.search).addTextChangedListener(watcher)
    }

    /**
     * Configures the toolbar and observes the view model. It then requests the first load, hooks
     * up search and pull-to-refresh, and hides the no-data layout until the observer decides.
     */
    private fun initView() {

        // In broadcasting mode the end guideline is moved to 100% so the toolbar spans the full
        // width. The search button is hidden in both branches.
        if (isBroadcasting) {
            requireView().findViewById<ImageView>(R.id.searchBtn)?.visibility = View.GONE
            requireView().findViewById<Guideline>(R.id.toolbarEndGuideline)?.setGuidelinePercent(1f)
        } else {
            requireView().findViewById<ImageView>(R.id.searchBtn)?.visibility = View.GONE
        }

        // LOADING shows the shimmer only before the first data arrives. SUCCESS stores the
        // response and builds the list, or shows the no-data layout when the data is null. ERROR
        // shows the empty state only before the first data, and on every error stops the refresh
        // indicator, hides the loader and shows an alert.
        educationViewModel.educationWithSponsorsLiveData.observe(
            viewLifecycleOwner,
            ViewObserver<EducationResponse> ({
                when (it.status) {
                    Status.LOADING -> {
                        if (!dataIsLoaded) {
                            requireView().findViewById<View>(R.id.educationShimmerView)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.educationalList)?.visibility =
                                View.GONE
                        }
                    }
                    Status.SUCCESS -> {
                        dataIsLoaded = true
                        requireView().findViewById<View>(R.id.educationShimmerView)?.visibility = View.GONE
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)?.finishRefresh()
                        // Inside this block the data is non-null, so the later assertions on it
                        // hold.
                        it.data?.run {
                            requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.GONE
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)?.visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.educationalList)?.visibility =
                                View.VISIBLE
                            educationResponse = it.data
                            this@EducationView.education = it.data!!.education
                            initEducationalList(it.data!!)
                        } ?: run {
                            requireView().findViewById<RecyclerView>(R.id.educationalList)?.visibility =
                                View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.VISIBLE
                        }

                        // The flag is cleared after every SUCCESS, including one with null data.
                        sharedPreferencesUtils.putBooleanValue("is_need_refresh", false)

                    }
                    Status.ERROR -> {
                        if (!dataIsLoaded) {
                            requireView().findViewById<RecyclerView>(R.id.educationalList)?.visibility =
                                View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.educationShimmerView)?.visibility = View.GONE
                        }
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
                        dismissLoader()
                        // Falls back to the generic error string when the resource carries no
                        // message.
                        showAlert(it.message ?: getString(R.string.something_wrong), null, true)
                    }
                }
            }))

        println("#Traack: 22here EducationView.initView")
        // The first request uses DataSourceType.Both. Swipe refresh and RefreshEducation events
        // ask for Remote instead.
        educationViewModel.getEducationWithSponsors(
            requireContext(),
            ConnectApplication.appLocalization,
            false,
            DataSourceType.Both
        )
        search()

        // Opens SearchView through addFullScreenFragment with an empty bundle, unlike the Home
        // variant and search key used by filterEducationalList.
        requireView().findViewById<ImageView>(R.id.searchBtn)?.setOnClickListener {
            context?.getBaseActivity { it.addFullScreenFragment(SearchView(), Bundle()) }
        }

        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout)?.setTitle(getString(R.string.education))
        handleSwipeToRefresh()

        // Hidden at start; only the observer's SUCCESS-with-null or early-ERROR paths show it
        // again.
        requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.GONE

    }

    /**
     * A pull asks for Remote data. The observer's SUCCESS and ERROR branches call finishRefresh,
     * which ends the indicator. Because dataIsLoaded is already true, the LOADING state keeps the
     * current list instead of the shimmer.
     */
    private fun handleSwipeToRefresh() {

        requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                println("#Traack: HomeView.handleSwipeToRefresh: refresh the layout")
                educationViewModel.getEducationWithSponsors(
                    requireContext(),
                    ConnectApplication.appLocalization,
                    dataSourceType = DataSourceType.Remote
                )
            }

    }

    /**
     * Shows the loader and reads the action data; without data it clears the flag, hides the
     * loader and stops. It records the statistic once, then routes on path[1]: "album" goes to the
     * album lookup, the EducationPharmaView name goes to the pharma lookup, and anything else only
     * hides the loader. Example: path ["education", "album"] with categoryId "12" calls
     * getRequireDataForAlbumDeepLinking("12", …).
     */
    override fun checkDeepLinking() {

        DeepLinkingManger.checkDeepLinkingProcess(
            arguments,
            doWorkIfDeepLinking = { path: ArrayList<String>, action: Action ->
                showLoader()

                val data = action.data ?: run {
                    // Reset so the delayed OpenScreen statistic in viewIsReadyNow is still
                    // recorded.
                    isFromDeepLinking = false
                    dismissLoader()
                    return@checkDeepLinkingProcess
                }
                isFromDeepLinking = true


                if (!isStateAdded) {
                    // Set before logging, so later deep links on this instance skip this
                    // statistic.
                    isStateAdded = true
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.EducationScreen.screenName,
                            StatisticsActionEnum.DeepLinkingData.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("isCampaign", isCampaign.toString())
                                putString("isConsultation", isConsultation.toString())
                                putString("categoryId", data.categoryId)
                                putString("deepLinkingPath", path.toString())
                                putBoolean("isDeepLinking", isFromDeepLinking)
                            }.toJsonString()
                        )
                    )
                }


                if (path.size > 1 && path[1].lowercase() == "album") {

                    // When the album link has no categoryId, the loader is hidden and no
                    // navigation happens.
                    data.categoryId?.let {
                        getRequireDataForAlbumDeepLinking(it, action, path)
                    } ?: run {
                        dismissLoader()
                    }
                    return@checkDeepLinkingProcess
                }


                if (path.size > 1 && path[1].lowercase() == ViewName.EducationPharmaView.value) {

                    // The same pattern for the pharma route, keyed by pharmaId.
                    data.pharmaId?.let {
                        getRequireDataForPharmaDeepLinking(it, action, path)
                    } ?: run {
                        dismissLoader()
                    }
                    return@checkDeepLinkingProcess
                }

                dismissLoader()

            }
        )
    }

    /**
     * The observer is registered before the request is sent. A non-null result is passed as
     * SELECTED_ITEM to a level-1 navigation after 1000 ms; a null result only hides the loader.
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun getRequireDataForAlbumDeepLinking(
        categoryId: String,
        action: Action,
        path: ArrayList<String>
    ) {

        // set observers
        educationViewModel.deepLinkingResult.observe(viewLifecycleOwner, { result ->

            if (result != null) {
                dismissLoader()
                val extras = arrayListOf<Pair<String, Any?>>(
                    Pair("SELECTED_ITEM", result)
                )
                // Navigation waits 1000 ms. activity?. skips it if the fragment has been detached
                // by then.
                Handler().postDelayed({
                    activity?.getBaseActivity {
                        DeepLinkingManger.goToViewByLevel(1,
                            it,
                            action,
                            path,
                            extras
                        )
                    }
                }, 1000)
            } else {
                dismissLoader()
            }

        })

        // send data
        educationViewModel.checkDeepLinkingProcess(
            categoryId,
            action.data?.albumId,
            action.data?.videoId,
            ConnectApplication.appLocalization
        )

    }

    /**
     * Observes the advertiser result, then requests it with the optional brand and video ids. An
     * advertiser with exactly one brand flagged is_default goes straight to the VIDEO view at
     * level -1, with that brand and flags to return to education. Otherwise it navigates at level
     * 1 with the advertiser. Example: brands [B(default)] opens the video view, while [B1, B2]
     * opens the brand level.
     */
    private fun getRequireDataForPharmaDeepLinking(
        pharmaId: String,
        action: Action,
        path: ArrayList<String>
    ) {

        // set observers
        educationViewModel.deepLinkingBrandingResult.observe(
            viewLifecycleOwner,
            { result: Advertiser? ->

                if (result != null) {
                    dismissLoader()
                    var extras = arrayListOf<Pair<String, Any?>>(
                        Pair("SELECTED_ITEM", result)
                    )

                    // Replaces the extras entirely, so the default-brand route does not carry
                    // SELECTED_ITEM.
                    if ((result.brands.size == 1) && result.brands[0].is_default) {
                        extras = arrayListOf(
                            Pair("EDUCATION_PHARMA_SELECTED_ITEM", result.brands[0]),
                            Pair("VIEW_TYPE", ViewType.EDUCATION_PHARMA),
                            Pair("BACK_TO_EDUCATION", true),
                            Pair("PARENT_TITLE", getString(R.string.patient_education))
                        )
                    }


                    Handler().postDelayed({
                        activity?.getBaseActivity {


                            // Re-checks the same condition on the same result, so the route chosen
                            // always matches the extras built above.
                            if ((result.brands.size == 1) && result.brands[0].is_default) {
                                DeepLinkingManger.goToViewByLevel(
                                    -1,
                                    it,
                                    action,
                                    path,
                                    extras,
                                    ViewName.VIDEO.value
                                )
                            } else {
                                DeepLinkingManger.goToViewByLevel(
                                    1,
                                    it,
                                    action,
                                    path,
                                    extras
                                )
                            }
                        }
                    }, 1000)
                } else {
                    dismissLoader()
                }

            }
        )

        // send data
        educationViewModel.checkDeepLinkingProcessForPharma(
            pharmaId,
            action.data?.brandId,
            action.data?.videoId,
            ConnectApplication.appLocalization
        )

    }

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

    override fun onDestroyView() {
        // Cancels pending search coroutines before the view goes away, so none of them call
        // requireView on a destroyed view.
        job.cancelChildren()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter's static listOfViedContent only when the fragment itself is
        // destroyed, not on every view teardown.
        EducationsAdapter.listOfViedContent?.clear()
    }

    /**
     * With removePocIcon set and a categoryId, it clears isPocLibrary on each matching category in
     * the adapter's data and redraws. Otherwise it reloads everything from Remote, which goes
     * through the observer again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEducation) {

        if (event.removePocIcon && event.categoryId.isNotEmpty()) {
            contentAdapter?.educationResponse?.education?.forEachIndexed { index, o ->
                if (o.id == event.categoryId) {
                    contentAdapter?.educationResponse!!.education?.get(index)!!.isPocLibrary = false
                    contentAdapter?.notifyDataSetChanged()
                }
            }
        } else {
            println("#Traack:  hereee EducationView.onMessageEvent")
            educationViewModel.getEducationWithSponsors(
                requireContext(),
                ConnectApplication.appLocalization,
                false,
                DataSourceType.Remote
            )
        }


    }

    companion object {
        /**
         * Kept in the companion, so its value is shared by all instances and outlives any single
         * one.
         */
        var currentPosition = 0
    }

    /**
     * A category with unread sponsorship items is marked read once all of its albums count as
     * read. An album counts if it is the album just read, is marked read locally, or has a zero or
     * null unread count. Example: three albums, two with count 0 and one being the read album,
     * gives 3 == 3, and the category is marked. A null albumContent makes both sizes null, which
     * also compares equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newItemReadEvent(newItemReadEvent: NewItemReadEvent) {

        contentAdapter?.educationResponse?.education?.let { education ->
            education.forEachIndexed { index, result ->
                if (result.unreadSponsorshipCount != null && result.unreadSponsorshipCount!! > 0) {
                    val readedAlbum = result.albumContent?.filter {
                        (newItemReadEvent.readAlbum?.id == it.id || it.itemIsReadLocaly || (it.unreadSponsorshipCount == 0 || it.unreadSponsorshipCount == null))
                    }

                    if (readedAlbum?.size == result.albumContent?.size) {
                        contentAdapter?.educationResponse!!.education?.get(index)!!.itemIsReadLocaly =
                            true
                        contentAdapter?.educationResponse!!.education?.get(index)!!.isRead = true
                        contentAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }


        // Advertisers follow the same rule over their brands, without the just-read item. Only
        // itemIsReadLocaly is set here, not isRead.
        contentAdapter?.educationResponse?.advertiser?.let { advertisers ->
            advertisers.forEachIndexed { index, result ->
                if (result.unreadCount != null && result.unreadCount!! > 0) {
                    val readedAlbum = result.brands.filter {
                        (it.itemIsReadLocal || (it.unreadAdsCount == 0 || it.unreadAdsCount == null))
                    }

                    if (readedAlbum.size == result.brands.size) {
                        contentAdapter?.educationResponse!!.advertiser?.get(index)!!.itemIsReadLocaly =
                            true
                        contentAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * When adding, a circle animation flies from the tapped view to the activity's
     * imageDestination. The item goes into the sharing box at the animation's start, and any
     * exception there is printed. Partial removal takes out each video and then each album,
     * validating the box and sending an update after every one. Plain removal takes out the
     * category and validates without sending an update event.
     */
    private fun addToCardAnimation(
        view: View,
        item: ContentResult,
        isAddition: Boolean,
        isRemoveForPartialy: Boolean = false
    ) {

        activity?.getBaseActivity {

            if (isAddition) {
                val destView1 = it.imageDestination
                CircleAnimationUtil()
                    .attachActivity(requireActivity()).setTargetView(view)
                    .setCircleDuration(400).setBorderColor(R.color.colorPrimaryDark)
                    .setBorderWidth(2).setMoveDuration(300).setDestView(destView1)
                    .setAnimationListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            try {
                                activity?.getBaseActivity { base ->
                                    base.addToSharingBox(
                                        item,
                                        ShareTypeEnum.TELTERIA_CATEGORY,
                                        650L,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }

                        }

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }).startAnimation()
            } else if (isRemoveForPartialy) {
                // Requires the category to have albums, and each album to have contents; a null in
                // either throws.
                item.albumContent!!.forEach { album ->
                    album.contents!!.forEach { video ->
                        it.addToSharingBox(
                            video,
                            ShareTypeEnum.TELTERIA_VIDEO,
                            100L,
                            false
                        )
                        it.validateBox()
                        it.sendUpdateEvent()
                    }

                    it.addToSharingBox(album, ShareTypeEnum.TELTERIA_ALBUM, 100L, false)
                    it.validateBox()
                    it.sendUpdateEvent()

                }
            } else {
                it.addToSharingBox(item, ShareTypeEnum.TELTERIA_CATEGORY, 100L, false)
                it.validateBox()
            }

        }

    }


    /**
     * An album is marked partially selected when its own id or any of its videos' subjectIds is a
     * key in sharedItems, and selected only when its own id is. A category is partially selected
     * when any of its albums is, and selected by its own id. Categories without albumContent are
     * left untouched. Example: keys {"v7"} with album A holding video v7 gives A partial but not
     * selected, and its category partial. Unlike updateSelectedItems, header videos are included
     * here.
     */
    private fun updateEducationsItems(educationResponse: EducationResponse?): EducationResponse? {

        // Created on first use, so the lookups below never see a null map.
        if (sharedItems == null)
            sharedItems = HashMap()

        val local = sharedItems!!

        educationResponse?.education?.let {
            if (it.size > 0) {
                for (element in it) {
                    if (element.albumContent != null) {

                        var onePartialySelectedOnAlbum = false

                        for (album in element.albumContent!!) {

                            var albumPartiallySelected = false

                            album.contents?.let {

                                for (video in it) {
                                    // Every video here needs a non-null subjectId, and every album
                                    // and category below needs a non-null id.
                                    if (local[video.subjectId!!] != null) {
                                        albumPartiallySelected = true
                                    }

                                }

                            }

                            if (local[album.id!!] != null) {
                                albumPartiallySelected = true
                            }

                            if (albumPartiallySelected) onePartialySelectedOnAlbum = true

                            album.isPartiallySelected = albumPartiallySelected

                            album.isSelected = local[album.id!!] != null

                        }

                        element.isPartiallySelected = onePartialySelectedOnAlbum
                        element.isSelected = local[element.id!!] != null
                    }

                }
            }
        }

        return educationResponse
    }

    /**
     * Applies the same selection rules to a single category, but skips videos marked forHeader. It
     * returns the same object in both branches; without albumContent nothing is changed.
     */
    private fun updateSelectedItems(contentResult: ContentResult): ContentResult {

        if (sharedItems == null)
            sharedItems = HashMap()

        val local = sharedItems!!

        contentResult.albumContent?.let {


            var onePartialySelectedOnAlbum = false

            for (album in contentResult.albumContent!!) {

                var albumPartiallySelected = false

                album.contents?.let {
                    for (video in album.contents!!) {
                        if (!video.forHeader) {
                            if (local[video.subjectId!!] != null) {
                                albumPartiallySelected = true
                            }
                        }
                    }
                }

                if (local[album.id!!] != null) {
                    albumPartiallySelected = true
                }

                if (albumPartiallySelected) onePartialySelectedOnAlbum = true

                album.isPartiallySelected = albumPartiallySelected

                album.isSelected = local[album.id!!] != null

            }

            contentResult.isPartiallySelected = onePartialySelectedOnAlbum
            contentResult.isSelected = local[contentResult.id!!] != null


            return contentResult

        } ?: run {
            return contentResult
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {

        // The update waits 100 ms. It then replaces sharedItems with the event's list, or with an
        // empty map when that list is null or empty.
        Handler().postDelayed({

            val finalList: HashMap<String, SharedItemModel> =
                if (event.finalList != null && event.finalList!!.isNotEmpty()) event.finalList!! else HashMap()
            sharedItems = finalList

            if (event.categoryId != null) {
                // educationResponse is the object initEducationalList passed through
                // updateEducationsItems, which returns its own argument. The category's flags are
                // recomputed there, and the result is handed to the adapter.
                val res = educationResponse?.education?.find { it.id == event.categoryId }

                res?.let { contentResult ->
                    val result = updateSelectedItems(contentResult)

                    contentAdapter?.updateEducation(result)
                }


            } else {
                // Without a categoryId, the list is redrawn only when the box is now empty. It is
                // only redrawn, without recomputing the flags through updateEducationsItems.
                if (sharedItems!!.size == 0) {
                    contentAdapter?.notifyDataSetChanged()
                }
            }

        }, 100)


    }


}
