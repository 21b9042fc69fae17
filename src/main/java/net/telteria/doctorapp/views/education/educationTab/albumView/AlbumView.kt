/*
 * Shows the albums of one education item as a two-column grid and lets the user add albums, or
 * parts of them, to the hosting activity's sharing box. The item arrives in the fragment
 * arguments. updateSelectedItems marks each album against the sharedItems map, setVideoDate stamps
 * each album with a release label and parent id, and the resulting list feeds AlbumAdapter. The
 * adapter's callbacks log statistics and route additions and removals through addToCardAnimation
 * into BaseActivity. EventBus events, received only between onStart and onStop, refresh selection
 * and read state. checkDeepLinking logs the screen opening once per instance and can forward
 * straight to an album's videos; a typed search is debounced and opens the search screen.
 */
package net.telteria.doctorapp.views.education.educationTab.albumView

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.Action
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.ReleasedSince
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.Sponsorship
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumViewBinding
import net.telteria.doctorapp.events.AlbumViewCoachingEvent
import net.telteria.doctorapp.events.NewItemReadEvent
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.popoverUtils.coaching.CoachingManager
import net.telteria.doctorapp.views.education.RefreshEducation
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumAdapter
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.videoView.SessionEnd
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.education.popup.ContentPopup
import net.telteria.doctorapp.views.education.popup.PopupType
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.searchView.SearchEvent
import net.telteria.doctorapp.views.searchView.SearchView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.inject

/**
 * A fragment that is also a CoroutineScope. Its own launch calls, used by the search debounce, run
 * on the main thread.
 */
@ALayoutableView(layoutId = R.layout.album_view)
class AlbumView : BaseView(), CoroutineScope {
    companion object {
        /**
         * Shared by every instance of this screen. It is read only by the exit shared-element
         * callback, which uses it to find the album row whose image takes part in the transition.
         */
        var currentPosition: Int = 0
    }

