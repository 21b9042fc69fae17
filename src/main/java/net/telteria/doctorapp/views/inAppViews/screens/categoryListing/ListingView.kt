/*
 * Shows a grid of modules for one section (anatomy, conditions or favorites), with a horizontal
 * strip of filter categories and a search box above it. onViewCreated reads the section name from
 * the arguments and attaches observers to the activity's shared viewModel before asking it to
 * load. Each successful result goes to showContentData, which builds the grid adapter over
 * allContent, and then to showFilterData, which builds the category strip. setUpData then applies
 * the selected category and the search text to allContent, either reusing the grid adapter or
 * creating it. The like handlers and favorite observers edit allContent, filteredContent,
 * isInFilterMode and selectedTagPosition, and all of them must keep these in step with the adapter
 * positions.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.wang.avi.AVLoadingIndicatorView
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.Module
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.models.enums.ScreenTitle.ANATOMY
import telteria.apps.services.models.enums.ScreenTitle.CONDITIONS
import telteria.apps.services.models.enums.ScreenTitle.FAVORITE
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.ListingViewClosed
import net.telteria.doctorapp.interfaces.OnSelectUnSelectProcess
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.ThumbnailsLoader
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.dataUtils.LikeManager
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.statisticsPackage.StatisticsManager
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.moduleScreen.ModuleView
import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * The screen's layout resource is given through this annotation; this class never inflates a
 * layout itself.
 */
@ALayoutableView(layoutId = R.layout.details_view_layout)
class ListingView : BaseView(), CoroutineScope {
    private var parentView: View? = null
    private var requiredScreen: String? = null
    private var clickDelegate: ListingRecyclerAdapter.OnRecyclerItemClicked? = null
    private var moduleAdapter: ListingRecyclerAdapter? = null
    private var moduleAdapterFav: FilterRecyclerAdapter? = null
    /**
     * The context holds only a dispatcher and no Job, so launch runs blocks on the main thread and
     * nothing in this class cancels them.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    /**
     * Resolved from requiredScreen in onViewCreated; stays null when requiredScreen is null.
     */
    private var screenType: ScreenTitle? = null
    /**
     * Index into allCategories of the chosen filter chip; -1 means no category is applied and the
     * whole list is shown.
     */
    private var selectedTagPosition: Int = -1
    /**
     * Holds the filter items last passed to showFilterData, sorted in place by key; setUpData
     * looks up allCategories[position].key, so a position must be in range of this list.
     */
    private var allCategories: ArrayList<FilterItemModel> = arrayListOf()
    /**
     * Holds the full list from the latest successful load; the like and favorite handlers remove
     * entries from it by id or by position.
     */
    private var allContent: ArrayList<Module> = arrayListOf()
    /**
     * Holds the result of the last category filter; the handlers index this list by adapter
     * position only while isInFilterMode is true.
     */
    private var filteredContent: ArrayList<Module> = arrayListOf()
    /**
     * Set to true by setUpData for a real category and to false for -1; it decides whether an
     * adapter position refers to filteredContent or to allContent.
     */
    private var isInFilterMode: Boolean = false
    /**
     * Holds the last trimmed text from the search box; it lets the watcher skip repeated queries
     * and is reused when a chip is chosen without an explicit key.
     */
    internal var searchFor = ""
    /**
     * Every list observer ignores SUCCESS data while this is true; it starts false.
     */
    private var loadedOffline = false
    /**
     * Only afterTextChanged does any work; the other two callbacks are left empty.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // The text is trimmed before the comparison, so adding a trailing space does not
            // filter again; for example "heart " after "heart" becomes "heart", matches searchFor
            // and returns.
            val s1 = s.toString().trim()
            if (s1 == searchFor)
                return
            // The query is stored and the list updated in a block on the main dispatcher, which
            // runs after the current edit has finished.
            launch(Dispatchers.Main) {
                // Remember the new query and re-apply it to the current listing
                searchFor = s1
                // The current chip position is passed along, so a search narrows the chosen
                // category and does not reset it; an empty query "" matches every title and so
                // shows everything again.
                setUpData(selectedTagPosition, s1)
            }
        }

    }
    /**
     * Starts at 3 and is replaced in onViewCreated by getSpanCount, which uses the minimum cell
     * size and padding; phones use this value, while tablets always use 3 columns.
     */
    var spanCount = 3
    /**
     * The order of steps matters here: the LiveData fields are reset and observed before
     * handleData starts a request, and clickDelegate is set before any result can build an adapter
     * that dereferences it with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentView = view
        // The section name comes from the fragment arguments under a key stored in a string
        // resource; it is compared later with the sectionKey values of ScreenTitle.
        val screenName = arguments?.getString(getString(R.string.screenNameTag))
        requiredScreen = screenName
        spanCount = getSpanCount(requireActivity(),resources.getDimension(R.dimen.dashborad_cell_min_size), resources.getDimension(R.dimen.anatomyCellPadding))
        screenType = requiredScreen?.let { ScreenTitle.getItemByTitle(it) }
        // Must run before setSubscriptions so the observers attach to the fresh LiveData objects
        // and not to the discarded ones.
        clearSubscriptions()
        setSubscriptions()
        // showContentData and setUpData pass clickDelegate!! to the adapter, so this must run
        // before the first data arrives.
        initListener()

        search()
        handleTitle()
        handleData()
        (requireActivity() as BaseActivity).sync()
    }

    /**
     * Koin injects this lazily with no parameters, so it is created on first access; the loading
     * calls in this class all go to the activity's viewModel instead.
     */
    private val viewModel: ProfileViewModel by inject { parametersOf() }

