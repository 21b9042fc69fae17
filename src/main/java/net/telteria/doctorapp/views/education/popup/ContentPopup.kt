/*
 * A bottom-anchored, full-screen dialog that lists the videos of one album, or of one category,
 * and plays a chosen video in an embedded player fragment. The POPUP_TYPE argument picks the
 * layout: album content goes in a single-column list and category content in a 2- or 3-column
 * grid. Taps on rows come back from ContentRecyclerAdapter through PopupInterface. Each tap either
 * plays the video or adds it to, or removes it from, the host activity's sharing box, and a
 * floating share bar shows how many entries that box holds. The host must be a BaseActivity,
 * because every sharing path casts activity or context to it.
 */
package net.telteria.doctorapp.views.education.popup

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.animationUtil.CircleAnimationUtil
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.playerView.PlayerFragment

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Handles clicks itself, but only for the close icon and the root layout; the share buttons get
 * their own lambdas.
 */
class ContentPopup : DialogFragment(), View.OnClickListener, KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    /**
     * Read lazily, first from checkPopupType during onViewCreated. Missing arguments, a missing
     * key or a value of another type throw at that point.
     */
    private val popupType: PopupType by lazy { requireArguments().getSerializable("POPUP_TYPE") as PopupType }
    /**
     * Read only by checkPopupType, so it is resolved only for the ALBUMS and VIDSEOS branches.
     */
    private val content: ContentResult by lazy { requireArguments().getSerializable("SELECTED_ITEM") as ContentResult }

    /**
     * Assigned only by bindAlbumData or bindVideoData. For any other popup type it stays
     * uninitialized, and no callback that touches it is ever created.
     */
    private lateinit var videoAdapter: ContentRecyclerAdapter
    /**
     * One PlayerFragment is kept for the dialog's life. onViewCreated and playVideo both place
     * this same instance into videoView.
     */
    private var playerView = PlayerFragment()


    // this is callback to parent class to react to user action (video selection/deselection)
    interface PopupInterface {
        fun onPlayVideoClick(categoryContent: ContentVideo)
        // position is the row in the adapter. bindVideoData uses it to flip that row's selection
        // state inside the adapter.
        fun onSelectVideo(view: View, position: Int, video: ContentVideo)
        fun onUnSelectVideo(view: View, position: Int, video: ContentVideo)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog so that the dialog it builds uses
        // the full-screen theme.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature only takes effect before the window's content is set, which is why it
        // runs here and not in onStart.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE) // Remove title bar
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //set transparent bg
        dialog.window?.setGravity(Gravity.BOTTOM) // place at the bottom of the screen
        dialog.window?.attributes?.windowAnimations =
            R.style.SlideFromBottom
        return dialog
    }

    override fun onStart() {
        // Runs each time the dialog starts and stretches the window to the whole screen, so taps
        // outside the panel land on parentLayout and close the popup.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.content_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up first, then the content is bound, which may also mark rows as
        // already shared, and then the share bar is synced with the box.
        initClickListener()
        checkPopupType()
        showOrHideShareItems()
        // The player is attached here even when no video is playing yet. commitAllowingStateLoss
        // keeps the commit from throwing if the state has already been saved.
        childFragmentManager.beginTransaction()
            .replace(telteria.apps.doctorApp.R.id.videoView, playerView).commitAllowingStateLoss()
    }

    /**
     * Playback stops first. Then v_player slides down over 500 ms, and only after that is the
     * dialog dismissed and the player containers hidden.
     */
    private fun closePreviewer() {
        playerView.player?.stop()
        YoYo.with(Techniques.SlideOutDown).onEnd {
            try {
                dismiss()
                (requireView().findViewById(R.id.videoView) as FrameLayout).visibility = View.GONE
                (requireView().findViewById(R.id.v_player) as RelativeLayout).visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.duration(500).playOn(requireView().findViewById(R.id.v_player))
    }

    // shows the player view and plays the selected video
    private fun playVideo(categoryContent: ContentVideo?) {
        // A null categoryContent or flavorVideo throws a NullPointerException here, and so does a
        // null downloadable two lines below.
        val video = categoryContent?.flavorVideo!!
        val downloadable = video.downloadable
        (requireView().findViewById(R.id.videoView) as FrameLayout).visibility = View.VISIBLE
        (requireView().findViewById(R.id.v_player) as RelativeLayout).visibility = View.VISIBLE
        (requireView().findViewById(R.id.videoRecycelView) as RecyclerView).visibility =
            View.VISIBLE
        // The same fragment is put in again in case the container was emptied by an earlier close.
        childFragmentManager.beginTransaction()
            .replace(telteria.apps.doctorApp.R.id.videoView, playerView).commitAllowingStateLoss()
        playerView.playVideo(downloadable!!)
    }

    override fun onClick(view: View?) {
        // The tapped view is compared with the two views registered in initClickListener; a tap on
        // either one closes the previewer.
        if (view == requireView().findViewById<ImageView>(R.id.close) || view == requireView().findViewById<ConstraintLayout>(R.id.parentLayout)) {
            closePreviewer()
        }
    }

    private fun checkPopupType() {
        // Any other popup type binds nothing, which leaves the list empty.
        when (popupType) {
            PopupType.ALBUMS -> bindAlbumData(content)
            PopupType.VIDSEOS -> bindVideoData(content)
            else -> Unit
        }
    }

    // setting onClickListener to share items
    private fun initClickListener() {
        // Tapping the share text closes the popup and opens ConsultationView full screen with an
        // empty bundle.
        requireView().findViewById<CustomTextView>(R.id.shareFloatingTextView).setOnClickListener {
            dismiss()
            val view = ConsultationView()
            val bn = Bundle()
            (activity as BaseActivity).addFullScreenFragmentHome(view, bn)
        }
        // Cancel empties the host's sharing map, revalidates the box, sends an update and hides
        // the bar before it dismisses.
        requireView().findViewById<CustomTextView>(R.id.shareFloatingCancel).setOnClickListener {
            (activity as BaseActivity).sharingThings.clear()
            (activity as BaseActivity).validateBox()
            (activity as BaseActivity).sendUpdateEvent()
            showOrHideShareItems()
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.parentLayout).setOnClickListener(this)
    }

    // this method shows or hides the sharing view
    private fun showOrHideShareItems() {
        val map = (activity as BaseActivity).sharingThings
        if (map != null && map.isNotEmpty()) {
            // Even when items are queued, the bar stays hidden during a consultation or a
            // broadcast.
            if ((activity as BaseActivity).isConsultation() || BaseActivity.isBroadcast()) {
                // to not show share box when user in consultation box
                requireView().findViewById<ConstraintLayout>(R.id.shareFloatingContainer).visibility =
                    View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.shareFloatingContainer).visibility =
                    View.VISIBLE
                val badge =
                    requireView().findViewById<CustomTextView>(R.id.shareFloatingBadgeImage)
                // The badge is the number of map entries; for example, a map with 3 keys shows
                // "3".
                badge.text = (activity as BaseActivity).sharingThings.size.toString()
            }
        } else
            requireView().findViewById<ConstraintLayout>(R.id.shareFloatingContainer).visibility =
                View.GONE
        (activity as BaseActivity).validateBox()
    }

    // show name of album and hold all videos that belongs to this album
    private fun bindAlbumData(result: ContentResult) {
        // The title is the popup_title string, a space and the content title in the app's current
        // localization.
        requireView().findViewById<CustomTextView>(R.id.albumName).text =
            getString(R.string.popup_title) + " " + result.getTitle(ConnectApplication.appLocalization)

        requireView().findViewById<RecyclerView>(R.id.videoRecycelView).layoutManager =
            LinearLayoutManager(requireContext())
        // Unlike the grid version, these callbacks do not update the adapter's selection state;
        // they only change the sharing box.
        videoAdapter =
            ContentRecyclerAdapter(
                PopupType.ALBUMS,
                result.albumContent,
                object : PopupInterface {
                    override fun onPlayVideoClick(categoryContent: ContentVideo) {
                        playVideo(categoryContent)
                    }

                    override fun onSelectVideo(view: View, position: Int, video: ContentVideo) {
                        addVideoToCart(view, video, true)
                    }

                    override fun onUnSelectVideo(view: View, position: Int, video: ContentVideo) {
                        addVideoToCart(view, video, false)
                    }
                },
                appLocalization = ConnectApplication.appLocalization,
                context = requireContext()
            )
        requireView().findViewById<RecyclerView>(R.id.videoRecycelView).adapter = videoAdapter
    }

    // show name of video and hold all videos that belongs to this category
    private fun bindVideoData(categoryContent: ContentResult) {
        // Only entries whose isByPocUser is exactly true are kept. A null contents list makes
        // videos null, and the !! on the next line then throws.
        val videos = categoryContent.contents?.filter { t -> t.isByPocUser == true }
        videos!!.forEach { content ->
            content.parentId = categoryContent.id
            if (content.id != null && content.parentId != null) {
                // A video with a null subjectId throws here.
                val subjectId = content.subjectId!!
                // A row starts out checked when the whole category or its subject is already in
                // the sharing map. For example, if the category id is a key there, every listed
                // video starts checked.
                val selected =
                    (context as BaseActivity).sharingThings[categoryContent.id] != null
                            || (context as BaseActivity).sharingThings[subjectId] != null
                content.isCheckedLocally = selected
                content.isChecked = selected
                content.isSelected = selected
            }
        }
        requireView().findViewById<CustomTextView>(R.id.albumName).text =
            getString(R.string.popup_title) + " " + categoryContent.getTitle(
                ConnectApplication.appLocalization
            )

        // Tablets get 3 columns and other devices get 2.
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            requireView().findViewById<RecyclerView>(R.id.videoRecycelView)?.layoutManager =
                GridLayoutManager(requireContext(), 3)
        } else {
            requireView().findViewById<RecyclerView>(R.id.videoRecycelView)?.layoutManager =
                GridLayoutManager(requireContext(), 2)
        }

        videoAdapter =
            ContentRecyclerAdapter(
                popupType,
                popupInterface = object : PopupInterface {
                    override fun onPlayVideoClick(categoryContent: ContentVideo) {
                        playVideo(categoryContent)
                    }

                    override fun onSelectVideo(view: View, position: Int, video: ContentVideo) {
                        // The row's adapter state is updated first so the checkmark shows at once,
                        // while the sharing change follows after the animation starts.
                        videoAdapter.selectedItem(position)
                        addVideoToCart(view, video, true)
                    }

                    override fun onUnSelectVideo(view: View, position: Int, video: ContentVideo) {
                        videoAdapter.unSelectedItem(position)
                        addVideoToCart(view, video, false)
                    }
                },
                videos = videos,
                appLocalization = ConnectApplication.appLocalization,
                context = requireContext()
            )
        requireView().findViewById<RecyclerView>(R.id.videoRecycelView).adapter = videoAdapter
    }


    // this method to handle sharing box data
    // fill data when adding or removing a video from it
    private fun addVideoToCart(
        view: View,
        item: ContentVideo,
        isAddition: Boolean
    ) {
        // An addition plays a circle animation that flies from the tapped row to the share target.
        // The item is actually added when the animation starts.
        if (isAddition) {
            // During a consultation the circle flies to shareView; otherwise it flies to the
            // floating share text.
            val targetView = if ((activity as BaseActivity).isConsultation()) {
                // sharing/sending data while consultation is started
                requireView().findViewById<View>(R.id.shareView)
            } else {
                requireView().findViewById<CustomTextView>(R.id.shareFloatingTextView)
            }
            CircleAnimationUtil().attachActivity(activity).setTargetView(view)
                .setCircleDuration(400).setBorderColor(R.color.colorPrimaryDark).setBorderWidth(2)
                .setMoveDuration(300).setDestView(targetView)
                .setAnimationListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // By the time the animation starts the fragment may be detached, and
                        // requireActivity would then throw, so the error is caught and printed.
                        try {
                            (requireActivity() as BaseActivity).addToSharingBox(item, ShareTypeEnum.TELTERIA_VIDEO, 650, true)
                            (requireActivity() as BaseActivity).sendUpdateEvent()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).startAnimation()
        } else {
            // A removal checks whether the item's parent album is shared as a whole.
            if (item.parentId != null) {
                // If the whole album is shared, the album entry is removed and each remaining
                // video is added back on its own. For example, if album {A, B, C} is shared and B
                // is unchecked, the result is A and C as separate videos.
                if ((requireActivity() as BaseActivity).sharingThings[item.parentId!!] != null) {
                    val contentResult =
                        (requireActivity() as BaseActivity).sharingThings[item.parentId!!]!!
                    (requireActivity() as BaseActivity).addToSharingBox(
                        contentResult.selectedAlbum!!,
                        ShareTypeEnum.TELTERIA_ALBUM,
                        100,
                        false
                    )
                    // Album entries carry string ids, so the item's id is converted to a string
                    // before the comparison.
                    contentResult.selectedAlbum?.albumContent?.filter { a -> a.id != item.id.toString() }!!
                        .forEach {
                            (requireActivity() as BaseActivity).addToSharingBox(
                                it,
                                ShareTypeEnum.TELTERIA_VIDEO,
                                100,
                                true
                            )
                        }
                } else {
                    (requireActivity() as BaseActivity).addToSharingBox(
                        item,
                        ShareTypeEnum.TELTERIA_VIDEO,
                        100,
                        false
                    )
                }
            } else {
                (requireActivity() as BaseActivity).addToSharingBox(
                    item,
                    ShareTypeEnum.TELTERIA_VIDEO,
                    100,
                    false
                )
            }

            (requireActivity() as BaseActivity).sendUpdateEvent()
        }
        // The share bar is refreshed 500 ms later, which leaves time for the animation's addition
        // to land. The isAdded check skips the refresh if the dialog has closed by then.
        Handler().postDelayed({ if (isAdded && view != null) showOrHideShareItems() }, 500)
    }

}
