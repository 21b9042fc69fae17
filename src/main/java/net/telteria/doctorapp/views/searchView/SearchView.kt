/*
 * Runs a search screen over the education content tree: the tree is loaded once through
 * EducationViewModel, kept in listOfDAta, and filtered in memory each time the search text
 * changes. Typed text reaches bindRecyclerView through a TextWatcher that waits for a pause, so a
 * fast typist does not set off a filter on every key. bindRecyclerView matches categories, albums
 * and videos on a background coroutine, then splits the hits into three grids on the main thread,
 * each with its own SearchItemsRecyclerViewAdapter. Selecting or unselecting a result adds it to
 * or removes it from the host BaseActivity's sharing box. EventBus events refresh the selection
 * marks or replace the search text while the fragment is started.
 */
package net.telteria.doctorapp.views.searchView

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SearchItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.interfaces.OnSearchedItemRemovedOrOpened
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.education.requestNewContent.RequestNewContent
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.search_view)
class SearchView : BaseView(), CoroutineScope {
    /**
     * The scope runs on the main thread by default, and its Job outlives the view; onDestroyView
     * cancels only the children, so the same scope can launch again if the view is rebuilt.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()
    private var page = 1
    private var pageCount = 1

    /**
     * Selection callback for the categories grid: it asks addToCardAnimation to update the sharing
     * box, then marks or unmarks the row at position in categoriesAdapter so the grid shows the
     * new state.
     */
    private val onItemRemoved = object : OnSearchedItemRemovedOrOpened {
        override fun onSelectedAlbum(
            view: View,
            position: Int,
            album: ContentResult?,
            content: ContentVideo?,
            shareTypeEnum: ShareTypeEnum
        ) {
            addToCardAnimation(view, album, content, true, shareTypeEnum)
            categoriesAdapter.selectedItem(position)
        }

        override fun onUnSelectedAlbum(
            view: View,
            position: Int,
            album: ContentResult?,
            content: ContentVideo?,
            shareTypeEnum: ShareTypeEnum
        ) {
            addToCardAnimation(view, album, content, false, shareTypeEnum)
            categoriesAdapter.unSelectedItem(position)
        }


    }

    /**
     * Adapters are lazy, so each one is built on first use, which needs the fragment to be
     * attached because it calls requireActivity(). The trailing lambda goes back when the adapter
     * reports true, and the three adapters share this behaviour.
     */
    private val categoriesAdapter: SearchItemsRecyclerViewAdapter by lazy {
        SearchItemsRecyclerViewAdapter(
            ArrayList<SearchItemModel>(),
            requireActivity(),
            onItemRemoved,
            sharedPreferencesUtils.getUser(),
            {
                if (it)
                    requireActivity().onBackPressed()

            }
            , isBroadcasting
        )
    }

    /**
     * Same setup as categoriesAdapter, but its selection callbacks update albumsAdapter rows, so
     * selections in one grid never change positions in another grid.
     */
    private val albumsAdapter: SearchItemsRecyclerViewAdapter by lazy {
        SearchItemsRecyclerViewAdapter(
            ArrayList<SearchItemModel>(),
            requireActivity(),
            object : OnSearchedItemRemovedOrOpened {
                override fun onSelectedAlbum(
                    view: View,
                    position: Int,
                    album: ContentResult?,
                    content: ContentVideo?,
                    shareTypeEnum: ShareTypeEnum
                ) {
                    addToCardAnimation(view, album, content, true, shareTypeEnum)
                    albumsAdapter.selectedItem(position)
                }

                override fun onUnSelectedAlbum(
                    view: View,
                    position: Int,
                    album: ContentResult?,
                    content: ContentVideo?,
                    shareTypeEnum: ShareTypeEnum
                ) {
                    addToCardAnimation(view, album, content, false, shareTypeEnum)
                    albumsAdapter.unSelectedItem(position)
                }


            },
            sharedPreferencesUtils.getUser(),
            {
                if (it)
                    requireActivity().onBackPressed()

            }
            , isBroadcasting
        )
    }

