// The accessors the Kotlin Android Extensions plugin made for image_capture_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.image_capture_view

/**
 * These Fragment properties call requireView() first, which throws IllegalStateException outside
 * the span from onCreateView to onDestroyView. Camera or gallery callbacks that arrive after the
 * view is destroyed must not read them.
 */
val androidx.fragment.app.Fragment.cameraOption: carbon.widget.ConstraintLayout
    get() = requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.cameraOption)!!

val androidx.fragment.app.Fragment.galleryOption: carbon.widget.ConstraintLayout
    get() = requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.galleryOption)!!

/**
 * buttonSwitchCamera and buttonFlash return the ImageButtons themselves. Enabled state, images or
 * listeners set on them stay on those widgets until the view is recreated.
 */
val androidx.fragment.app.Fragment.buttonSwitchCamera: android.widget.ImageButton
    get() = requireView().findViewById<android.widget.ImageButton>(net.telteria.doctorapp.R.id.buttonSwitchCamera)!!

val androidx.fragment.app.Fragment.buttonFlash: android.widget.ImageButton
    get() = requireView().findViewById<android.widget.ImageButton>(net.telteria.doctorapp.R.id.buttonFlash)!!

/**
 * gallerySectionHolder and cameraSectionHolder are separate lookups under separate ids. Showing
 * one does not hide the other; each needs its own visibility change.
 */
val androidx.fragment.app.Fragment.gallerySectionHolder: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.gallerySectionHolder)!!

val androidx.fragment.app.Fragment.galleryView: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(net.telteria.doctorapp.R.id.galleryView)!!

val androidx.fragment.app.Fragment.cameraSectionHolder: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.cameraSectionHolder)!!

/**
 * detailsToolBar is typed InnerToolBarLayout and looked up under its own id. The toolbar
 * properties further down are found by their own ids wherever they sit below the root.
 */
val androidx.fragment.app.Fragment.detailsToolBar: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.detailsToolBar)!!

/**
 * viewFinder returns the TextureView once it is in the hierarchy. Finding the view says nothing
 * about whether its surface texture is ready, which the TextureView reports separately.
 */
val androidx.fragment.app.Fragment.viewFinder: android.view.TextureView
    get() = requireView().findViewById<android.view.TextureView>(net.telteria.doctorapp.R.id.viewFinder)!!

val androidx.fragment.app.Fragment.actionsLayout: carbon.widget.ConstraintLayout
    get() = requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.actionsLayout)!!

val androidx.fragment.app.Fragment.cameraImageView: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.cameraImageView)!!

val androidx.fragment.app.Fragment.cameraTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.cameraTextView)!!

/**
 * cameraIndicator and galleryIndicator are distinct carbon LinearLayouts. Styling one does not
 * change the other, so both must be set when the choice switches.
 */
val androidx.fragment.app.Fragment.cameraIndicator: carbon.widget.LinearLayout
    get() = requireView().findViewById<carbon.widget.LinearLayout>(net.telteria.doctorapp.R.id.cameraIndicator)!!

val androidx.fragment.app.Fragment.galleryImageView: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.galleryImageView)!!

val androidx.fragment.app.Fragment.galleryTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.galleryTextView)!!

val androidx.fragment.app.Fragment.galleryIndicator: carbon.widget.LinearLayout
    get() = requireView().findViewById<carbon.widget.LinearLayout>(net.telteria.doctorapp.R.id.galleryIndicator)!!

val androidx.fragment.app.Fragment.bottomFadingView: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.bottomFadingView)!!

/**
 * progress_countdown is cast to the library's AdCircleProgress. Another widget type under this id
 * makes the read throw ClassCastException.
 */
val androidx.fragment.app.Fragment.progress_countdown: com.app.adprogressbarlib.AdCircleProgress
    get() = requireView().findViewById<com.app.adprogressbarlib.AdCircleProgress>(net.telteria.doctorapp.R.id.progress_countdown)!!

val androidx.fragment.app.Fragment.fabRecordVideo: android.widget.ImageButton
    get() = requireView().findViewById<android.widget.ImageButton>(net.telteria.doctorapp.R.id.fabRecordVideo)!!

/**
 * shootingGroup is a ConstraintLayout Group. A visibility set on it is applied to each view the
 * group references, so one call shows or hides several views at once.
 */
val androidx.fragment.app.Fragment.shootingGroup: androidx.constraintlayout.widget.Group
    get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(net.telteria.doctorapp.R.id.shootingGroup)!!

/**
 * loadingView is found on every read. A callback that shows or hides it after onDestroyView hits
 * the IllegalStateException from requireView().
 */
val androidx.fragment.app.Fragment.loadingView: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.loadingView)!!

/**
 * toolbarInnerParent and the properties after it are also declared with a Fragment receiver in
 * fragment_white_board_mobile's package. Importing both sets into one file makes these names
 * ambiguous at the call site.
 */
val androidx.fragment.app.Fragment.toolbarInnerParent: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.toolbarInnerParent)!!

val androidx.fragment.app.Fragment.detailsViewBack: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.detailsViewBack)!!

val androidx.fragment.app.Fragment.detailsViewTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle)!!

val androidx.fragment.app.Fragment.detailsViewTitle2: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle2)!!

val androidx.fragment.app.Fragment.dividerView: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.dividerView)!!

val androidx.fragment.app.Fragment.parentTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.parentTextView)!!

val androidx.fragment.app.Fragment.searchBtn: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.searchBtn)!!

val androidx.fragment.app.Fragment.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

/**
 * toolbarEndGuideline returns a Guideline. Changing its position moves every view constrained to
 * it.
 */
val androidx.fragment.app.Fragment.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
