/*
 * Shows a grid of albums passed in through the fragment arguments and lets the user toggle each
 * album as selected. Once the view is ready, it logs an open-screen statistics event. It then
 * labels each album with its video count and hands the list to SelectedAlbumsAdapter. A tap flips
 * that album's isSelected flag, redraws the grid and posts an UpdateView event with the category
 * id and the new state. Between onStart and onStop the view also subscribes to UpdateView, so any
 * such event makes it reload the adapter from the argument list.
 */
package net.telteria.doctorapp.views.uploadView.albumsSelect

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import telteria.apps.services.models.ContentResult
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ALayoutableView(layoutId = R.layout.category_select_view)
class AlbumsSelectView : BaseView() {
    /**
     * Set only by showData, so it stays null when the argument list is empty.
     */
    var contentAdapter: SelectedAlbumsAdapter? = null

    /**
     * Read from the arguments on first use; requireArguments throws when none were set, and a
     * missing or non-list entry fails the cast.
     */
    private val listOfData by lazy {
        requireArguments().getSerializable("LIST_OF_ITEM") as ArrayList<ContentResult>
    }

    /**
     * Nullable, so a missing category id goes on as null to the statistics and the UpdateView
     * event.
     */
    private val categoryId by lazy {
        requireArguments().getSerializable("CATEGORY_ID") as String?
    }

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // Logged before the list is shown, with the current date and category id packed into a
        // Bundle and turned into a string.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.AlbumSelectScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.currentDate)
                    putString("categoryId", categoryId)
                }.toJsonString()
            )
        )
        // For an empty list showData is skipped, so no adapter is attached and the list is not
        // made visible here.
        if (listOfData.size > 0)
            showData(listOfData)
        requireView().findViewById<CustomTextView>(R.id.topTitle).text =
            getString(R.string.albums)
    }

    // Fills each album's count label, e.g. "(3) videos".
    private fun setVideoDate(list: ArrayList<ContentResult>?): ArrayList<ContentResult>? {
        list?.forEach {
            // Albums with null contents count as 0, so their label starts with "(0) ".
            val videoCont = it.contents?.size ?: 0
            it.albumCount = "($videoCont) " + GeneralUtils.getStringPlural(
                context!!,
                getString(R.string.video),
                videoCont
            )
        }
        return list
    }

    private fun showData(list: ArrayList<ContentResult>?) {
        if (list != null) {
            // setVideoDate changes the items in place and returns the same list, so the adapter
            // ends up holding listOfData itself.
            val newList = setVideoDate(list)
            val user = sharedPreferencesUtils.getUser()
            if (ScreenUtils.isTablet())
                requireView().findViewById<RecyclerView>(R.id.listOfCategory)?.layoutManager =
                    GridLayoutManager(requireContext(), 3)
            else
                requireView().findViewById<RecyclerView>(R.id.listOfCategory)?.layoutManager =
                    GridLayoutManager(requireContext(), 2)
            contentAdapter = SelectedAlbumsAdapter(
                newList!!,
                ConnectApplication.appLocalization,
                user,
                false,
                object : SelectedAlbumsViewHolderClick {
                    override fun onClickContent(
                        view: View,
                        contentResult: ContentResult,
                        position: Int
                    ) {
                        // The flag is flipped on the adapter's own list at the given position, not
                        // on the contentResult argument; notifyDataSetChanged then rebinds every
                        // row so its selection icon updates.
                        contentAdapter!!.content[position].isSelected =
                            !contentAdapter!!.content[position].isSelected
                        contentAdapter?.notifyDataSetChanged()
                        val updateView = UpdateView()
                        updateView.id = categoryId
                        updateView.isSelected =
                            contentAdapter?.content!![position].isSelected
                        EventBus.getDefault().post(updateView)
                    }
                }, false
            )
            // Change animations are turned off next, so the full refresh after each tap does not
            // cross-fade the rows; the cast holds for RecyclerView's default animator.
            requireView().findViewById<RecyclerView>(R.id.listOfCategory).adapter = contentAdapter
            (requireView().findViewById<RecyclerView>(R.id.listOfCategory)
                ?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            requireView().findViewById<RecyclerView>(R.id.listOfCategory).visibility =
                View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws when this object is already registered; the exception is printed and
            // ignored so the screen keeps running.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onUpdateView(event: UpdateView) {
        // The event's fields are ignored; any UpdateView, including the one this view posts on a
        // tap, resets the adapter to listOfData and redraws every row.
        contentAdapter?.content =
            listOfData
        contentAdapter?.notifyDataSetChanged()
    }
}
