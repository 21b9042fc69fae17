/*
 * Shows a live camera preview with a capture button, and can switch to a gallery panel that hosts
 * a separate child fragment. onViewCreated sets up the views and the display listener, then calls
 * onPermissionGranted. That method posts to the viewfinder, records its display, and calls
 * recreateCamera, which unbinds every CameraX use case and binds a new Preview and ImageCapture to
 * the view lifecycle. A capture writes a JPEG into outputDirectory, posts the file on the default
 * EventBus and leaves the screen. Picks made through the system picker come back through
 * onActivityResult, are turned into file paths and open PreUploadView.
 */
package net.telteria.doctorapp.views.imageCapture

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.io.File
import java.nio.ByteBuffer

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.image_capture_view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.ImageCaptureViewBinding
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.*
import net.telteria.doctorapp.utils.extensions.AutoFitPreviewBuilder
import net.telteria.doctorapp.views.galleryOrFlash.GalleryOrFlashView
import net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.uploadView.PreUploadView

import org.greenrobot.eventbus.EventBus

class ImageCaptureView : BaseView() {

    lateinit var binding: ImageCaptureViewBinding
    /**
     * Set in onCreateView before any capture can happen; takePhoto creates every photo file inside
     * it, and reading it before onCreateView throws because it is lateinit.
     */
    lateinit var outputDirectory: File

    /**
     * Assigned in onViewCreated before the viewfinder attach listener can fire, because both of
     * that listener's callbacks use it.
     */
    private lateinit var displayManager: DisplayManager

    /**
     * Assigned only inside the try block in startCamera, so it can stay unset if building fails;
     * that is why toggleFlash, onPermissionGranted and onStop check isInitialized first.
     */
    private lateinit var preview: Preview

    private var isRecording: Boolean = false
    /**
     * Holds the torch state chosen through toggleFlash, so onPermissionGranted can apply it again
     * after the camera is first bound.
     */
    private var isTorchOn: Boolean = false
    /**
     * Makes initGalleryView add the gallery child fragment only once per fragment instance,
     * however often the user switches between the camera and gallery tabs.
     */
    private var galleryAdded: Boolean = false
    private var hasGrid: Boolean = false

    /** Flash mode; the flash button icon follows every change */
    private var flashMode by Delegates.observable(FlashMode.OFF.ordinal) { _, _, new ->
        // Callbacks invoked when the observed property changes.
        binding.buttonFlash.setImageResource(
            if (new == FlashMode.ON.ordinal) R.drawable.ic_flash_on
            else R.drawable.ic_flash_off
        )
    }

    /**
     * Display listener that updates the preview rotation when the display of this view changes.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Evaluates to Unit when the fragment has no view. Changes on other displays are ignored;
        // until onPermissionGranted stores a real id, displayId stays -1 and matches no display.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@ImageCaptureView.displayId) {
                preview.setTargetRotation(view.display.rotation)
            }
        } ?: Unit
    }

    /**
     * -1 means the viewfinder's display is not known yet; the posted block in onPermissionGranted
     * replaces it.
     */
    private var displayId: Int = -1
    /**
     * Starts on the front camera; startCamera reads it for both the preview and the capture use
     * cases, and toggleCamera flips it.
     */
    private var lensFacing: CameraX.LensFacing = CameraX.LensFacing.FRONT

