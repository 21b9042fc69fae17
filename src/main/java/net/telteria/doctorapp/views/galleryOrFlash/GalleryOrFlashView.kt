/*
 * Shows a grid of images or videos, picks the mode from the fragment arguments, and hands the
 * user's choice on to the next step. onViewCreated branches into an image or a video setup. Each
 * setup observes a LiveData from GalleryOrFlashViewModel, starts a load, and wires pull-to-refresh
 * to the same load. Every emission runs through showData, which builds a fresh adapter whose click
 * callback decides where the item goes. A video goes to PreUploadView, possibly after being copied
 * to the cache. An image is posted on EventBus and the screen is closed. Thumbnail bitmaps kept in
 * allData are recycled before a new image list replaces them and again when the fragment stops or
 * is destroyed.
 */
package net.telteria.doctorapp.views.galleryOrFlash

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.media.MediaMetadataRetriever
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import kotlinx.android.synthetic.main.gallery_view.view.*
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.uploadView.PreUploadView
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

/**
 * Screen fragment that lists media items and routes a tapped item either to the upload screen or
 * back to the caller.
 */
@ALayoutableView(layoutId = R.layout.gallery_view)
class GalleryOrFlashView : BaseView(), KoinComponent {

    private var galleryAdapter: GalleryOrFlashViewAdapter? = null

    private val rootScope: Scope = getKoin().rootScope
    /**
     * The view model is resolved from Koin's root scope on first access, not when the fragment is
     * created.
     */
    internal val galleryOrFlashViewModel: GalleryOrFlashViewModel by lazy {
        rootScope.get<GalleryOrFlashViewModel>()
    }

    /**
     * Precondition: the caller must put a GalleryViewType under "VIEW_TYPE". A missing value fails
     * the non-null cast on first access.
     */
    private val viewType: GalleryViewType by lazy {
        requireArguments().getSerializable("VIEW_TYPE") as GalleryViewType
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, so this is never null and the later !! cannot
     * throw.
     */
    private val videoDuration: Int? by lazy {
        requireArguments().getInt("videoDuration")
    }

    /**
     * Holds the last image list so its thumbnails can be recycled. Only the image observer assigns
     * it, so in video mode it stays the initial empty list.
     */
    var allData: ArrayList<MediaContent>? = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // VIDEOOS and any other value both take the video setup, so only IMAGES gets the image
        // setup.
        when (viewType) {
            GalleryViewType.IMAGES -> {
                initImageViewType()
            }
            GalleryViewType.VIDEOOS -> {
                initVideoViewType()
            }
            else -> {
                initVideoViewType()
            }
        }
    }

