/*
 * Routes the app to a screen from the slash-separated path of an Action. The Intent and Action
 * entry points send the activity back home, show a loading indicator and split the path into
 * segments. They then pass segment zero to goToViewByLevel. That method builds a Bundle holding
 * the whole segment list, a deep-link flag and the Action, and opens the fragment that matches the
 * segment. A view opened this way can read that bundle back through the Bundle overload to get the
 * segments and the Action.
 */
package net.telteria.doctorapp.utils.deeplinkingManger

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.Serializable

import telteria.apps.services.models.Action

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.cameraUtils.CameraHelper
import net.telteria.doctorapp.views.appSettings.AppSettingsView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.education.pharmaTab.EducationPharmaView
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.notification.NotificationView
import net.telteria.doctorapp.views.patientManagement.PatientManagementView
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetails
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.pharma.PharmaView

object DeepLinkingManger {

    /**
     * This is the entry point for an Intent, and the Action must sit under the "ACTION" extra. A
     * null intent, a missing extra or a null path returns before any change to the UI.
     */
    fun checkDeepLinkingProcess(data: Intent?, baseActivity: BaseActivity) {
        if (data == null)
            return
        val action = data.getSerializableExtra("ACTION") as Action? ?: return
        val path = action.path ?: return
        baseActivity.backToHome()
        AlertUtils.showOrHideLoading(baseActivity, true)
        // leading empty segments (e.g. from a starting "/") are skipped
        val routedFragment = ArrayList(
            path.trim().split("/").dropWhile { it.isEmpty() }
        )
        // For "/education/album" the list is [education, album]. A path made only of slashes, or a
        // blank path, leaves an empty list, so the loading indicator is hidden and nothing opens.
        if (routedFragment.isEmpty()) {
            AlertUtils.showOrHideLoading(baseActivity, false)
            return
        }
        // The coroutine runs on the activity's lifecycle scope, so it is cancelled with the
        // activity. If the activity is destroyed during the 800 ms pause, no view opens.
        baseActivity.lifecycleScope.launch {
            delay(800)
            goToViewByLevel(levelToGo = 0, baseActivity = baseActivity, deepLinkingAction = action, routedFragment = routedFragment)
        }
    }

    /**
     * This does the same work as the Intent overload for an Action already in hand, but it routes
     * at once with no delay.
     */
    fun checkDeepLinkingProcess(action: Action?, baseActivity: BaseActivity) {
        if (action == null)
            return
        val path = action.path ?: return
        baseActivity.backToHome()
        AlertUtils.showOrHideLoading(baseActivity, true)
        val routedFragment = ArrayList(
            path.trim().split("/").dropWhile { it.isEmpty() }
        )
        if (routedFragment.isEmpty()) {
            AlertUtils.showOrHideLoading(baseActivity, false)
            return
        }

        goToViewByLevel(levelToGo = 0, baseActivity = baseActivity, deepLinkingAction = action, routedFragment = routedFragment)
    }

