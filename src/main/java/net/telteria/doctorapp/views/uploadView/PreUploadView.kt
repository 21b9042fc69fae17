/*
 * Shows a local video before upload and lets the user pick where it goes. On start it logs an
 * open-screen statistic, embeds a PlayerFragment and plays the file named by the VIDEO_URI
 * argument. Picking the personal gallery first checks the upload quota from the cached profile,
 * while the education option skips that check. Either pick, or the start button, stores the chosen
 * source in screenType and then pushes a full-screen UploadView carrying the file path and that
 * source.
 */
package net.telteria.doctorapp.views.uploadView

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.playerView.PlayerFragment

@ALayoutableView(R.layout.pre_upload_view)
class PreUploadView : BaseView() {

    /**
     * Lazy, so the argument is read on first use; a missing or non-String VIDEO_URI throws at that
     * moment.
     */
    private val videoUri: String by lazy { this.requireArguments().getSerializable("VIDEO_URI") as String }
    /**
     * A string resource id, not text, naming the chosen source; it is sent as SOURCE_TYPE. It
     * starts as the gallery source, so the start button alone sends gallery.
     */
    var screenType = R.string.my_gallery_source
    /**
     * Assigned in viewIsReadyNow before initPlayer touches it; any earlier access throws.
     */
    lateinit var playerView: PlayerFragment


    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        val screenPageName = StatisticsScreenTypeEnum.PreUploadScreen.screenName
        val actionName = StatisticsActionEnum.OpenScreen.actionName
        // The statistic payload is a Bundle holding only the current date, serialized to JSON.
        val json = with(Bundle()) {
            putString("actionDate", CustomTimeUtils.currentDate)
            toJsonString()
        }
        addStatistics(StatisticsData(screenPageName, actionName, json))

        playerView = PlayerFragment()
        // The file is already local, so the player's download flag is switched off before
        // playback.
        playerView?.shouldDownloadVideo = false
        initPlayer()
        initActions()
    }

    /**
     * Back from this screen goes to home instead of the previous screen; returning true marks the
     * event as handled.
     */
    override fun onBack(): Boolean {
        (activity as BaseActivity).backToHome()
        return true
    }

    private fun initPlayer() {
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of the fragment not being restored.
        childFragmentManager.beginTransaction().apply {
            add(R.id.preview_container, playerView)
        }.commitAllowingStateLoss()

        // Give the player fragment time to attach before starting playback
        Handler().postDelayed({
            playerView?.playVideo(File(videoUri).absolutePath)
        }, 500)
    }

    private fun initActions() {
        // Nullable lookups mean a layout lacking one of these views just leaves that view without
        // a listener.
        requireView().findViewById<LinearLayout?>(R.id.addToMyLibrary)?.setOnClickListener(
            clickListener
        )

        requireView().findViewById<LinearLayout?>(R.id.addToTelteria)?.setOnClickListener(clickListener)

        requireView().findViewById<CustomTextView?>(R.id.startBtn)?.setOnClickListener(clickListener)
    }

    /**
     * A property initializer, so it already exists when initActions runs even though it is
     * declared later. Dispatches on view id; any other id is ignored.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            telteria.apps.doctorApp.R.id.addToMyLibrary -> {
                checkVideoLimit()
            }
            telteria.apps.doctorApp.R.id.addToTelteria -> {
                setTelteriaActive()
            }
            telteria.apps.doctorApp.R.id.startBtn -> {
                nextStep()
            }
        }
    }

    // A content count of -1 means unlimited uploads
    private fun checkVideoLimit() {
        val loggedInUser = sharedPreferencesUtils.getUser()
        val videosUplaodedCount = sharedPreferencesUtils.getVideosUplaodedCount()
        // Uses the first valid product with licenseId "telteria_connect"; no match or no contentCount
        // gives null, which shows the limit alert.
        val videoLimit = loggedInUser.pocUserProfile?.products?.find {
            it.isValid &&
                    it.licenseId == "telteria_connect"
        }?.contentCount?.toInt()

        if (videoLimit == -1) {
            setMyLibraryActive()
        } else if (videoLimit != null && videosUplaodedCount < videoLimit) {
            setMyLibraryActive()
        } else {
            // The selection stays as it was and no navigation happens.
            showAlert(
                getString(R.string.upload_video_exceeded),
                actionText = getString(R.string.ok)
            )
        }
    }

    private fun setTelteriaActive() {
        val screenPageName = StatisticsScreenTypeEnum.PreUploadScreen.screenName
        val actionName = StatisticsActionEnum.EducationalAlbumsSelected.actionName
        val json = with(Bundle()) {
            putString("actionDate", CustomTimeUtils.currentDate)
            toJsonString()
        }
        addStatistics(StatisticsData(screenPageName, actionName, json))

        // Each setter flips both images and both text colors, so only one option ever looks
        // chosen.
        requireView().findViewById<ImageView>(R.id.addToTelteriaLibraryImage).isActivated = true
        requireView().findViewById<ImageView>(R.id.addToMyLibraryImage).isActivated = false

        requireView().findViewById<CustomTextView>(R.id.educationTextView)
            .setTextColor(requireContext().getColor(R.color.colorPrimary))
        requireView().findViewById<CustomTextView>(R.id.myGalleryTextView)
            .setTextColor(requireContext().getColor(R.color.title_text_color))

        // Set before openPreview, whose coroutine reads screenType when it runs and so sends this
        // value.
        screenType = R.string.education_source
        openPreview(File(videoUri))
    }

    private fun setMyLibraryActive() {
        val screenPageName = StatisticsScreenTypeEnum.PreUploadScreen.screenName
        val actionName = StatisticsActionEnum.MyGalleryAlbumsSelected.actionName
        val json = with(Bundle()) {
            putString("actionDate", CustomTimeUtils.currentDate)
            toJsonString()
        }
        addStatistics(StatisticsData(screenPageName, actionName, json))

        requireView().findViewById<ImageView>(R.id.addToMyLibraryImage).isActivated = true
        requireView().findViewById<ImageView>(R.id.addToTelteriaLibraryImage).isActivated = false

        requireView().findViewById<CustomTextView>(R.id.myGalleryTextView)
            .setTextColor(requireContext().getColor(R.color.colorPrimary))
        requireView().findViewById<CustomTextView>(R.id.educationTextView)
            .setTextColor(requireContext().getColor(R.color.title_text_color))

        screenType = R.string.my_gallery_source
        openPreview(File(videoUri))
    }

    /**
     * Keeps whatever source is currently in screenType.
     */
    private fun nextStep() {
        openPreview(File(videoUri))
    }

    fun openPreview(file: File?) {
        // Runs on the main thread within the fragment's lifecycle, so it is dropped if the
        // fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            file?.let {
                (view?.context as BaseActivity).addFullScreenFragment(UploadView(), Bundle().apply {
                    // Reuses this screen's own argument key, now holding the absolute path.
                    putSerializable("VIDEO_URI", file.absolutePath)
                    putSerializable("SOURCE_TYPE", screenType)
                })
            }
        }
    }
}