    private val animateRecord: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.fabRecordVideo, View.ALPHA, 1.0f, 0.5f).apply {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    binding.fabRecordVideo.alpha = 1.0f
                }

                override fun onAnimationStart(animation: Animator) {}

            })
        }
    }

    /**
     * Resolves the output folder, records an open-screen statistics entry and inflates the
     * binding, which must exist before onViewCreated and the camera code use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Prefer the app's external DCIM folder, fall back to the first external media dir
        outputDirectory = File(
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM)?.absolutePath
                ?: requireContext().externalMediaDirs.first().absolutePath
        )

        // The statistics record holds the screen name, the action name and a JSON payload with one
        // key, actionDate, set to the current date.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.ImageCaptureScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.currentDate)
                }.toJsonString()
            )
        )
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.image_capture_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasGrid = false
        // Runs here rather than in onCreateView because initViews reaches views through synthetic
        // properties, which need the fragment's view to exist.
        initViews()

        detailsViewBack.setOnClickListener { requireActivity().onBackPressed() }
        // Every time the orientation of device changes, recompute layout
        displayManager = requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // A null handler makes DisplayManager deliver callbacks on the calling thread's looper,
        // here the main thread, where touching the preview is expected.
        displayManager.registerDisplayListener(displayListener, null)

        // Gives the layout's binding variable a reference to this fragment.
        binding.setFragment(this)

        // Ties the display listener to the viewfinder's window attachment, so it is removed when
        // the viewfinder detaches and added again when it reattaches.
        binding.viewFinder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) = displayManager.unregisterDisplayListener(
                displayListener
            )

            override fun onViewAttachedToWindow(v: View) = displayManager.registerDisplayListener(
                displayListener,
                null
            )
        })
        // Starts camera setup as soon as the view exists.
        onPermissionGranted()
    }

    /**
     * Replaces the galleryView container with a GalleryOrFlashView set to IMAGES with
     * videoDuration 0. commitAllowingStateLoss avoids an exception when this commits after the
     * state is saved, at the cost of the transaction possibly being lost.
     */
    private fun initGalleryView() {
        if (!galleryAdded) {
            val fragment = GalleryOrFlashView()
            val args = Bundle()
            args.putSerializable("VIEW_TYPE", GalleryViewType.IMAGES)
            args.putInt("videoDuration", 0)
            fragment.arguments = args
            childFragmentManager.beginTransaction()
                .replace(R.id.galleryView, fragment)
                .commitAllowingStateLoss()
            galleryAdded = true
        }
    }

    private fun initViews() {
        adjustInsets()
        checkToShowOrHideButton()
    }

    /**
     * On tablets the viewfinder fits system windows. In any orientation other than portrait, the
     * capture button's end margin takes the right system inset so the button sits clear of that
     * inset.
     */
    private fun adjustInsets() {
        if (ScreenUtils.isTablet()) {
            binding.viewFinder.fitSystemWindows()
        }
        binding.fabRecordVideo.onWindowInsets { view, windowInsets ->
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                view.setEndMargin(windowInsets.systemWindowInsetRight)
            }
        }
    }

    /**
     * CameraX.unbindAll releases the use cases bound to every lifecycle, so startCamera can bind a
     * fresh Preview and ImageCapture. For example, after a lens switch the new lens's use cases
     * replace the old ones.
     */
    private fun recreateCamera() {
        CameraX.unbindAll()
        startCamera()
    }

    /**
     * Declare and bind preview and capture use cases
     */
    fun startCamera() {

        // The viewfinder must already be attached: its display is read here outside the try block.
        // onPermissionGranted meets this by posting to the viewfinder.
        val viewFinder = binding.viewFinder
        // Both use cases request the same fixed 16:9 ratio and no resolution, so the saved photo
        // has the same framing as the preview.
        val screenAspectRatio = AspectRatio.RATIO_16_9

        // Set up the view finder use case to display camera preview
        val previewConfig = PreviewConfig.Builder().apply {
            // We request aspect ratio but no resolution
            setTargetAspectRatio(screenAspectRatio)
            setLensFacing(lensFacing)
            // Set initial target rotation, we will have to call this again if rotation changes
            // during the lifecycle of this use case
            setTargetRotation(viewFinder.display.rotation)
        }.build()

        // Use the auto-fit preview builder to automatically handle size and orientation changes
        try {
            // The !! turns a null result into an exception that the catch below handles. In that
            // case preview stays unset and nothing is bound.
            preview = AutoFitPreviewBuilder.build(
                previewConfig,
                viewFinder,
                loadingView
            )!!
            // Create configuration object for the image capture use case
            val imageCaptureConfig = ImageCaptureConfig.Builder().apply {
                // We request aspect ratio but no resolution to match preview config
                setTargetAspectRatio(screenAspectRatio)
                setLensFacing(lensFacing)
                // Set initial target rotation, we will have to call this again if rotation changes
                // during the lifecycle of this use case
                setTargetRotation(viewFinder.display.rotation)

            }.build()
            // Build the image capture use case and attach button click listener

            val imageCapture = ImageCapture(imageCaptureConfig)

            // The click listener is replaced on each rebuild, so the capture button always uses
            // the ImageCapture bound most recently.
            binding.fabRecordVideo.setOnClickListener {
                takePhoto(imageCapture)
            }

            // Bind use cases to lifecycle
            CameraX.bindToLifecycle(
                viewLifecycleOwner,
                preview, imageCapture
            )


        } catch (e: Exception) {
            // Any failure while building or binding is only printed, and the screen stays without
            // a camera preview.
            e.printStackTrace()
        }
    }


    /**
     * Runs on the main dispatcher of the fragment's lifecycleScope, so it is dropped once that
     * scope is cancelled. A null file does nothing; otherwise the absolute path goes into the
     * bundle under VIDEO_URI, and the host activity is assumed to be a BaseActivity.
     */
    fun openPreview(file: File?) {
        lifecycleScope.launch(Dispatchers.Main) {
            file?.let {
                val bundle = Bundle()
                bundle.putSerializable(
                    "VIDEO_URI",
                    it.absolutePath
                )
                (view?.context as BaseActivity).addFullScreenFragment(
                    PreUploadView(), bundle
                )
            }
        }
    }

    /**
     * Tablets hide the lens-switch and flash buttons and label the gallery tab with usbImages;
     * phones show both buttons and use myImages. onCameraClicked calls this again to restore the
     * buttons that onGalleryClicked hid.
     */
    private fun checkToShowOrHideButton() {
        if (ScreenUtils.isTablet()) {
            buttonSwitchCamera.visibility = View.GONE
            buttonFlash.visibility = View.GONE
            galleryTextView.text = getString(R.string.usbImages)
        } else {
            buttonSwitchCamera.visibility = View.VISIBLE
            buttonFlash.visibility = View.VISIBLE
            galleryTextView.text = getString(R.string.myImages)
        }
    }

    /** Method used to toggle between cameras */
    fun toggleCamera() {
        // The flag passes the current lens to toggleButton. A true value in the callback selects
        // BACK and false selects FRONT, then recreateCamera rebuilds both use cases for that lens.
        binding.buttonSwitchCamera.toggleButton(
            flag = lensFacing == CameraX.LensFacing.BACK,
            rotationAngle = 180f,
            firstIcon = R.drawable.ic_rotate_cam,
            secondIcon = R.drawable.ic_rotate_cam
        ) { isFront ->
            lensFacing =
                if (isFront) CameraX.LensFacing.BACK else CameraX.LensFacing.FRONT
            CameraX.getCameraWithLensFacing(lensFacing)
            recreateCamera()
        }
    }

    /**
     * The callback's boolean sets both isTorchOn and flashMode, whose observer swaps the icon. The
     * torch changes at once only if a preview exists; otherwise the stored isTorchOn is applied in
     * onPermissionGranted.
     */
    fun toggleFlash() {
        binding.buttonFlash.toggleButton(
            flag = flashMode == FlashMode.ON.ordinal,
            rotationAngle = 360f,
            firstIcon = R.drawable.ic_flash_off,
            secondIcon = R.drawable.ic_flash_on
        ) { isFront ->
            isTorchOn = isFront
            flashMode = if (isFront) FlashMode.ON.ordinal else FlashMode.OFF.ordinal
            if (::preview.isInitialized) preview.enableTorch(isTorchOn)
        }
    }

    /**
     * Greys the camera tab, colours the gallery tab with the primary colour, hides the shooting
     * controls, and adds the gallery fragment on first use. The gallery holder becomes visible
     * only when its 500 ms slide-in starts, while the camera section slides out to the left.
     */
    fun onGalleryClicked() {

        buttonSwitchCamera.visibility = View.GONE
        buttonFlash.visibility = View.GONE

        cameraImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.title_text_color
            )
        )

        cameraTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.title_text_color
            )
        )

        cameraIndicator.visibility = View.INVISIBLE

        galleryImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        galleryTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        galleryIndicator.visibility = View.VISIBLE


        YoYo.with(
            Techniques.SlideInRight
        )
            .onStart { gallerySectionHolder.visibility = View.VISIBLE }
            .duration(500)
            .playOn(gallerySectionHolder)

        YoYo.with(
            Techniques.SlideOutLeft
        )
            .duration(500)
            .playOn(cameraSectionHolder)

        shootingGroup.visibility = View.GONE

        initGalleryView()

    }

    /**
     * Mirrors onGalleryClicked: the camera tab's colours and indicator come back, the buttons are
     * restored for the device type, and the two sections slide the opposite way over 500 ms.
     */
    fun onCameraClicked() {

        checkToShowOrHideButton()

        galleryImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.title_text_color
            )
        )

        galleryTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.title_text_color
            )
        )

        galleryIndicator.visibility = View.INVISIBLE

        cameraImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        cameraTextView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        cameraIndicator.visibility = View.VISIBLE
        shootingGroup.visibility = View.VISIBLE

        YoYo.with(
            Techniques.SlideOutRight
        )
            .duration(500)
            .playOn(gallerySectionHolder)

        YoYo.with(
            Techniques.SlideInLeft
        )
            .duration(500)
            .playOn(cameraSectionHolder)

    }


    /**
     * Opens the system picker for external videos with request code 111; onActivityResult handles
     * the chosen item.
     */
    fun chooseVideoFromGallery() {
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ), 111
        )
    }

    fun checkIfAlreadyHavePermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity as Context, permission) == PERMISSION_GRANTED
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result ends here whatever the request code; any other result code goes on to
        // the request-code check.
        if (resultCode == RESULT_CANCELED) {
            return
        } else {
            when (requestCode) {
                // Only request codes 221, 111 and 112 lead to a preview; any other code falls through
                // with no action.
                221 -> {
                    data!!.data?.let { uri ->
                        getPath(uri)?.let { path ->
                            openPreview(File(path))
                        }
                    }
                }
                111, 112 -> {
                    // The content URI is turned into a file path by getPath; if no path comes
                    // back, no preview opens.
                    data?.data?.let { uri ->
                        getPath(uri)?.let { path ->
                            openPreview(File(path))
                        }
                    }
                }
            }
        }
    }

    /**
     * Queries the MediaStore DATA column for the URI and reads it from the first row. A null
     * cursor gives null, and use closes the cursor after reading.
     */
    private fun getPath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor =
            requireContext().contentResolver.query(uri, projection, null, null, null)
        return cursor?.use {
            val column_index = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            it.moveToFirst()
            it.getString(column_index)
        }
    }


    /** Helper function used to capture a still image using the [ImageCapture] use case */
    fun takePhoto(imageCapture: ImageCapture) {

        // Create output file to hold the image
        val photoFile = File(
            outputDirectory,
            System.currentTimeMillis().toString() + ".jpg"
        )

        // The file is named by the current time in milliseconds, so a timestamp of 1234567890123
        // gives 1234567890123.jpg in outputDirectory. Callbacks run on the main executor.
        imageCapture.takePicture(
            photoFile,
            requireContext().mainExecutor(),
            object : ImageCapture.OnImageSavedListener {
                override fun onImageSaved(file: File) {
                    // The saved photo is logged under the MyProfileScreen screen with the
                    // UpdateProfilePicture action, with the current date as actionDate.
                    this@ImageCaptureView.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.MyProfileScreen.screenName,
                            StatisticsActionEnum.UpdateProfilePicture.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.currentDate)
                            }.toJsonString()
                        )
                    )
                    // Sends the saved File to subscribers of the default EventBus before this
                    // screen is popped by the back press.
                    EventBus.getDefault().post(file)
                    (context as BaseActivity).onBackPressed()
                }

                override fun onError(
                    imageCaptureError: ImageCapture.ImageCaptureError,
                    message: String,
                    cause: Throwable?
                ) {

                }
            })
    }

    private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
        val planeProxy = image.planes[0]
        val buffer: ByteBuffer = planeProxy.buffer
        val bytes = ByteArray(buffer.remaining())
        buffer[bytes]
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }


    /**
     * The posted block runs after the viewfinder is laid out, so its display is available. It
     * stores the display id for the rotation listener, rebuilds the camera, and then applies the
     * stored torch state if a preview was built.
     */
    fun onPermissionGranted() {
        binding.viewFinder.let { viewFinder ->
            // Wait for the views to be properly laid out
            viewFinder.post {

                // Keep track of the display in which this view is attached
                displayId = viewFinder.display.displayId

                recreateCamera()

                if (::preview.isInitialized) preview.enableTorch(isTorchOn)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Turns the torch off without changing isTorchOn, so the stored choice survives until
        // onPermissionGranted applies it again.
        if (::preview.isInitialized) preview.enableTorch(false)
    }
}
