// The accessors the Kotlin Android Extensions plugin made for upload_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.upload_view

/**
 * Lets a Fragment reach the upload screen's widgets. Each property calls requireView(), searches
 * that root for its id with findViewById, casts the match to the declared class and asserts it
 * with !!. requireView() throws IllegalStateException whenever the fragment has no view, so these
 * are readable only while the view exists, and each read repeats the search. Several names here,
 * such as scrollView, shadow, submit, startGuideline and the toolbar properties, are also declared
 * for Fragment in the profile_view package. A file that imports both packages' same-named
 * properties gets an ambiguity error at each use and must pick one.
 */
val androidx.fragment.app.Fragment.addToLibraryImage: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.addToLibraryImage)!!

/**
 * categoryContent resolves to the platform FrameLayout, and categoryContentTitle is a separate
 * CustomTextView id.
 */
val androidx.fragment.app.Fragment.categoryContent: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(net.telteria.doctorapp.R.id.categoryContent)!!

val androidx.fragment.app.Fragment.categoryContentTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.categoryContentTitle)!!

/**
 * edt_ar_title and edt_en_title are CustomEditText, a different class from the
 * CustomEditTextWithErrorIcon that the profile_view text fields resolve to.
 */
val androidx.fragment.app.Fragment.edt_ar_title: net.telteria.doctorapp.utils.customViews.CustomEditText
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditText>(net.telteria.doctorapp.R.id.edt_ar_title)!!

val androidx.fragment.app.Fragment.edt_en_title: net.telteria.doctorapp.utils.customViews.CustomEditText
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditText>(net.telteria.doctorapp.R.id.edt_en_title)!!

/**
 * scrollView has the same id and NestedScrollView class as the profile_view property of that name.
 */
val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView
    get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(net.telteria.doctorapp.R.id.scrollView)!!

val androidx.fragment.app.Fragment.shadow: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.shadow)!!

/**
 * submit is a CustomTextView, matching profile_view, but the patient_create_layout accessor casts
 * the same id to CardView.
 */
val androidx.fragment.app.Fragment.submit: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.submit)!!

/**
 * titleLayout is an InnerToolBarLayout, the same class as the prescriptions_filter_view and
 * view_shared_content_layout properties of that name.
 */
val androidx.fragment.app.Fragment.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

/**
 * topView is android.widget.LinearLayout, while profile_view's top is the carbon class.
 */
val androidx.fragment.app.Fragment.topView: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.topView)!!

/**
 * uploadSubTitle and uploadTitle are both CustomTextView and separate ids.
 */
val androidx.fragment.app.Fragment.uploadSubTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.uploadSubTitle)!!

val androidx.fragment.app.Fragment.uploadTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.uploadTitle)!!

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

val androidx.fragment.app.Fragment.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
