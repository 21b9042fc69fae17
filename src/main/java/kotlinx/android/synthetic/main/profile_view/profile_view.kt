// The accessors the Kotlin Android Extensions plugin made for profile_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.profile_view

/**
 * Gives a Fragment typed access to the profile screen's widgets. Each property calls
 * requireView(), runs findViewById on that root, casts the match to the declared class and asserts
 * it with !!. requireView() throws IllegalStateException while the fragment has no view. These
 * properties therefore work only from the point onCreateView has returned a view until
 * onDestroyView; a read in the constructor, in onCreate or from a callback that outlives the view
 * fails. A missing id throws NullPointerException and a wrong class throws ClassCastException, and
 * every read runs the whole search again.
 */
val androidx.fragment.app.Fragment.backToOnBoarding: carbon.widget.ConstraintLayout
    get() = requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.backToOnBoarding)!!

val androidx.fragment.app.Fragment.centerGuild: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.centerGuild)!!

/**
 * change_avatar is an ImageView, but change_language below is a bare View, so it offers only the
 * View API without a further cast.
 */
val androidx.fragment.app.Fragment.change_avatar: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.change_avatar)!!

val androidx.fragment.app.Fragment.change_language: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.change_language)!!

/**
 * email, et_full_name_ar, et_full_name_en and phone share the CustomEditTextWithErrorIcon class,
 * so code typed to that class accepts any of them.
 */
val androidx.fragment.app.Fragment.email: net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon>(net.telteria.doctorapp.R.id.email)!!

val androidx.fragment.app.Fragment.endGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.endGuideline)!!

val androidx.fragment.app.Fragment.et_full_name_ar: net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon>(net.telteria.doctorapp.R.id.et_full_name_ar)!!

val androidx.fragment.app.Fragment.et_full_name_en: net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon>(net.telteria.doctorapp.R.id.et_full_name_en)!!

val androidx.fragment.app.Fragment.languageValue: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.languageValue)!!

/**
 * mobileNumber is a CustomTextView, while phone below is a CustomEditTextWithErrorIcon; they are
 * separate ids.
 */
val androidx.fragment.app.Fragment.mobileNumber: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.mobileNumber)!!

val androidx.fragment.app.Fragment.phone: net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomEditTextWithErrorIcon>(net.telteria.doctorapp.R.id.phone)!!

/**
 * This uses the same id and CountryCodePicker class as the View-receiver property in the
 * patient_create_layout package, but here the search starts at the fragment's root view.
 */
val androidx.fragment.app.Fragment.phone_picker_view: com.hbb20.CountryCodePicker
    get() = requireView().findViewById<com.hbb20.CountryCodePicker>(net.telteria.doctorapp.R.id.phone_picker_view)!!

val androidx.fragment.app.Fragment.phone_picker_view_holder: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.phone_picker_view_holder)!!

val androidx.fragment.app.Fragment.picture_holder: carbon.widget.RelativeLayout
    get() = requireView().findViewById<carbon.widget.RelativeLayout>(net.telteria.doctorapp.R.id.picture_holder)!!

/**
 * profile_picture is a CircleImageView from the hdodenhof library, and picture_holder above is
 * carbon's RelativeLayout, not the platform class.
 */
val androidx.fragment.app.Fragment.profile_picture: de.hdodenhof.circleimageview.CircleImageView
    get() = requireView().findViewById<de.hdodenhof.circleimageview.CircleImageView>(net.telteria.doctorapp.R.id.profile_picture)!!

/**
 * refreshLayout is a SmartRefreshLayout here, but an AndroidX SwipeRefreshLayout in the
 * view_prescriptions_layout accessors. Both read R.id.refreshLayout, so an import that does not
 * match the view actually inflated throws ClassCastException.
 */
val androidx.fragment.app.Fragment.refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = requireView().findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(net.telteria.doctorapp.R.id.refreshLayout)!!

val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView
    get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(net.telteria.doctorapp.R.id.scrollView)!!

val androidx.fragment.app.Fragment.sendStats: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.sendStats)!!

/**
 * shadow, tip1backToOnBoard, tip2RemoveDemo and tip2ShowDemo come back as bare View, so callers
 * get only the View API without a further cast.
 */
val androidx.fragment.app.Fragment.shadow: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.shadow)!!

val androidx.fragment.app.Fragment.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

/**
 * submit is a CustomTextView here, as in upload_view, but a CardView in the patient_create_layout
 * accessors, all for the same R.id.submit.
 */
val androidx.fragment.app.Fragment.submit: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.submit)!!

val androidx.fragment.app.Fragment.tip1backToOnBoard: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.tip1backToOnBoard)!!

val androidx.fragment.app.Fragment.tip2RemoveDemo: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.tip2RemoveDemo)!!

val androidx.fragment.app.Fragment.tip2ShowDemo: android.view.View
    get() = requireView().findViewById<android.view.View>(net.telteria.doctorapp.R.id.tip2ShowDemo)!!

/**
 * tool_bar is a ConstraintLayout and toolbarLayout is an InnerToolBarLayout; they are different
 * ids, and toolbarInnerParent below is a third.
 */
val androidx.fragment.app.Fragment.tool_bar: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.tool_bar)!!

val androidx.fragment.app.Fragment.toolbarLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.toolbarLayout)!!

/**
 * top resolves to carbon's LinearLayout class, not android.widget.LinearLayout.
 */
val androidx.fragment.app.Fragment.top: carbon.widget.LinearLayout
    get() = requireView().findViewById<carbon.widget.LinearLayout>(net.telteria.doctorapp.R.id.top)!!

val androidx.fragment.app.Fragment.user_name: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = requireView().findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.user_name)!!

val androidx.fragment.app.Fragment.v_change_language: android.widget.RelativeLayout
    get() = requireView().findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_change_language)!!

/**
 * From here to the end, names and classes match the block in the prescriptions_filter_view,
 * upload_view and view_shared_content_layout accessors. Only the receiver type and the search root
 * can differ between them.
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

val androidx.fragment.app.Fragment.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = requireView().findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
