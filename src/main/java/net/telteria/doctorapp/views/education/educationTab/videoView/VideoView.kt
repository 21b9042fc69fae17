/*
 * Lists one set of videos under a player and keeps a single selected video that the player, the
 * highlighted row and the header all follow. Data comes in through loadVideos by view type, passes
 * through showVideos into allVideos, and fillerData filters it into listOfData, which becomes a
 * new VideoAdapter each time. play records selectedVideo before anything else, so whichever of the
 * list or the player arrives second still starts that video. Row callbacks come back through
 * videoClick; moving a video to the education albums first loads the categories with
 * getUserContent, then opens ContentView.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.VideoViewBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.VideoAdapter
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.instructions.InstructionsViewModel
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.uploadView.contentView.ContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import telteria.apps.services.models.Action
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.repository.prescriptions.response.pharma.Brand
import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.InstructionsResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType

/**
 * The videos of one list, with a player on top: an education album ("SELECTED_ITEM", EDUCATION),
 * the doctor's own library (GALLERY), the instruction videos (INSTRUCTION), or a pharma brand's
 * ("EDUCATION_PHARMA_SELECTED_ITEM", "PHARMA_SELECTED_ITEM"). A tap plays a video
 * and shows its title in the header row; ticking puts it in the share cart. My Library videos can
 * be moved to the education albums, and POC videos of an album back to My Library.
 */
@ALayoutableView(layoutId = R.layout.video_view)
class VideoView : BaseView(), CoroutineScope {

    /**
     * The coroutines launched here run on the main thread, so they may touch views and the adapter
     * directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * If "VIEW_TYPE" is missing or null, the view falls back to EDUCATION.
     */
    val viewType: ViewType by lazy { requireArguments().getSerializable("VIEW_TYPE") as ViewType? ?: ViewType.EDUCATION }
    /**
     * Read from the arguments in viewIsReadyNow and null for lists that are not an album.
     * showVideos stamps its id on every video as albumParentId.
     */
    var selectedItem: ContentResult? = null
    /**
     * Survives reloads and filtering: showVideos picks the first video only while this is still
     * null.
     */
    var selectedVideo: ContentVideo? = null

    /** The videos shown, behind a header slot at index 0 (none for INSTRUCTION). */
    var listOfData: ArrayList<ContentVideo> = arrayListOf()

    /** The education categories, loaded when a My Library video is to be moved into them. */
    var listOfEducationData: ArrayList<ContentResult>? = null
    /**
     * Rebuilt on every fillerData call. play checks isInitialized because it can run before the
     * first list arrives.
     */
    lateinit var adapter: VideoAdapter
    /**
     * Stays null until initPlayer adds it. That null check keeps a second player from being added.
     */
    var playerView: PlayerFragment? = null
    val myGalleryViewModel: MyGalleryViewModel by viewModel()
    private val educationViewModel: EducationViewModel by viewModel()
    private val instructionsViewModel: InstructionsViewModel by viewModel()
    /**
     * Set to null in onDestroyView, which is why every access uses `?.`.
     */
    private var binding: VideoViewBinding? = null
    /**
     * The full, unfiltered list. Search filters this list, never listOfData.
     */
    private var allVideos: ArrayList<ContentVideo> = arrayListOf()

