/*
 * Records a time-limited video with CameraX, or switches to an embedded gallery of existing
 * videos, and passes the chosen file to an upload preview. Once the view is ready and camera and
 * storage permissions are held, onPermissionGranted waits for the viewfinder layout and binds a
 * preview use case and a video-capture use case. The record button then toggles recordVideo
 * between start and stop. Starting also runs a CountDownTimer sized from the videoDuration
 * argument in minutes, and its finish stops the capture by itself. The flags isRecording,
 * timerState and isVideoBacked are shared between the button, the timer, back handling and the
 * save callback. A saved recording and a picked gallery item both end in openPreview, which logs
 * statistics and opens PreUploadView with the file path.
 */
package net.telteria.doctorapp.views.doctorVideosSource

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.VideoCapture
import androidx.camera.core.VideoCaptureConfig
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import carbon.widget.ConstraintLayout
import carbon.widget.LinearLayout

import com.app.adprogressbarlib.AdCircleProgress
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.io.File
import java.util.Locale

import kotlin.properties.Delegates.observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.ViewRecordingCameraBinding
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.extensions.AutoFitPreviewBuilder
import net.telteria.doctorapp.utils.extensions.fitSystemWindows
import net.telteria.doctorapp.utils.extensions.mainExecutor
import net.telteria.doctorapp.utils.extensions.onWindowInsets
import net.telteria.doctorapp.utils.extensions.setEndMargin
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.extensions.toggleButton
import net.telteria.doctorapp.views.galleryOrFlash.GalleryOrFlashView
import net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.uploadView.PreUploadView

class DoctorVideoSourceView : BaseView() {
    /**
     * Request code sent with the runtime permission request in checkPermission.
     */
    private val PERMISSION_REQUEST_CODE = 11
    private var isRecording = false
    /**
     * Whole seconds left in the current countdown. Each timer tick writes it and updateCountdownUI
     * reads it.
     */
    private var secondsRemaining: Long = 0
    /**
     * Full countdown length in seconds, filled in by setNewTimerLength. updateCountdownUI
     * subtracts secondsRemaining from it to get the ring's progress.
     */
    private var timerLengthSeconds: Long = 0
    /**
     * Recording limit in minutes, read from the fragment arguments on first use. requireArguments
     * throws if the fragment has no arguments, and a missing key reads as 0. The value is also
     * passed on to the gallery view.
     */
    private val videoDuration by lazy {
        requireArguments().getInt("videoDuration")
    }
    /**
     * Stopped or Running. startTimer, onTimerStateChange and onTimerFinished set it.
     */
    internal var timerState = TimerState.Stopped
    /**
     * Folder for new recordings. onCreateView sets it before any recording can start.
     */
    lateinit var outputDirectory: File

