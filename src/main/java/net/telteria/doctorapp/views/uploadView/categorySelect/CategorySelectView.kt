/*
 * Shows a grid of categories, or of diseases when SOURCE_TYPE is "selectDisease" or
 * "selectDiseaseFromCreate", built from the ContentResult list passed under LIST_OF_ITEM. showData
 * labels the items through setVideoDate and attaches an adapter. Its click callback either toggles
 * a disease and posts UpdateView, or opens AlbumsSelectView with the tapped category's albums.
 * Items are edited in place, so listOfData and the adapter's content are one list. UpdateView is
 * received only between onStart and onStop.
 */
package net.telteria.doctorapp.views.uploadView.categorySelect

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import telteria.apps.services.models.ContentResult

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.uploadView.albumsSelect.AlbumsSelectView
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ALayoutableView(layoutId = R.layout.category_select_view)
class CategorySelectView : BaseView() {
    /**
     * Read once, on first access. requireArguments throws if the fragment has no arguments, and a
     * missing key gives null, which viewIsReadyNow treats as nothing to show.
     */
    private val listOfData by lazy {
        requireArguments().getSerializable("LIST_OF_ITEM") as ArrayList<ContentResult>?
    }

    /**
     * The two disease values switch the title, labels, click behaviour and the adapter's
     * isFromPatient flag; any other value, null included, means category mode.
     */
    private val screenType: String? by lazy {
        requireArguments().getSerializable("SOURCE_TYPE") as String?
    }
    var contentAdapter: SelectedCategoryAdapter? = null
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // The grid is filled and the title set only when the layout has a topTitle view. An empty
        // or absent list still gets the title.
        if (requireView().findViewById<CustomTextView>(R.id.topTitle) != null) {
            if (listOfData?.isNotEmpty() == true)
                showData(listOfData)
            (requireView().findViewById<CustomTextView>(R.id.topTitle))!!.text =
                if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate")
                    getString(R.string.Diseasse)
                else getString(R.string.Categorys)
        }

    }

    /**
     * Fills albumCount for every item and, in category mode, derives isSelected, then returns the
     * same list it was given. Example: a category with 3 albums, 1 of them selected, becomes
     * selected and its label starts with "(3) ".
     */
    private fun setVideoDate(list: ArrayList<ContentResult>): ArrayList<ContentResult> {


        if (screenType == "selectDisease" || screenType == "selectDiseaseFromCreate") {
            list.forEach {
                // A failure on one item, such as a null albumContent, is printed and the loop goes
                // on to the next item.
                try {
                    it.albumCount =
                        "(${it.albumContent!!.size}) ${
                            resources.getQuantityString(
                                R.plurals.diseasesPlural,
                                it.albumContent!!.size,
                                it.albumContent!!.size
                            )
                        }"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            list.forEach {
                // Here albumContent!! sits outside the try, so a category without albums throws
                // out of this method to its caller.
                it.albumContent!!.apply {
                    var selectedItems = 0
                    for (i in 0 until this.size) {
                        if (it.albumContent!![i].isSelected) {
                            selectedItems++
                        }
                    }
                    try {
                        // A category is marked selected when any of its albums is selected
                        it.isSelected = selectedItems > 0
                        it.albumCount =
                            "(${it.albumContent!!.size}) ${
                                GeneralUtils.getDiseasesPlural(
                                    requireContext(),
                                    it.albumContent!!.size
                                )
                            }"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

            }
        }

        return list
    }

    /**
     * The category's own albums go under the same LIST_OF_ITEM key this view reads, with the
     * category id as a string.
     */
    fun openAlbumsScreen(list: ArrayList<ContentResult>, categoryId: String) {
        val albumsScreen = AlbumsSelectView()
        val bundle = Bundle()
        bundle.putSerializable("LIST_OF_ITEM", list)
        bundle.putSerializable("CATEGORY_ID", categoryId)
        replaceFragment(albumsScreen, bundle)
    }

    /**
     * Back returns here because the replacement is put on the back stack under its class name.
     * commitAllowingStateLoss lets the commit pass after state was saved, at the risk of losing it
     * on restore. executePendingTransactions then runs it at once.
     */
    private fun replaceFragment(newFragment: Fragment, bundle: Bundle) {
        newFragment.arguments = bundle
        val transaction: FragmentTransaction =
            parentFragmentManager.beginTransaction()
        transaction.replace(R.id.AlbumsViewContainer, newFragment, newFragment.javaClass.name)
        transaction.addToBackStack(newFragment.javaClass.name)
        transaction.commitAllowingStateLoss()
        parentFragmentManager.executePendingTransactions()
    }

    private fun showData(list: ArrayList<ContentResult>?) {
        list ?: return
        try {
            val result = setVideoDate(list)
            val user = this.sharedPreferencesUtils.getUser()
            if (ScreenUtils.isTablet())
                requireView().findViewById<RecyclerView?>(R.id.listOfCategory)?.layoutManager =
                    GridLayoutManager(requireContext(), 3)
            else requireView().findViewById<RecyclerView?>(R.id.listOfCategory)?.layoutManager =
                GridLayoutManager(requireContext(), 2)
            // The last argument tells the adapter it is in disease mode.
            contentAdapter = SelectedCategoryAdapter(result, ConnectApplication.appLocalization, user,
                object : SelectedAlbumsViewHolderClick {
                    override fun onClickContent(
                        view: View,
                        contentResult: ContentResult,
                        position: Int,
                    ) {
                        // Disease mode flips the tapped item, redraws, and broadcasts its id,
                        // position and new state, which this view's own onUpdateView also
                        // receives. Category mode drills into the albums.
                        if (this@CategorySelectView.screenType != null && (this@CategorySelectView.screenType == "selectDisease" || this@CategorySelectView.screenType == "selectDiseaseFromCreate")
                        ) {
                            contentAdapter?.content!![position].isSelected =
                                !contentAdapter?.content!![position].isSelected
                            contentAdapter?.notifyDataSetChanged()
                            val updateView = UpdateView()
                            updateView.id = contentAdapter?.content!![position].id
                            updateView.postion = position
                            updateView.isSelected = contentAdapter?.content!![position].isSelected
                            EventBus.getDefault().post(updateView)
                        } else
                            this@CategorySelectView.openAlbumsScreen(
                                contentResult.albumContent!!,
                                contentResult.id.toString()
                            )
                    }
                }, screenType == "selectDisease" || screenType == "selectDiseaseFromCreate"
            )
            // Change animations are turned off further down so redraws after a toggle skip the
            // default cross-fade; that cast needs the default item animator.
            requireView().findViewById<RecyclerView?>(R.id.listOfCategory)?.adapter = contentAdapter
            (requireView().findViewById<RecyclerView?>(R.id.listOfCategory)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            requireView().findViewById<RecyclerView?>(R.id.listOfCategory)?.visibility=View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registering here and unregistering in onStop bound when onUpdateView can run; errors from
     * either call are printed, not rethrown.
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
     * The two checks return only for "selectDisease". For "selectDiseaseFromCreate", isChild is
     * false, so labels and selection are recomputed from listOfData, which must be non-null, and
     * the grid redrawn. Category mode takes the same path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateView(event: UpdateView) {
        val isChild = screenType == "selectDisease"
        if (isChild && screenType != "selectDiseaseFromCreate")
            return
        contentAdapter?.content = setVideoDate(listOfData!!)
        contentAdapter?.notifyDataSetChanged()
    }
}