    /**
     * Frees thumbnail memory as the screen leaves view. The elvis only skips items whose bitmap is
     * null, and any exception is printed so super.onStop still runs.
     */
    override fun onStop() {
        try {
            allData?.forEach {
                it.thumbnailBitMap?.recycle() ?: return@forEach
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    /**
     * Repeats the recycling from onStop, in case bitmaps were assigned after the fragment stopped.
     */
    override fun onDestroy() {
        try {
            allData?.forEach {
                it.thumbnailBitMap?.recycle() ?: return@forEach
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    private fun initImageViewType() {
        // The open-screen statistic is recorded only for image mode. Video mode logs only its
        // NoContent case.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.UsbDriveScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("usbViewType", "image")
                }.toJsonString()
            )
        )
        // Bound to viewLifecycleOwner, so emissions arriving after the view is destroyed are not
        // delivered to requireView().
        galleryOrFlashViewModel.getImagesLiveData.observe(viewLifecycleOwner) {
            requireView().gallerySwipeRefresh.finishRefresh()
            requireView().loadingDialog.visibility = View.GONE
            // The previous list's bitmaps are recycled before the new list replaces allData, so
            // old thumbnails are not kept alive.
            allData?.forEach {
                it.thumbnailBitMap?.recycle() ?: return@forEach
            }

            // A null or empty result shows the no-images message and installs an empty adapter, so
            // stale items are not left on screen.
            if (it.isNullOrEmpty()) {
                requireView().noDataFound.text = getString(R.string.no_images_data_found)
                requireView().noDataFoundLayout.visibility = View.VISIBLE
                requireView().gelleryLibrary.visibility = View.GONE
                dataIsLoaded = false
                showData(arrayListOf(), viewType)
                allData = it
                return@observe
            }

            requireView().noDataFoundLayout.visibility = View.GONE
            requireView().gelleryLibrary.visibility = View.VISIBLE
            dataIsLoaded = true

            showData(it, viewType)

            allData = it
        }

        // Pull-to-refresh runs the same load as the first open. The observer above then hides the
        // spinner and rebinds the grid.
        requireView().gallerySwipeRefresh.setOnRefreshListener {

            allData?.forEach {
                it.thumbnailBitMap?.recycle() ?: return@forEach
            }

            galleryOrFlashViewModel.getAllImagesFromOTG(requireActivity())
        }

        // The loader is shown before the request and hidden by the observer on the next emission.
        requireView().loadingDialog.visibility = View.VISIBLE
        galleryOrFlashViewModel.getAllImagesFromOTG(requireActivity())

        // Image mode uses three columns when either tablet check passes and two otherwise. Video
        // mode below checks only ScreenUtils.isTablet().
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            requireView().gelleryLibrary.layoutManager = GridLayoutManager(requireContext(), 3)
        } else {
            requireView().gelleryLibrary.layoutManager = GridLayoutManager(requireContext(), 2)

        }
    }

    /**
     * True only while the latest emission had at least one item.
     */
    private var dataIsLoaded = false

    private fun initVideoViewType() {
        // Same flow as the image observer, except no previous list is recycled and an empty result
        // also records a NoContent statistic.
        galleryOrFlashViewModel.getVideosLiveData.observe(viewLifecycleOwner) {
            requireView().loadingDialog.visibility = View.GONE
            requireView().gallerySwipeRefresh.finishRefresh()
            if (it.isNullOrEmpty()) {
                requireView().noDataFoundLayout.visibility = View.VISIBLE
                requireView().gelleryLibrary.visibility = View.GONE
                dataIsLoaded = false
                showData(arrayListOf(), viewType)

                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.UsbDriveScreen.screenName,
                        StatisticsActionEnum.NoContent.actionName,
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("usbViewType", "videos")
                        }.toJsonString()
                    )
                )

                return@observe
            }

            requireView().noDataFoundLayout.visibility = View.GONE
            requireView().gelleryLibrary.visibility = View.VISIBLE
            dataIsLoaded = true
            showData(it, viewType)
        }

        requireView().gallerySwipeRefresh.setOnRefreshListener {
            galleryOrFlashViewModel.getAllVideosFromOTG(requireActivity(), videoDuration!!)
        }

        requireView().loadingDialog.visibility = View.VISIBLE
        galleryOrFlashViewModel.getAllVideosFromOTG(requireActivity(), videoDuration!!)