    /**
     * Holds a FlashMode ordinal, not the enum. Through the observable delegate, every assignment
     * swaps the flash button icon between the on and off drawables.
     */
    private var flashMode: Int
        by observable(FlashMode.OFF.ordinal) { _, _, newValue ->
            binding.buttonFlash
                .setImageResource(if (newValue == FlashMode.ON.ordinal) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
        }

    private lateinit var videoCapture: VideoCapture
    /**
     * Last torch state chosen with the flash button. onPermissionGranted applies it again after
     * the camera is rebound.
     */
    internal var isTorchOn = false

    /**
     * Id of the display that holds the viewfinder, stored in onPermissionGranted. Until then it
     * stays -1, so displayListener ignores every display change.
     */
    internal var displayId = -1
    /**
     * Lens in use, starting with the front one. toggleCamera flips it and rebinds.
     */
    private var lensFacing = CameraX.LensFacing.FRONT
    internal lateinit var preview: Preview
    private lateinit var displayManager: DisplayManager
    internal lateinit var timer: CountDownTimer
    /**
     * Set when a deep link opened the gallery directly. It is reported in the open-screen
     * statistic.
     */
    private var isFromDeepLinking = false
    /**
     * Guards checkDeepLinking so the open-screen statistic is recorded only once per fragment
     * instance.
     */
    private var isStateAdded = false

    /**
     * Built on the first recording. It pulses the record button between full and half opacity
     * without end, reversing each cycle. Cancelling it sets the alpha back to 1, so the button
     * never stays half faded.
     */
    private val animateRecord by lazy {
        ObjectAnimator.ofFloat(binding.fabRecordVideo, View.ALPHA, 1f, 0.5f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                }

                override fun onAnimationCancel(animator: Animator) {
                    binding.fabRecordVideo.alpha = 1F
                }

                override fun onAnimationStart(animator: Animator) {
                }

            })
        }
    }

    /**
     * Keeps capture orientation in step with the screen. When the display holding the viewfinder
     * changes, both use cases get its new rotation. It returns Unit when the fragment has no view,
     * and it is registered only while the viewfinder is attached to a window.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}
        override fun onDisplayRemoved(displayId: Int) {}
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@DoctorVideoSourceView.displayId) {
                preview.setTargetRotation(view.display.rotation)
                videoCapture.setTargetRotation(view.display.rotation)
            }
        } ?: Unit
    }

    lateinit var binding: ViewRecordingCameraBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Uses the app-specific DCIM folder on external storage when there is one, otherwise the
        // first external media directory. first() throws if that array is empty.
        outputDirectory = requireContext().getExternalFilesDir(
            Environment.DIRECTORY_DCIM
        )?.absolutePath?.let { File(it) } ?: requireContext().externalMediaDirs.first()

        binding = DataBindingUtil.inflate(inflater, R.layout.view_recording_camera, container, false)

        return binding.root

    }

    enum class TimerState {
        Stopped, Running
    }

    /**
     * A deep link whose second path segment is "usb", compared case-insensitively so "USB" also
     * matches, switches straight to the gallery. Fewer segments or any other value keep the camera
     * view. The statistic is sent after the link check, so isDeepLinking reflects the link.
     */
    override fun checkDeepLinking() {
        DeepLinkingManger.checkDeepLinkingProcess(arguments) { path, action ->
            if (path.size > 1) {
                when (path[1].toLowerCase(Locale.ROOT)) {
                    "usb" -> {
                        isFromDeepLinking = true
                        onGalleryClicked()
                    }
                }
            }
        }
        if (!isStateAdded) {
            isStateAdded = true

            val screenName = StatisticsScreenTypeEnum.VideoRecorderScreen.screenName
            val actionName = StatisticsActionEnum.OpenScreen.actionName
            val extras = Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
                putBoolean("isDeepLinking", isFromDeepLinking)
            }
            addStatistics(StatisticsData(screenName, actionName, extras.toJsonString()))
        }

    }

    /**
     * Sets up the screen in this order: the countdown label shows the full limit (videoDuration 5
     * gives "05:00"), views and timer are reset, the display listener is registered, the binding
     * receives this fragment, and the camera starts only if permissions are already granted. Any
     * exception shows the camera error alert and sends the activity back home.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        try {
            requireView().findViewById<TextView>(R.id.textView_countdown)?.run {
                text = String.format(
                    Locale.ENGLISH, "%02d:%02d", videoDuration, 0
                )
            }
            hasGrid = false

            initViews()

            initTimer()

            displayManager =
                requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            displayManager.registerDisplayListener(displayListener, null)

            binding.setFragment(this@DoctorVideoSourceView)
            // Swap the display listener registration as the viewfinder detaches and attaches
            binding.viewFinder.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) =
                    displayManager.unregisterDisplayListener(displayListener)

                override fun onViewAttachedToWindow(v: View) =
                    displayManager.registerDisplayListener(displayListener, null)
            })

            // When permissions are missing, checkPermission has just asked for them, so
            // onPermissionGranted is not called here.
            if (checkPermission())
                onPermissionGranted()
            requireView().findViewById<ImageView>(R.id.detailsViewBack)
                .setOnClickListener { requireActivity().onBackPressed() }
        } catch (e: Exception) {
            e.printStackTrace()
            showAlert(
                getString(R.string.camera_bug), null, true
            )
            (requireActivity() as BaseActivity).backToHome()
        }

    }

    /**
     * Returns true only when storage read and camera are both granted. Otherwise it requests
     * storage read and write, camera and audio together under PERMISSION_REQUEST_CODE and returns
     * false. The outcome then arrives through the activity's permission callback.
     */
    fun checkPermission(): Boolean {
        return if ((ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ),
                PERMISSION_REQUEST_CODE
            )
            false

        }
    }

    private var galleryAdded = false
    /**
     * The first time the gallery tab opens, this logs a USB-screen statistic and places the video
     * gallery fragment in the galleryView container. Later calls do nothing because galleryAdded
     * stays true. commitAllowingStateLoss lets the transaction run even after the host has saved
     * its state.
     */
    private fun initGalleryView() {
        if (!galleryAdded) {
            val screenName = StatisticsScreenTypeEnum.UsbDriveScreen.screenName
            val actionName = StatisticsActionEnum.OpenScreen.actionName
            val extras = Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
                putString("usbViewType", "videos")
            }
            addStatistics(StatisticsData(screenName, actionName, extras.toJsonString()))
            val fileOrFlashView = GalleryOrFlashView().apply {
                arguments = Bundle().apply {
                    putSerializable("VIEW_TYPE", GalleryViewType.VIDEOOS)
                    putInt("videoDuration", videoDuration)
                }
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.galleryView, fileOrFlashView).commitAllowingStateLoss()
            galleryAdded = true
        }

    }

    private var hasGrid = false
    /**
     * Returns the countdown to idle: it is marked stopped, its full length is restored and the
     * progress ring is emptied.
     */
    internal fun onTimerFinished() {
        timerState = TimerState.Stopped
        setNewTimerLength()
        requireView().findViewById<AdCircleProgress>(R.id.progress_countdown).progress = 0F

    }


    /** Reset all timer values to their defaults. */
    private fun initTimer() {

        timerState = TimerState.Stopped

        secondsRemaining = timerLengthSeconds

        setNewTimerLength()
    }

    // Show the countdown views and reset the timer length (in seconds)
    private fun setNewTimerLength() {
        requireView().findViewById<AdCircleProgress>(R.id.progress_countdown).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_countdown).visibility = View.VISIBLE
        // The licence's videoDuration in seconds, also used as the progress ring's max.
        timerLengthSeconds =
            videoDuration * 60L
        requireView().findViewById<AdCircleProgress>(R.id.progress_countdown).max =
            timerLengthSeconds.toInt()

    }


    // Start the countdown timer
    internal fun startTimer() {
        timerState = TimerState.Running
        // Limit in milliseconds with one-second ticks. For example, videoDuration 2 gives 2 * 60 *
        // 1000 = 120000 ms, about 120 ticks. When time runs out, onFinish stops the capture,
        // restores the controls and clears isRecording, as a second press of the record button
        // would.
        val millisInFuture: Long = videoDuration.toLong() * 60 * 1000
        timer = object : CountDownTimer(millisInFuture, 1000L) {

            override fun onFinish() {
                onRecording(false)
                animateRecord.cancel()
                videoCapture.stopRecording()
                onTimerStateChange(false)
                isRecording = false

            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 119400 ms left shows as 119 seconds.
                secondsRemaining = millisUntilFinished / 1000
                updateCountdownUI()
            }

        }.start()

    }

    // Updates the countdown UI
    private fun updateCountdownUI() {
        // Formats secondsRemaining as minutes plus zero-padded seconds, so 125 gives "2:05". The
        // ring is set to the seconds already elapsed: with a 3-minute limit that is 180 - 125 =
        // 55. Any exception during the update is printed and ignored.
        requireView().findViewById<TextView>(R.id.textView_countdown)?.let {
            try {
                val minutesUntilFinished = secondsRemaining / 60
                val secondsInMinuteUntilFinished =
                    secondsRemaining - minutesUntilFinished * 60
                val secondsStr = secondsInMinuteUntilFinished.toString()
                it.text = "$minutesUntilFinished:${if (secondsStr.length == 2) secondsStr else "0$secondsStr"}"
                requireView().findViewById<AdCircleProgress>(R.id.progress_countdown).progress =
                    (timerLengthSeconds - secondsRemaining).toInt()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Applies window insets and the device-specific control layout. viewIsReadyNow calls it once.
     */
    private fun initViews() {
        adjustInsets()
        checkToShowOrHideButton()

    }

    /**
     * On tablets the switch-camera and flash buttons are hidden and the gallery tab gets the
     * usbVideos label. On other devices both buttons show and the tab gets yourVideos. It also
     * restores the buttons after recording and when the user comes back from the gallery.
     */
    private fun checkToShowOrHideButton() {
        if (ScreenUtils.isTablet()) {
            requireView().findViewById<ImageButton>(R.id.buttonSwitchCamera).visibility =
                View.GONE
            requireView().findViewById<ImageButton>(R.id.buttonFlash).visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.galleryTextView).text =
                getString(R.string.usbVideos)
        } else {
            requireView().findViewById<ImageButton>(R.id.buttonSwitchCamera).visibility =
                View.VISIBLE
            requireView().findViewById<ImageButton>(R.id.buttonFlash).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.galleryTextView).text =
                getString(R.string.yourVideos)
        }
    }

    /**
     * The lambda's flag picks the lens, BACK when true and FRONT otherwise. recreateCamera then
     * rebinds preview and capture to that lens. The button is told whether the back lens is the
     * current one.
     */
    fun toggleCamera() = binding.buttonSwitchCamera.toggleButton(
        lensFacing == CameraX.LensFacing.BACK,
        180f,
        R.drawable.ic_rotate_cam,
        R.drawable.ic_rotate_cam
    ) {
        lensFacing = if (it) CameraX.LensFacing.BACK else CameraX.LensFacing.FRONT
        CameraX.getCameraWithLensFacing(lensFacing)
        recreateCamera()
    }

    /**
     * The lambda's flag drives three things together: isTorchOn for later rebinds, flashMode,
     * whose observer swaps the icon, and the torch on the live preview.
     */
    fun toggleFlash() = binding.buttonFlash.toggleButton(
        flashMode == FlashMode.ON.ordinal, 360f, R.drawable.ic_flash_off, R.drawable.ic_flash_on
    ) {
        isTorchOn = it
        flashMode = if (it) FlashMode.ON.ordinal else FlashMode.OFF.ordinal
        preview.enableTorch(it)
    }

    /**
     * On tablets the viewfinder fits the system windows. In any orientation other than portrait,
     * the record button's end margin is set to the right system inset.
     */
    private fun adjustInsets() {

        if (ScreenUtils.isTablet())
            binding.viewFinder.fitSystemWindows()

        binding.fabRecordVideo.onWindowInsets { view, windowInsets ->
            if (resources.configuration.orientation !=
                Configuration.ORIENTATION_PORTRAIT
            ) view.setEndMargin(windowInsets.systemWindowInsetRight)
        }
    }


    /**
     * Unbinds every CameraX use case first, so the previous preview and capture are released
     * before startCamera binds new ones for the current lens.
     */
    internal fun recreateCamera() {
        CameraX.unbindAll()
        startCamera()
    }

    /**
     * Builds a 16:9 preview for the current lens and rotation, which shows the loading view while
     * it starts. It then builds a 16:9 capture at 24 frames per second and binds both to the view
     * lifecycle. The record button listener is set again each time, so it always targets the
     * newest VideoCapture. Reading viewFinder.display needs an attached view, which
     * onPermissionGranted waits for.
     */
    fun startCamera() {
        // Create configuration object for the viewfinder use case
        val previewConfig =
            PreviewConfig.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setLensFacing(lensFacing).setTargetRotation(binding.viewFinder.display.rotation)
                .build()

        // Build the viewfinder use case
        try {
            // The !! turns a null result into an exception. The catch below only prints it, and
            // preview stays unassigned.
            preview = AutoFitPreviewBuilder.build(previewConfig, binding.viewFinder, requireView().findViewById<RelativeLayout>(R.id.loadingView))!!

            // Create configuration object for the video capture use case
            val videoCaptureConfig = VideoCaptureConfig.Builder().apply {
                setTargetAspectRatio(AspectRatio.RATIO_16_9)
                setLensFacing(lensFacing)
                setVideoFrameRate(24)
                setTargetRotation(binding.viewFinder.display.rotation)
            }.build()

            // Build the video capture use case
            videoCapture = VideoCapture(videoCaptureConfig)

            binding.fabRecordVideo.setOnClickListener {
                recordVideo(videoCapture)
            }

            CameraX.bindToLifecycle(
                viewLifecycleOwner, preview, videoCapture
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Runs on the main thread through the fragment's lifecycle scope, and does nothing for a null
     * file. It logs a stop-recorder statistic whose recordDuration is the metadata duration
     * string, which is empty or null when it cannot be read. It turns the torch off if the camera
     * was set up, then opens PreUploadView full screen with the absolute path under VIDEO_URI.
     */
    fun openPreview(videoFile: File?) {
        lifecycleScope.launch(Dispatchers.Main) {
            videoFile?.run {
                val screenName = StatisticsScreenTypeEnum.VideoRecorderScreen.screenName
                val actionName = StatisticsActionEnum.StopRecorder.actionName
                val extras = Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString(
                        "recordDuration", getVideoDuration(Uri.fromFile(this@run))
                    )
                }
                addStatistics(StatisticsData(screenName, actionName, extras.toJsonString()))
                if (::preview.isInitialized) preview.enableTorch(false)
                val extras1 = Bundle()
                extras1.putSerializable("VIDEO_URI", absolutePath)
                (requireView().context as BaseActivity).addFullScreenFragment(PreUploadView(), extras1)

            }
        }


    }

    /**
     * Switches the tabs to the gallery: the camera tab is dimmed, the gallery tab highlighted, and
     * the capture controls and shooting group hidden. Over 500 ms the gallery section slides in
     * from the right while the camera section slides out to the left. The gallery section becomes
     * visible in onStart, just as its slide begins. Finally the gallery fragment is attached, the
     * first time only.
     */
    fun onGalleryClicked() {
        requireView().findViewById<ImageButton>(R.id.buttonSwitchCamera).visibility = View.GONE
        requireView().findViewById<ImageButton>(R.id.buttonFlash).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.cameraImageView)
            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.title_text_color))
        requireView().findViewById<CustomTextView>(R.id.cameraTextView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.title_text_color))
        requireView().findViewById<LinearLayout>(R.id.cameraIndicator).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.galleryImageView)
            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<CustomTextView>(R.id.galleryTextView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<LinearLayout>(R.id.galleryIndicator).visibility = View.VISIBLE

        YoYo.with(Techniques.SlideInRight).onStart {
            requireView().findViewById<android.widget.LinearLayout>(R.id.gallerySectionHolder).visibility =
                View.VISIBLE
        }.duration(500)
            .playOn(requireView().findViewById<android.widget.LinearLayout>(R.id.gallerySectionHolder))
        YoYo.with(Techniques.SlideOutLeft).duration(500)
            .playOn(requireView().findViewById<android.widget.LinearLayout>(R.id.cameraSectionHolder))
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar)
            .setTitle(getString(R.string.importVideo))
        requireView().findViewById<Group>(R.id.shootingGroup).visibility = View.GONE
        initGalleryView()
    }

    /**
     * Reverses onGalleryClicked: it restores the device-specific buttons, highlights the camera
     * tab, shows the shooting group, resets the countdown label to the full limit and slides the
     * sections back over 500 ms. The gallery fragment stays attached, so a later return to the
     * gallery does not rebuild it.
     */
    fun onCameraClicked() {
        checkToShowOrHideButton()
        requireView().findViewById<ImageView>(R.id.galleryImageView)
            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.title_text_color))
        requireView().findViewById<CustomTextView>(R.id.galleryTextView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.title_text_color))
        requireView().findViewById<LinearLayout>(R.id.galleryIndicator).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.cameraImageView)
            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<CustomTextView>(R.id.cameraTextView)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        requireView().findViewById<LinearLayout>(R.id.cameraIndicator).visibility = View.VISIBLE
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar)
            .setTitle(getString(R.string.RecordNewVideo))
        requireView().findViewById<Group>(R.id.shootingGroup).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView_countdown)?.run {
            text = String.format(
                Locale.ENGLISH, "%02d:%02d", videoDuration, 0
            )
        }
        YoYo.with(Techniques.SlideOutRight).duration(500)
            .playOn(requireView().findViewById<android.widget.LinearLayout>(R.id.gallerySectionHolder))
        YoYo.with(Techniques.SlideInLeft).duration(500)
            .playOn(requireView().findViewById<android.widget.LinearLayout>(R.id.cameraSectionHolder))

    }

    /**
     * Opens the system picker for videos. Its result returns to onActivityResult under request
     * code 111.
     */
    fun chooseVideoFromGallery() {

        val getIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(getIntent, 111)
    }

    fun checkIfAlreadyHavePermission(permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(activity as Context, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Only request codes 111 (the gallery picker), 112 and 221
        // are handled; each resolves the Uri to a file path and opens the preview.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {

            // Both branches read the content Uri from the returned Intent. They reach openPreview
            // only when getPath finds a file path; otherwise the result is dropped without notice.
            111, 112 -> data?.run {
                data?.getData()?.let { data_Uri ->
                    getPath(data_Uri)?.let { path ->
                        openPreview(File(path))

                    }
                }
            }
            221 -> data!!.data?.let { videoUri ->
                getPath(videoUri)?.let { path ->
                    openPreview(File(path))
                }
            }

        }

    }

    /**
     * Turns a content Uri into a file-system path by querying the MediaStore DATA column and
     * reading the first row. It returns null only when the resolver gives no cursor.
     * getColumnIndexOrThrow throws if the column is absent.
     */
    private fun getPath(uri: Uri): String? {
        val projection =
            arrayOf(MediaStore.Video.Media.DATA)
        val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
        cursor?.let {
            val columnIndex = it.getColumnIndexOrThrow(projection[0])
            it.moveToFirst()
            return it.getString(columnIndex)
        }
        return null
    }

    /**
     * Toggles recording on each press of the record button. Starting hides the switch-camera
     * button, logs a start statistic, fades the controls, pulses the button, starts the countdown
     * and writes to a new .mp4 named after the current time in milliseconds. Stopping restores the
     * controls, cancels the pulse and stops both the capture and the timer.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("RestrictedApi")
    fun recordVideo(videoCapture : VideoCapture) {
        // Target file for the new recording
        val file = File(outputDirectory, "${System.currentTimeMillis()}.mp4")

        if (!isRecording) {
            requireView().findViewById<ImageButton>(R.id.buttonSwitchCamera).visibility = View.GONE
            val screenName = StatisticsScreenTypeEnum.VideoRecorderScreen.screenName
            val actionName = StatisticsActionEnum.StartRecorder.actionName
            val extras = Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
            }
            addStatistics(StatisticsData(screenName, actionName, extras.toJsonString()))
            onRecording(true)
            animateRecord.start()
            onTimerStateChange(true)

            // Setup video capture listener which is triggered once the recording has been saved
            videoCapture.startRecording(
                file,
                requireContext().mainExecutor(),
                object : VideoCapture.OnVideoSavedListener {
                    override fun onVideoSaved(file: File) {
                        Log.d("CameraXDemo", "Video saved in ${file.absolutePath}")
                        // onBack sets isVideoBacked before stopping, so a recording ended by back
                        // navigation is saved but never opened in the upload preview. The flag is
                        // cleared here, so the next recording opens it again.
                        if (!isVideoBacked)
                            openPreview(file)
                        isVideoBacked = false
                    }

                    override fun onError(
                        videoCaptureError: VideoCapture.VideoCaptureError,
                        message: String,
                        cause: Throwable?
                    ) {
                        // On a capture failure the controls and the button pulse are reset, a
                        // short toast shows the message, and an error statistic is logged.
                        onRecording(false)
                        animateRecord.cancel()
                        val msg =
                            "Video capture failed: $message"
                        Toast.makeText(
                            requireContext(),
                            msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.e("CameraXApp", msg)
                        cause?.printStackTrace()
                        val screenName = StatisticsScreenTypeEnum.VideoRecorderScreen.screenName
                        val actionName = StatisticsActionEnum.ErrorInRecorder.actionName
                        val extras = Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                        }
                        addStatistics(
                            StatisticsData(
                                screenName, actionName, extras.toJsonString()
                            )
                        )
                    }
                })

        } else {
            // Reached on the second press. The saved file then arrives through onVideoSaved above.
            checkToShowOrHideButton()
            onRecording(false)

            animateRecord.cancel()
            videoCapture.stopRecording()
            onTimerStateChange(false)

        }
        // Flipped after either branch, so the next press takes the other one.
        isRecording = !isRecording
    }

    /**
     * Returns the duration metadata as a string of milliseconds. It starts as an empty string,
     * which is returned if opening the source throws. extractMetadata may give null when the key
     * is missing. A failure in release is printed and does not change the result.
     */
    internal fun getVideoDuration(uriOfFile: Uri?): String? {
        var duration: String? = ""
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uriOfFile)
            duration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return duration
    }

    /**
     * Locks or unlocks the controls around a recording. While recording, both tab options ignore
     * clicks and actionsLayout fades out over 400 ms. When stopped, they take clicks again,
     * actionsLayout fades back in and the countdown label is hidden.
     */
    private fun onRecording(started: Boolean) {
        if (!started) {
            requireView().findViewById<ConstraintLayout>(R.id.cameraOption)?.isClickable = true

            requireView().findViewById<ConstraintLayout>(R.id.galleryOption)?.isClickable = true
            requireView().findViewById<TextView>(R.id.textView_countdown).visibility =
                View.INVISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.actionsLayout).animate()
                .alpha(1F).setDuration(400L).start()


        } else {
            requireView().findViewById<ConstraintLayout>(R.id.cameraOption)?.isClickable = false

            requireView().findViewById<ConstraintLayout>(R.id.galleryOption)?.isClickable = false
            requireView().findViewById<ConstraintLayout>(R.id.actionsLayout).animate()
                .alpha(0F).setDuration(400L).start()
        }

    }

    /**
     * Starting shows the ring and the label and makes a fresh CountDownTimer through startTimer.
     * Stopping cancels the current timer, resets the length and the ring, and hides the label.
     * Because timer is lateinit, stopping needs startTimer to have run at least once.
     */
    private fun onTimerStateChange(started: Boolean) {
        lifecycleScope.launch(Dispatchers.Main)
        {
            if (started) {
                requireView().findViewById<AdCircleProgress>(R.id.progress_countdown).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.textView_countdown).visibility =
                    View.VISIBLE
                startTimer()
                timerState =
                    TimerState.Running
            } else {
                timer.cancel()
                onTimerFinished()
                requireView().findViewById<TextView>(R.id.textView_countdown).visibility =
                    View.INVISIBLE
            }

        }
    }

    /**
     * Waits 200 ms on the calling thread's looper, then waits until the viewfinder has been laid
     * out, because startCamera reads the viewfinder's display. It stores that display's id for
     * displayListener, binds the camera and applies the torch state again. Exceptions are printed
     * and the camera stays unbound.
     */
    fun onPermissionGranted() {
        Handler().postDelayed({

            // Wait for the views to be properly laid out
            binding.viewFinder.post {
                try {
                    // Keep track of the display in which this view is attached
                    displayId = binding.viewFinder.display.displayId
                    // Bind the camera use cases
                    recreateCamera()

                    preview.enableTorch(isTorchOn)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }, 200L)

    }

    /**
     * Turns the torch off whenever the fragment stops, if the camera was ever set up. isTorchOn is
     * kept, so onPermissionGranted can turn it back on.
     */
    override fun onStop() {
        super.onStop()
        if (::preview.isInitialized)
            preview.enableTorch(false)


    }

    /**
     * onBack sets this when it stops a running recording, so that onVideoSaved skips the preview
     * for that file.
     */
    private var isVideoBacked = false
    /**
     * While recording, back stops the capture and does not leave. The back button is disabled and
     * enabled again after 200 ms. On the main thread the timer is cancelled and the buttons
     * restored, the controls come back, and true is returned so the back press is consumed. With
     * no recording it defers to BaseView.
     */
    override fun onBack(): Boolean {

        if (isRecording) {
            requireView().findViewById<ImageView>(R.id.detailsViewBack).isEnabled = false
            requireView().findViewById<ImageView>(R.id.detailsViewBack).isClickable = false

            lifecycleScope.launch(Dispatchers.Main) {
                requireView().findViewById<TextView>(R.id.textView_countdown).visibility =
                    View.INVISIBLE
                onTimerStateChange(false)
                checkToShowOrHideButton()

            }
        }

        return if (isRecording) {
            Handler().postDelayed({
                requireView().findViewById<ImageView>(R.id.detailsViewBack).isEnabled = true
                requireView().findViewById<ImageView>(R.id.detailsViewBack).isClickable = true

            }, 200L)
            isVideoBacked = true
            isRecording = false
            onRecording(false)
            animateRecord.cancel()
            videoCapture.stopRecording()
            true
        } else super.onBack()
    }


}
