/*
 * A fragment that plays one chosen video and lists the whole set of videos beneath it. Its
 * arguments bundle supplies the selected video, the full list and a row display type. onCreateView
 * must run first because it creates the binding. onViewCreated then builds the toolbar and list in
 * initView before attaching the player and starting playback in initPlayer. A tap on a row comes
 * back through the adapter's click interface, and this fragment then marks that video as playing,
 * updates the title and header binding, and plays it.
 */
package net.telteria.doctorapp.views.videoDetailsView

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import telteria.apps.services.retrofit.model.ContentVideo

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.CategoryContentVideoDetailsViewBinding
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentAdapter
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentClickInterface
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentType

@ALayoutableView(layoutId = R.layout.category_content_video_details_view)
class CategoryContentVideoDetailsView : BaseView() {

    /**
     * These lazy readers first run in onCreateView through selectedVideo, and later in initView.
     * The arguments must hold each key with the cast type, or the cast throws.
     */
    val selectedVideo: ContentVideo by lazy { requireArguments().getSerializable("SELECTED_ITEM") as ContentVideo }
    val listOfData: ArrayList<ContentVideo> by lazy { requireArguments().getSerializable("LIST_OF_ITEM") as ArrayList<ContentVideo> }
    val viewType: CategoryContentType by lazy { requireArguments().getSerializable("VIEW_TYPE") as CategoryContentType }
    /**
     * Assigned in initView. The callbacks below read it with !!, and they can only fire from rows
     * that this adapter has bound.
     */
    private var videoAdapter: CategoryContentAdapter? = null
    lateinit var binding: CategoryContentVideoDetailsViewBinding

    lateinit var playerView: PlayerFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryContentVideoDetailsViewBinding.inflate(inflater, container, false)
        binding.video = selectedVideo
        binding.appLanguage = ConnectApplication.appLocalization
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Reuses a PlayerFragment that the child manager already holds in the container, such as
        // one restored after recreation, so that a second one is not stacked on top.
        playerView = (childFragmentManager.findFragmentById(R.id.video_container) as? PlayerFragment) ?: PlayerFragment()
        // Set on the instance before initPlayer attaches it.
        playerView.shouldDownloadVideo=false
        initPlayer()
    }

    private fun initPlayer() {
        childFragmentManager.beginTransaction().apply {
            // A reused player is already added, so it is not added again. commitNow runs the
            // transaction synchronously, so the player is attached before the delayed play call.
            if (!playerView.isAdded) add(R.id.video_container, playerView)
            commitNow()
            // Playback starts 500 ms later on the main looper. The selected video's flavorVideo
            // and downloadable must both be non-null.
            Handler().postDelayed({  playerView.playVideo(selectedVideo.flavorVideo!!.downloadable!!)},500)
        }
    }

    private fun initView() {
        view!!.findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(selectedVideo.title)
        // The grid has two columns on tablets or tablet-sized screens and one column otherwise.
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            val layoutManager = GridLayoutManager(requireContext(), 2)
            view!!.findViewById<RecyclerView>(R.id.videosList).layoutManager = layoutManager
        } else {
            val layoutManager = GridLayoutManager(requireContext(), 1)
            view!!.findViewById<RecyclerView>(R.id.videosList).layoutManager = layoutManager
        }
        view!!.findViewById<ImageView>(R.id.detailsViewBack).setOnClickListener { requireActivity().onBackPressed() }
        videoAdapter = CategoryContentAdapter(
            viewType,
            selectedVideo,
            listOfData,
            ConnectApplication.appLocalization,
            object : CategoryContentClickInterface {
                override fun onVideoClick(view: View, video: ContentVideo) {
                    // Matches by id, so with ids 1, 2 and 3 and a tap on 2, the flags become
                    // false, true, false. Setting videoIsPlay as well keeps onBindViewHolder
                    // computing the same flags, and notifyDataSetChanged redraws every row.
                    videoAdapter!!.list.forEach { contentVideo ->
                        run {
                            contentVideo.isPlaying = contentVideo.id == video.id
                        }
                    }
                    videoAdapter!!.videoIsPlay = video
                    videoAdapter!!.notifyDataSetChanged()
                    requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(
                        video.title)
                    // executePendingBindings pushes the new video into the header now instead of
                    // on the next frame.
                    binding.video = video
                    binding.executePendingBindings()
                    playerView.playVideo(video.flavorVideo!!.downloadable!!)
                }

                override fun onSelectedVideo(view: View, position: Int, video: ContentVideo) {
                    // The adapter flips the checked flags and rebinds only this row.
                    videoAdapter!!.selectedItem(position)
                }

                override fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo) {
                    videoAdapter!!.unSelectedItem(position)
                }

            })
        requireView().findViewById<RecyclerView>(R.id.videosList).adapter = videoAdapter
    }

}