    /**
     * Order matters here. selectedItem must be read before loadVideos, because showVideos tags
     * videos with its id and the EDUCATION branch reads its contents.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        binding = VideoViewBinding.bind(requireView())
        selectedItem = requireArguments().getSerializable("SELECTED_ITEM") as ContentResult?
        binding?.search?.addTextChangedListener(SearchTextWatcher(this))
        // A pull to refresh asks only the remote source; the first load below asks both.
        binding?.swipeRefreshLayout?.setOnRefreshListener { loadVideos(DataSourceType.Remote) }
        launch { initPlayerAfterDelays() }
        loadVideos(DataSourceType.Both)
    }

    override fun checkDeepLinking() {
        // Nothing happens unless the action carries a video id.
        DeepLinkingManger.checkDeepLinkingProcess(arguments) { _: ArrayList<String>, action: Action ->
            val videoId = action.data?.videoId ?: return@checkDeepLinkingProcess
            val observer = CheckDeepLinkingObserver(this)
            // The observer is attached before the request, so the details result is delivered to
            // it.
            myGalleryViewModel.contentDetailsResultLiveData.observe(viewLifecycleOwner) { observer(it) }
            myGalleryViewModel.getVideoDetailsForDeepLinking(videoId)
        }
    }

    /**
     * The title of the list: the album's title, or the one given under "PARENT_TITLE".
     */
    fun checkViewType() {
        // The album's localized title wins; "PARENT_TITLE" is used only when there is no album or
        // it has no title.
        val title = selectedItem?.getTitle(ConnectApplication.appLocalization)
            ?: requireArguments().getSerializable("PARENT_TITLE") as String?
        binding?.titleLayout?.setTitle(title)
    }

    /**
     * During a consultation the libraries are only shared from, so moving videos is hidden.
     */
    fun checkConsultationProcess() {
        // Example: in a GALLERY list outside a consultation the move controls show; in INSTRUCTION
        // or PHARMA lists they are always hidden.
        val canMove = !isConsultation && (viewType == ViewType.GALLERY || viewType == ViewType.EDUCATION)
        binding?.moveToEducation?.visibility = if (canMove) View.VISIBLE else View.GONE
        binding?.moveToEducationText?.visibility = if (canMove) View.VISIBLE else View.GONE
    }

    fun initPlayer() {
        // Returns if the fragment is detached or a player already exists.
        if (!isAdded || playerView != null) return
        playerView = PlayerFragment()
        // commitNow adds the player right away, so the play call below already finds it in place.
        childFragmentManager.beginTransaction().add(R.id.video_container, playerView!!).commitNow()
        launch { selectVideoAfterDelay() }
        // the list may have come before the player: its selected video plays now
        selectedVideo?.let { play(it) }
    }

    /**
     * Each type has its own source. For the observed sources, a LOADING status is skipped so the
     * refresh indicator stays until SUCCESS or ERROR.
     */
    private fun loadVideos(source: DataSourceType) {
        when (viewType) {
            ViewType.GALLERY -> {
                myGalleryViewModel.myGalleryResultLiveData.observe(viewLifecycleOwner, ViewObserver<PocLibrary>({
                    if (it.status == Status.LOADING) return@ViewObserver
                    binding?.swipeRefreshLayout?.finishRefresh()
                    // Any data that came back is shown even when the status is ERROR; the alert
                    // below follows it.
                    it.data?.embedded?.let { videos -> showVideos(videos) }
                    if (it.status == Status.ERROR) showAlert(it.message ?: getString(R.string.something_wrong), null, true)
                }))
                // Only page 1 of the library is asked for.
                myGalleryViewModel.getListOfPocContent(source, 1, ConnectApplication.appLocalization)
            }
            ViewType.INSTRUCTION -> {
                instructionsViewModel.resultLiveData.observe(viewLifecycleOwner, ViewObserver<InstructionsResponse>({
                    if (it.status == Status.LOADING) return@ViewObserver
                    binding?.swipeRefreshLayout?.finishRefresh()
                    // The sections are flattened into one list, and a section with null contents
                    // adds nothing. Example: sections holding 2, null and 3 videos give 5 rows.
                    it.data?.result?.let { sections -> showVideos(ArrayList(sections.flatMap { s -> s.contents ?: arrayListOf() })) }
                }))
                instructionsViewModel.getListOfInstructions(ConnectApplication.appLocalization, source, ScreenUtils.isTablet())
            }
            ViewType.EDUCATION_PHARMA -> {
                binding?.swipeRefreshLayout?.finishRefresh()
                // A missing argument, or ads without content, yields an empty list and the no-data
                // layout.
                val brand = requireArguments().getSerializable("EDUCATION_PHARMA_SELECTED_ITEM") as Brand?
                showVideos(ArrayList(brand?.ads?.mapNotNull { it.content } ?: listOf()))
            }
            // Here the video comes from each ad's video field instead of its content field.
            ViewType.PHARMA -> {
                binding?.swipeRefreshLayout?.finishRefresh()
                val pharma = requireArguments().getSerializable("PHARMA_SELECTED_ITEM") as PharmaResponseBody?
                showVideos(ArrayList(pharma?.ads?.mapNotNull { it.video } ?: listOf()))
            }
            else -> {
                // This branch covers EDUCATION: the album's own contents, or an empty list when
                // there is no album.
                binding?.swipeRefreshLayout?.finishRefresh()
                showVideos(selectedItem?.contents ?: arrayListOf())
            }
        }
    }

