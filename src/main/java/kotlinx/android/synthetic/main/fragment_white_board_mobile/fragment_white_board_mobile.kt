// The accessors the Kotlin Android Extensions plugin made for fragment_white_board_mobile.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.fragment_white_board_mobile

/**
 * Fragment properties go through requireView(), which throws IllegalStateException while the
 * fragment has no view. They work only after onCreateView has returned a view and before
 * onDestroyView. A read in onCreate, or in a callback that fires after the view is destroyed,
 * fails.
 */
val androidx.fragment.app.Fragment.boardLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.boardLayout)!!

/**
 * blinkingView returns the MotionLayout itself. Transition state or listeners set on it stay with
 * that instance until the fragment's view is recreated, after which a read finds a new instance.
 */
val androidx.fragment.app.Fragment.blinkingView: androidx.constraintlayout.motion.widget.MotionLayout
    get() = requireView().findViewById<androidx.constraintlayout.motion.widget.MotionLayout>(net.telteria.doctorapp.R.id.blinkingView)!!

/**
 * brush_view and drawing_view are two separate lookups. Each read repeats both the requireView()
 * check and the tree search, so code using either view many times in one method can keep it in a
 * local val.
 */
val androidx.fragment.app.Fragment.brush_view: com.raed.drawingview.BrushView
    get() = requireView().findViewById<com.raed.drawingview.BrushView>(net.telteria.doctorapp.R.id.brush_view)!!

val androidx.fragment.app.Fragment.button: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.button)!!

/**
 * clear, eraser and pen return the icon ImageViews. v_clear, v_eraser and v_pen further down
 * return RelativeLayouts under separate ids. A listener set on one of the pair does not attach to
 * the other.
 */
val androidx.fragment.app.Fragment.clear: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.clear)!!

val androidx.fragment.app.Fragment.colorChooseText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.colorChooseText)!!

/**
 * The getter casts to the library's ColorPickerView. Any other widget under colorPicker_2 makes
 * the read throw ClassCastException rather than return null.
 */
val androidx.fragment.app.Fragment.colorPicker_2: top.defaults.colorpicker.ColorPickerView
    get() = requireView().findViewById<top.defaults.colorpicker.ColorPickerView>(net.telteria.doctorapp.R.id.colorPicker_2)!!

val androidx.fragment.app.Fragment.container_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.container_view)!!

/**
 * dragMe is found like any other view here. If the view under this id is removed from the
 * hierarchy at runtime, later reads throw NullPointerException through the !!.
 */
val androidx.fragment.app.Fragment.dragMe: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.dragMe)!!

val androidx.fragment.app.Fragment.drawing_utils_view: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.drawing_utils_view)!!

/**
 * drawing_view returns the live DrawingView. Anything drawn on it belongs to that instance and is
 * not kept by this property once the fragment's view is recreated.
 */
val androidx.fragment.app.Fragment.drawing_view: com.raed.drawingview.DrawingView
    get() = requireView().findViewById<com.raed.drawingview.DrawingView>(net.telteria.doctorapp.R.id.drawing_view)!!

val androidx.fragment.app.Fragment.eraser: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.eraser)!!

val androidx.fragment.app.Fragment.goTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.goTextView)!!

val androidx.fragment.app.Fragment.pen: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.pen)!!

val androidx.fragment.app.Fragment.penOption: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.penOption)!!

val androidx.fragment.app.Fragment.pen_stroke: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.pen_stroke)!!

/**
 * screenShotImage is an ImageView. An image set on it lasts only as long as the current view
 * hierarchy. After the view is recreated, a read returns a fresh ImageView.
 */
val androidx.fragment.app.Fragment.screenShotImage: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.screenShotImage)!!

val androidx.fragment.app.Fragment.secondSeperator: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.secondSeperator)!!

val androidx.fragment.app.Fragment.settings: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.settings)!!

val androidx.fragment.app.Fragment.shareIcon: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(net.telteria.doctorapp.R.id.shareIcon)!!

val androidx.fragment.app.Fragment.shareText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.shareText)!!

/**
 * size_seek_bar returns the live AppCompatSeekBar. Its progress and any change listener stay on
 * the widget, so every read sees the current position.
 */
val androidx.fragment.app.Fragment.size_seek_bar: androidx.appcompat.widget.AppCompatSeekBar
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatSeekBar>(net.telteria.doctorapp.R.id.size_seek_bar)!!

val androidx.fragment.app.Fragment.swipeView: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.swipeView)!!

val androidx.fragment.app.Fragment.takeScreenShotLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.takeScreenShotLayout)!!

/**
 * text resolves the ImageView registered under this id. Because the extension is declared on
 * Fragment, a member named text in a Fragment subclass would take precedence over it inside that
 * class.
 */
val androidx.fragment.app.Fragment.text: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.text)!!

val androidx.fragment.app.Fragment.text_settings: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.text_settings)!!

val androidx.fragment.app.Fragment.thicknessToolText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.thicknessToolText)!!

/**
 * titleLayout is also declared with a Fragment receiver in image_capture_view's package. A file
 * that imports both properties gets an ambiguity error at the call site, so only one should be
 * imported where both layouts could apply.
 */
val androidx.fragment.app.Fragment.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

val androidx.fragment.app.Fragment.topToolbarView: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.topToolbarView)!!

/**
 * The seven v_ properties from v_clear to v_text_settings are each a separate lookup. Setting the
 * visibility of one affects only that RelativeLayout and whatever sits inside it.
 */
val androidx.fragment.app.Fragment.v_clear: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_clear)!!

val androidx.fragment.app.Fragment.v_colors: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_colors)!!

val androidx.fragment.app.Fragment.v_eraser: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_eraser)!!

val androidx.fragment.app.Fragment.v_pen: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_pen)!!

val androidx.fragment.app.Fragment.v_settings: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_settings)!!

val androidx.fragment.app.Fragment.v_text: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_text)!!

val androidx.fragment.app.Fragment.v_text_settings: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_text_settings)!!

/**
 * toolbarInnerParent through toolbarEndGuideline are found anywhere below the fragment's root
 * view. With duplicate ids, the first match reached in depth-first order is returned.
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

/**
 * searchBtn is looked up like the others. Whether it is visible is not part of the lookup, so a
 * hidden button is still returned.
 */
val androidx.fragment.app.Fragment.searchBtn: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.searchBtn)!!

val androidx.fragment.app.Fragment.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

val androidx.fragment.app.Fragment.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
