/*
 * Shows a list of brand categories, each holding ads, in a RecyclerView fed by PharmaViewModel
 * live data, and plays the chosen video ad in a PlayerFragment embedded at the top of the screen.
 * A click on an ad goes through the click callback built in showData, which marks the ad read,
 * reports statistics, moves the playing highlight from the last ad to the new one and starts
 * playback. Deep link arguments take a second path: checkDeepLinking fetches one brand and hands
 * it to playVideoFromDeepLinking, which plays the ad inline or opens it in a full screen file
 * viewer. The fields pharmaSelectedItem and selectedPosition, along with the three lastSelected
 * fields, carry the current selection between clicks and into onDestroy, which reports the final
 * watch percentage. initPlayer must have run before any playback or read call, since those reach
 * the player through playerView.
 */
package net.telteria.doctorapp.views.pharma

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import carbon.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar

import telteria.apps.services.models.ReleasedSince
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer.FileViewerView
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.StopPlayerEvent
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter
import net.telteria.doctorapp.views.pharma.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaAdapter
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaViewHolder2
import net.telteria.doctorapp.views.playerView.PlayerFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent

/**
 * Fragment whose layout comes from the ALayoutableView annotation; viewIsReadyNow wires up the
 * list and the player, and checkDeepLinking handles any deep link arguments.
 */
@ALayoutableView(layoutId = R.layout.pharma_view)
class PharmaView : BaseView(), KoinComponent {

    /**
     * Resolved from Koin's root scope on first access, so nothing is looked up until initView or
     * checkDeepLinking first touches it.
     */
    private val pharmaViewModel by lazy { getKoin().rootScope.get<PharmaViewModel>() }
    /**
     * Together with selectedPosition, identifies the ad being watched now; both are set on each
     * click and read back to report AdWatch for that ad when the next click or onDestroy comes.
     */
    var pharmaSelectedItem: PharmaResponseBody? = null
    private var selectedPosition: Int? = null
    private var pharmaAdapter:  PharmaAdapter? = null
    /**
     * Becomes true only after a non-empty result was shown; on a later error it keeps the existing
     * list on screen instead of switching to the no-data layout.
     */
    private var dataIsLoaded: Boolean = false
    /**
     * Ensures OpenScreen is reported at most once per instance, whether from the deep link
     * callback (with a brandId) or from the fallback at the end of checkDeepLinking.
     */
    private var isStateAdded: Boolean = false
    /**
     * Ids already reported as AdDisplayed for ContentVideo items, so that scrolling back over an
     * item does not report it again.
     */
    var listOfViedContent : ArrayList<ContentVideo>? = arrayListOf()
    /**
     * The same deduplication list, for NewAds items.
     */
    var listOfViewedAds : ArrayList<NewAds>? = arrayListOf()
    /**
     * The lastSelected fields hold the previous click so that its playing highlight can be cleared
     * on the next click; lastSelectedVideo also supplies a fallback adId in onDestroy.
     */
    var lastSelectedVideoPostion: Int = -1
    var lastSelectedPharmaResponse: PharmaResponseBody? = null
    var lastSelectedVideo: NewAds? = null

    private var playerView : PlayerFragment? = null

