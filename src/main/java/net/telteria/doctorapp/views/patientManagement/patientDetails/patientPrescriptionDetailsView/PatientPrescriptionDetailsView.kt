/*
 * Shows the content attached to either a patient's prescription or a campaign, chosen by a
 * view-type argument. On creation it logs an open-screen statistics event. bindView then sets grid
 * layouts on five lists, hides them and the section headings, attaches the player fragment and
 * wires the preview back button. The view-type branch then sets the toolbar title, observes the
 * matching view-model live data and sends the request. For a prescription, a successful result
 * fills up to six sections, each shown only when its list is non-empty. Taps in those lists lead
 * to playVideo or previewImage, which share the single playerView and the preview widgets with
 * closePreviewer.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.campaign.response.CampaignResponseBody
import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponseBody
import telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails.PatientPrescriptionDetailsResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils.AdsSubscriptionAdapter
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils.CategorySubscriptionAdapter
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils.ContentSubscriptionAdapter
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils.PocSubscriptionAdapter
import net.telteria.doctorapp.views.playerView.PlayerFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The annotation supplies the layout this screen inflates. All state is read from the fragment
 * arguments or from the view model, and the view is filled only from onViewCreated onward.
 */
@ALayoutableView(layoutId = R.layout.patient_prescription_details_view)
class PatientPrescriptionDetailsView : BaseView() {
    /**
     * Resolved lazily through Koin on first use, which is inside the view-type branch. Koin's
     * fragment extension scopes it to this fragment, so it is reused rather than recreated on each
     * access.
     */
    private val prescriptionDetailsViewModel by lazy { getViewModel<PrescriptionDetailsViewModel>() }
    /**
     * Nullable cast, so a missing "SELECTED_PATIENT" argument gives null here. The statistics
     * bundle tolerates that through safe calls, but the patient-details path dereferences it with
     * !!, so the argument must be present for that view type.
     */
    private val patientPrescription by lazy {
        requireArguments().getSerializable("SELECTED_PATIENT") as PatientPrescriptionResponseBody?
    }
    /**
     * Also nullable, but initViewForCampaignDetails dereferences it twice with !!, so
     * "SELECTED_CAMPAIGN" must be present whenever the view type selects the campaign path.
     */
    private val campaign by lazy {
        requireArguments().getSerializable("SELECTED_CAMPAIGN") as CampaignResponseBody?
    }

    /**
     * Cast to a non-null type. If "VIEW_TYPE" is missing, the cast throws the first time
     * checkViewTypeProcess reads it. The same value is passed to every adapter.
     */
    private val prescriptionDetailsViewType by lazy {
        requireArguments().getSerializable("VIEW_TYPE") as PrescriptionDetailsViewType
    }
    /**
     * One player fragment instance serves the whole screen. bindView and each playVideo call put
     * this same instance into the videoView container again, and closePreviewer and previewImage
     * stop its player.
     */
    private var playerView = PlayerFragment()
    /**
     * Set to childFragmentManager in bindView. Because it is lateinit, reading it before bindView
     * has run throws.
     */
    private lateinit var transaction: FragmentManager

    /**
     * The statistics event is added before any view setup, so it is logged even if the later
     * argument casts fail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatistics(
            StatisticsData(
                screenType = StatisticsScreenTypeEnum.PatientPrescriptionDetailsView.screenName,
                actionType = StatisticsActionEnum.OpenScreen.actionName,
                data = Bundle().apply {
                    // Each value is stored as a string in the bundle, which toJsonString then
                    // turns into the event's data payload. A missing prescription leaves patientId
                    // and prescriptionDate as null entries.
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("patientId", patientPrescription?.patientId)
                    putString("prescriptionDate", patientPrescription?.consultationDate)
                }.toJsonString()
            )
        )
        // Runs after super.onViewCreated, so requireView() returns the inflated layout for every
        // lookup that follows.
        checkViewTypeProcess()
    }

    /**
     * bindView always runs first, so layout managers are set and sections are hidden before any
     * request is sent. A fast response therefore never meets an unprepared list.
     */
    private fun checkViewTypeProcess() {
        bindView()
        // Only the two named view types trigger a request. Any other value leaves the screen
        // exactly as bindView prepared it.
        when (prescriptionDetailsViewType) {
            PrescriptionDetailsViewType.CAMPAGIN_DETAILS -> initViewForCampaignDetails()
            PrescriptionDetailsViewType.PATIENT_DETIALS -> intiViewForPatientDetails()
            else -> return
        }
    }

