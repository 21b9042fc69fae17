/*
 * Shows one ContentVideo taken from the fragment arguments and plays it in a child PlayerFragment,
 * with back, delete and move actions. onCreateView binds the video and language to the layout.
 * onViewCreated then wires the buttons, and after that it attaches or reuses the player and
 * schedules playback. A delete goes through MyGalleryViewModel, and on success the screen closes
 * and an UpdateBadgeEvent is posted. A move opens ContentView with the stored education list.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.MyGalleryvideoDetailsViewBinding
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.uploadView.contentView.ContentView

import org.greenrobot.eventbus.EventBus
import org.koin.core.inject

class MyGalleryVideoDetailsView : BaseView() {
    lateinit var videoDetailsViewBinding: MyGalleryvideoDetailsViewBinding
    private var videoAdapter: VideoDetailsAdapter? = null
    private val myGalleryViewModel: MyGalleryViewModel by inject()
    /**
     * This is read once, when the fragment instance is built, from the education data stored for
     * the current localization. It is null when nothing is stored.
     */
    private val listOfData: ArrayList<ContentResult>? =
        sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)
            ?.education
    /**
     * The video is read lazily from the SELECTED_ITEM argument, so the fragment must be created
     * with that serializable ContentVideo before the view is inflated.
     */
    private val video: ContentVideo by lazy { requireArguments().getSerializable("SELECTED_ITEM") as ContentVideo }
    lateinit var playerView: PlayerFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        videoDetailsViewBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.my_galleryvideo_details_view,
                container,
                false
            )
        videoDetailsViewBinding.video = video
        videoDetailsViewBinding.appLanguage = ConnectApplication.appLocalization

        return videoDetailsViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run after onCreateView has returned the root, because it finds every view
        // through requireView.
        initView()
        // The player fragment restored by the child fragment manager is reused; otherwise a new
        // one is created.
        playerView = childFragmentManager.findFragmentById(R.id.video_container) as? PlayerFragment
            ?: PlayerFragment()
        initPlayer()
    }

    private fun initPlayer() {
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The player is added only when it is not already attached, so a restored instance is not
        // added twice. commitNow applies the transaction synchronously, before playback is
        // scheduled.
        if (!playerView.isAdded) fragmentTransaction.add(R.id.video_container, playerView)
        fragmentTransaction.commitNow()
        // Start playback shortly after the player fragment has been attached
        Handler().postDelayed({ playerView.playVideo(video.flavorVideo?.downloadable!!) }, 500)
    }

    private fun initView() {
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout)
            .setTitle(video.title)
        requireView().findViewById<ImageView>(R.id.detailsViewBack)
            .setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<LinearLayout>(R.id.deleteContent)
            .setOnClickListener {
                // video.id is force-unwrapped, so a video without an id throws here. The result is
                // observed only for as long as the view lifecycle lasts.
                myGalleryViewModel.deleteContent(video.id!!.toString())
                    .observe(viewLifecycleOwner) {
                        // Only a SUCCESS status closes the screen and posts the badge event; any
                        // other status leaves the screen open.
                        if (it.status == Status.SUCCESS) {
                            activity?.onBackPressed()
                            EventBus.getDefault().post(UpdateBadgeEvent())

                        }
                    }
            }
        requireView().findViewById<LinearLayout>(R.id.addToEducationAlbums)
            .setOnClickListener {
                val bundle = Bundle()
                // listOfData may be null, in which case ContentView receives null under
                // LIST_OF_ITEM.
                bundle.putSerializable("LIST_OF_ITEM", listOfData)
                bundle.putSerializable(
                    "SOURCE_TYPE",
                    "Move Content"
                )
                (view?.context as BaseActivity).addFullScreenFragment(
                    ContentView(),
                    bundle
                )
            }

    }
}