    /**
     * Opens the view for one path segment. levelToGo picks the segment by index. With the default
     * of -1 the segment comes from levelName instead, and levelName must then be non-null. Each
     * value in argumentsToSendWithView is added to the bundle under its key and must be
     * Serializable or null.
     */
    fun goToViewByLevel(
        levelToGo: Int = -1,
        baseActivity: BaseActivity?,
        deepLinkingAction: Action,
        routedFragment: ArrayList<String>,
        argumentsToSendWithView: ArrayList<Pair<String, Any?>> = arrayListOf(),
        levelName: String? = null
    ) {
        if (baseActivity == null)
            return
        // A segment picked by index is lowercased before matching, but levelName is matched
        // exactly as given.
        val currentPath = if (levelToGo == -1) levelName!! else routedFragment[levelToGo].lowercase()
        val bundle = Bundle()
        // The full segment list is sent, not only the segments after this level, so a receiving
        // view sees the whole path.
        bundle.putStringArrayList("PATH", routedFragment)
        bundle.putBoolean("IS_DEEP_LINKING", true)
        bundle.putSerializable("ACTION", deepLinkingAction)
        if (argumentsToSendWithView.isNotEmpty()) {
            argumentsToSendWithView.forEach {
                bundle.putSerializable(it.first, it.second as Serializable?)
            }
        }
        (baseActivity.application as ConnectApplication).focussed = true

        // A segment that matches no case opens nothing, and the loading indicator is still hidden
        // at the end.
        when (currentPath) {
            ViewName.EDUCATION.value -> {
                baseActivity.addFullScreenFragment(EducationView(), bundle)
            }
            ViewName.VIDEO_RECORDER.value -> {
                // On a prescribe tablet this segment opens nothing.
                if (!ScreenUtils.isPrescribeTablet()) {
                    // Below Android 6.0 (M) the device gets only a toast instead of the recorder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val cameraManager = baseActivity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        // The chosen camera's id, height, width and frame rate go into the bundle
                        // as separate values. If no camera fits, a toast is shown instead.
                        val cameraParams = CameraHelper.getBestCameraFit(cameraManager)
                        if (cameraParams != null) {
                            val dss = DoctorVideoSourceView()
                            bundle.putString("camera_params_CAMERA_ID", cameraParams.cameraId)
                            bundle.putInt("camera_params_HEIGHT", cameraParams.size.height)
                            bundle.putInt("camera_params_WIDTH", cameraParams.size.width)
                            bundle.putInt("camera_params_FPS", cameraParams.fps)
                            baseActivity.addFullScreenFragment(dss, bundle)
                        } else {
                            Toast.makeText(baseActivity, "Camera not found.", Toast.LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(baseActivity, "Camera not supported.", Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Gallery and instructions both reuse VideoView, told apart by VIEW_TYPE, and are
            // added through addFullScreenFragmentHome rather than addFullScreenFragment.
            ViewName.GALLERY.value -> {
                val gallery = VideoView()
                bundle.putSerializable("VIEW_TYPE", ViewType.GALLERY)
                bundle.putSerializable("PARENT_TITLE", "")
                baseActivity.addFullScreenFragmentHome(gallery, bundle)
            }
            ViewName.PATIENTS.value -> {
                baseActivity.addFullScreenFragment(PatientManagementView(), bundle)
            }
            ViewName.PARTNERS.value -> {
                bundle.putBoolean("PharmaFlag", true)
                baseActivity.addFullScreenFragment(PharmaView(), bundle)
            }
            ViewName.INSTRUCTIONS.value -> {
                val instructions = VideoView()
                bundle.putSerializable("VIEW_TYPE", ViewType.INSTRUCTION)
                baseActivity.addFullScreenFragmentHome(instructions, bundle)
            }
            ViewName.SETTINGS.value -> {
                baseActivity.addFullScreenFragmentHome(AppSettingsView(), bundle)
            }
            ViewName.NOTIFICATIONS.value -> {
                baseActivity.addFullScreenFragment(NotificationView(), bundle)
            }
            ViewName.WHITE_BORAD.value -> {
                // Loading is hidden before the whiteboard is added, and it is hidden again at the
                // end.
                AlertUtils.showOrHideLoading(baseActivity, false)
                if (ConnectApplication.isTablet) {
                    baseActivity.addFullScreenFragment(net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment(), bundle)
                } else {
                    baseActivity.addFullScreenFragment(net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment(), bundle)
                }
            }
            ViewName.ANATMOY.value -> {
                if (!ScreenUtils.isPrescribeTablet()) {
                    AlertUtils.showOrHideLoading(baseActivity, false)
                    baseActivity.addFullScreenFragment(HumanBodyView(), bundle)
                }
            }
            ViewName.CONSULTATION.value -> {
                AlertUtils.showOrHideLoading(baseActivity, false)
                val consultationFragment = ConsultationView()
                baseActivity.addFullScreenFragmentHome(consultationFragment, bundle)
            }
            ViewName.CAMPAIGN.value -> {
                // campaigns open no view
            }
            ViewName.VIDEO.value -> {
                baseActivity.addFullScreenFragment(VideoView(), bundle)
            }
            ViewName.ALBUM.value -> {
                baseActivity.addFullScreenFragment(AlbumView(), bundle)
            }
            ViewName.EducationPharmaView.value -> {
                baseActivity.addFullScreenFragment(EducationPharmaView(), bundle)
            }
            ViewName.PAPTIENT_DETAILS.value -> {

                baseActivity.addFullScreenFragment(PatientDetails(), bundle)
            }
            ViewName.PAPTIENT_PRESCRIPTION.value -> {

                baseActivity.addFullScreenFragment(PatientPrescriptionDetailsView(), bundle)
            }
        }

        // This line runs after every case, so loading is hidden even when the segment matched
        // nothing or only a toast was shown.
        AlertUtils.showOrHideLoading(baseActivity, false)
    }

    /**
     * Views use this with the bundle they were opened with. When the IS_DEEP_LINKING flag is set,
     * it passes the PATH list and the Action to the callback. A null bundle, a missing flag or a
     * missing PATH list calls nothing.
     */
    fun checkDeepLinkingProcess(
        bundle: Bundle?,
        doWorkIfDeepLinking: (routedFragment: ArrayList<String>, deepLinkingAction: Action) -> Unit
    ) {
        if (bundle == null)
            return
        if (bundle.getBoolean("IS_DEEP_LINKING")) {
            val routedFragment = bundle.getStringArrayList("PATH")
            // A bundle that carries the flag must also carry an Action under ACTION, because this
            // non-null cast throws otherwise.
            val deepLinkingAction = bundle.getSerializable("ACTION") as Action
            if (routedFragment != null)
                doWorkIfDeepLinking.invoke(routedFragment, deepLinkingAction)
        }
    }
}