    /**
     * Prepares the static parts of the layout and attaches the player. It reads no response data,
     * so it can run before the view model delivers anything.
     */
    private fun bindView() {
        transaction = childFragmentManager

        // On a tablet, the column count comes from getSpanCount. That call receives the item size
        // and the cell margin in pixels, as Resources.getDimension returns them, and the same
        // count is applied to all five grids.
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {

            val spanCount = getSpanCount(
                requireActivity(),
                resources.getDimension(R.dimen.sharedItemSize),
                resources.getDimension(R.dimen.educationCellMargin)
            )
            requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).layoutManager =
                GridLayoutManager(
                    activity, spanCount, RecyclerView.VERTICAL, false
                )
            requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).layoutManager =
                GridLayoutManager(
                    activity, spanCount, RecyclerView.VERTICAL, false
                )

            requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).layoutManager =
                GridLayoutManager(
                    activity, spanCount, RecyclerView.VERTICAL, false
                )


            requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).layoutManager =
                GridLayoutManager(
                    activity, spanCount, RecyclerView.VERTICAL, false
                )

            requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).layoutManager =
                    GridLayoutManager(
                            activity, spanCount, RecyclerView.VERTICAL, false
                    )

        } else {
            // This inner check uses the nullable context rather than requireContext(). When it
            // holds, it applies the same computed span count as the tablet branch.
            if (ScreenUtils.isScreenTablet(context)) {
                val spanCount = getSpanCount(
                    requireActivity(),
                    resources.getDimension(R.dimen.sharedItemSize),
                    resources.getDimension(R.dimen.educationCellMargin)
                )
                requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, spanCount, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, spanCount, RecyclerView.VERTICAL, false
                    ))

                requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, spanCount, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, spanCount, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).layoutManager =
                        (GridLayoutManager(
                                activity, spanCount, RecyclerView.VERTICAL, false
                        ))
            } else {
                // Otherwise every grid gets a fixed two columns. For example, six categories lay
                // out as three rows of two.
                requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, 2, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, 2, RecyclerView.VERTICAL, false
                    ))

                requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, 2, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).layoutManager =
                    (GridLayoutManager(
                        activity, 2, RecyclerView.VERTICAL, false
                    ))
                requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).layoutManager =
                        (GridLayoutManager(
                                activity, 2, RecyclerView.VERTICAL, false
                        ))
            }
        }

        // All lists start hidden. showDataForPatientPrescriptionDetails makes each one visible
        // only when its data is non-empty, and the campaign path never shows them.
        requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).visibility =
                View.GONE

        // The six section headings are hidden in the same way. Each heading is shown or hidden
        // together with its list.
        requireView().findViewById<CustomTextView>(R.id.categoryTextview).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.prescriptionsTextview).visibility =
            View.GONE
        requireView().findViewById<CustomTextView>(R.id.telteriaVideosTextview).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.boxTextview).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.myGalleryTextview).visibility =
                View.GONE
        requireView().findViewById<CustomTextView>(R.id.adsVideosTextview).visibility =
                View.GONE

        // Attaches playerView to the videoView container straight away, so the player exists
        // before any video tap. commitAllowingStateLoss lets the commit go through even after the
        // fragment's state has been saved.
        childFragmentManager
            .beginTransaction()
            .replace(telteria.apps.doctorApp.R.id.videoView, playerView)
            .commitAllowingStateLoss()

        // The back arrow in the preview toolbar closes both the video and the image preview.
        requireView().findViewById<ImageView>(R.id.previewBackImage).setOnClickListener {
            closePreviewer()
        }
    }

    /**
     * Titles the toolbar with the campaign name in the app's current localization. It then
     * requests the campaign's details by its id as a string.
     */
    private fun initViewForCampaignDetails() {
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(
            campaign!!.getName(
                ConnectApplication.appLocalization
            )
        )
        // The campaign details result is observed but not rendered on this screen
        prescriptionDetailsViewModel.getCampaignDetailsLiveData().observe(viewLifecycleOwner,
            ViewObserver({ resource ->
                when (resource.status) {
                    Status.SUCCESS -> {}
                    Status.ERROR -> {}
                    Status.LOADING -> {}
                }
            }))
        // Sent after the observer above is registered, so the observer is already in place when
        // the live data receives the result.
        prescriptionDetailsViewModel.getCampaignDetails(
            campaign!!.id.toString(),
            ConnectApplication.appLocalization
        )
    }

    /**
     * Titles the toolbar with the patient_prescription string formatted with the consultation
     * date. It then loads the prescription's content by consultation id.
     */
    private fun intiViewForPatientDetails() {
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(
            getString(
                R.string.patient_prescription,
                patientPrescription!!.consultationDate
            )
        )
        // Only SUCCESS changes the screen. It asserts the data is non-null and passes it to
        // showDataForPatientPrescriptionDetails. On ERROR or LOADING the layout stays as bindView
        // left it.
        prescriptionDetailsViewModel.getPatientPrescriptionDetailsLiveData().observe(
            viewLifecycleOwner,
            ViewObserver({ resource ->
                when (resource.status) {
                    Status.SUCCESS -> showDataForPatientPrescriptionDetails(resource.data!!)
                    Status.ERROR -> {}
                    Status.LOADING -> {}
                }
            })
        )
        // The request is keyed by the prescription's consultationId, not by the patient id that
        // the statistics event records.
        prescriptionDetailsViewModel.getPatientPrescriptionDetails(patientPrescription!!.consultationId)
    }

    /**
     * Handles six independent sections. For each, an empty or null list hides both the list and
     * its heading and leaves any earlier adapter untouched. Otherwise it attaches a fresh adapter
     * and shows both. For example, a response with two videos and no screenshots shows the videos
     * section and keeps the screenshots section hidden.
     */
    private fun showDataForPatientPrescriptionDetails(patientPrescriptionDetailsResponseBody: PatientPrescriptionDetailsResponse) {

        // The loading placeholder is hidden on the first successful result, before any section is
        // decided.
        requireView().findViewById<View>(R.id.prescriptionShimmerView).visibility = View.GONE
        // isNullOrEmpty treats a null list and an empty list the same way, so either one hides the
        // categories section.
        if (patientPrescriptionDetailsResponseBody?.listOfCategory.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility =
                View.GONE
            requireView().findViewById<CustomTextView>(R.id.categoryTextview).visibility =
                View.GONE
        } else {
            // The category adapter receives an album callback with an empty body, so tapping a
            // category changes nothing on this screen.
            requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).adapter =
                CategorySubscriptionAdapter(
                    patientPrescriptionDetailsResponseBody.listOfCategory,
                    prescriptionDetailsViewType,
                    ConnectApplication.appLocalization,
                    object : PatientPrescriptionDetailsView.ClickEvent {
                        override fun onClickAlbum(view: View, contentResult: ContentResult) {
                        }
                    }
                )
            requireView().findViewById<RecyclerView>(R.id.categoryRecyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.categoryTextview).visibility =
                View.VISIBLE
        }

        if (patientPrescriptionDetailsResponseBody?.listOfTopics.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).visibility =
                View.GONE
            requireView().findViewById<CustomTextView>(R.id.prescriptionsTextview).visibility =
                View.GONE
        } else {
            // Topics use the same category adapter and the same no-op callback. They are shown in
            // telteriaShareCategoryRecyclerView under the prescriptions heading.
            requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).adapter =
                CategorySubscriptionAdapter(
                    patientPrescriptionDetailsResponseBody.listOfTopics,
                    prescriptionDetailsViewType,
                    ConnectApplication.appLocalization,
                    object : PatientPrescriptionDetailsView.ClickEvent {
                        override fun onClickAlbum(view: View, contentResult: ContentResult) {
                        }
                    }
                )
            requireView().findViewById<RecyclerView>(R.id.telteriaShareCategoryRecyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.prescriptionsTextview).visibility =
                View.VISIBLE
        }

        if (patientPrescriptionDetailsResponseBody.listOfVideos.isNullOrEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.telteriaVideosTextview).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).visibility =
                View.GONE
        } else {
            // Video taps are routed to playVideo with the tapped item. Only onClickVideo is
            // overridden; the album callback keeps the interface's empty default.
            requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).adapter =
                ContentSubscriptionAdapter(
                    patientPrescriptionDetailsResponseBody.listOfVideos,
                    ConnectApplication.appLocalization,
                    prescriptionDetailsViewType,
                    object : PatientPrescriptionDetailsView.ClickEvent {
                        override fun onClickVideo(view: View, categoryContent: ContentVideo) {
                            playVideo(categoryContent)
                        }
                    }
                )
            requireView().findViewById<CustomTextView>(R.id.telteriaVideosTextview).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.telteriaVideosRecyclerView).visibility =
                View.VISIBLE
        }

        if (patientPrescriptionDetailsResponseBody.listOfMyGalleryVideos.isNullOrEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.myGalleryTextview).visibility =
                    View.GONE
            requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).visibility =
                    View.GONE
        } else {
            // Gallery videos use the same adapter and the same playVideo routing as the main video
            // list, each in its own list and heading.
            requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).adapter =
                    ContentSubscriptionAdapter(
                            patientPrescriptionDetailsResponseBody.listOfMyGalleryVideos,
                            ConnectApplication.appLocalization,
                            prescriptionDetailsViewType,
                            object : PatientPrescriptionDetailsView.ClickEvent {
                                override fun onClickVideo(view: View, categoryContent: ContentVideo) {
                                    playVideo(categoryContent)
                                }
                            }
                    )
            requireView().findViewById<CustomTextView>(R.id.myGalleryTextview).visibility =
                    View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.myGalleryRecyclerView).visibility =
                    View.VISIBLE
        }

        if (patientPrescriptionDetailsResponseBody.listOfScreenShots.isNullOrEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.boxTextview).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).visibility =
                View.GONE
        } else {
            // Screenshots use PocSubscriptionAdapter. Their taps open the full-screen image
            // preview instead of the player.
            requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).adapter =
                PocSubscriptionAdapter(
                    patientPrescriptionDetailsResponseBody.listOfScreenShots,
                    ConnectApplication.appLocalization,
                    prescriptionDetailsViewType,
                    object : PatientPrescriptionDetailsView.ClickEvent {
                        override fun onClickVideo(view: View, categoryContent: ContentVideo) {
                            previewImage(categoryContent)
                        }
                    }
                )
            requireView().findViewById<CustomTextView>(R.id.boxTextview).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.sccrenShotRecyclerView).visibility =
                View.VISIBLE
        }

        if (patientPrescriptionDetailsResponseBody.listOfAds.isNullOrEmpty()) {
            requireView().findViewById<CustomTextView>(R.id.adsVideosTextview).visibility =
                    View.GONE
            requireView().findViewById<RecyclerView>(R.id.adsVideosRecyclerView).visibility =
                    View.GONE
        } else {
            // Ads also play through playVideo. The ads list receives no layout manager in
            // bindView, so it keeps whatever the layout itself defines.
            requireView().findViewById<RecyclerView>(R.id.adsVideosRecyclerView).adapter =
                    AdsSubscriptionAdapter(
                            patientPrescriptionDetailsResponseBody.listOfAds,
                            ConnectApplication.appLocalization,
                            prescriptionDetailsViewType,
                            object : PatientPrescriptionDetailsView.ClickEvent {
                                override fun onClickVideo(
                                        view: View,
                                        categoryContent: ContentVideo
                                ) {
                                    playVideo(categoryContent)
                                }
                            }
                    )
            requireView().findViewById<CustomTextView>(R.id.adsVideosTextview).visibility =
                    View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.adsVideosRecyclerView).visibility =
                    View.VISIBLE
        }
    }

    /**
     * The player may not exist yet, so stop is skipped when player is null. The video
     * container, player layout, image preview and preview toolbar are then hidden together.
     */
    private fun closePreviewer() {
        playerView.player?.stop()

        // Only visibility changes here. playerView stays attached, and the next playVideo replaces
        // it into the container again.
        requireView().findViewById<FrameLayout>(R.id.videoView).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.v_player).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imageFullScreen).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.preivewToolBarLayout).visibility =
            View.GONE
    }

    /**
     * Does nothing unless both the content and its flavorVideo.downloadable are non-null. In that
     * case the player area is shown and the image preview is hidden before playback starts.
     */
    private fun playVideo(categoryContent: ContentVideo?) {
        if (categoryContent != null) {
            val downloadable = categoryContent.flavorVideo?.downloadable
            if (downloadable != null) {

                requireView().findViewById<FrameLayout>(R.id.videoView).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.v_player).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.imageFullScreen).visibility = View.GONE
                // Replaces the same playerView instance into videoView before playing. playVideo
                // is then called on it directly after this commit.
                childFragmentManager
                    .beginTransaction()
                    .replace(telteria.apps.doctorApp.R.id.videoView, playerView)
                    .commitAllowingStateLoss()
                // Hands the downloadable value to the player fragment's own playVideo.
                playerView.playVideo(downloadable)
                requireView().findViewById<ImageView>(R.id.imageFullScreen).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.preivewToolBarLayout).visibility =
                    View.VISIBLE
                // The title lookup and assignment are wrapped, so a failure there is printed and
                // ignored without stopping playback that has already started.
                try {
                    requireView().findViewById<CustomTextView>(R.id.previewTitle).text =
                        categoryContent.title
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Does nothing unless the content has a non-null media image. Any running video is stopped
     * first, and BaseActivity.setPlaying is called with false before the image is shown.
     */
    private fun previewImage(categoryContent: ContentVideo?) {
        if (categoryContent != null) {
            val image = categoryContent.media?.getImage()
            if (image != null) {
                playerView.player?.stop()
                BaseActivity.setPlaying(false)

                // The image view and the preview toolbar are shown at once. The picture itself
                // arrives only after the delayed load below.
                requireView().findViewById<ImageView>(R.id.imageFullScreen).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.preivewToolBarLayout).visibility =
                    View.VISIBLE
                try {
                    requireView().findViewById<CustomTextView>(R.id.previewTitle).text =
                        categoryContent.title
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The load is posted 200 ms later on the current thread's looper. The view is
                // looked up when the post fires, and the load is skipped if it no longer exists.
                Handler().postDelayed({
                    view?.findViewById<ImageView>(R.id.imageFullScreen)?.let { imageView ->
                        Glide.with(imageView)
                            .load(image)
                            .into(imageView)
                    }
                }, 200)
            }
        }
    }

    /**
     * Each method has an empty default body. The anonymous callbacks above can therefore override
     * only the one event their adapter raises, either album or video, and the other stays a no-op.
     */
    interface ClickEvent {
        fun onClickAlbum(view: View, contentResult: ContentResult) {}
        fun onClickVideo(view: View, categoryContent: ContentVideo) {}
    }

    /**
     * Adds nothing to the base class. The player is stopped only by closePreviewer and
     * previewImage, not when the fragment resumes or pauses.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
