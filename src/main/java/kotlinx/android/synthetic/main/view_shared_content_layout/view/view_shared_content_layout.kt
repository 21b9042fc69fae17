// The accessors the Kotlin Android Extensions plugin made for view_shared_content_layout.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.view_shared_content_layout.view

/**
 * Exposes, on any View receiver, the widgets of the shared content screen. Each property searches
 * the receiver and its descendants for its id with findViewById, casts the match to the declared
 * class and asserts it with !!. Most widgets are AndroidX, platform or app customViews classes,
 * with one carbon layout and one popoverUtils class. Lookups are not cached, so code that binds a
 * list and its heading together can read each property once into a local. A missing id throws
 * NullPointerException and a mismatched class throws ClassCastException.
 */
val android.view.View.parentView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.parentView)!!

/**
 * parentView, actionsRelative, campaignLayout, cartCoachingPopup, preivewToolBarLayout,
 * savedConsultationlayout and sharingLayout all come back as AndroidX ConstraintLayout.
 */
val android.view.View.actionsRelative: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.actionsRelative)!!

/**
 * adsVideosRecyclerView pairs by name prefix with adsVideosTextview. The category, myGallery,
 * telteriaVideos and prescriptions prefixes follow the same RecyclerView plus CustomTextView
 * pattern, while contentRecyclerView has no Textview partner.
 */
val android.view.View.adsVideosRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.adsVideosRecyclerView)!!

val android.view.View.adsVideosTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.adsVideosTextview)!!

/**
 * arrowView resolves to ArrowView from the app's popoverUtils package. It is the only class here
 * outside customViews, AndroidX, carbon and the platform.
 */
val android.view.View.arrowView: net.telteria.doctorapp.utils.popoverUtils.ArrowView
    get() = findViewById<net.telteria.doctorapp.utils.popoverUtils.ArrowView>(net.telteria.doctorapp.R.id.arrowView)!!

val android.view.View.boxTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.boxTextview)!!

val android.view.View.campaignLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.campaignLayout)!!

/**
 * cancelThePopup and cancelThePopup2 are distinct ImageView ids, so a handler set on one does not
 * cover the other.
 */
val android.view.View.cancelThePopup: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.cancelThePopup)!!

val android.view.View.cancelThePopup2: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.cancelThePopup2)!!

val android.view.View.cartCoachingPopup: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.cartCoachingPopup)!!

val android.view.View.categoryRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.categoryRecyclerView)!!

val android.view.View.categoryTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.categoryTextview)!!

/**
 * clearAndCancel and sendToUserCard are CustomTextView, not button classes.
 */
val android.view.View.clearAndCancel: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.clearAndCancel)!!

val android.view.View.contentRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.contentRecyclerView)!!

/**
 * countDetails, countTitle and countView are three separate CustomTextView ids.
 */
val android.view.View.countDetails: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.countDetails)!!

val android.view.View.countTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.countTitle)!!

val android.view.View.countView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.countView)!!

val android.view.View.descriptionTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.descriptionTextView)!!

/**
 * divider and dividerView are different ids, both bare View, and the block at the end reads
 * dividerView.
 */
val android.view.View.divider: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.divider)!!

/**
 * dummyLayout and startGap come back as bare View, so only the View API is available on them
 * without a further cast.
 */
val android.view.View.dummyLayout: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.dummyLayout)!!

/**
 * emptyScreen is a CustomTextView, not a layout.
 */
val android.view.View.emptyScreen: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.emptyScreen)!!

val android.view.View.endGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.endGuideline)!!

val android.view.View.imageFullScreen: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.imageFullScreen)!!

val android.view.View.myGalleryRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.myGalleryRecyclerView)!!

val android.view.View.myGalleryTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.myGalleryTextview)!!

val android.view.View.telteriaVideosRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.telteriaVideosRecyclerView)!!

val android.view.View.telteriaVideosTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.telteriaVideosTextview)!!

/**
 * nestedScrollView uses its own id, not the scrollView id read by the profile_view and upload_view
 * accessors.
 */
val android.view.View.nestedScrollView: androidx.core.widget.NestedScrollView
    get() = findViewById<androidx.core.widget.NestedScrollView>(net.telteria.doctorapp.R.id.nestedScrollView)!!

/**
 * popupShadow and shadow are separate ids, each a bare View.
 */
val android.view.View.popupShadow: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.popupShadow)!!

/**
 * popupView is carbon's ConstraintLayout, unlike cartCoachingPopup, so carbon-specific calls are
 * typed only on this one.
 */
val android.view.View.popupView: carbon.widget.ConstraintLayout
    get() = findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.popupView)!!

val android.view.View.preivewToolBarLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.preivewToolBarLayout)!!

val android.view.View.prescriptionsRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.prescriptionsRecyclerView)!!

val android.view.View.prescriptionsTextview: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.prescriptionsTextview)!!

/**
 * previewBackImage is an ImageView and previewTitle a CustomTextView.
 */
val android.view.View.previewBackImage: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.previewBackImage)!!

val android.view.View.previewTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.previewTitle)!!

val android.view.View.savedConsultationlayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.savedConsultationlayout)!!

val android.view.View.sendToUserCard: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.sendToUserCard)!!

val android.view.View.shadow: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.shadow)!!

val android.view.View.sharingLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.sharingLayout)!!

val android.view.View.startGap: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.startGap)!!

val android.view.View.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

/**
 * stepTextView and titleTextView are CustomTextView, and titleTextView has the same id and class
 * as the patient_create_layout property.
 */
val android.view.View.stepTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.stepTextView)!!

/**
 * titleLayout is an InnerToolBarLayout here, as in prescriptions_filter_view and upload_view.
 */
val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

val android.view.View.titleTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.titleTextView)!!

/**
 * v_player is a RelativeLayout and videoView a FrameLayout; they are separate ids.
 */
val android.view.View.v_player: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_player)!!

val android.view.View.videoView: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(net.telteria.doctorapp.R.id.videoView)!!

/**
 * From here on, names and classes repeat the block in prescriptions_filter_view with the same View
 * receiver. Importing same-named properties from both packages into one file therefore gives an
 * ambiguity error at each use.
 */
val android.view.View.toolbarInnerParent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.toolbarInnerParent)!!

val android.view.View.detailsViewBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.detailsViewBack)!!

val android.view.View.detailsViewTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle)!!

val android.view.View.detailsViewTitle2: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle2)!!

val android.view.View.dividerView: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.dividerView)!!

val android.view.View.parentTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.parentTextView)!!

val android.view.View.searchBtn: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.searchBtn)!!

val android.view.View.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
