// The accessors the Kotlin Android Extensions plugin made for login_tv_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.login_tv_view

/**
 * Each Fragment property here calls requireView() and then searches the whole fragment view.
 * Reading autoLoginLoadingView and autoLoginText together costs two checks and two searches.
 */
val androidx.fragment.app.Fragment.autoLoginLoadingView: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.autoLoginLoadingView)!!

val androidx.fragment.app.Fragment.autoLoginText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.autoLoginText)!!

/**
 * connectToWifi and createTxt return the text views themselves. Click listeners set through them
 * belong to the views and last until the fragment's view is recreated.
 */
val androidx.fragment.app.Fragment.connectToWifi: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.connectToWifi)!!

val androidx.fragment.app.Fragment.createTxt: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.createTxt)!!

/**
 * guidelineEnd, guidelineEnd2, guidelineStart, guidelineStart2, guidelineTop and guidelineTop1 are
 * six separate Guideline lookups. Moving one shifts only the views constrained to that particular
 * guideline.
 */
val androidx.fragment.app.Fragment.guidelineEnd: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineEnd)!!

val androidx.fragment.app.Fragment.guidelineEnd2: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineEnd2)!!

val androidx.fragment.app.Fragment.guidelineStart: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineStart)!!

val androidx.fragment.app.Fragment.guidelineStart2: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineStart2)!!

val androidx.fragment.app.Fragment.guidelineTop: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineTop)!!

val androidx.fragment.app.Fragment.guidelineTop1: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.guidelineTop1)!!

/**
 * loginLoader is cast to the library's AVLoadingIndicatorView. A different widget under this id
 * makes the read throw ClassCastException.
 */
val androidx.fragment.app.Fragment.loginLoader: com.wang.avi.AVLoadingIndicatorView
    get() = requireView().findViewById<com.wang.avi.AVLoadingIndicatorView>(net.telteria.doctorapp.R.id.loginLoader)!!

val androidx.fragment.app.Fragment.logo: carbon.widget.LinearLayout
    get() = requireView().findViewById<carbon.widget.LinearLayout>(net.telteria.doctorapp.R.id.logo)!!

/**
 * scrollView returns the NestedScrollView. Scroll position is held by the widget, so each read
 * reports the current offset.
 */
val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView
    get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(net.telteria.doctorapp.R.id.scrollView)!!

/**
 * serial is cast to CustomPinCodeView4Serial5Digit. The view under this id must be that class or a
 * subclass, or the read throws ClassCastException.
 */
val androidx.fragment.app.Fragment.serial: net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Serial5Digit
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Serial5Digit>(net.telteria.doctorapp.R.id.serial)!!

/**
 * topView is typed LoginImageView. The !! throws NullPointerException if login_tv_view's hierarchy
 * under the fragment's root has no view with this id.
 */
val androidx.fragment.app.Fragment.topView: net.telteria.doctorapp.utils.customViews.LoginImageView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.LoginImageView>(net.telteria.doctorapp.R.id.topView)!!

val androidx.fragment.app.Fragment.tv_log_in: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.tv_log_in)!!

/**
 * welcome_msg returns the live CustomTextView. Text set through it replaces what the layout gave
 * the view, and is lost once the fragment's view is recreated.
 */
val androidx.fragment.app.Fragment.welcome_msg: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.welcome_msg)!!