    /**
     * On phones while broadcasting, the filter strip starts collapsed and an icon toggles it open
     * and closed. The icon's tag records the next action ("show" means the strip is collapsed),
     * and HumanBodyView.filterOpened stores the state so that checkFilterStatus can restore it. In
     * every other case the icon is hidden.
     */
    override fun handleMobileVersion(isTablet: Boolean) {
        super.handleMobileVersion(isTablet)
        if (!isTablet && isBroadcasting) {
            requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).layoutParams.height =
                    0
            requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).setOnClickListener {
                // If the tag is not "show" (including a null tag before the first toggle), the
                // else branch runs and collapses the strip.
                if (requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).tag == "show") {
                    requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).tag = "hide"
                    requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).setImageResource(R.drawable.ic_filter_filled_2)
                    // Expanding sets the strip back to its dimension height; the layout request
                    // and full rebind that follow make the items appear at the new size.
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).layoutParams.height =
                            resources.getDimension(R.dimen.filterRecyclerHeght).roundToInt()
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).requestLayout()
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.adapter?.notifyDataSetChanged()
                    HumanBodyView.filterOpened = true
                } else {
                    // A collapse sets the height to 1 pixel, not 0, and asks for a new layout
                    // pass.
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).layoutParams.height =
                            1
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).requestLayout()
                    requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).tag = "show"
                    requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).setImageResource(R.drawable.ic_filter_empty)
                    HumanBodyView.filterOpened = false
                }
            }
        } else {
            requireView().findViewById<ImageView>(R.id.filterVisibilityImageView).visibility = View.GONE

        }
    }


    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws if this object is already registered; the catch prints the error and
            // the screen carries on.
            EventBus.getDefault().register(this);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A content update only starts a new request; the refreshed list arrives through the observers
     * set in setSubscriptions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ContentUpdatedEvent) {
        Log.d("#RealTime", " #Devices (ListingView) ContentUpdatedEvent triggered to refresh the app data ")
        handleData()
    }


    override fun onBack(): Boolean {
        // ListingViewClosed is posted 400 ms after the base onBack has run, and the base result is
        // returned unchanged.
        Handler().postDelayed({
            EventBus.getDefault().post(ListingViewClosed());

        }, 400)
        return super.onBack()
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).sync()
        // Hiding the keyboard and unregistering share one try block, so if hiding the keyboard
        // throws, the unregister is skipped.
        try {
            GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
            EventBus.getDefault().unregister(this);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun handleTitle() {
        // Falls back to the anatomy section key when screenType is null.
        StatisticsManager.onScreenOpened(screenType?.sectionKey ?: ANATOMY.sectionKey)
    }

    /**
     * Picks the load request by matching requiredScreen against the three section keys; any other
     * name requests nothing. The results come back through the observer that setSubscriptions
     * chose with the same key.
     */
    private fun handleData() {
        if (requiredScreen == FAVORITE.sectionKey) {
            (requireActivity() as BaseActivity).viewModel.getFavoriteModules(requireActivity())
        } else {
            if (requiredScreen == ANATOMY.sectionKey) {
                (requireActivity() as BaseActivity).viewModel.getAnatomy(requireActivity())
            } else {
                if (requiredScreen == CONDITIONS.sectionKey) {
                    (requireActivity() as BaseActivity).viewModel.getConditions(requireActivity())
                }
            }
        }
    }

    /**
     * Adds the watcher every time it is called, so a second call would deliver each edit twice.
     */
    fun search() {
        requireView().findViewById<CustomEditText>(R.id.search).addTextChangedListener(watcher)
    }

    /**
     * Unless broadcasting, the strip is only rebuilt when its RecyclerView exists and the
     * activity's top fragment is a HumanBodyView. Because allCategories takes the same list that
     * is sorted just after, allCategories ends up sorted too.
     */
    private fun showFilterData(filterItems: ArrayList<FilterItemModel>) {
        if (!isBroadcasting) {
            if (requireView().findViewById<RecyclerView>(R.id.filterRecyclerView) == null)
                return
            if ((activity as BaseActivity).manager?.topFragment == null)
                return
            if ((activity as BaseActivity).manager?.topFragment !is HumanBodyView)
                return
        }
        allCategories = filterItems
        // Sorts by key without regard to case, so "bone" and "Artery" become "Artery", "bone"; a
        // null key throws at the !! operator.
        filterItems.sortWith { p0, p1 ->
            val p0String = p0?.key!!
            val p1String = p1?.key!!
            p0String.compareTo(p1String, ignoreCase = true)

        }
        // A new adapter is built on every call, so any earlier chip selection held in the old
        // adapter is dropped.
        moduleAdapterFav = FilterRecyclerAdapter(requireActivity().baseContext, filterItems, object :
                OnSelectUnSelectProcess {
            // Deselecting fades the grid out, shows every module (with the current search) after
            // 400 ms, and fades it back in with a matching 400 ms delay, so the swap happens while
            // the grid is hidden.
            override fun onDeSelect(position: Int) {
                animateHideRecycler()
                Handler().postDelayed(Runnable {
                    setUpData(-1, searchFor)
                }, 400)
                animateShowRecycler()

                addStatistics(StatisticsData(StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName, StatisticsActionEnum.FilterModuleDataDeselected.actionName, Bundle().apply {

                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    // The statistics entry records the title and key of the chip that was
                    // deselected.
                    putString("name", filterItems[position].title)
                    putString("filterKey", filterItems[position].key)
                }.toJsonString()))
            }

            // Selecting marks the chip in the adapter and scrolls the strip one pixel and back to
            // make it redraw. It then swaps the grid after 400 ms using the same fade timing as a
            // deselect. Because setUpData gets no search key here, it falls back to searchFor.
            override fun onSelect(position: Int) {

                if (moduleAdapterFav != null) {
                    moduleAdapterFav?.updateDataAndNotify(position, true)
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).scrollBy(1, 1)
                    requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).scrollBy(-1, -1)
                    addStatistics(StatisticsData(StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName, StatisticsActionEnum.FilterModuleDataSelected.actionName, Bundle().apply {

                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("name", filterItems[position].title)
                        putString("filterKey", filterItems[position].key)
                    }.toJsonString()))

                    animateHideRecycler()
                    Handler().postDelayed(Runnable {

                        setUpData(position)

                    }, 400)
                    animateShowRecycler()
                }

            }

        })
        // The adapter and the horizontal layout manager are attached inside runOnUiThread, so this
        // works even when called from another thread.
        requireActivity().runOnUiThread {
            requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).adapter = moduleAdapterFav
        }

    }

    /**
     * Position -1 shows all modules, narrowed by searchKey when one is given. Any other position
     * applies the category allCategories[position] on top of the search. A non-empty key is logged
     * to statistics before the guards, so it is recorded even when the update itself is skipped.
     */
    fun setUpData(position: Int, searchKey: String? = null) {
        if (!searchKey.isNullOrEmpty()) {
            addStatistics(StatisticsData(StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName, StatisticsActionEnum.SearchAnatomy.actionName, Bundle().apply {

                putString("actionDate", CustomTimeUtils.getCurrentDate())
                putString("searchKey", searchKey)
            }.toJsonString()))
        }
        selectedTagPosition = position
        if (position == -1) {
            // Unless broadcasting, nothing changes unless the activity is a BaseActivity whose top
            // fragment is a HumanBodyView or a ModuleView.
            if (!isBroadcasting) {
                if (activity !is BaseActivity) return;
                if ((activity as BaseActivity).manager == null) {
                    return
                }
                if ((activity as BaseActivity).manager?.topFragment == null)
                    return
                if ((activity as BaseActivity).manager?.topFragment !is HumanBodyView && (activity as BaseActivity).manager?.topFragment !is ModuleView)
                    return

            }
            try {
                requireActivity().runOnUiThread {
                    try {

                        isInFilterMode = false
                        // The first call creates the adapter and grid; later calls only swap the
                        // adapter's data and notify it.
                        if (moduleAdapter == null) {
                            moduleAdapter = if (searchKey != null) {
                                // Matching ignores case and checks both title and titleAr; for
                                // example "hea" matches a module titled "Heart". A null key means
                                // no search, which is different from "", which keeps every module.
                                val filteredContent = arrayListOf<Module>().apply { addAll(allContent.filter { it.title.contains(searchKey, true) || it.titleAr.contains(searchKey, true) }) }
                                ListingRecyclerAdapter(
                                        requireActivity().baseContext,
                                        filteredContent,
                                        clickDelegate!!
                                )
                            } else {
                                ListingRecyclerAdapter(
                                        requireActivity().baseContext,
                                        allContent,
                                        clickDelegate!!
                                )
                            }
                            // Tablets always use three columns; phones use the computed spanCount.
                            if (ScreenUtils.isTablet()) {
                                requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                                        GridLayoutManager(requireActivity() as Context, 3)
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                                        GridLayoutManager(requireActivity() as Context, spanCount)
                            }
                            requireView().findViewById<RecyclerView>(R.id.content_recycler).adapter =
                                    moduleAdapter
                            moduleAdapter?.notifyDataSetChanged()
                            // Scrolling by one pixel and straight back makes the grid refresh its
                            // visible cells without moving the list.
                            requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                    .scrollBy(1, 1)
                            requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                    .scrollBy(-1, -1)
                            // The empty-state check runs the same filter again, so its result
                            // matches what the adapter was given.
                            if (searchKey != null) {
                                val filteredContent = arrayListOf<Module>().apply { addAll(allContent.filter { it.title.contains(searchKey, true) || it.titleAr.contains(searchKey, true) }) }
                                checkIfListIsEmpty(filteredContent)
                            } else {
                                checkIfListIsEmpty(allContent)

                            }
                        } else {
                            if (searchKey != null) {
                                val filteredContent = arrayListOf<Module>().apply { addAll(allContent.filter { it.title.contains(searchKey, true) || it.titleAr.contains(searchKey, true) }) }
                                moduleAdapter!!.data = filteredContent
                                moduleAdapter?.notifyDataSetChanged()
                                requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                        .scrollBy(1, 1)
                                requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                        .scrollBy(-1, -1)
                                checkIfListIsEmpty(filteredContent)
                            } else {
                                moduleAdapter!!.data = allContent
                                moduleAdapter?.notifyDataSetChanged()
                                requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                        .scrollBy(1, 1)
                                requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                        .scrollBy(-1, -1)
                                checkIfListIsEmpty(allContent)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        } else {
            try {
                if (!isBroadcasting) {
                    if (activity !is BaseActivity) return;
                    if ((activity as BaseActivity).manager == null) {
                        return
                    }
                    if ((activity as BaseActivity).manager?.topFragment == null)
                        return
                    if ((activity as BaseActivity).manager?.topFragment !is HumanBodyView && (activity as BaseActivity).manager?.topFragment !is ModuleView)
                        return
                }
                requireActivity().runOnUiThread {
                    // The flag is set before the activity checks just below, so it stays true even
                    // when the block returns early.
                    isInFilterMode = true
                    if (activity == null) {
                        return@runOnUiThread
                    }
                    if (activity !is BaseActivity) return@runOnUiThread;


                    // The search source is chosen in order: an explicit searchKey, then the stored
                    // searchFor, then the whole allContent. For example, selecting a chip while
                    // "hea" is in the box filters only the matches for "hea" by that chip's key.
                    val modules: ArrayList<Module>
                    if (searchKey != null) {
                        val filteredContent = arrayListOf<Module>().apply { addAll(allContent.filter { it.title.contains(searchKey, true) || it.titleAr.contains(searchKey, true) }) }
                        modules = (activity as BaseActivity).viewModel.filterData(filteredContent,allCategories[position].key)
                    }else if(searchFor.isNotEmpty()){
                        val filteredContent = arrayListOf<Module>().apply { addAll(allContent.filter { it.title.contains(searchFor, true) || it.titleAr.contains(searchFor, true) }) }
                        modules = (activity as BaseActivity).viewModel.filterData(filteredContent,allCategories[position].key)
                    }else{
                        modules = (activity as BaseActivity).viewModel.filterData(allContent,allCategories[position].key)

                    }
                    // The handlers use this list whenever isInFilterMode is true, so it must hold
                    // exactly what the adapter shows.
                    filteredContent = modules
                    if (moduleAdapter == null) {
                        moduleAdapter = ListingRecyclerAdapter(
                                requireActivity().baseContext,
                                filteredContent,
                                clickDelegate!!
                        )
                        if (ScreenUtils.isTablet()) {
                            requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                                    GridLayoutManager(requireActivity() as Context, 3)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                                    GridLayoutManager(requireActivity() as Context, spanCount)
                        }
                        requireView().findViewById<RecyclerView>(R.id.content_recycler).adapter =
                                moduleAdapter
                        requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                .scrollBy(1, 1)
                        requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                .scrollBy(-1, -1)

                    } else {

                        moduleAdapter!!.data = filteredContent
                        requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                .scrollBy(1, 1)
                        requireView().findViewById<RecyclerView>(R.id.content_recycler)
                                .scrollBy(-1, -1)
                    }
                    // Without an explicit key, the empty-state check looks at allContent and not
                    // at the filtered list, so a category with no matches still hides the empty
                    // message.
                    if (searchKey != null) {
                        checkIfListIsEmpty(filteredContent)
                    } else {
                        checkIfListIsEmpty(allContent)

                    }
                    // A single notify at the end covers both the new-adapter path and the
                    // data-swap path.
                    moduleAdapter?.notifyDataSetChanged()


                }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }

    private fun animateShowRecycler() {
        // The fade-in waits 400 ms and then runs for 400 ms, so it starts when the delayed
        // setUpData swap fires.
        YoYo.with(Techniques.FadeIn).delay(400).duration(400).playOn(requireView().findViewById<RecyclerView>(R.id.content_recycler))
    }

    private fun animateHideRecycler() {
        // The fade-out starts at once and runs for 400 ms, hiding the grid until the swap.
        YoYo.with(Techniques.FadeOut).duration(400).playOn(requireView().findViewById<RecyclerView>(R.id.content_recycler))

    }


    private fun initListener() {
        // The grid adapter calls back here when a module is tapped or its like button is pressed;
        // both callbacks receive the adapter position of that module.
        clickDelegate = object : ListingRecyclerAdapter.OnRecyclerItemClicked {
            override fun onModuleClicked(module: Module, position: Int) {
                try {
                    print(module)
                    print(module.id)
                    print(module.title)

                    StatisticsManager.onModuleInteractionProcess(module)
                    val arguments = Bundle()
                    // The opened ModuleView receives the module's name, both titles and id, plus
                    // the broadcasting state under "Consultation".
                    arguments.putString("MODULE_MESSAGE", module.options?.moduleName)
                    arguments.putString("MODULE_TITLE_AR", module.titleAr)
                    arguments.putString("MODULE_TITLE", module.title)
                    arguments.putString("id", module.id)
                    arguments.putBoolean(
                        "Consultation",
                        isBroadcasting
                    )
                    (context as BaseActivity).addFullScreenFragment(ModuleView(), arguments)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Pressing like toggles the liked state. Unliking on the favorites screen removes the
            // module from the shown lists; on other screens only the tapped cell is redrawn.
            // Liking on other screens also only redraws that cell.
            override fun onLikeClicked(module: Module, position: Int) {
                if (LikeManager.instance!!.isLiked(module.id!!, module)) {
                    LikeManager.instance!!.setLikedLocally(false, module, requireActivity())
                    if (isInFilterMode) {
                        // Items are found by id, not by object, since positions in filteredContent
                        // and allContent differ; getPosition returns -1 when the id is absent.
                        val i = getPosition(filteredContent, module)
                        if (screenType!! == FAVORITE) {
                            // The removal is guarded against -1 and an out-of-range index before
                            // filteredContent is changed.
                            if(filteredContent.size>i && i!=-1){
                                filteredContent.removeAt(i)
                                moduleAdapter?.notifyDataSetChanged()
                            }
                            val i1 = getPosition(allContent, module)
                            try {
                                // This removal has no guard; a missing module gives index -1,
                                // which throws and is caught here.
                                allContent.removeAt(i1)

                            } catch (e: Exception) {
                                e.printStackTrace()

                            }
                            // When the last item of the chosen category is unliked, the grid falls
                            // back to all modules (which also clears filter mode) and the chips
                            // are rebuilt from what is left.
                            if (filteredContent.isEmpty()) {
                                setUpData(-1)
                                val viewModel = (activity as BaseActivity).viewModel
                                val data = viewModel.getFilterData(activity as Context, allContent)
                                showFilterData(data)
                            } else {
                                // Otherwise the current chip is marked selected again so the strip
                                // stays in step.
                                moduleAdapterFav?.updateDataAndNotify(selectedTagPosition, true)
                            }

                        } else {
                            try {
                                // A failed single-item refresh falls back to a full refresh of the
                                // grid.
                                moduleAdapter?.notifyItemChanged(position)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                moduleAdapter?.notifyDataSetChanged()

                            }
                        }


                    } else {
                        if (screenType!! == FAVORITE) {
                            val i = getPosition(allContent, module)
                            if(allContent.size>i && i!=-1){
                                allContent.removeAt(i)
                                moduleAdapter?.notifyDataSetChanged()
                            }
                            // Without filter mode, the categories are rebuilt from the reduced
                            // allContent, which replaces the strip adapter.
                            val viewModel = (activity as BaseActivity).viewModel
                            val data = viewModel.getFilterData(activity as Context, allContent)
                            showFilterData(data)
                        } else {
                            try {
                                moduleAdapter?.notifyItemChanged(position)

                            } catch (e: Exception) {
                                e.printStackTrace()
                                moduleAdapter?.notifyDataSetChanged()

                            }

                        }
                    }

                    // Runs after every unlike path, so removing the last favorite shows the empty
                    // message.
                    checkIfListIsEmpty(allContent)
                } else {

                    // The state is saved locally first; the list updates below only change what
                    // the grid shows.
                    LikeManager.instance!!.setLikedLocally(true, module, requireActivity())
                    if (isInFilterMode) {
                        val i = getPosition(allContent, module)
                        if (screenType!! == FAVORITE) {
                            if (allContent.size > i && i != -1)
                                allContent.removeAt(i)
                        }

                        try {
                            moduleAdapter?.notifyItemChanged(position)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            moduleAdapter?.notifyDataSetChanged()

                        }
                    } else {
                        try {
                            moduleAdapter?.notifyItemChanged(position)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            moduleAdapter?.notifyDataSetChanged()

                        }

                    }


                }


            }
        }

    }

    /**
     * Unless broadcasting, this applies only when the grid exists and the top fragment is a
     * HumanBodyView. It stores the list, updates the empty state, schedules the thumbnail preload,
     * and builds a new adapter; because of this rebuild, later setUpData calls take the reuse
     * path.
     */
    private fun showContentData(content: ArrayList<Module>) {
        if (!isBroadcasting) {
            if (requireView().findViewById<RecyclerView>(R.id.content_recycler) == null)
                return
            if ((activity as BaseActivity).manager?.topFragment == null)
                return
            if ((activity as BaseActivity).manager?.topFragment !is HumanBodyView)
                return
        }
        allContent = content
        checkIfListIsEmpty(content)
        // Ten seconds later the thumbnails are preloaded, but only if the activity is still there,
        // is not destroyed, and the preference flag is set.
        Handler().postDelayed({


            try {
                if (activity != null &&
                        !requireActivity().isDestroyed
                        && sharedPreferencesUtils.getBooleanFromPreference("HAVE_USER_FETCHED _ALL_THUMBNAILS")
                ) {
                    prepareDataLoading(allContent)
                    // The flag is cleared after starting the load, so the preload runs once until
                    // something sets the flag again.
                    sharedPreferencesUtils.saveBooleanToSharedPreference(
                        "HAVE_USER_FETCHED _ALL_THUMBNAILS",
                        false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }, 10000)
        moduleAdapter = ListingRecyclerAdapter(
                requireActivity().baseContext,
                content,
                clickDelegate!!
        )
        if (ScreenUtils.isTablet()) {
            requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                    GridLayoutManager(requireActivity() as Context, 3)
        } else {
            requireView().findViewById<RecyclerView>(R.id.content_recycler).layoutManager =
                    GridLayoutManager(requireActivity() as Context, spanCount)
        }
        // The grid's own size does not depend on its contents, so adapter changes do not trigger a
        // new layout of the RecyclerView itself.
        requireView().findViewById<RecyclerView>(R.id.content_recycler).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.content_recycler).adapter = moduleAdapter
    }

    private fun prepareDataLoading(modules: ArrayList<Module>) {
        // The loader receives the grid's module list and three progress views; view?. gives null
        // for each of them if the view has already gone.
        ThumbnailsLoader.init(
                requireActivity().baseContext,
                view?.findViewById<RelativeLayout>(R.id.imageLoadingRelative),
                view?.findViewById<ImageView>(R.id.imageToLoad),
                view?.findViewById<TextView>(R.id.imageToLoadText),
                modules

        )


    }

    /**
     * Replaces the activity viewModel's favorite-added, favorite-removed and favorites-list
     * LiveData with empty ones, so old values are not redelivered to the new observers; the
     * anatomy and conditions lists are not reset.
     */
    private fun clearSubscriptions() {
        (activity as BaseActivity).viewModel.isAddedToFavorite = MutableLiveData()
        (activity as BaseActivity).viewModel.isRemovedFromFavorite = MutableLiveData()
        (activity as BaseActivity).viewModel.favoriteList = MutableLiveData()
    }

    /**
     * Observes exactly one list LiveData, chosen by the section key, plus the favorite-added and
     * favorite-removed events; every observer is tied to viewLifecycleOwner. Only the anatomy and
     * conditions observers handle ERROR.
     */
    private fun setSubscriptions() {
        if (requiredScreen == ANATOMY.sectionKey) {
            (activity as BaseActivity).viewModel.anatomyList.observe(viewLifecycleOwner, ViewObserver<ArrayList<Module>>({
                when (it.status) {
                    Status.ERROR -> {
                        onError(it.error, it.message, true) {
                        }
                    }
                    Status.SUCCESS -> {
                        it.data?.let { it1 ->
                            if (!loadedOffline) {
                                // showContentData runs before showFilterData, and each one can
                                // return early on its own guard.
                                showContentData(it1)
                                val viewModel = (activity as BaseActivity).viewModel
                                val data = viewModel.getFilterData(activity as Context, it1)
                                showFilterData(data)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }))

        } else {
            if (requiredScreen == CONDITIONS.sectionKey) {
                (activity as BaseActivity).viewModel.conditionsList.observe(viewLifecycleOwner, ViewObserver<ArrayList<Module>>({
                    when (it.status) {
                        Status.ERROR -> {
                            onError(it.error, it.message, true) {
                            }
                        }
                        Status.SUCCESS -> {
                            it.data?.let { it1 ->
                                if (!loadedOffline) {
                                    showContentData(it1)
                                    val viewModel = (activity as BaseActivity).viewModel
                                    val data = viewModel.getFilterData(activity as Context, it1)
                                    showFilterData(data)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }))
            } else {
                if (requiredScreen == FAVORITE.sectionKey) {
                    (activity as BaseActivity).viewModel.favoriteList.observe(viewLifecycleOwner, ViewObserver<ArrayList<Module>>({
                        when (it.status) {
                            Status.SUCCESS -> {
                                it.data?.let { it1 ->
                                    if (!loadedOffline) {
                                        showContentData(it1)
                                        val viewModel = (activity as BaseActivity).viewModel
                                        val data = viewModel.getFilterData(activity as Context, it1)
                                        showFilterData(data)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }))
                }
            }
        }
        (activity as BaseActivity).viewModel.isAddedToFavorite.observe(viewLifecycleOwner, ViewObserver<Pair<Module, Int>>({
            // Each event carries the module and its adapter position. In filter mode the position
            // indexes filteredContent and the id finds the same module in allContent, so both
            // copies are flagged; a module missing from allContent gives -1 and the indexing
            // throws.
            when (it.status) {
                Status.SUCCESS -> {
                    val moduleLocal = it.data?.first
                    val position = it.data?.second
                    if (isInFilterMode) {
                        val localPosition = getPosition(allContent, moduleLocal!!)
                        filteredContent[position!!].isFavored = true
                        allContent[localPosition].isFavored = true
                        moduleAdapter?.notifyItemChanged(position)
                    } else {
                        allContent[position!!].isFavored = true
                        moduleAdapter?.notifyItemChanged(position)
                    }
                }
                Status.ERROR -> {
                    onError(it.error, it.message, true) {
                    }
                }
                else -> {
                }
            }
        }))
        (activity as BaseActivity).viewModel.isRemovedFromFavorite.observe(viewLifecycleOwner, ViewObserver<Pair<Module, Int>>({
            // On the favorites screen a removal deletes the module from the lists and refreshes
            // both the chips and the grid; on other screens it only clears isFavored at the given
            // position.
            when (it.status) {
                Status.SUCCESS -> {
                    val moduleProvided = it.data!!.first
                    val position = it.data!!.second
                    if (screenType == FAVORITE) {
                        if (isInFilterMode) {
                            val i = getPosition(allContent, moduleProvided)
                            // The module must be present in allContent, since a -1 from
                            // getPosition is not checked before the removal.
                            allContent.removeAt(i)
                            filteredContent.removeAt(position)
                            activity?.runOnUiThread {
                                moduleAdapter?.notifyDataSetChanged()
                            }

                            checkIfListIsEmpty(allContent)
                            // If the chosen category becomes empty, the grid goes back to all
                            // modules; either way the chips are rebuilt from the remaining
                            // allContent afterwards.
                            if (filteredContent.isEmpty()) {
                                setUpData(-1)
                            } else {
                                moduleAdapterFav?.updateDataAndNotify(selectedTagPosition, true)
                            }
                            val viewModel = (activity as BaseActivity).viewModel
                            val data = viewModel.getFilterData(activity as Context, allContent)
                            showFilterData(data)
                        } else {
                            allContent.removeAt(position)
                            activity?.runOnUiThread {
                                moduleAdapter?.notifyDataSetChanged()
                            }
                            checkIfListIsEmpty(allContent)
                            val viewModel = (activity as BaseActivity).viewModel
                            val data = viewModel.getFilterData(activity as Context, allContent)
                            showFilterData(data)
                        }

                    } else {
                        if (isInFilterMode) {
                            // The position is interpreted against whichever list the adapter
                            // currently shows.
                            filteredContent[position].isFavored = false
                            moduleAdapter?.notifyItemChanged(position)
                        } else {
                            allContent[position].isFavored = false
                            moduleAdapter?.notifyItemChanged(position)
                        }
                    }
                }
                Status.ERROR -> {
                    onError(it.error, it.message, true) {
                    }
                }
                else -> {
                }
            }
        }))
    }

    /**
     * Scans in order and returns the index of the first module with the same id, or -1; for
     * example, with ids [a, b, c] and module b it returns 1. Two modules whose ids are both null
     * count as a match.
     */
    private fun getPosition(homeData: ArrayList<Module>, module: Module): Int {
        homeData.forEachIndexed { index, listModule ->
            if (listModule.id == module.id) {
                return index
            }
        }
        return -1
    }

    /**
     * Until the preference reports that data has been fetched, the loading spinner is shown and
     * the empty text, strip and gradient are hidden, whatever the list holds. After that, an empty
     * list shows the empty text and hides the strip and gradient, and a non-empty list does the
     * opposite.
     */
    private fun checkIfListIsEmpty(list: ArrayList<Module>) {
        val dataFetched = sharedPreferencesUtils.isDataFetched()
        if (dataFetched) {
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loading).visibility = View.GONE
            if (list.isEmpty()) {
                requireView().findViewById<CustomTextView>(R.id.empty).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).visibility = View.GONE
                requireView().findViewById<View>(R.id.gradientView).visibility = View.GONE
            } else {
                requireView().findViewById<CustomTextView>(R.id.empty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.gradientView).visibility = View.VISIBLE
            }
            // Reads the search box directly without trimming, so a box holding only spaces still
            // selects the no-data message.
            if (requireView().findViewById<CustomEditText>(R.id.search).text.toString().isNotEmpty()) {
                requireView().findViewById<CustomTextView>(R.id.empty).text = getString(R.string.no_data_available)

            } else {
                // With no search text, favorites and other sections show different empty messages.
                if (screenType == FAVORITE) {
                    requireView().findViewById<CustomTextView>(R.id.empty).text = getString(R.string.you_didn_t_add_any_module_to_favorites)

                } else {
                    requireView().findViewById<CustomTextView>(R.id.empty).text = getString(R.string.telteria_hasn_t_assigned_your_account_any_module_in_this_section)
                }
            }
        } else {
            requireView().findViewById<AVLoadingIndicatorView>(R.id.loading).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.filterRecyclerView).visibility = View.GONE
            requireView().findViewById<View>(R.id.gradientView).visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.empty).visibility = View.GONE

        }
    }


    /**
     * Called when this page becomes visible: it restores the filter strip, logs the screen
     * opening, and reapplies the current chip. Favorites also drop and re-add their three
     * observers and request the list again.
     */
    fun onPageSelected() {
        checkFilterStatus()
        addStatistics(StatisticsData(StatisticsScreenTypeEnum.HumanBodyDetailsView.screenName, StatisticsActionEnum.OpenScreen.actionName, Bundle().apply {

            putString("actionDate", CustomTimeUtils.getCurrentDate())
            putString("isCampaign", this@ListingView.isCampaign.toString())
            putString("isConsultation", this@ListingView.isConsultation.toString())
            putString("humanBodyType", requiredScreen)
        }.toJsonString()))
        if (screenType == FAVORITE) {
            (activity as BaseActivity).viewModel.favoriteList.removeObservers(viewLifecycleOwner)
            (activity as BaseActivity).viewModel.isAddedToFavorite.removeObservers(viewLifecycleOwner)
            (activity as BaseActivity).viewModel.isRemovedFromFavorite.removeObservers(viewLifecycleOwner)
            this.setSubscriptions()
            this.handleData()
            // With no search key, the -1 branch shows all of allContent, while a real position
            // still applies searchFor.
            this.setUpData(selectedTagPosition)

        } else {
            this.setUpData(selectedTagPosition)

        }
    }

    /**
     * On phones while broadcasting, restores the strip from the shared HumanBodyView.filterOpened
     * flag: the tag is set first, then the height and icon follow it, just as the toggle handler
     * in handleMobileVersion does.
     */
    private fun checkFilterStatus() {
        if (!isTablet && isBroadcasting) {
            if (HumanBodyView.filterOpened) {
                requireView().findViewById<ImageView>(R.id.filterVisibilityImageView)?.tag = "hide"
            } else {
                requireView().findViewById<ImageView>(R.id.filterVisibilityImageView)?.tag = "show"

            }
            if ((requireView().findViewById<ImageView>(R.id.filterVisibilityImageView)?.tag) == "show") {
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.layoutParams?.height =
                        1
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.requestLayout()
                requireView().findViewById<ImageView>(R.id.filterVisibilityImageView)?.setImageResource(R.drawable.ic_filter_empty)
            } else {
                requireView().findViewById<ImageView>(R.id.filterVisibilityImageView)?.setImageResource(R.drawable.ic_filter_filled_2)
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.layoutParams?.height =
                        resources.getDimension(R.dimen.filterRecyclerHeght).roundToInt()
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.requestLayout()
                requireView().findViewById<RecyclerView>(R.id.filterRecyclerView)?.adapter?.notifyDataSetChanged()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is retained across configuration changes, so fields such as
        // allContent and selectedTagPosition keep their values.
        setRetainInstance(true);
    }

    /**
     * A public entry point for others to request the current section again; the data comes back
     * through the observers.
     */
    fun notifyData() {
        handleData()
    }
}