        if (ScreenUtils.isTablet()) {
            requireView().gelleryLibrary.layoutManager = GridLayoutManager(requireContext(), 3)
        } else {
            requireView().gelleryLibrary.layoutManager = GridLayoutManager(requireContext(), 2)
        }

    }

    /**
     * Builds a new adapter on every emission instead of updating the old one. The parameter it is
     * the list to display.
     */
    private fun showData(it: List<MediaContent>, viewType: GalleryViewType) {
        val bActivity = requireActivity() as BaseActivity
        galleryAdapter = GalleryOrFlashViewAdapter(
            viewType,
            it,
            ConnectApplication.appLocalization,
            object : SelectedVideoInterface {
                override fun onClickContent(
                    view: View, mediaContent: MediaContent, position: Int
                ) {
                    // Videos on a tablet are read through usbFile and copied to the cache.
                    // Otherwise mediaContent.path is opened as a local File.
                    if (viewType == GalleryViewType.VIDEOOS) {
                        if (ScreenUtils.isTablet()) {
                            val usbFile = mediaContent.usbFile ?: return
                            // 52428800 bytes is 50 × 1024 × 1024, so any file of 50 MiB or more
                            // gets the size alert instead.
                            if (usbFile.length < 52428800L) {
                                showLoader()

                                addStatistics(
                                    StatisticsData(
                                        StatisticsScreenTypeEnum.UsbDriveScreen.screenName,
                                        StatisticsActionEnum.SelectVideoFromUsb.actionName,
                                        Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                                            putString("usbViewType", "videos")
                                        }.toJsonString()
                                    )
                                )

                                // The copy runs through the view model, and its callback gets the
                                // copied result or null. The loader is dismissed in the callback,
                                // so it stays visible for the whole copy.
                                galleryOrFlashViewModel.copyFileToCache(usbFile) {
                                    dismissLoader()
                                    if (it != null) {
                                        //video icon clicked
                                        val bundle = Bundle()
                                        // Only the path string is passed to PreUploadView, under
                                        // the key "VIDEO_URI".
                                        bundle.putSerializable(
                                            "VIDEO_URI", it.path
                                        )
                                        // The upload screen is opened only on API 23 (M) or later.
                                        // On older versions the tap ends once the loader is
                                        // dismissed.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            (view.context as BaseActivity).addFullScreenFragment(
                                                PreUploadView(),
                                                bundle
                                            )
                                        }
                                    } else {
                                        showAlert(getString(R.string.notSupportedOrInvalidFile))
                                    }
                                }
                            } else {
                                showAlert(getString(R.string.pleaseChooseFileLowerThan20MB))
                            }

                        } else {
                            // No copy step on this path, so the loader is shown and dismissed in
                            // the same pass.
                            val it = File(mediaContent.path)

                            if (it.length() < 52428800L) {
                                showLoader()

                                addStatistics(
                                    StatisticsData(
                                        StatisticsScreenTypeEnum.UsbDriveScreen.screenName,
                                        StatisticsActionEnum.SelectVideoFromUsb.actionName,
                                        Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                                            putString("usbViewType", "videos")
                                        }.toJsonString()
                                    )
                                )

                                dismissLoader()
                                //video icon clicked
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    "VIDEO_URI", it.path
                                )
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    (view.context as BaseActivity).addFullScreenFragment(
                                        PreUploadView(),
                                        bundle
                                    )
                                }
                            } else {
                                showAlert(getString(R.string.pleaseChooseFileLowerThan20MB))
                            }
                        }


                    } else {
                        // A USB image is copied to the cache first and the copied result is
                        // posted; otherwise the MediaContent itself is posted. Once something is
                        // posted this screen is closed; a failed copy shows the alert instead.
                        if (mediaContent.usbFile != null) {

                            galleryOrFlashViewModel.copyFileToCache(mediaContent.usbFile ?: return) {
                                if (it == null) {
                                    showAlert(getString(R.string.notSupportedOrInvalidFile))
                                    return@copyFileToCache
                                }
                                // Subscribers receive the copied result rather than the original
                                // MediaContent, and the screen then closes itself.
                                EventBus.getDefault().post(it)
                                (this@GalleryOrFlashView.context as BaseActivity).onBackPressed()
                            }

                        } else {
                            EventBus.getDefault().post(mediaContent)
                            (this@GalleryOrFlashView.context as BaseActivity).onBackPressed()
                        }
                    }
                }
            },
            bActivity
        )
        // The new adapter replaces any previous one. Both the grid and the refresh container are
        // made visible, and any refresh still running is ended.
        requireView().gelleryLibrary.adapter = galleryAdapter
        requireView().gelleryLibrary.visibility = View.VISIBLE
        requireView().gallerySwipeRefresh.finishRefresh()
        requireView().gallerySwipeRefresh.visibility = View.VISIBLE

    }

    /**
     * Reads the duration metadata, which MediaMetadataRetriever reports in milliseconds as text.
     * It returns null if the key is absent and an empty string if reading throws.
     */
    private fun getVideoDuration(uriOfFile: Uri): String? {
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uriOfFile)
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            retriever.release()
            return time
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

}