    private var isFromDeepLinking: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets both deduplication lists each time the view is created, so a recreated view
        // reports each displayed item once more.
        listOfViedContent =  arrayListOf()
        listOfViewedAds =  arrayListOf()
    }

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // Both steps share one try block, so an exception in initView also skips initPlayer.
        try {
            initView()
            initPlayer()

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun initView(){
        activity?.let {
            view?.findViewById<ImageView>(R.id.videoViewImage)?.let { imageNews ->
                Glide.with(it).load(R.drawable.medical_updates).into(imageNews)
            }
        }
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed, and
        // every later emission (refresh or retry) runs through this same status switch.
        pharmaViewModel.pharmaResultLiveData.observe(viewLifecycleOwner, ViewObserver<PharmaLibraryResponse> ({ it ->
            when (it.status) {
                Status.SUCCESS -> {
                    view?.findViewById<CustomTextView>(R.id.loading)?.visibility = View.GONE
                    // An empty result still carries totalUnreadCount, which overwrites the stored
                    // badge counter; UpdateBadgeEvent then lets listeners redraw the badge.
                    if (it.data!!.result.isEmpty() ){
                        sharedPreferencesUtils.putIntegerValue("phrama_badge_shared_preference",it.data!!.totalUnreadCount)
                        EventBus.getDefault().post(UpdateBadgeEvent())
                        view?.findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.pharmaLibrary)?.visibility = View.GONE
                        dataIsLoaded = false
                    }else{
                        view?.findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility = View.GONE
                        dataIsLoaded = true
                        // A non-empty result replaces the whole adapter through showData.
                        showData(it.data!!.result)
                    }
                }
                Status.LOADING -> {
                    view?.findViewById<CustomTextView>(R.id.loading)?.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    view?.findViewById<CustomTextView>(R.id.loading)?.visibility = View.GONE
                    view?.findViewById<SmartRefreshLayout>(R.id.pharmaSwipeRefresh)?.finishRefresh()
                    // The no-data layout appears only if nothing was ever shown; a list from an
                    // earlier success stays visible.
                    if (!dataIsLoaded) {
                        view?.findViewById<CustomTextView>(R.id.loading)?.visibility = View.GONE
                        view?.findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility =
                            View.VISIBLE
                    }
                    // The retry action passed to onError asks only the remote source again, and
                    // its outcome comes back through this same observer.
                    onError(it.error, it.message, true) {
                        pharmaViewModel.getListOfPharma(
                            DataSourceType.Remote, appLanguage = ConnectApplication.appLocalization)
                    }
                }
            }
        }))

        // Pull to refresh also asks the remote source; the spinner is stopped in showData on
        // success and in the ERROR branch on failure.
        view?.findViewById<SmartRefreshLayout>(R.id.pharmaSwipeRefresh)?.setOnRefreshListener {
            pharmaViewModel.getListOfPharma(
                DataSourceType.Remote, appLanguage = ConnectApplication.appLocalization)
        }
        // The first load uses DataSourceType.Both, and each status that results comes back through
        // the observer above.
        pharmaViewModel.getListOfPharma(DataSourceType.Both, appLanguage = ConnectApplication.appLocalization)
    }

    /**
     * Changes every ad in place: createdAt is overwritten with relative text such as "1 day ...
     * ago", so the server timestamp is no longer on the object afterwards. Each ad also gets its
     * category id as parentId.
     */
    private fun setVideoDate(list : List<PharmaResponseBody>): List<PharmaResponseBody>{
        list.forEachIndexed { _, category: PharmaResponseBody ->
            category.ads?.forEachIndexed { _, content: NewAds ->
                content.createdAt?.let {
                    val currentDate = Calendar.getInstance().time
                    val releasedDate = GeneralUtils.convertServerDateToDate(it)
                    val calendar1 = GregorianCalendar()
                    calendar1.time = currentDate
                    val calendar2 = GregorianCalendar()
                    calendar2.time = releasedDate
                    // Year and month differences compare calendar fields only, while days, hours,
                    // minutes and seconds come from the raw millisecond gap.
                    val diffYear: Int = calendar1.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR)
                    val diffMonth: Int = calendar1.get(Calendar.MONTH) - calendar2.get(Calendar.MONTH)
                    val diff: Long = calendar1.time.time - calendar2.time.time
                    // For example, a gap of 90,061,000 ms gives diffDays 1, diffHours
                    // 90,061,000/3,600,000 = 25 % 24 = 1, diffMinutes 1501 % 60 = 1 and
                    // diffSeconds 90,061 % 60 = 1.
                    val diffDays: Long = diff / (24 * 60 * 60 * 1000)
                    val diffHours = diff / (60 * 60 * 1000) % 24
                    val diffMinutes = diff / (60 * 1000) % 60
                    val diffSeconds = diff / 1000 % 60
                    val releasedSince = ReleasedSince(diffYear, diffMonth, diffDays.toInt(), diffHours.toInt(), diffMinutes.toInt(), diffSeconds.toInt())
                    // requireActivity throws if the fragment is detached; CustomTimeUtils turns
                    // the six differences into the display text.
                    val item : String = CustomTimeUtils.getReleasedTime(releasedSince, requireActivity())

                    content.createdAt = "$item ${getString(R.string.ago)}"
                }
            // add parent id ----------------------
                content.parentId = category.id?.toString()
            }
        }
        return list
    }

    /**
     * Switches the header into player mode: it expands the app bar and clears the collapsing
     * toolbar's scroll flags, so the header no longer scrolls away. It fixes the bar height to
     * toolbarSizeExpanded and shows the video toolbar in place of the normal one. The view!! calls
     * require the view to exist.
     */
    private fun changeAppStatus(){
        view!!.findViewById<AppBarLayout>(R.id.appBar).setExpanded(true, true)
        view!!.findViewById<AppBarLayout>(R.id.appBar).isActivated = false
        val layoutParams: AppBarLayout.LayoutParams = view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).layoutParams as AppBarLayout.LayoutParams
        // A value of 0 removes every scroll flag, which pins the collapsing toolbar.
        layoutParams.scrollFlags = 0
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).layoutParams = layoutParams
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).isActivated = false
        val params = view!!.findViewById<AppBarLayout>(R.id.appBar).layoutParams as CoordinatorLayout.LayoutParams
        params.height = resources.getDimensionPixelSize(R.dimen.toolbarSizeExpanded)
        // The new height is applied only after this layout request.
        view!!.findViewById<AppBarLayout>(R.id.appBar).requestLayout()
        view!!.findViewById<CollapsingToolbarLayout>(R.id.videoCollapsingToolbar).visibility = View.VISIBLE
        view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).visibility = View.GONE
    }

    /**
     * Creates the PlayerFragment inside video_container. commitNow attaches it at once, so
     * playerView is usable by the time list clicks or deep links call playVideo or
     * getPercentageView.
     */
    private fun initPlayer(){
        try {
            playerView = PlayerFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.video_container, playerView!!)
            transaction.commitNow()
        }catch (e: Exception){e.printStackTrace()}
    }

    /**
     * Builds a fresh adapter on each successful load. The list first goes through setVideoDate, so
     * the adapter receives ads with relative createdAt text and parentId set.
     */
    private fun showData(list: List<PharmaResponseBody>) {
        pharmaAdapter = PharmaAdapter(
                setVideoDate(list), appLanguage = ConnectApplication.appLocalization,
                object : OnVideoClick {
                    override fun onClickVideo(
                        it: View,
                        innerPosition: Int,
                        video: NewAds,
                        selectedPharma: PharmaResponseBody
                    ) {
                        // The read marking runs before the AdClick report and before playback
                        // switches to the new video.
                        if (!video.isRead){ setPhramaRead(innerPosition, selectedPharma) }
                        addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                                StatisticsActionEnum.AdClick.actionName,
                                Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putString("adId", video.id!!.toString())
                                    putString("brandId", selectedPharma.id.toString())
                                }.toJsonString()
                            )
                        )

                        // Runs only when an earlier ad was selected. The report goes out before
                        // playVideo starts the new ad, so the percentage read from the player
                        // still belongs to the previous video.
                        if (pharmaSelectedItem != null && selectedPosition != null){
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                                    StatisticsActionEnum.AdWatch.actionName,
                                    Bundle().apply {
                                        putString("actionDate",
                                            CustomTimeUtils.getCurrentDate()
                                        )
                                        pharmaSelectedItem?.let { pharmaSelectedItem ->
                                            selectedPosition?.let { selectedPosition ->
                                                if (pharmaSelectedItem.ads != null){
                                                    // The adId is read from the previous brand's ads at
                                                    // the previous inner position.
                                                    putString("adId", pharmaSelectedItem.ads!![selectedPosition].id.toString())}
                                            }
                                        }
                                        putString("brandId", pharmaSelectedItem?.id.toString())
                                        putString("percentage", playerView?.getPercentageView().toString())
                                    }.toJsonString()
                                )
                            )
                        }
                        selectedPosition = innerPosition
                        removeVideoPlaying(lastSelectedVideo,lastSelectedPharmaResponse)
                        setVideoPlaying(video, selectedPharma)
                        pharmaSelectedItem = selectedPharma
                        // Playback starts only if the ad carries a downloadable flavor URL;
                        // otherwise the header still switches to player mode below.
                        video.video?.flavorVideo?.downloadable?.let { downLoadUrl -> playerView?.playVideo(downLoadUrl) }
                        changeAppStatus()
                        view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.playedVideoTitleDesc)?.visibility = View.VISIBLE
                        view!!.findViewById<CustomTextView>(R.id.videoTitle)?.text = video.getTitle(ConnectApplication.appLocalization)
                        view!!.findViewById<CustomTextView>(R.id.videoDescription).visibility = View.GONE
                        lastSelectedVideoPostion = innerPosition
                        lastSelectedPharmaResponse = selectedPharma
                        lastSelectedVideo = video

                    }
                }
                ,
                object: AddStatisticsInterface {
                    // Called by the adapter as items are shown. Each ContentVideo or NewAds id is
                    // reported as AdDisplayed once, and any other type is ignored.
                    override fun onShowContent(content: Any) {
                        if (content is ContentVideo) {
                            // each video is reported only once
                            if (listOfViedContent?.find { it.id == content.id } != null) return
                            listOfViedContent?.add(content)
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                                    StatisticsActionEnum.AdDisplayed.actionName,
                                    Bundle().apply {
                                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                                        putString("adId", content.id!!.toString())
                                    }.toJsonString()
                                )
                            )
                        }else if (content is NewAds){
                            // each ad is reported only once
                            if (listOfViewedAds?.find { it.id == content.id } != null) return
                            listOfViewedAds?.add(content)
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                                    StatisticsActionEnum.AdDisplayed.actionName,
                                    Bundle().apply {
                                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                                        putString("adId", content.id!!.toString())
                                    }.toJsonString()
                                )
                            )

                        }
                    }
                })
        // Attaching the new adapter replaces whatever list was shown before.
        view?.findViewById<RecyclerView>(R.id.pharmaLibrary)?.adapter = pharmaAdapter
        view?.findViewById<RecyclerView>(R.id.pharmaLibrary)?.visibility = View.VISIBLE
        // Stops the pull-to-refresh spinner if this load came from a refresh.
        view?.findViewById<SmartRefreshLayout>(R.id.pharmaSwipeRefresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.pharmaSwipeRefresh)?.visibility = View.VISIBLE
        view?.findViewById<CustomTextView>(R.id.loading)?.visibility = View.GONE
    }

    /**
     * Marks the ad at selectedPosition in this brand as read, but only if it is still unread. That
     * branch reports ReadAds with percentage "1", lowers the brand's unreadCount and the stored
     * badge counter by one (for example 5 to 4), and updates the cached response through
     * setItemRead. In every case it then sends readPhramaAds with the player's current percentage,
     * so playerView must already exist.
     */
    fun setPhramaRead(selectedPosition : Int, pharmaSelectedItem: PharmaResponseBody) {
        if (!pharmaSelectedItem.ads!![selectedPosition].isRead) {
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                    StatisticsActionEnum.ReadAds.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("adId", pharmaSelectedItem.ads!![selectedPosition].id!!.toString())
                        putString("brandId", pharmaSelectedItem.id.toString())
                        putString("percentage", "1")
                    }.toJsonString()
                )
            )
            // The in-memory flag is set here, so a second call for the same ad skips this whole
            // branch.
            pharmaSelectedItem.ads!![selectedPosition].isRead = true
            pharmaSelectedItem.unreadCount -= 1
            val badgeNumber =
                sharedPreferencesUtils.getIntegerValue("phrama_badge_shared_preference", 0) - 1
            sharedPreferencesUtils.putIntegerValue("phrama_badge_shared_preference", badgeNumber)
            EventBus.getDefault().post(UpdateBadgeEvent())
            setItemRead(pharmaSelectedItem.ads!![selectedPosition], pharmaSelectedItem)
        }
        // A new observer with an empty body is registered on pharmaReadLiveData on every call,
        // tied to the view lifecycle.
        pharmaViewModel.pharmaReadLiveData.observe(viewLifecycleOwner, ViewObserver ({
        }))
        pharmaViewModel.readPhramaAds(
            pharmaSelectedItem.ads!![selectedPosition].id!!.toString(),
            playerView!!.getPercentageView(),CustomTimeUtils.getCurrentDate())
    }

    /**
     * Applies the same read marking to the copy of PharmaLibraryResponse cached under
     * "pharma_shared_preference". The brand is looked up by id, its unreadCount is lowered by one,
     * the ad is flagged read and the object is saved back. It throws a NullPointerException when
     * no object is cached or the brand is not in it.
     */
    fun setItemRead(categoryContent: NewAds, pharmaSelectedItem: PharmaResponseBody) {
        val savedObject = sharedPreferencesUtils.getSavedObjectFromPreference("pharma_shared_preference", PharmaLibraryResponse::class.java)
        savedObject?.result?.find { it.id == pharmaSelectedItem.id }!!.unreadCount -= 1
        savedObject?.result?.find { it.id == pharmaSelectedItem.id }?.ads?.find {
            it.id == categoryContent.id
        }?.isRead = true
        sharedPreferencesUtils.saveObjectToSharedPreference("pharma_shared_preference", savedObject!!)
        EventBus.getDefault().post(UpdateBadgeEvent())
    }

    /**
     * Finds the brand's row in the adapter list by id and asks that row's inner BrandingAdapter to
     * mark this ad as playing. If the row is not bound on screen, the holder is null, the !!
     * throws, and the exception is caught and printed, so no highlight is set.
     */
    fun setVideoPlaying(videoIsPlay: NewAds, selectedPharma: PharmaResponseBody) {
        try {
                val selectedPharmaItem: PharmaResponseBody? =
                    pharmaAdapter?.pharamList?.find { it.id == selectedPharma.id }
                val innerPosition: Int? =
                    pharmaAdapter?.pharamList?.indexOf(selectedPharmaItem)
                val holder = view!!.findViewById<RecyclerView>(R.id.pharmaLibrary)
                    .findViewHolderForAdapterPosition(innerPosition!!) as PharmaViewHolder2?
                (holder?.pharmaViewHolderBinding?.videoList?.adapter as BrandingAdapter?)!!.setNewSelectedVideo(
                    videoIsPlay
                )
        }catch (e: Exception){e.printStackTrace()}
    }

    /**
     * The reverse of setVideoPlaying, with null checks in place of a try block. It does nothing
     * when there is no earlier selection, when the brand is no longer in the list (index -1) or
     * when its row is not bound.
     */
    fun removeVideoPlaying(videoIsPlay: NewAds?, selectedPharma: PharmaResponseBody?) {
        if (videoIsPlay!=null&&selectedPharma!=null){
            val selectedPharmaItem: PharmaResponseBody? =
                pharmaAdapter?.pharamList?.find { it.id == selectedPharma.id }
            val innerPosition: Int? =
                pharmaAdapter?.pharamList?.indexOf(selectedPharmaItem)
            if (innerPosition!=null&&innerPosition!=-1){
                val holder = view!!.findViewById<RecyclerView>(R.id.pharmaLibrary).findViewHolderForAdapterPosition(innerPosition) as PharmaViewHolder2?
                (holder?.pharmaViewHolderBinding?.videoList?.adapter as BrandingAdapter?)?.removePlayingVideo(
                    videoIsPlay)
            }
        }
    }

    /**
     * Handles the brand fetched for a deep link. The ad is found by the numeric value of videoId,
     * and a non-numeric id throws NumberFormatException, which is caught below. A "video" ad plays
     * inline, while "link" and "attachment" ads pause the player and open FileViewerView. Any
     * other resourceType does nothing after the lookup.
     */
    private fun playVideoFromDeepLinking(brand: PharmaResponseBody, videoId: String?, path: String){
        if (videoId == null) return
        try {
            val video = brand.ads?.find { it.id == videoId.toInt() } ?: return
            val index = brand.ads!!.indexOf(video)

            when (video.resourceType!!) {
                "video" -> {
                    if (!video.isRead) {
                        setPhramaRead(index, brand)
                    }

                    // These become the current selection, so the next click or onDestroy reports
                    // AdWatch for this ad.
                    pharmaSelectedItem = brand
                    selectedPosition = index

                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                            StatisticsActionEnum.AdClickDeepLinking.actionName,
                            Bundle().apply {
                                putString("actionDate",
                                    CustomTimeUtils.getCurrentDate()
                                )
                                putString("adId", video.id.toString())
                                putBoolean("isDeepLinking", true)
                                putString("deepLinkingPath", path)
                                putString("brandId", brand.id.toString())
                            }.toJsonString()
                        )
                    )

                    changeAppStatus()
                    view!!.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.playedVideoTitleDesc)?.visibility = View.VISIBLE
                    // Unlike the click path, this throws when the ad has no video or no
                    // downloadable URL; the catch below ends handling at that point.
                    playerView?.playVideo(video.video!!.flavorVideo?.downloadable!!)
                    view!!.findViewById<CustomTextView>(R.id.videoTitle)?.text = video.getTitle(ConnectApplication.appLocalization)
                    view!!.findViewById<CustomTextView>(R.id.videoDescription).visibility = View.GONE

                    // Slight delay before setting playing state
                    Handler().postDelayed({ setVideoPlaying(video, brand) }, 2000)

                    // Track last selection
                    lastSelectedVideoPostion = brand.ads!!.indexOf(video)
                    // The scroll below runs before the delayed setVideoPlaying call, so by then
                    // the brand's row may be bound and its highlight can be set.
                    lastSelectedPharmaResponse = brand
                    lastSelectedVideo = video

                    // Scroll list if possible
                    val brandRow = pharmaAdapter?.pharamList?.indexOfFirst { it.id == brand.id } ?: -1
                    // indexOfFirst returns -1 when the brand is absent, and the ?: -1 covers a
                    // missing adapter, so in both cases no scroll happens.
                    if (brandRow > -1) {
                        view!!.findViewById<RecyclerView>(R.id.pharmaLibrary)?.let { list ->
                            list.scrollToPosition(brandRow)
                        }
                    }
                }

                "link" -> {
                    if (!video.isRead) setPhramaRead(index, brand)
                    // The player is paused through its own pause control before the viewer opens
                    // over it.
                    playerView?.exoPause?.performClick()

                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                            StatisticsActionEnum.AdClickDeepLinking.actionName,
                            Bundle().apply {
                                putBoolean("isDeepLinking", true)
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("adId", video.id.toString())
                                putString("deepLinkingPath", path)
                                putString("brandId", brand.id.toString())
                            }.toJsonString()
                        )
                    )

                    // FileViewerView receives the ad itself plus its ad id and the brand id as a
                    // string under these keys.
                    val bundle = Bundle().apply {
                        putSerializable("SELECTED_ITEM", video)
                        putSerializable("AD_ID", video.id)
                        putSerializable("BRAND_ID", brand.id.toString())
                    }

                    // Nothing opens if the fragment has no activity.
                    activity?.getBaseActivity { baseActivity ->
                        baseActivity.addFullScreenFragment(FileViewerView(), bundle)
                    } ?: return
                }

                "attachment" -> {
                    if (!video.isRead) setPhramaRead(index, brand)
                    playerView?.exoPause?.performClick()

                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                            StatisticsActionEnum.AdClickDeepLinking.actionName,
                            Bundle().apply {
                                putBoolean("isDeepLinking", true)
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("adId", video.id.toString())
                                putString("deepLinkingPath", path)
                                putString("brandId", brand.id.toString())
                            }.toJsonString()
                        )
                    )

                    val bundle = Bundle().apply {
                        putSerializable("SELECTED_ITEM", video)
                        putSerializable("AD_ID", video.id)
                        putSerializable("BRAND_ID", brand.id.toString())
                    }

                    activity?.getBaseActivity { baseActivity ->
                        baseActivity.addFullScreenFragment(FileViewerView(), bundle)
                    } ?: return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the deep link check on the fragment arguments. With no data the loader is dismissed.
     * With a brandId it reports OpenScreen once, then observes deepLinkingResult and requests that
     * brand and ad. Without an adId only the loader is dismissed. The fallback OpenScreen report
     * after the call is skipped if the callback has already set isStateAdded.
     */
    override fun checkDeepLinking() {
        try {
            DeepLinkingManger.checkDeepLinkingProcess(arguments) { path , actionPaths ->
                if (actionPaths.data == null){
                    isFromDeepLinking = false
                    dismissLoader()
                    return@checkDeepLinkingProcess
                }
                isFromDeepLinking = true
                if (actionPaths.data!!.brandId != null){
                    if (!isStateAdded){
                        isStateAdded = true
                        addStatistics(
                            StatisticsData(StatisticsScreenTypeEnum.PartnersScreen.screenName, StatisticsActionEnum.OpenScreen.actionName,
                                Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putString("brandId", actionPaths.data!!.brandId)
                                    putBoolean("isDeepLinking", isFromDeepLinking)
                                    putString("deepLinkingPath", path.toString())

                                }.toJsonString()))
                    }
                    // A non-null result dismisses the loader and plays the ad whose id came in the
                    // deep link.
                    pharmaViewModel.deepLinkingResult.observe(viewLifecycleOwner){
                        if (it != null){
                            dismissLoader()
                            playVideoFromDeepLinking(it, actionPaths.data?.adId,path.toString())
                        }
                    }
                    val adId = actionPaths.data!!.adId
                    // The request is made only when an adId is present, since
                    // playVideoFromDeepLinking returns early without one.
                    if (adId != null) pharmaViewModel.getPharmaForDeeplinking(actionPaths.data!!.brandId!!, adId,appLanguage = ConnectApplication.appLocalization)
                    else dismissLoader()
                }else dismissLoader()
            }
            // This report goes out without a brandId. isFromDeepLinking is true here only if the
            // callback has already run with data.
            if (!isStateAdded) {
                isStateAdded = true
                addStatistics(
                    StatisticsData(StatisticsScreenTypeEnum.PartnersScreen.screenName, StatisticsActionEnum.OpenScreen.actionName,
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putBoolean("isDeepLinking", isFromDeepLinking)

                        }.toJsonString()))
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration in onStart and removal in onStop mean the two subscriber methods below
            // receive events only while the fragment is started.
            EventBus.getDefault().register(this)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)

        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateBadgeEvent) {
    }

    /**
     * Delivered on the main thread, so the player can be paused directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopPlayerEvent(event: StopPlayerEvent) {
        playerView?.pausePlayer()
    }

    /**
     * Closes the current selection before the fragment goes away. If an ad was selected, AdWatch
     * is reported with the player's percentage, or 1 when there is no player. The ad is marked
     * read through the same steps as setPhramaRead if it is still unread, and readPhramaAds is
     * sent with that percentage.
     */
    override fun onDestroy() {
        val percent: Int = playerView?.getPercentageView() ?: 1
        selectedPosition?.let {
            addStatistics(
                StatisticsData(StatisticsScreenTypeEnum.PartnersVideoScreen.screenName, StatisticsActionEnum.AdWatch.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        // adId comes from the selected brand's ads at selectedPosition when both
                        // are known, and from lastSelectedVideo otherwise.
                        if (selectedPosition != null && pharmaSelectedItem != null){
                            if (pharmaSelectedItem?.ads != null){
                                putString("adId", pharmaSelectedItem!!.ads!![selectedPosition!!].id.toString())
                            } else if (lastSelectedVideo != null) {
                                putString("adId", lastSelectedVideo?.id.toString())
                            }
                        } else if (lastSelectedVideo != null) {
                            putString("adId", lastSelectedVideo?.id.toString())
                        }
                        if (pharmaSelectedItem != null) {
                            putString("brandId", pharmaSelectedItem?.id.toString())
                        }
                        else if (lastSelectedVideo != null) {
                            putString("brandId", lastSelectedVideo?.id.toString())
                        }
                        putString("percentage", percent.toString())

                    }.toJsonString()))


            // These steps repeat setPhramaRead inline, but report the measured percentage instead
            // of "1".
            pharmaSelectedItem?.let { pharmaSelectedItem->
                if (selectedPosition != null && !pharmaSelectedItem.ads!![selectedPosition!!].isRead) {
                    // Add the statistics for reading the ads
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PartnersVideoScreen.screenName,
                            StatisticsActionEnum.ReadAds.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("adId", pharmaSelectedItem.ads!![selectedPosition!!].id!!.toString())
                                putString("brandId", pharmaSelectedItem.id.toString())
                                putString("percentage", percent.toString())
                            }.toJsonString()
                        )
                    )
                    // Mark the ads as read
                    pharmaSelectedItem.ads!![selectedPosition!!].isRead = true
                    pharmaSelectedItem.unreadCount -= 1

                    // Update the badge count
                    val badgeNumber = sharedPreferencesUtils.getIntegerValue("phrama_badge_shared_preference", 0) - 1
                    sharedPreferencesUtils.putIntegerValue("phrama_badge_shared_preference", badgeNumber)

                    // Notify about the badge update
                    EventBus.getDefault().post(UpdateBadgeEvent())

                    // Update item as read
                    setItemRead(pharmaSelectedItem.ads!![selectedPosition!!], pharmaSelectedItem)
                }
            }
            // Sent whether or not the ad was already read, so the server receives the final
            // percentage for the selected ad.
            if (pharmaSelectedItem!=null&&selectedPosition!=null)pharmaViewModel.readPhramaAds(pharmaSelectedItem?.ads?.get(selectedPosition!!)?.id!!.toString(), percent, CustomTimeUtils.getCurrentDate())
        }

        // The super call comes last, so the statistics and preference updates above run while the
        // fragment is still intact.
        super.onDestroy()
    }

}
