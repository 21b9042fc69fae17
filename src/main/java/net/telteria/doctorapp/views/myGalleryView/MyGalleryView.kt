/*
 * Shows the user's gallery of content videos in a pull-to-refresh grid and lets the user pick
 * items into the host activity's sharing box. On creation, the view observes the view model's
 * library LiveData and then requests content from both sources. Each result state drives the
 * shimmer, the list's visibility and the loader. Successful pages pass through setVideoDate, which
 * turns each video's dates into display text and flags expiry, and only unexpired videos reach the
 * adapter. Selecting or unselecting a card adds it to or removes it from the sharing box, and
 * SharedItemChangeEvent posts received between onStart and onStop redraw the list.
 */
package net.telteria.doctorapp.views.myGalleryView

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Calendar
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryAdapter
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ALayoutableView(layoutId = R.layout.my_gallery_view)
class MyGalleryView : BaseView() {
    /**
     * Rebuilt on every successful load and null until the first one, so callers use safe calls.
     */
    private var contentAdapter: MyGalleryAdapter? = null
    /**
     * Page number of the current request; a value of 1 or less makes showData replace the list
     * rather than append to it.
     */
    private var page = 1
    private var pageCount = 1

    /**
     * Accumulated unexpired videos, passed to each new adapter as its item list.
     */
    private var listOfDAta: ArrayList<ContentVideo> = ArrayList()
    private val rootScope = getKoin().rootScope
    /**
     * Resolved on first use from the Koin root scope, after which this view keeps the same
     * instance.
     */
    private val myGalleryViewModel : MyGalleryViewModel by lazy {
        rootScope.get<MyGalleryViewModel>()
    }
    private var uploadOfflineValue = 1
    /**
     * Set after the first success, so later LOADING states leave the current list visible instead
     * of going back to the shimmer.
     */
    private var dataIsLoaded = false
    private var videoExpiration: Int? = 7

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The observer is registered before the first request so that request's LOADING and result
     * states are not missed.
     */
    private fun initView() {
        initGetContentObserver()
        initSwipeToRefreshAndLoadMore()
        videoExpiration = sharedPreferencesUtils.getUser().pocUserProfile?.videoExpiration
        // The initial load asks for both sources, while pull-to-refresh below asks only for remote
        // data.
        myGalleryViewModel.getListOfPocContent(DataSourceType.Both, language = ConnectApplication.appLocalization)
        requireView().findViewById<SwipeRefreshLayout>(R.id.myGallerySwipeRefresh).setOnRefreshListener {
            myGalleryViewModel.getListOfPocContent(DataSourceType.Remote, language = ConnectApplication.appLocalization)
        }
        // Two grid columns on tablets or tablet-sized screens, one otherwise.
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).layoutManager = GridLayoutManager(requireContext(), 2)
        } else {
            requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).layoutManager = GridLayoutManager(requireContext(), 1)
        }
    }

    private fun initSwipeToRefreshAndLoadMore() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.myGallerySwipeRefresh).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            // Resets paging and drops the old items so the reply is shown as a fresh first page.
            page = 1
            listOfDAta.clear()
            requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).visibility = View.GONE
            myGalleryViewModel.getListOfPocContent(DataSourceType.Remote, language = ConnectApplication.appLocalization)
        })
    }
    private fun initGetContentObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        myGalleryViewModel.myGalleryResultLiveData.observe(viewLifecycleOwner, ViewObserver<PocLibrary>({
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<View>(R.id.galleryShimmerView).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).visibility = View.VISIBLE
                    dismissLoader()
                    // showData runs before dataIsLoaded and pageCount are updated, so it still
                    // sees the page used for the request.
                    showData(it.data!!.embedded, page)
                    dataIsLoaded = true
                    pageCount = it.data!!.meta?.pageCount!!

                }
                Status.LOADING -> {
                    // The shimmer replaces the list only while nothing has been shown yet.
                    if (!dataIsLoaded) {
                        requireView().findViewById<View>(R.id.galleryShimmerView).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).visibility = View.GONE
                    }
                }
                Status.ERROR -> {
                    // On error the spinner and shimmer are hidden, but the list keeps its current
                    // visibility and items.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.myGallerySwipeRefresh).isRefreshing = false
                    requireView().findViewById<View>(R.id.galleryShimmerView).visibility = View.GONE
                    dismissLoader()
                }
            }
        }))
    }

    /**
     * Rewrites each item in place and returns the same list: createdAt becomes elapsed-time text
     * plus the "ago" string, expiredOn becomes the remaining time plus a plural word, and
     * isExpired is set.
     */
    private fun setVideoDate(list: ArrayList<ContentVideo>): ArrayList<ContentVideo> {
        val today = Calendar.getInstance()
        for (i in 0 until list.size) {
            var dayWord: String? = null
            val createdAt: String = CustomTimeUtils.setReleasedSinceSingle(list[i]?.getDate(list[i]?.createdAt), requireActivity() as Context) + getString(R.string.ago)
            val expDate: String?

            // A video without a computable expiry is treated as expired
            val isExpired: Boolean = CustomTimeUtils.getReleasedSince(list[i]?.getExpDate(list[i]?.expiredOn)) == null || CustomTimeUtils.getReleasedSince(list[i]?.getExpDate(list[i]?.expiredOn))!! <= 0

            // Remaining time until expiry as text; its leading number feeds the plural lookup
            // below.
            val expTime: String? = CustomTimeUtils.setReleasedSinceSingle(list[i]?.getExpDate(list[i]?.expiredOn), requireActivity())

            // Leading number of the expiry text, used to pick the plural word
            val expire: Int? = expTime?.substring(0, expTime.indexOf(" "))?.toInt()
            // The plural word is looked up only while the view is attached to a context.
            context?.let { dayWord = GeneralUtils.getLiftPlural(it, expire!!) }
            expDate = expTime + dayWord
            // From here on these fields hold display strings, not the raw server values.
            list[i]?.createdAt = createdAt
            list[i]?.expiredOn = expDate
            list[i]?.isExpired = isExpired

        }
        return list
    }

    /**
     * Example: page 1 with three videos, one of them expired, clears the list and shows two; a
     * later page would append its unexpired items after those two.
     */
    private fun showData(list: ArrayList<ContentVideo>?, page: Int) {
        if (list != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.myGallerySwipeRefresh).isRefreshing = false
            val newList = setVideoDate(list)

            if (page <= 1) {
                listOfDAta.clear()
            }
            for (i in 0 until newList.size) {
                // Null entries and expired videos are dropped.
                if (newList[i] != null && !newList[i]!!.isExpired) {
                    listOfDAta.add(newList[i]!!)
                }
            }

            // Video taps, translate and moveToEducation do nothing here; only select and unselect
            // act, driving the sharing box and the adapter's selection state.
            contentAdapter = MyGalleryAdapter(myGalleryList = listOfDAta, appLanguage = ConnectApplication.appLocalization, onClickVideo = object : OnVideoClick {
                override fun onClickVideo(view: View, position: Int, item: ContentVideo) {

                }

                override fun onSelectedVideo(view: View, position: Int, item: ContentVideo) {
                    addToCardAnimation(view, item, true)
                    // The animation starts first, then the adapter updates the tapped position.
                    contentAdapter?.selectedItem(position)
                }

                override fun onUnSelectedVideo(view: View, position: Int, item: ContentVideo) {
                    addToCardAnimation(view, item, false)
                    contentAdapter?.selectedItem(position)
                }

                override fun onTranslateVideo(view: View, position: Int, item: ContentVideo) {
                }

                override fun moveToEducation(
                    view: View,
                    item: ContentVideo
                ) {
                }


            }, activity = activity as BaseActivity, addStatisticsInterface = object : AddStatisticsInterface {
                override fun onShowContent(content: Any) {

                }
            })

            requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).adapter = contentAdapter
            (requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary)?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // An empty result leaves the list's visibility as it was.
            if (listOfDAta.size > 0) {
                requireView().findViewById<RecyclerView>(R.id.myGalleryLibrary).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adding plays a circle that travels from the card to the activity's imageDestination view,
     * and the item is added once that animation starts; removing updates the sharing box at once
     * without animation.
     */
    private fun addToCardAnimation(view: View, item: ContentVideo, isAddition: Boolean) {
        if (isAddition) {
            val imageDestination = (requireActivity() as BaseActivity).imageDestination

            CircleAnimationUtil().attachActivity(requireActivity())
                    .setTargetView(view)
                    .setCircleDuration(400)
                    .setBorderColor(R.color.colorPrimaryDark)
                    .setBorderWidth(2) // dp
                    .setMoveDuration(300)
                    .setDestView(imageDestination)
                    .setAnimationListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // An exception here is printed so the animation still runs.
                            try {
                                (activity as BaseActivity).addToSharingBox(item, ShareTypeEnum.MY_GALLERY, 650, true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    }).startAnimation()
        } else {
            (requireActivity() as BaseActivity).addToSharingBox(item, ShareTypeEnum.MY_GALLERY, 0, false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {
        // The redraw is posted 100 ms later on the main thread; contentAdapter may still be null
        // if no data has loaded yet.
        Handler().postDelayed({
            contentAdapter?.notifyDataSetChanged()
        }, 100)
    }



    /**
     * The subscription lasts from onStart to onStop, so events sent while the view is stopped are
     * not received.
     */
    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws if this object is already registered; the catch lets onStart
            // continue.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // A failure to unregister is caught and printed rather than crashing onStop.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