    /**
     * Stays null until initAdapter runs, so event handlers that use ?. do nothing if they fire
     * before that.
     */
    private var albumAdapter: AlbumAdapter? = null
    /**
     * Set inside the deep-link callback and sent as "isDeepLinking" in the OpenScreen statistic.
     */
    private var isFromDeepLinking: Boolean = false
    /**
     * Guard that keeps the OpenScreen statistic to one send per instance, whether it comes from
     * the deep-link branch or the fallback at the end of checkDeepLinking.
     */
    private var isStateAdded: Boolean = false
    /**
     * Map from id strings to shared entries, looked up by album id, parent id and video subjectId.
     * It is taken from the activity when the view is ready, replaced on each
     * SharedItemChangeEvent, and swapped for an empty map in updateSelectedItems if it is null.
     */
    private var sharedItems: HashMap<String, SharedItemModel>? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main
    /**
     * Read lazily from the "SELECTED_ITEM" argument. requireArguments throws if the fragment has
     * no arguments, and the cast throws if the value is missing or is not a ContentResult.
     */
    private val selectedUserContent: ContentResult by lazy { requireArguments().getSerializable("SELECTED_ITEM") as ContentResult }
    /**
     * Null when the key is absent. The value is passed unchanged to the adapter, as is the flag on
     * the next line.
     */
    private val isAlbumSelectEnabled: Boolean? by lazy { requireArguments().getSerializable("isAlbumNeedSelection") as Boolean? }
    private val isVideoSelectEnabled: Boolean? by lazy { requireArguments().getSerializable("isVideoNeedSelection") as Boolean? }
    /**
     * Album list after setVideoDate and the selection loop. The adapter is built with this same
     * list reference.
     */
    var updatedContent: ArrayList<ContentResult>? = ArrayList()
    /**
     * Sponsorships already logged as AdDisplayed, matched by id. It is reset when the view is
     * ready and cleared on SessionEnd, so an ad can be logged again in a new session.
     */
    var listOfViedContent: ArrayList<Sponsorship>? = arrayListOf()
    /**
     * Debounces the search field. Example: typing "ab" and then "abc" within a second starts two
     * coroutines. When the first wakes, searchFor is "abc", not "ab", so it returns and only
     * fillerData("abc") runs.
     */
    private val watcher = object : TextWatcher {
        // Last trimmed text seen. Because the compare is on trimmed text, an edit that only adds
        // spaces at either end, such as "abc " after "abc", starts no new search.
        var searchFor = ""
        override fun afterTextChanged(s: Editable?) {
            val searchText = s.toString().trim()
            if (searchText == searchFor)
                return

            searchFor = searchText

            launch(Dispatchers.Main) {
                delay(1000)  //debounce timeOut
                // Empty text never searches. When fillerData clears the field, the resulting ""
                // callback updates searchFor and then returns here.
                if (searchText != searchFor || searchText.isEmpty())
                    return@launch
                fillerData(searchText)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    /**
     * Resolved through Koin on first access.
     */
    private val coachingManager: CoachingManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not kept, so every later view lookup goes through findViewById on the
        // returned root.
        return AlbumViewBinding.inflate(inflater, container, false).root
    }

    /**
     * Called once from viewIsReadyNow. Adding the same watcher again would deliver each change
     * twice, and the searchFor check makes the second delivery return early.
     */
    fun search() {
        requireView().findViewById<CustomEditText>(R.id.search).addTextChangedListener(watcher)
    }

    /**
     * Order matters: sharedItems must be taken from the activity before initAdapter, because
     * updateSelectedItems reads it to mark which albums are selected.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        listOfViedContent = arrayListOf()
        // The hosting activity must be a BaseActivity, or this cast throws.
        sharedItems = (requireActivity() as BaseActivity).sharingThings
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setParentText("${getString(R.string.backTo)} ${getString(R.string.education)}")
        initView()
        initAdapter()
        requireView().findViewById<ImageView>(R.id.detailsViewBack).setOnClickListener {
            requireActivity().onBackPressed()
        }
        search()
        if (!ScreenUtils.isTablet() && !ScreenUtils.isScreenTablet(context)) {
        }
        // The grid has two columns and scrolls vertically.
        requireView().findViewById<RecyclerView>(R.id.albumList).layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // After 400 ms, fades in the second title. The view?. guard skips the fade if the view is
        // gone by then, and onStart makes the title visible at the moment the fade begins.
        Handler().postDelayed({
            view?.findViewById<CustomTextView>(R.id.titleView2)?.let {
                YoYo.with(Techniques.FadeIn)
                        .onStart {
                            requireView().findViewById<CustomTextView>(R.id.titleView2).visibility = View.VISIBLE
                        }
                        .duration(500)
                        .playOn(it)
            }
        }, 400)

        // The list stays hidden until the delayed fade below makes it visible, timed like the
        // title at 400 ms.
        requireView().findViewById<RecyclerView>(R.id.albumList).visibility = View.INVISIBLE
        Handler().postDelayed({
            view?.findViewById<RecyclerView>(R.id.albumList)?.let {
                YoYo.with(Techniques.FadeIn)
                        .onStart {
                            requireView().findViewById<RecyclerView>(R.id.albumList).visibility = View.VISIBLE
                        }
                        .duration(400)
                        .playOn(it)
            }
        }, 400)

        // In the coaching flow, the coaching handler is called directly after 1 s. lifecycleScope
        // drops the call if the lifecycle ends first, and any exception goes to
        // AppExceptionHandler.
        if (coachingManager.isCoachingFlow) {
            lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                delay(1000)
                onAlbumViewCoachingEvent(AlbumViewCoachingEvent())
            }
        }
    }

    fun initView() {
        // The header image loads only when both the image object and its URL are non-null.
        selectedUserContent.image?.getImage()?.let { prepareViewAnimation(it) }
        // Title text is chosen by the application's current localization.
        requireView().findViewById<CustomTextView>(R.id.detailsTitleView)?.text = selectedUserContent.getTitle(ConnectApplication.appLocalization)
        showSearch()
    }

    private fun prepareViewAnimation(imageUrl: String) {
        // Loads only when the thumbnail exists in this layout. The request is tied to that
        // ImageView.
        if (requireView().findViewById<ImageView>(R.id.categoryVideoThumbnailAlbumView) != null) {
            Glide.with(requireView().findViewById<ImageView>(R.id.categoryVideoThumbnailAlbumView))
                    .load(imageUrl)
                    .apply(RequestOptions())
                    .into(
                            requireView().findViewById<ImageView>(R.id.categoryVideoThumbnailAlbumView)
                    )
        }
    }

    /**
     * Callbacks and deep-link code reach the adapter through this getter, so they see null until
     * initAdapter has run.
     */
    fun getAlbumAdapter(): AlbumAdapter? {
        return albumAdapter
    }

    fun setAlbumAdapter(albumAdapter: AlbumAdapter?) {
        this.albumAdapter = albumAdapter
    }

    /**
     * Builds the adapter. Selection flags are set three times in sequence: updateSelectedItems,
     * then setVideoDate, then the loop below. The loop's value is the one the adapter sees.
     */
    private fun initAdapter() {
        // updateSelectedItems never returns null, so this block always runs. albumContent!! throws
        // if the item has no album list.
        updateSelectedItems(selectedUserContent)?.let { contnts ->
            updatedContent = setVideoDate(contnts.albumContent!!)
            updatedContent?.let { contentList ->
                for (content in contentList) {
                    try {
                        // An album with a non-blank parentId counts as selected when its parent is
                        // in the sharing box, when the whole item is selected, or when the album
                        // itself is in the box. Example: parent "7" in the box marks every album
                        // of item 7. setVideoDate has already set parentId to the item's id, so
                        // the else branch is taken only when that id is null or blank.
                        if (content.id != null && content.parentId != null && content.parentId!!.trim().isNotEmpty()) {
                            // A failure on one album, such as a null id hitting !!, is printed,
                            // and the loop moves on to the next album.
                            content.isSelected = (context as BaseActivity).sharingThings[content.parentId.toString()] != null || selectedUserContent.isSelected || (context as BaseActivity).sharingThings[content.id!!] != null
                        } else {
                            content.isSelected = (context as BaseActivity).sharingThings[content.id!!] != null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The adapter gets the album list, localization, selection callbacks, user, this
            // fragment, item title and id, an impression callback, and the flags read from the
            // arguments.
            setAlbumAdapter(AlbumAdapter(updatedContent,
                    ConnectApplication.appLocalization, object : AlbumInterface {
                // Keeps only the contents marked as by a POC user, writes that filtered list back
                // into the album object, and shows it in a ContentPopup on the child fragment
                // manager. Nothing opens if no POC content remains; a null contents list throws
                // into the catch.
                override fun pocProfileImageClick(view: View, contentCategory: ContentResult) {
                    try {
                        val pocContent = contentCategory.contents!!.filter { it.isByPocUser == true }.toCollection(ArrayList())
                        contentCategory.contents = pocContent
                        if (pocContent.isNotEmpty() && fragmentManager != null) {
                            val myBundle = Bundle().apply {
                                putSerializable("POPUP_TYPE", PopupType.VIDSEOS)
                                putSerializable("SELECTED_ITEM", contentCategory)
                            }
                            val dialog = ContentPopup().apply { arguments = myBundle }
                            dialog.show(childFragmentManager, "CONTENT")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Logs AddContentToCart with the parent and album ids, marks the adapter row, then
                // starts the fly-to-cart animation. The animation's start listener is what
                // actually adds the album to the box.
                override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) {
                    val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                    val actionName = StatisticsActionEnum.AddContentToCart.actionName
                    val myBundle = Bundle()
                    myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                    myBundle.putString("categoryId", contentCategory.parentId.toString())
                    myBundle.putString("albumId", contentCategory.id.toString())
                    val actionData = myBundle.toJsonString()
                    addStatistics(StatisticsData(screenName, actionName, actionData))
                    getAlbumAdapter()?.selectedItem(position)
                    addToCardAnimation(view, contentCategory, true)
                }

                // Logs SelectAllSponsoredAlbum for the whole item, then asks the adapter to select
                // every sponsored album through the activity.
                private fun addAllSponsererdAlbums() {
                    val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                    val actionName = StatisticsActionEnum.SelectAllSponsoredAlbum.actionName
                    val myBundle = Bundle()
                    myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                    myBundle.putString("albumId", selectedUserContent.id.toString())
                    val actionData = myBundle.toJsonString()
                    addStatistics(StatisticsData(screenName, actionName, actionData))
                    val activity = requireActivity()
                    getAlbumAdapter()?.selectedAllSponseredItems(activity as BaseActivity)
                }

                // Logs RemoveContentFromCart and clears the row. With isAddition false,
                // addToCardAnimation removes the album at once without any animation.
                override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) {
                    val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                    val actionName = StatisticsActionEnum.RemoveContentFromCart.actionName
                    val myBundle = Bundle()
                    myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                    myBundle.putString("albumId", contentCategory.id.toString())
                    val actionData = myBundle.toJsonString()
                    addStatistics(StatisticsData(screenName, actionName, actionData))
                    getAlbumAdapter()?.unSelectedItem(position)
                    addToCardAnimation(view, contentCategory, false)
                }

                // Logs the same removal action as a full unselect, but passes isRemoveForPartialy
                // so each video of the album is removed one by one.
                override fun partiallySelectedchnge(view: View, position: Int, contentCategory: ContentResult) {
                    val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                    val actionName = StatisticsActionEnum.RemoveContentFromCart.actionName
                    val myBundle = Bundle()
                    myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                    myBundle.putString("albumId", contentCategory.id.toString())
                    val actionData = myBundle.toJsonString()
                    addStatistics(StatisticsData(screenName, actionName, actionData))
                    getAlbumAdapter()?.unSelectedItem(position)
                    addToCardAnimation(view, contentCategory, false, true)
                }

            }, sharedPreferencesUtils.getUser(), this, selectedUserContent.getTitle(ConnectApplication.appLocalization)
                    , selectedUserContent.id!!, isBroadcasting, object : AddStatisticsInterface {
                // Sends AdDisplayed once per sponsorship id for each content shown with
                // sponsorships. Example: showing an album with ads 1 and 2 twice logs two events,
                // not four, until SessionEnd clears the list.
                override fun onShowContent(content: Any) {
                    if (content is ContentResult && content.sponsorship != null) {
                        content.sponsorship?.forEach { sponser ->
                            if (listOfViedContent?.any { it.id == sponser.id } != true) {
                                listOfViedContent?.add(sponser)
                                val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                                val actionName = StatisticsActionEnum.AdDisplayed.actionName
                                val myBundle = Bundle()
                                myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                                myBundle.putString("adId", sponser.id.toString())
                                myBundle.putString("topicId", content.id.toString())
                                val actionData = myBundle.toJsonString()
                                addStatistics(StatisticsData(screenName, actionName, actionData))
                            }
                        }
                    }
                }
            }, withImages, isAlbumSelectEnabled, isVideoSelectEnabled))
            // Attached after the adapter has been built with its selection flags already set.
            requireView().findViewById<RecyclerView>(R.id.albumList).adapter = getAlbumAdapter()
        }
    }

    private fun showSearch() {
        // Both views are looked up inside the header MotionLayout, not in the whole fragment view.
        val searchview: View = requireView().findViewById<MotionLayout>(R.id.headerMotionLayout).findViewById(R.id.search)
        val v: View = requireView().findViewById<MotionLayout>(R.id.headerMotionLayout).findViewById(R.id.searchView)
        // Setting the visibility mode to IGNORE in both the start and end constraint sets stops
        // MotionLayout from overriding the visibility set below.
        requireView().findViewById<MotionLayout>(R.id.headerMotionLayout).getConstraintSet(R.id.start).getConstraint(v.id).propertySet.mVisibilityMode = ConstraintSet.VISIBILITY_MODE_IGNORE
        requireView().findViewById<MotionLayout>(R.id.headerMotionLayout).getConstraintSet(R.id.end).getConstraint(v.id).propertySet.mVisibilityMode = ConstraintSet.VISIBILITY_MODE_IGNORE
        v.visibility = View.VISIBLE
        searchview.visibility = View.VISIBLE
    }

    /**
     * Posts a SearchEvent, opens SearchView full screen with the key under "SearchKey", then
     * clears the field. The context check skips all of this when the fragment is detached.
     */
    internal fun fillerData(searchKey: String) {
        try {
            if (context != null) {
                val myEvent = SearchEvent()
                myEvent.searchKey = searchKey
                EventBus.getDefault().post(myEvent)

                val mArgs = Bundle()
                mArgs.putString("SearchKey", searchKey)
                (context as BaseActivity).addFullScreenFragmentHome(SearchView(), mArgs)
                requireView().findViewById<CustomEditText>(R.id.search).setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes each album in place and returns the same list. Every album gets the item's selection
     * flag, a "createfrom" label made of the released-time text followed by R.string.ago, and the
     * item's id as parentId.
     */
    private fun setVideoDate(item: ArrayList<ContentResult>): ArrayList<ContentResult> {
        for (video in item) {
            video.isSelected = selectedUserContent.isSelected
            video.createfrom = "${CustomTimeUtils.getReleasedTime(getDate(video.createdAt), requireActivity() as Context)}${getString(R.string.ago)}"
            video.parentId = selectedUserContent.id
        }
        return item
    }

    /**
     * Year and month are differences of calendar fields, so the month value ranges from -11 to 11.
     * Days, hours, minutes and seconds come from the elapsed milliseconds. A null input returns a
     * default ReleasedSince.
     */
    private fun getDate(dateToChange: String?): ReleasedSince {
        val todayDate = Calendar.getInstance().time
        dateToChange?.let {
            val startDate = GeneralUtils.convertServerDateToDate(it)
            // Create Calendar object
            val today = GregorianCalendar()
            today.time = todayDate

            val myBirthDay = GregorianCalendar()
            myBirthDay.time = startDate
            val yearDifference = today.get(Calendar.YEAR) - myBirthDay.get(Calendar.YEAR)
            val monthDifference = today.get(Calendar.MONTH) - myBirthDay.get(Calendar.MONTH)

            val todayDay = today.get(Calendar.DAY_OF_MONTH)
            val myBday = myBirthDay.get(Calendar.DAY_OF_MONTH)

            val todayhour = today.get(Calendar.HOUR_OF_DAY)
            val myBirthhour = myBirthDay.get(Calendar.HOUR_OF_DAY)

            val todaymin = today.get(Calendar.MINUTE)
            val mtBirthmin = myBirthDay.get(Calendar.MINUTE)

            val todaysec = today.get(Calendar.SECOND)
            val mtBirthsec = myBirthDay.get(Calendar.SECOND)
            // Elapsed milliseconds; the value is negative if the server date lies in the future.
            val defrence = today.time.time - myBirthDay.time.time
            val seconds = TimeUnit.MILLISECONDS.toSeconds(defrence)
            val minutes = TimeUnit.SECONDS.toMinutes(seconds)
            val hours = TimeUnit.MINUTES.toHours(minutes)
            val days = TimeUnit.HOURS.toDays(hours)

            val dayDiff: Long = days

            // Whole days are removed before hours are counted. Example: 93784000 ms gives 1 day,
            // leaving 7384000 ms.
            val defrence2 = defrence - dayDiff * 24 * 60 * 60 * 1000
            val seconds2 = TimeUnit.MILLISECONDS.toSeconds(defrence2)
            val minutes2 = TimeUnit.SECONDS.toMinutes(seconds2)
            val hours2 = TimeUnit.MINUTES.toHours(minutes2)

            val hourDiff: Long = hours2

            // Continuing the example, 7384000 ms gives 2 hours, leaving 184000 ms.
            var defrence3 = defrence2 - hourDiff * 60 * 60 * 1000
            val seconds3 = TimeUnit.MILLISECONDS.toSeconds(defrence3)
            val minutes3 = TimeUnit.SECONDS.toMinutes(seconds3)

            val minDiff: Long = minutes3

            // 184000 ms gives 3 minutes, leaving 4000 ms, which becomes 4 seconds.
            defrence3 -= minDiff * 60 * 1000
            val seconds4 = TimeUnit.MILLISECONDS.toSeconds(defrence3)
            val secDiff: Long = seconds4
            return ReleasedSince(yearDifference, monthDifference, dayDiff.toInt(), hourDiff.toInt(), minDiff.toInt(), secDiff.toInt())
        }

        return ReleasedSince()
    }

    /**
     * Changes albums in place and always returns its argument. An album is partially selected if
     * any non-header video's subjectId is in sharedItems, and selected if its own id is there. A
     * non-header video with a null subjectId throws.
     */
    private fun updateSelectedItems(contentResult: ContentResult): ContentResult? {
        if (sharedItems == null) {
            sharedItems = hashMapOf()
        }
        contentResult.albumContent?.forEach {
            var isPartiallySelected = false
            it.contents?.forEach { content ->
                if (!content.forHeader) {
                    val subjectId = content.subjectId!!
                    if (sharedItems!![subjectId] != null) {
                        isPartiallySelected = true
                    }
                }
            }
            it.isPartiallySelected = isPartiallySelected
            it.isSelected = sharedItems!![it.id!!] != null
        }
        return contentResult
    }

    /**
     * Adding runs a circle animation from the tapped view to the activity's imageDestination and
     * adds the album when the animation starts. Removal runs at once and follows one of three
     * paths: every video separately, the album cut out of a shared parent category, or the album
     * alone.
     */
    private fun addToCardAnimation(view: View, item: ContentResult, isAddition: Boolean, isRemoveForPartialy: Boolean = false) {
        if (isAddition) {
            val destinationImage = (requireActivity() as BaseActivity).imageDestination
            CircleAnimationUtil()
                    .attachActivity(requireActivity() as Activity)
                    .setTargetView(view)
                    .setCircleDuration(400)
                    .setBorderColor(R.color.colorPrimaryDark)
                    .setBorderWidth(2)
                    .setMoveDuration(300)
                    .setDestView(destinationImage)
                    .setAnimationListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {

                            // Errors while adding are printed and do not stop the animation.
                            try {
                                (activity!! as BaseActivity).addToSharingBox(item, ShareTypeEnum.TELTERIA_ALBUM, 650, true)

                                (requireActivity() as BaseActivity).sendUpdateEventWithId(parentId = item.parentId.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    })
                    .startAnimation()
        } else {
            // Partial removal: each video is passed on its own with the flag false. The box is
            // validated and an update event is sent after every video.
            if (isRemoveForPartialy) {
                item.contents!!.forEach {
                    (requireActivity() as BaseActivity).addToSharingBox(it, ShareTypeEnum.TELTERIA_VIDEO, 100, false)
                    (requireActivity() as BaseActivity).validateBox()
                    (requireActivity() as BaseActivity).sendUpdateEventWithId(parentId = item.parentId.toString())
                }
            } else {
                // When the whole parent category is in the box, the category entry is passed with
                // false, and every other album of the category is passed with true. Example:
                // deselecting B from a category holding A, B and C leaves A and C as separate
                // album entries.
                if (item.parentId != null && (requireActivity() as BaseActivity).sharingThings[item.parentId!!] != null) {
                    val parent = (requireActivity() as BaseActivity).sharingThings[item.parentId!!]!!
                    (requireActivity() as BaseActivity).addToSharingBox(parent.selectedCategory!!, ShareTypeEnum.TELTERIA_CATEGORY, 100, false)
                    parent.selectedCategory?.albumContent?.filter { it.id != item.id }!!.forEach { album ->
                        (requireActivity() as BaseActivity).addToSharingBox(album, ShareTypeEnum.TELTERIA_ALBUM, 100, true)
                    }


                    (requireActivity() as BaseActivity).sendUpdateEventWithId(parentId = item.parentId.toString())
                    (requireActivity() as BaseActivity).validateBox()
                } else {
                    (requireActivity() as BaseActivity).addToSharingBox(item, ShareTypeEnum.TELTERIA_ALBUM, 100, false)
                    (requireActivity() as BaseActivity).sendUpdateEventWithId(parentId = item.parentId.toString())

                    (requireActivity() as BaseActivity).validateBox()
                }
            }
        }
    }

    /**
     * Waits 100 ms, then takes the new shared list (null or empty becomes a new empty map),
     * recomputes the album flags, hands the album list to the adapter and redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {
        try {
            Handler().postDelayed({
                sharedItems = if (event.finalList.isNullOrEmpty()) hashMapOf() else event.finalList
                // albumContent!! throws inside the posted runnable if the item has no album list.
                updateSelectedItems(selectedUserContent)?.let { content ->
                    albumAdapter?.contentCategories = content.albumContent!!
                }
                albumAdapter?.notifyDataSetChanged()
            }, 100)
        } catch (e: NullPointerException) {
        }
    }

    /**
     * Gives the thumbnail the localized title as its transition name, inflates the enter
     * transition, and maps the first shared-element name to that thumbnail whenever it exists.
     */
    private fun prepareSharedElementTransition(root: View) {
        /*
         * Enable Shared Element Transition on The List
         * */
        ViewCompat.setTransitionName(root.findViewById(R.id.categoryVideoThumbnailAlbumView), selectedUserContent.getTitle(ConnectApplication.appLocalization))
        val targetView = root.findViewById<View>(R.id.categoryVideoThumbnailAlbumView)
        targetView?.let {
            targetView.transitionName = selectedUserContent.getTitle(ConnectApplication.appLocalization)
        }

        sharedElementEnterTransition = TransitionInflater.from(context)
                .inflateTransition(R.transition.image_shared_element_transition)
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>, sharedElements: MutableMap<String, View>) {
                if (targetView != null) {
                    sharedElements[names[0]] = targetView
                }
            }
        })
    }

    //***************************************************************************************************************  Lifecycle
    override fun onStart() {
        // Events reach this fragment only while it is started. A register call that fails, for
        // example because the fragment is already registered, is printed and ignored.
        super.onStart()
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // Paired with the register in onStart. Failures are printed and ignored.
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun checkDeepLinking() {
        // The callback receives the link path and action. With data, it logs the opening and ad
        // clicks once, then forwards to the album named by albumId. Without data, it just
        // dismisses the loader.
        DeepLinkingManger.checkDeepLinkingProcess(arguments) { path: ArrayList<String>, action: Action ->
            if (action.data != null) {

                isFromDeepLinking = true
                if (!isStateAdded) {
                    isStateAdded = true
                    // Sends OpenScreen with the link path, and sets the guard so the fallback
                    // below does not send it again.
                    run {
                        val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                        val actionName = StatisticsActionEnum.OpenScreen.actionName
                        val myBundle = Bundle()
                        myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                        myBundle.putString("categoryId", selectedUserContent.id)
                        myBundle.putString("isSponsored", selectedUserContent.isByPharma.toString())
                        myBundle.putString("isCampaign", isCampaign.toString())
                        myBundle.putString("isConsultation", isConsultation.toString())
                        myBundle.putBoolean("isDeepLinking", isFromDeepLinking)
                        myBundle.putString("deepLinkingPath", path.toString())
                        val actionData = myBundle.toJsonString()
                        addStatistics(StatisticsData(screenName, actionName, actionData))
                    }

                    // Sends one AdClick for each sponsorship of the album that matches the link's
                    // albumId.
                    getAlbumAdapter()?.contentCategories?.find { it.id == action.data?.albumId }?.sponsorship?.forEach { banner ->
                        run {
                            val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
                            val actionName = StatisticsActionEnum.AdClick.actionName
                            val myBundle = Bundle()
                            myBundle.putString("actionDate", CustomTimeUtils.currentDate)
                            myBundle.putString("topicId", getAlbumAdapter()?.contentCategories?.find { it.id == action.data?.albumId }?.id.toString())
                            myBundle.putString("adId", banner.id.toString())
                            val actionData = myBundle.toJsonString()
                            addStatistics(StatisticsData(screenName, actionName, actionData))
                        }
                    }

                }
                val selectedItem = getAlbumAdapter()?.contentCategories?.find { it.id == action.data?.albumId }
                // The size check guards path[2]. A third segment of "videos", in any case, opens
                // the album's video level directly.
                if (path.size > 2 && path[2].lowercase() == "videos") {
                    if (selectedItem != null) {
                        DeepLinkingManger.goToViewByLevel(2, activity as BaseActivity, action, path, arrayListOf("SELECTED_ITEM" to selectedItem,
                                "PARENT_TITLE" to requireView().findViewById<CustomTextView>(R.id.detailsTitleView)?.text.toString(),
                                "PARENT_ID" to action.data?.albumId!!,
                                "VIEW_TYPE" to ViewType.EDUCATION))
                    }
                } else {
                    // Any other path marks every video of the album as read locally, refreshes
                    // that row, posts NewItemReadEvent, then navigates with "videos" after 1 s.
                    if (selectedItem != null) {
                        val parentTitle = requireView().findViewById<CustomTextView>(R.id.detailsTitleView)?.text.toString()
                        val myBundle = arrayListOf<Pair<String, Any?>>("SELECTED_ITEM" to selectedItem,
                                "PARENT_TITLE" to parentTitle,
                                "PARENT_ID" to action.data?.albumId!!,
                                "VIEW_TYPE" to ViewType.EDUCATION)
                        for (video in selectedItem.contents!!) {
                            video.isRead = true
                            video.isCheckedLocally = true
                        }
                        // indexOf compares against the adapter's list, the same list the album was
                        // found in.
                        val indexofNemItem = getAlbumAdapter()?.contentCategories?.indexOf(selectedItem)
                        if (indexofNemItem != -1) {
                            getAlbumAdapter()?.contentCategories!![indexofNemItem!!].let { album ->
                                album.itemIsReadLocaly = true
                            }
                            getAlbumAdapter()?.notifyItemChanged(indexofNemItem)
                            EventBus.getDefault().post(NewItemReadEvent(selectedItem))
                        }
                        Handler().postDelayed(Runnable {
                            DeepLinkingManger.goToViewByLevel(-1, activity as BaseActivity, action, path, myBundle, "videos")
                        }, 1000)
                        // This exits only the lambda. The guarded block below still runs, but
                        // isStateAdded is already true by then.
                        return@checkDeepLinkingProcess
                    }
                }
            } else {
                // Recorded as a non-deep-link open before the fallback statistic below.
                isFromDeepLinking = false
                dismissLoader()
            }
        }
        // Sends OpenScreen without a path if the deep-link branch has not already sent it.
        if (!isStateAdded) {
            isStateAdded = true
            val screenName = StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
            val actionName = StatisticsActionEnum.OpenScreen.actionName
            val myBundle = Bundle()
            myBundle.putString("actionDate", CustomTimeUtils.currentDate)
            myBundle.putString("categoryId", selectedUserContent.id)
            myBundle.putString("isSponsored", selectedUserContent.isByPharma.toString())
            myBundle.putString("isCampaign", isCampaign.toString())
            myBundle.putString("isConsultation", isConsultation.toString())
            myBundle.putBoolean("isDeepLinking", isFromDeepLinking)
            val actionData = myBundle.toJsonString()
            addStatistics(StatisticsData(screenName, actionName, actionData))
        }
    }

    /**
     * After 600 ms, postpones the enter transition, sets the grid exit transition, and maps the
     * first shared-element name to the album image of the row at currentPosition.
     */
    private fun prepareSourceTransitions() {
        Handler().postDelayed({
            postponeEnterTransition()

            exitTransition = TransitionInflater.from(context)
                    .inflateTransition(R.transition.grid_exit_transition_album)
            setExitSharedElementCallback(object : SharedElementCallback() {
                // If that row has no view holder, for example because it is scrolled away, the map
                // is left unchanged.
                override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                    // Locate the ViewHolder for the clicked position.
                    val selectedViewHolder = requireView().findViewById<RecyclerView>(R.id.albumList).findViewHolderForAdapterPosition(currentPosition) ?: return

                    // Map the first shared element name to the child ImageView.
                    sharedElements[names[0]] = selectedViewHolder.itemView.findViewById(R.id.albumImage)
                }
            })
        }, 600)
    }

    //***************************************************************************************************************  Events Listeners
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateBadgeEvent) {
        // Only with an adapter present: the adapter recomputes which albums are read, then a
        // NewItemReadEvent with no item is posted.
        albumAdapter?.let {
            it.checkIfAlbumRead()
            EventBus.getDefault().post(NewItemReadEvent())
        }
    }

    /**
     * Clears the logged ads so the next impression of each one is logged again, then redraws all
     * rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SessionEnd(event: SessionEnd) {
        listOfViedContent?.clear()
        albumAdapter?.notifyDataSetChanged()
    }

    /**
     * POC content is removed only when removePocIcon is exactly true and an albumId is given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEducation) {
        if (event.removePocIcon == true && event.albumId != null) {
            albumAdapter?.removePocContent(event.albumId!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumViewCoachingEvent(event: AlbumViewCoachingEvent) {
    }
}