    /**
     * Videos grid adapter, wired like the albums one, with its callbacks updating only
     * videosAdapter rows.
     */
    private val videosAdapter: SearchItemsRecyclerViewAdapter by lazy {
        SearchItemsRecyclerViewAdapter(
            ArrayList<SearchItemModel>(),
            requireActivity(),
            object : OnSearchedItemRemovedOrOpened {
                override fun onSelectedAlbum(
                    view: View,
                    position: Int,
                    album: ContentResult?,
                    content: ContentVideo?,
                    shareTypeEnum: ShareTypeEnum
                ) {
                    addToCardAnimation(view, album, content, true, shareTypeEnum)
                    videosAdapter.selectedItem(position)
                }

                override fun onUnSelectedAlbum(
                    view: View,
                    position: Int,
                    album: ContentResult?,
                    content: ContentVideo?,
                    shareTypeEnum: ShareTypeEnum
                ) {
                    addToCardAnimation(view, album, content, false, shareTypeEnum)
                    videosAdapter.unSelectedItem(position)
                }


            },
            sharedPreferencesUtils.getUser(),
            {
                if (it)
                    requireActivity().onBackPressed()

            }
            , isBroadcasting
        )
    }


    /**
     * Provided by Koin's viewModel delegate; getEducationWithSponsors and
     * educationWithSponsorsLiveData form the request and result path for the content tree.
     */
    private val educationViewModel: EducationViewModel by viewModel()
    /**
     * Set once the first non-empty tree has arrived; after that, a LOADING state no longer hides
     * the results that are already on screen.
     */
    private var dataIsLoaded = false
    /**
     * Read from the fragment arguments under the key "SearchKey". The cast to String throws if the
     * argument is missing, so callers must always supply it.
     */
    private val searchKey: String by lazy { requireArguments().getSerializable("SearchKey") as String }
    /**
     * Order matters here: initView registers the observer and starts loading, and search() then
     * puts searchKey into the field before the watcher is attached, so that first setText does not
     * trigger a filter. The first filter comes from the SUCCESS branch of the observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomEditText>(R.id.search).requestFocus()


        initView()


        search()
    }

    /**
     * Returns a wrapper that cancels the previously launched job on each call and starts a new one
     * after waitMs. Only the last call in a burst reaches destinationFunction; for example, calls
     * at 0, 100 and 200 ms with 300 ms wait run once, at 500 ms.
     */
    fun <T> debounce(
        waitMs: Long = 300L,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // Captured by the returned lambda, so each debounce() result keeps its own pending job.
        var debounceJob: Job? = null

        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(waitMs)
                destinationFunction(param)
            }
        }
    }

    fun search() {
        // The field is filled before the watcher is added; reversing these two lines would run a
        // search at once, before listOfDAta has been loaded.
        requireView().findViewById<CustomEditText>(R.id.search).setText(searchKey)
        requireView().findViewById<CustomEditText>(R.id.search).addTextChangedListener(watcher)
    }

    /**
     * Wires the two "request new content" entry points and the keyboard-dismiss touch handler,
     * registers the education observer, and then requests the data.
     */
    private fun initView() {
        // Both request-content layouts hide the keyboard first, then show a RequestNewContent
        // dialog that cannot be dismissed by tapping outside or pressing back.
        requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout)
            .setOnClickListener {
                GeneralUtils.hideKeyboard(requireActivity())

                RequestNewContent().also { it.isCancelable = false }
                    .show(childFragmentManager, "RequestNewContent")
            }
        requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout2)
            .setOnClickListener {
                GeneralUtils.hideKeyboard(requireActivity())

                RequestNewContent().also { it.isCancelable = false }
                    .show(childFragmentManager, "RequestNewContent")
            }

        hideKeyboardFromOnTouchListener()



        // Observer for the content tree; the view lookups inside rely on the view still existing,
        // which the viewLifecycleOwner binding guarantees.
        educationViewModel.educationWithSponsorsLiveData.observe(
            viewLifecycleOwner,
            ViewObserver<EducationResponse> ({
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        requireView().findViewById<View>(R.id.educationShimmerView).visibility =
                            View.GONE

                        // A null or empty education list leaves listOfDAta unchanged and binds
                        // nothing; only the shimmer and the loader are hidden.
                        if (it.data?.education.isNullOrEmpty().not()) {
                            dataIsLoaded = true
                            listOfDAta = it.data!!.education!!

                            val searchField = requireView().findViewById<CustomEditText>(R.id.search)
                            // If the user has already edited the field while loading, their
                            // current text wins over searchKey. Text shorter than 2 characters
                            // after trimming binds "", which shows the no-data state, the same
                            // rule the watcher uses.
                            if (searchField.text.toString() != searchKey) {
                                val currentText = searchField.text.toString().trim()
                                bindRecyclerView(if (currentText.length < 2) "" else currentText, listOfDAta)
                            } else if (searchKey.isNotEmpty()) {
                                // The original key is selected so that typing replaces it rather
                                // than appending to it. An empty searchKey with an unchanged field
                                // binds nothing at all.
                                searchField.selectAll()
                                bindRecyclerView(searchKey, listOfDAta)
                            }


                        }
                    }
                    // A failed load hides the results and the request-content link and shows the
                    // no-data layout instead.
                    Status.ERROR -> {
                        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.educationShimmerView).visibility =
                            View.GONE


                        dismissLoader()


                    }
                    // The results are hidden only before the first successful load; a reload after
                    // data was shown keeps the current results visible.
                    Status.LOADING -> {
                        if (dataIsLoaded.not()) requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).visibility =
                            View.GONE
                    }
                    else -> {
                    }
                }


            }))


        // Results of this request arrive in the observer registered above; LocalOrRemote is passed
        // as the data source type.
        educationViewModel.getEducationWithSponsors(
            requireContext(),
            ConnectApplication.appLocalization,
            false,
            DataSourceType.LocalOrRemote
        )


    }

    /**
     * The listener returns false so that the scroll view still receives the touch and scrolls
     * normally after the keyboard is hidden.
     */
    private fun hideKeyboardFromOnTouchListener() {
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnTouchListener(
            View.OnTouchListener { _, _ ->
                GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
                false
            })
    }


    private fun onCancelSearch() {
        GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
        requireActivity().onBackPressed()
    }

    /**
     * Last tree delivered by the observer. Until the first SUCCESS it is empty, so any search
     * typed before then finds nothing.
     */
    private var listOfDAta = ArrayList<ContentResult>()
    /**
     * Lazy, so the same watcher instance is attached once in search(); searchFor lives inside it
     * and holds the text of the most recent pending or completed search.
     */
    private val watcher by lazy {
        object : TextWatcher {
            var searchFor = ""
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming means "  cat " and "cat" count as the same query.
                val searchText = s.toString().trim()
                // Queries of 0 or 1 characters clear searchFor and bind "", which empties all
                // three grids and shows the no-data layout.
                if (searchText.length < 2) {
                    searchFor = ""
                    bindRecyclerView("", listOfDAta)
                    return
                }

                // Skips edits that leave the trimmed text unchanged, such as adding a trailing
                // space, so no duplicate search is queued.
                if (searchText == searchFor)
                    return

                searchFor = searchText

                // only search once the text has stayed unchanged for a moment
                launch(Dispatchers.Main) {
                    delay(500)
                    // For example, typing "ca" and then "cat" within 500 ms queues two coroutines;
                    // when the first wakes, searchFor is "cat", so it returns and only "cat" is
                    // bound.
                    if (searchText != searchFor)
                        return@launch
                    bindRecyclerView(searchText, listOfDAta)
                }


            }

        }
    }


    /**
     * Builds the result lists for query s from the given tree and updates the UI. An empty s, or
     * an empty tree, always leads to the no-data branch, and a statistics event with the key is
     * logged on every call, including empty ones.
     */
    private fun bindRecyclerView(s: String, listOfDAta: ArrayList<ContentResult>) {
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.SearchEducationScreen.screenName,
                StatisticsActionEnum.SearchEducations.actionName,
                Bundle().also {
                    it.putString("actionDate", CustomTimeUtils.currentDate)
                    it.putString("searchKey", s)
                }.toJsonString()
            )
        )
        // Taken on the calling thread before switching to IO; the cast requires the fragment to be
        // hosted by a BaseActivity, whose sharingThings are read while matching.
        val baseActivity = context as BaseActivity
        // Matching runs on the IO dispatcher, and every view change is posted back with
        // launch(Dispatchers.Main). These coroutines are children of the fragment scope, so
        // onDestroyView cancels them.
        launch(Dispatchers.IO) {
            val arrayList = ArrayList<SearchItemModel>()
            // Resets the layouts before the results arrive: it hides no-data, shows the
            // request-content link, and disables nested scrolling on all three lists so that the
            // outer NestedScrollView does the scrolling.
            launch(Dispatchers.Main) {
                requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.categoriesList)?.setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.categoriesList)
                    ?.layoutManager?.setAutoMeasureEnabled(true)
                requireView().findViewById<RecyclerView>(R.id.categoriesList)
                    ?.setNestedScrollingEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.categoriesList)
                    ?.setHasFixedSize(false)
                requireView().findViewById<RecyclerView>(R.id.albumsList)?.setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.albumsList)
                    ?.layoutManager?.setAutoMeasureEnabled(true)
                requireView().findViewById<RecyclerView>(R.id.albumsList)
                    ?.setNestedScrollingEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.albumsList)?.setHasFixedSize(false)
                requireView().findViewById<RecyclerView>(R.id.videosList)?.setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.videosList)
                    ?.layoutManager?.setAutoMeasureEnabled(true)
                requireView().findViewById<RecyclerView>(R.id.videosList)
                    ?.setNestedScrollingEnabled(false)
                requireView().findViewById<RecyclerView>(R.id.videosList)?.setHasFixedSize(false)

            }


            // Matching is case-insensitive substring search. Each level is tested on its own, so
            // an album can match even when its category does not. For example, with s = "heart", a
            // category "Cardio" is skipped but its album "Heart basics" is added.
            if (s.isNotEmpty() && listOfDAta.isNotEmpty()) {
                arrayList.clear()
                listOfDAta.forEach {
                    val model = SearchItemModel()
                    // Categories match on either their Arabic or their English title, whatever the
                    // current app language is.
                    if (it.getTitle(AppLanguage.ARABIC).contains(s, true) ||
                        it.getTitle(AppLanguage.ENGLISH).contains(s, true)
                    ) {
                        model.categoryContent = it

                        if (arrayList.any { x -> x.categoryContent?.id == model.categoryContent?.id }
                                .not()
                        )
                            arrayList.add(model)
                    }
                    // Every category must have a non-null albumContent, and every album a non-null
                    // contents list and id; the !! operators throw otherwise.
                    it.albumContent!!.forEach { album ->
                        val albumSearchItemModel = SearchItemModel()
                        if (album.getTitle(AppLanguage.ARABIC)
                                .contains(s, true) || album.getTitle(AppLanguage.ENGLISH)
                                .contains(s, true)
                        ) {
                            albumSearchItemModel.albumContent = album

                            // An album shows as selected when its id is already a key in the
                            // activity's sharingThings.
                            if (baseActivity.sharingThings.get(album.id!!) != null) {
                                albumSearchItemModel.albumContent?.isSelected = true
                            } else {
                                albumSearchItemModel.albumContent?.isSelected = false
                            }
                            // Parent id and localized parent title are stored on the album so the
                            // result card can refer to its category.
                            albumSearchItemModel.albumContent?.parentId = it.id
                            albumSearchItemModel.albumContent?.parentTitle =
                                it.getTitle(ConnectApplication.appLocalization)

                            if (arrayList.any { x -> x.albumContent?.id == albumSearchItemModel.albumContent?.id }
                                    .not()
                            )
                                arrayList.add(albumSearchItemModel)
                        }
                        // Videos match on their own title only, which must be non-null, and are
                        // not tested against both languages the way categories and albums are.
                        album.contents!!.forEach { content ->
                            val videoSearchItemModel = SearchItemModel()
                            if (content.title!!.contains(s, true)) {
                                videoSearchItemModel.videoContent = content
                                videoSearchItemModel.videoContent?.parentId = album.id
                                val subjectId = videoSearchItemModel.videoContent!!.subjectId!!
                                // A video counts as selected if its album or its subjectId is in
                                // sharingThings, so sharing a whole album marks every video under
                                // it. isSelected and isCheckedLocally are both set from this one
                                // value.
                                val shouldSelect =
                                    baseActivity.sharingThings.get(album.id!!) != null ||
                                            baseActivity.sharingThings.get(subjectId) != null

                                videoSearchItemModel.videoContent?.isSelected =
                                    shouldSelect

                                videoSearchItemModel.videoContent?.isCheckedLocally = shouldSelect


                                // Each kind is deduplicated by id within its own kind, since every
                                // SearchItemModel here carries just one of categoryContent,
                                // albumContent or videoContent.
                                if (arrayList.any { x -> x.videoContent?.id == videoSearchItemModel.videoContent?.id }
                                        .not())
                                    arrayList.add(videoSearchItemModel)
                            }
                        }
                    }

                }
            }


            if (arrayList.isNotEmpty()) {
                val categoriesList = ArrayList<SearchItemModel>()
                val albumsList = ArrayList<SearchItemModel>()
                val videoList = ArrayList<SearchItemModel>()

                // Models are routed by their first non-null field, checked in the order category,
                // album, video.
                arrayList.forEach {
                    if (it.categoryContent != null)
                        categoriesList.add(it)
                    else if (it.albumContent != null)
                        albumsList.add(it)
                    else if (it.videoContent != null)
                        videoList.add(it)
                }


                // Fills the grids one after another in the same coroutine. The delays add up: with
                // all three lists non-empty, the categories adapter is attached after 100 ms, the
                // albums after 400 ms, and the videos after 900 ms.
                launch(Dispatchers.Main) {
                    requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout)?.visibility =
                        View.VISIBLE

                    // An empty section has its header and list hidden and its adapter cleared, so
                    // stale results from an earlier query never stay in a hidden grid.
                    if (categoriesList.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.categoriesList)?.visibility =
                            View.GONE
                        requireView().findViewById<CustomTextView>(R.id.categoriesHeader)?.visibility =
                            View.GONE

                        categoriesAdapter.updateData(ArrayList<SearchItemModel>())
                    } else {
                        requireView().findViewById<CustomTextView>(R.id.categoriesHeader)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.categoriesList)?.visibility =
                            View.VISIBLE
                        // Three columns on a tablet, two otherwise; a new GridLayoutManager is
                        // created on every bind because a layout manager can belong to only one
                        // RecyclerView.
                        val gridLayoutManager = if (ScreenUtils.isTablet()) {
                            GridLayoutManager(context, 3)
                        } else {
                            GridLayoutManager(context, 2)
                        }
                        delay(100)
                        requireView().findViewById<RecyclerView>(R.id.categoriesList)
                            ?.layoutManager = gridLayoutManager
                        requireView().findViewById<RecyclerView>(R.id.categoriesList)
                            ?.adapter = categoriesAdapter

                        categoriesAdapter.updateData(categoriesList)

                    }

                    if (albumsList.isEmpty()) {
                        albumsAdapter.updateData(ArrayList<SearchItemModel>())
                        requireView().findViewById<RecyclerView>(R.id.albumsList)?.visibility =
                            View.GONE
                        requireView().findViewById<CustomTextView>(R.id.albumsHeader)?.visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.albumsList)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<CustomTextView>(R.id.albumsHeader)?.visibility =
                            View.VISIBLE
                        val gridLayoutManager = if (ScreenUtils.isTablet()) {
                            GridLayoutManager(context, 3)
                        } else {
                            GridLayoutManager(context, 2)
                        }
                        delay(300)
                        requireView().findViewById<RecyclerView>(R.id.albumsList)
                            ?.layoutManager = gridLayoutManager
                        requireView().findViewById<RecyclerView>(R.id.albumsList)?.adapter =
                            albumsAdapter
                        albumsAdapter.updateData(albumsList)
                    }

                    if (videoList.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.videosList)?.visibility =
                            View.GONE
                        requireView().findViewById<CustomTextView>(R.id.videosHeader)?.visibility =
                            View.GONE

                        videosAdapter.updateData(ArrayList<SearchItemModel>())
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.videosList)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<CustomTextView>(R.id.videosHeader)?.visibility =
                            View.VISIBLE
                        val gridLayoutManager = if (ScreenUtils.isTablet()) {
                            GridLayoutManager(context, 3)
                        } else {
                            GridLayoutManager(context, 2)
                        }
                        requireView().findViewById<RecyclerView>(R.id.videosList)
                            ?.layoutManager = gridLayoutManager
                        // Unlike the other two sections, the videos layout manager is set before
                        // the delay and the adapter after it.
                        delay(500)
                        requireView().findViewById<RecyclerView>(R.id.videosList)?.adapter =
                            videosAdapter
                        videosAdapter.updateData(videoList)
                    }

                    // Final state for a non-empty result: shimmer and no-data are hidden, and the
                    // request-content link is shown.
                    requireView().findViewById<View>(R.id.educationShimmerView)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout)?.visibility =
                        View.VISIBLE
                }


            } else {
                // No match, or an empty query: all adapters are cleared, every header and list is
                // hidden, and the no-data layout replaces the request-content link.
                launch(Dispatchers.Main) {
                    videosAdapter.updateData(ArrayList<SearchItemModel>())
                    categoriesAdapter.updateData(ArrayList<SearchItemModel>())
                    albumsAdapter.updateData(ArrayList<SearchItemModel>())

                    requireView().findViewById<CustomTextView>(R.id.videosHeader)?.visibility =
                        View.GONE
                    requireView().findViewById<CustomTextView>(R.id.albumsHeader)?.visibility =
                        View.GONE
                    requireView().findViewById<CustomTextView>(R.id.categoriesHeader)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.categoriesList)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.albumsList)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.videosList)?.visibility =
                        View.GONE


                    requireView().findViewById<View>(R.id.educationShimmerView)?.visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.noDataFoundLayout)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.requestNewContentLayout)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Applies a selection change to the host activity's sharing box. Adding plays a circle
     * animation from the tapped view to the activity's imageDestination first; removing updates
     * the box at once.
     */
    private fun addToCardAnimation(
        view: View,
        album: ContentResult? = null,
        content: ContentVideo? = null,
        isAddition: Boolean,
        shareTypeEnum: ShareTypeEnum
    ) {
        // When both album and content are given, the album wins; when neither is given, shared is
        // null and the call does nothing.
        val shared = if (album != null) shareTypeEnum to album
        else if (content != null) shareTypeEnum to content
        else null

        shared?.let { shared ->
            if (isAddition) {
                // The item is added to the sharing box in onAnimationStart, so it is added as the
                // animation begins rather than waiting for it to finish.
                CircleAnimationUtil()
                    .attachActivity(requireActivity())
                    .setTargetView(view)
                    .setCircleDuration(400)
                    .setBorderColor(R.color.colorPrimaryDark)
                    .setBorderWidth(2)
                    .setMoveDuration(300)
                    .setDestView((requireActivity() as BaseActivity).imageDestination)
                    .setAnimationListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        // Any exception from adding to the box, for example when the fragment is
                        // already detached and activity is null, is caught and printed, so the
                        // animation carries on.
                        override fun onAnimationStart(animation: Animator) {
                            try {
                                (activity!! as BaseActivity).addToSharingBox(
                                    shared.second,
                                    shared.first,
                                    650,
                                    true
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                    .startAnimation()
            } else
                (requireActivity() as BaseActivity).addToSharingBox(
                    shared.second,
                    shared.first,
                    100,
                    false
                )
        }
    }


    /**
     * Triggered whenever the shared items change. After 100 ms, all three grids are redrawn so
     * their selection marks match the sharing box; touching the lazy adapters here creates them if
     * no search has run yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {
        Handler().postDelayed({
            videosAdapter.notifyDataSetChanged()
            categoriesAdapter.notifyDataSetChanged()
            albumsAdapter.notifyDataSetChanged()

        }, 100)
    }

    /**
     * Puts the event's key into the search field, which runs through the watcher as if typed,
     * including the 2-character minimum and the 500 ms pause. The key must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedChanges(event: SearchEvent) {
        requireView().findViewById<CustomEditText>(R.id.search).setText(event.searchKey!!)
    }


    /**
     * Events are received only between onStart and onStop; anything posted while the fragment is
     * stopped is not delivered here.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Registration errors are caught and printed, so onStart always completes.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // The keyboard is hidden before unregistering; if hiding throws, unregistration in the
            // same try block is skipped.
            GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every pending search, delay and UI coroutine, so none can call requireView()
        // after the view is gone.
        coroutineContext.cancelChildren()
    }

}