    private fun showVideos(videos: ArrayList<ContentVideo>) {
        // Every video is tagged with the current album id, or with null when the list is not an
        // album.
        videos.forEach { it.albumParentId = selectedItem?.id }
        allVideos = videos
        // The current search text is applied again, so a refresh does not drop an active filter.
        fillerData(binding?.search?.text?.toString()?.trim() ?: "")
        // A video chosen earlier is kept; only when none is chosen does the first video become
        // selected.
        if (selectedVideo == null) selectedVideo = videos.firstOrNull()
        binding?.noDataFoundLayout?.visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
        selectedVideo?.let { play(it) }
    }

    /**
     * Shows the videos whose title holds the text (all of them for an empty text).
     */
    fun fillerData(text: String) {
        // The match ignores case, and a video with a null title matches only the empty text.
        // Example: "knee" matches "Knee pain".
        val shown = ArrayList(allVideos.filter { text.isEmpty() || it.title?.contains(text, true) == true })
        // Except for INSTRUCTION, an empty ContentVideo fills index 0 as the header slot, so real
        // videos start at index 1.
        listOfData = if (viewType == ViewType.INSTRUCTION) shown else ArrayList<ContentVideo>().apply { add(ContentVideo()); addAll(shown) }
        // The selection flag defaults to true when "isVideoNeedSelection" is absent.
        adapter = VideoAdapter(
            listOfData, viewType, ConnectApplication.appLocalization, sharedPreferencesUtils.getUser(), selectedItem,
            isBroadcasting, videoClick, noStatistics,
            requireArguments().getSerializable("isVideoNeedSelection") as Boolean? ?: true
        )
        binding?.videoList?.layoutManager = if (viewType == ViewType.INSTRUCTION) LinearLayoutManager(context)
        else GridLayoutManager(context, if (ScreenUtils.isTablet()) 3 else 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The header slot spans the whole row. Example: on a tablet with 3 columns,
                // position 0 spans 3 cells and every video spans 1.
                override fun getSpanSize(position: Int) = if (position == 0) spanCount else 1
            }
        }
        binding?.videoList?.adapter = adapter
        // The new adapter has not yet been told which row is highlighted, so the selection is set
        // on it again here.
        selectedVideo?.let { adapter.setNewSelectedVideo(it) }
    }

    /**
     * play records the video first so a later initPlayer can replay it. The video's own
     * flavorVideo is tried before the nested video's, and if neither has a downloadable value
     * nothing plays.
     */
    private fun play(video: ContentVideo) {
        selectedVideo = video
        if (::adapter.isInitialized) adapter.setNewSelectedVideo(video)
        launch {
            if (video.flavorVideo?.downloadable != null) playFlavorVideo(video)
            else if (video.video?.flavorVideo?.downloadable != null) playContentVideo(video)
        }
    }

    private val videoClick = object : OnVideoClick {
        override fun onClickVideo(view: View, position: Int, video: ContentVideo) = play(video)

        // The row is marked, then a circle flies from the row to the activity's cart image.
        override fun onSelectedVideo(view: View, position: Int, video: ContentVideo) {
            adapter.selectedItem(position)
            flyToCart(view, video)
        }

        // The row is unmarked, the video goes to the activity's sharing box, and an update event
        // is sent keyed by the video's album id.
        override fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo) {
            adapter.unSelectedItem(position)
            (activity as? BaseActivity)?.apply {
                addToSharingBox(video, shareType(), 100, false)
                sendUpdateEventWithId(id = video.albumParentId.toString())
            }
        }

        override fun onTranslateVideo(view: View, position: Int, video: ContentVideo) {}

        // selectedVideo is set first because openContentView passes it on as "Content".
        override fun moveToEducation(view: View, video: ContentVideo) {
            selectedVideo = video
            MoveToEducationAction(this@VideoView).invoke()
        }
    }

    /**
     * Only GALLERY videos are shared as MY_GALLERY; every other type is shared as TELTERIA_VIDEO.
     */
    private fun shareType() = if (viewType == ViewType.GALLERY) ShareTypeEnum.MY_GALLERY else ShareTypeEnum.TELTERIA_VIDEO

    private fun flyToCart(view: View, video: ContentVideo) {
        // If the host activity is not a BaseActivity, no animation runs.
        val base = activity as? BaseActivity ?: return
        CircleAnimationUtil().attachActivity(base).setTargetView(view)
            .setCircleDuration(400).setBorderColor(R.color.colorPrimaryDark).setBorderWidth(2)
            .setMoveDuration(300).setDestView(base.imageDestination)
            .setAnimationListener(AddToCardAnimationListener(this, video, shareType()))
            .startAnimation()
    }

    /** Video rows record no display statistics. */
    private val noStatistics = object : AddStatisticsInterface {
        override fun onShowContent(content: Any) {}
    }

    /**
     * Loads the education categories for moving a My Library video; with open, opens the album
     * picker once they are there.
     */
    fun getUserContent(open: Boolean = false) {
        // Any status other than LOADING dismisses the loader. Only SUCCESS stores the categories,
        // and the picker opens only if it was asked for and the list is not empty.
        educationViewModel.educationWithSponsorsLiveData.observe(viewLifecycleOwner, ViewObserver<EducationResponse>({
            if (it.status == Status.LOADING) return@ViewObserver
            dismissLoader()
            if (it.status == Status.SUCCESS) {
                listOfEducationData = it.data?.education
                if (open && !listOfEducationData.isNullOrEmpty()) openContentView()
            }
        }))
        educationViewModel.getEducationWithSponsors(requireContext(), ConnectApplication.appLocalization, false, DataSourceType.LocalOrRemote)
    }

    fun openContentView() {
        (activity as? BaseActivity)?.addFullScreenFragment(ContentView(), Bundle().apply {
            // This may be null if the categories have not loaded yet.
            putSerializable("LIST_OF_ITEM", listOfEducationData)
            putSerializable("SOURCE_TYPE", "Move Content")
            putSerializable("Content", selectedVideo)
        })
    }

    /**
     * After a video left the list: the header shows the first one left.
     */
    fun resetHeader() {
        // Index 1 skips the header slot; INSTRUCTION lists have no slot, so they use 0. If nothing
        // is left, the adapter is simply redrawn with no selection.
        selectedVideo = listOfData.getOrNull(if (viewType == ViewType.INSTRUCTION) 0 else 1)
        selectedVideo?.let { adapter.setNewSelectedVideo(it) } ?: adapter.notifyDataSetChanged()
    }

    /**
     * A deep-linked video is playing: the header shows its title.
     */
    fun changeAppStatus() {
        // Expanding the app bar brings the header, and so the title, back into view.
        binding?.appBar?.setExpanded(true)
    }

    override fun onDestroyView() {
        // The binding belongs to the view's life, not the fragment's, so it is released here.
        binding = null
        super.onDestroyView()
    }
}
