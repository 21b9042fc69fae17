/*
 * Runs a selection screen that hosts a CategorySelectView picker in a child container, shows the
 * currently chosen entries in a strip above it, and submits the choice. The screenType argument
 * picks the mode: "selectDisease" and "selectDiseaseFromCreate" are disease mode, "Move Content"
 * moves a content item into albums, and any other value (or null) is album mode. The same
 * listOfData from the arguments is put into the picker's arguments. Selection changes come back as
 * UpdateView events on the EventBus; onUpdateView rebuilds the strip and enables or disables
 * submit. Events reach this screen only between onStart and onStop.
 */
package net.telteria.doctorapp.views.uploadView.contentView

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import net.telteria.doctorapp.views.uploadView.albumsSelect.AlbumsSelectView
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsAdapter
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick
import net.telteria.doctorapp.views.uploadView.categorySelect.CategorySelectView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All screen inputs are lazy reads of the fragment arguments. They must not be touched before
 * arguments are set, since requireArguments throws when there are none.
 */
@ALayoutableView(layoutId = R.layout.content_view, isAnimated = false)
class ContentView : BaseView() {
    /**
     * Stays null until showSelectedData runs with a non-empty list. Until then, onUpdateView's ?.
     * calls skip the strip and only update the submit button.
     */
    var selectedContentAdapter: SelectedAlbumsAdapter? = null
    /**
     * The view model is resolved from Koin's root scope on first use, which only happens on the
     * "Move Content" submit path.
     */
    private val rootScope = this@ContentView.getKoin().rootScope
    private val myGalleryViewModel: MyGalleryViewModel by lazy {
        rootScope.get<MyGalleryViewModel>()
    }
    /**
     * A missing "LIST_OF_ITEM" key gives null. Every ! ! on this list below then throws.
     */
    private val listOfData: ArrayList<ContentResult>? by lazy {
        requireArguments().getSerializable("LIST_OF_ITEM") as ArrayList<ContentResult>?
    }
    /**
     * Compared against the literal strings "selectDisease", "selectDiseaseFromCreate" and "Move
     * Content". A typo in a caller silently falls into album mode.
     */
    private val screenType: String? by lazy {
        requireArguments().getSerializable("SOURCE_TYPE") as String?
    }

    /**
     * Only read on the "Move Content" path, where content!! requires it to be present.
     */
    private val content: ContentVideo? by lazy {
        requireArguments().getSerializable("Content") as ContentVideo?
    }

    private var attachedIds = ArrayList<Int>()

    /**
     * Order of setup: title, child picker, initial strip and button state, open-screen statistic,
     * then the click listeners.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate") {
            requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout)
                .setTitle(getString(R.string.selectDisease))
        } else {
            requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout)
                .setTitle(getString(R.string.upload_video))
        }
        // The picker is attached synchronously through replaceFragment, so it is in place before
        // the strip is built.
        addCategoryView()
        // With a null or empty list, the strip is never built and the submit button keeps its
        // layout defaults.
        if (listOfData != null && listOfData!!.size > 0) {
            showSelectedData(listOfData)
            if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate")
                // Both getSelected* helpers also rewrite each entry's albumCount and toggle
                // topTitle visibility as side effects.
                checkNextButton(getSelectedCategory(listOfData!!))
            else checkNextButton(getSelectedAlbum(listOfData!!))
        }


        // Recorded with CategorySelectScreen in every mode, including album mode.
        val statisticsData = StatisticsData(
            screenType = StatisticsScreenTypeEnum.CategorySelectScreen.screenName,
            actionType = StatisticsActionEnum.OpenScreen.actionName,
            data = Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
            }.toJsonString(),
        )
        addStatistics(statisticsData)

        // In "selectDiseaseFromCreate" mode the back arrow only posts the result and leaves
        // navigation alone. Every other mode posts the result and then triggers onBackPressed.
        requireView().findViewById<ImageView>(R.id.detailsViewBack).setOnClickListener {
            if (screenType == "selectDiseaseFromCreate") {
              updateToView(false)
            } else {
                backToView(false)
            }
        }
        requireView().findViewById<CustomTextView>(R.id.topTitle)?.text =
            if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate")
                getString(R.string.selected_disease)
            else
                getString(R.string.selected_albums)
        requireView().findViewById<CustomTextView>(R.id.submit)?.setOnClickListener {
            // Move mode logs one statistics entry per selected album id, then sends a single move
            // request carrying all of those ids.
            if (screenType != null && screenType == "Move Content") {
                showLoader()
                // Example: results A (selected, albums a1 selected and a2 not) and B (not
                // selected, album b1 selected) give the ids ["a1"], so one entry is logged.
                getSelectedAlbums(listOfData!!).forEach {
                    val statisticsData = StatisticsData(
                        screenType = StatisticsScreenTypeEnum.CategorySelectScreen.screenName,
                        actionType = StatisticsActionEnum.MoveContentToEducations.actionName,
                        data = Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("isConsultation", isConsultation.toString())
                            putString("isCampaign", isCampaign.toString())
                            putString("contentId", content?.id.toString())
                            putString("albumId", it)
                        }.toJsonString(),
                    )
                    addStatistics(statisticsData)
                }
                // The observer is bound to the view lifecycle. It acts only on SUCCESS and ERROR;
                // any other status leaves the loader showing.
                myGalleryViewModel.moveToEducation(content!!, getSelectedAlbums(listOfData!!))
                    .observe(viewLifecycleOwner) {
                        if (it.status == Status.SUCCESS) {
                            val statisticsData = StatisticsData(
                                screenType = StatisticsScreenTypeEnum.MyGalleryVideoScreen.screenName,
                                actionType = StatisticsActionEnum.ContentMove.actionName,
                                data = Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putSerializable("contentId", content?.id)
                                }.toJsonString(),
                            )
                            addStatistics(statisticsData)
                            dismissLoader()
                            val event = UpdateBadgeEvent()
                            event.contentId = content?.id.toString()
                            event.isGallery = true
                            // Before leaving through backToView(true), the refresh flag is stored
                            // in shared preferences and a gallery badge event carrying the content
                            // id is posted.
                            sharedPreferencesUtils.putBooleanValue("is_need_refresh", true)
                            EventBus.getDefault().post(event)
                            backToView(true)

                        } else if (it.status == Status.ERROR) {
                            dismissLoader()
                            // On error, the alert is shown and the screen also leaves through
                            // backToView(true). A null message throws at the ! !.
                            showAlert(it.message!!, getString(R.string.something_wrong), true)
                            backToView(true)
                        }
                    }
            } else {
                // Outside move mode, submit returns the selection. Only the from-create mode stays
                // on screen afterwards, because updateToView does not press back.
                if (screenType == "selectDiseaseFromCreate"){
                    updateToView(true)
                }else backToView(true)
            }
        }

    }


    /**
     * Posts the full listOfData as a finished UpdateView, then triggers the activity's back
     * handling. When needClearBackStack is set, it also drops an AlbumsSelectView child if one
     * exists and asks the BaseActivity host to remove its fragments. Any exception here, such as a
     * host that is not a BaseActivity, is printed and ignored.
     */
    private fun backToView(needClearBackStack: Boolean) {
        val event = UpdateView()
        event.list = listOfData
        event.isDone = true
        EventBus.getDefault().post(event)
        requireActivity().onBackPressed()
        if (needClearBackStack) {
            try {
                val albumsSelectView = childFragmentManager.findFragmentByTag(AlbumsSelectView::class.java.name)
                if (albumsSelectView != null) {
                    childFragmentManager.beginTransaction().remove(albumsSelectView).commit()
                    childFragmentManager.popBackStack()
                    (this.context as BaseActivity).removeFragments()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Same event and cleanup as backToView, but without onBackPressed, so the screen is not popped
     * by this call itself.
     */
    private fun updateToView(needClearBackStack: Boolean) {
        val event = UpdateView()
        event.list = listOfData
        event.isDone = true
        EventBus.getDefault().post(event)
        if (needClearBackStack) {
            try {
                val albumsSelectView = childFragmentManager.findFragmentByTag(AlbumsSelectView::class.java.name)
                if (albumsSelectView != null) {
                    childFragmentManager.beginTransaction().remove(albumsSelectView).commit()
                    childFragmentManager.popBackStack()
                    (this.context as BaseActivity).removeFragments()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Always reports the back press as handled. An open AlbumsSelectView child is closed first and
     * nothing else happens. Otherwise, only "selectDisease" mode posts a result marked isBack,
     * then the host removes its fragments. In consultation mode this screen is first removed from
     * the parent manager when it is found by its class-name tag.
     */
    override fun onBack(): Boolean {
        val albumsSelectView = childFragmentManager.findFragmentByTag(AlbumsSelectView::class.java.name)
        if (albumsSelectView != null) {
            childFragmentManager.beginTransaction().remove(albumsSelectView).commit()
            childFragmentManager.popBackStack()
        } else {
            if (screenType == "selectDisease") {
                val event = UpdateView()
                event.list = listOfData
                event.isDone = true
                event.isBack = true
                EventBus.getDefault().post(event)
            }
            if (isConsultation) {
                val contentView = parentFragmentManager.findFragmentByTag(ContentView::class.java.name)
                if (contentView != null) {
                    parentFragmentManager.beginTransaction().remove(contentView).commit()
                    parentFragmentManager.popBackStack()
                    (this.context as BaseActivity).removeFragments()
                } else {
                    (this.context as BaseActivity).removeFragments()
                }
            } else {
                (this.context as BaseActivity).removeFragments()
            }
        }
        return true

    }

    /**
     * Collects ids only from selected albums whose parent result is also selected. A selected
     * parent with null albumContent, or a selected album with a null id, throws at the ! !.
     */
    private fun getSelectedAlbums(listOfResult: ArrayList<ContentResult>): ArrayList<String> {
        val listOfId = ArrayList<String>()

        for (i in listOfResult.indices) {
            if (listOfResult[i].isSelected) {
                val listOfAlbum = listOfResult[i].albumContent?.filter { it.isSelected }!!
                for (j in listOfAlbum.indices) {
                    listOfId.add(listOfAlbum[j].id!!)
                }
            }
        }
        return listOfId
    }

    /**
     * Recomputes each parent's isSelected as "has any selected album" and returns the selected
     * albums flattened across parents. Every parent needs non-null albumContent. Example: a parent
     * with 3 albums, 1 of them selected, becomes selected and contributes that 1 album.
     */
    private fun getSelectedAlbum(listOfResult: ArrayList<ContentResult>): ArrayList<ContentResult> {
        val listOfId = ArrayList<ContentResult>()

        for (i in listOfResult.indices) {
            listOfResult[i].isSelected = false
            for (j in listOfResult[i].albumContent!!.indices)

                if (listOfResult[i].albumContent!![j].isSelected) {
                    listOfId.add(listOfResult[i].albumContent!![j])
                    listOfResult[i].isSelected = true
                }

            val countAlbum = listOfResult[i].albumContent!!.size
           // The count is the total number of albums, not the selected ones. In the example above
           // it reads "(3) " followed by the plural album text for 3.
           listOfResult[i].albumCount = "(${countAlbum}) " + GeneralUtils.getStringPlural(
                context!!,
               getString(R.string.album),
                listOfResult[i].albumContent!!.size
            )
        }




        if (listOfId.size > 0) {
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.GONE
        }

        return listOfId
    }

    /**
     * Unlike getSelectedAlbum, this keeps each result's own isSelected flag and returns the
     * results themselves. albumContent must still be non-null for the count.
     */
    private fun getSelectedCategory(listOfResult: ArrayList<ContentResult>): ArrayList<ContentResult> {
        val listOfId = ArrayList<ContentResult>()

        for (i in listOfResult.indices) {
            if (listOfResult[i].isSelected) {
                listOfId.add(listOfResult[i])
            }


            val countDisease = listOfResult[i].albumContent!!.size
            listOfResult[i].albumCount = "(${countDisease}) " + GeneralUtils.getDiseasesPlural(
                requireContext(),
                listOfResult[i].albumContent!!.size
            )
        }




        if (listOfId.size > 0) {
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.GONE
        }

        return listOfId
    }


    /**
     * A null or empty selection dims submit to 0.6, hides its shadow and disables it. Any
     * selection restores full opacity, the shadow and clicks.
     */
    private fun checkNextButton(listOfData: ArrayList<ContentResult>?) {

        if (listOfData == null || listOfData.isEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.submit).alpha = 0.6F
            requireView().findViewById<View>(R.id.shadow).visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.submit).isEnabled = false
        } else {
            requireView().findViewById<CustomTextView>(R.id.submit).alpha = 1.0F
            requireView().findViewById<View>(R.id.shadow).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.submit).isEnabled = true
        }
    }


    /**
     * Builds a new adapter on every call. The list it receives holds the same objects as
     * listOfData, so changes to an entry's isSelected are visible through both. The final flag
     * passed to the adapter is true in disease mode.
     */
    private fun showSelectedData(listOfData: ArrayList<ContentResult>?) {
        if (listOfData != null && listOfData.size > 0) {
            requireView().findViewById<RecyclerView>(R.id.selectedView)?.visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.VISIBLE
            val selectedContent = if ((screenType == "selectDisease") || (screenType == "selectDiseaseFromCreate"))
                getSelectedCategory(listOfData)
            else
                getSelectedAlbum(listOfData)

            selectedContentAdapter = SelectedAlbumsAdapter(selectedContent,
                ConnectApplication.appLocalization,
                sharedPreferencesUtils.getUser(),

                true,
                object : SelectedAlbumsViewHolderClick {
                    override fun onClickContent(
                        view: View,
                        contentResult: ContentResult,
                        position: Int
                    ) {
                        // A tap flips the entry's selection and removes it from the strip. The
                        // UpdateView posted next carries no position, so onUpdateView (this screen
                        // is also a subscriber) only recounts from listOfData and rebinds the
                        // strip.
                        selectedContentAdapter?.content!![position].isSelected =
                            !selectedContentAdapter?.content!![position].isSelected
                        selectedContentAdapter?.content?.removeAt(position)
                        selectedContentAdapter?.notifyDataSetChanged()
                        val event = UpdateView()
                        EventBus.getDefault().post(event)

                    }
                },
                (screenType == "selectDisease") || (screenType == "selectDiseaseFromCreate"))
            // The cast requires the RecyclerView's animator to be a SimpleItemAnimator. Turning
            // off change animations keeps notifyDataSetChanged from cross-fading the items.
            requireView().findViewById<RecyclerView>(R.id.selectedView)?.adapter = selectedContentAdapter
            (requireView().findViewById<RecyclerView>(R.id.selectedView)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            requireView().findViewById<RecyclerView>(R.id.selectedView)?.visibility = View.VISIBLE


        } else {
            requireView().findViewById<RecyclerView>(R.id.selectedView)?.visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.topTitle)?.visibility = View.GONE

        }
    }

    /**
     * Tags the fragment and names its back-stack entry with its class name, which is what the
     * findFragmentByTag lookups elsewhere rely on. executePendingTransactions makes the
     * replacement take effect before the method returns.
     */
    private fun replaceFragment(fragment: Fragment, bundle: Bundle?) {
        fragment.arguments = bundle
        val transaction = this.childFragmentManager.beginTransaction()
        transaction.replace(R.id.AlbumsViewContainer, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
        this.childFragmentManager.executePendingTransactions()
    }

    private fun addCategoryView() {

        val bundle = Bundle()
        bundle.putSerializable("LIST_OF_ITEM", listOfData)
        bundle.putSerializable("SOURCE_TYPE", screenType)
        val categoryView = CategorySelectView()
        this.replaceFragment(categoryView, bundle)

    }


    /**
     * EventBus throws if this instance is already registered. The catch turns a repeated
     * registration into a printed stack trace.
     */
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

    /**
     * Delivered on the main thread, so the view and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateView(event: UpdateView) {
        try {
            // Disease mode applies the optional position update before recounting, because
            // getSelectedCategory reads each result's own flag.
            if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate") {
                if (listOfData != null) {
                    // An event without a position or selection value only recounts the
                    // selection. A null member of listOfData stops at a !! and is dropped by the
                    // empty catch, so that event refreshes nothing.
                    if (event.postion != null && event.isSelected != null)
                        listOfData!![event.postion!!].isSelected = event.isSelected!!
                    val selectedItems = getSelectedCategory(listOfData!!)
                    selectedContentAdapter?.content = selectedItems
                    checkNextButton(selectedItems)
                    selectedContentAdapter?.notifyDataSetChanged()
                }

            } else {
                // In album mode, getSelectedAlbum runs twice, and each run recomputes the parent
                // flags and counts. A null listOfData throws here and the empty catch drops the
                // event, so nothing refreshes.
                selectedContentAdapter?.content = getSelectedAlbum(listOfData!!)
                checkNextButton(getSelectedAlbum(listOfData!!))
                selectedContentAdapter?.notifyDataSetChanged()
            }
        } catch (e: NullPointerException) {

        }

    }

}
