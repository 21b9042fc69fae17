// The accessors the Kotlin Android Extensions plugin made for campagin_details_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.campagin_details_view.view

/**
 * View-receiver properties search only the receiver and its descendants. They must be read on the
 * inflated root of campagin_details_view or on a view that contains the target. Reading
 * campaignList on an unrelated view finds nothing, and the !! throws NullPointerException.
 */
val android.view.View.campaignList: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.campaignList)!!

val android.view.View.customTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.customTextView)!!

/**
 * deleteCampaign is found afresh on each read. In a list, each row's own root must be used as the
 * receiver, so that the lookup lands on that row's icon and not another row's.
 */
val android.view.View.deleteCampaign: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.deleteCampaign)!!

val android.view.View.imageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.imageView)!!

val android.view.View.labels: carbon.widget.LinearLayout
    get() = findViewById<carbon.widget.LinearLayout>(net.telteria.doctorapp.R.id.labels)!!

val android.view.View.noDataFoundLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.noDataFoundLayout)!!

/**
 * The getter casts the result to the library's SmartRefreshLayout type. A different widget under
 * this id makes the read throw ClassCastException.
 */
val android.view.View.swipeRefreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(net.telteria.doctorapp.R.id.swipeRefreshLayout)!!

val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

/**
 * toolbarInnerParent and the toolbar properties after it are found by a depth-first search of the
 * receiver. They resolve at any nesting depth below it, such as inside an included toolbar layout.
 */
val android.view.View.toolbarInnerParent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.toolbarInnerParent)!!

val android.view.View.detailsViewBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.detailsViewBack)!!

val android.view.View.detailsViewTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle)!!

val android.view.View.detailsViewTitle2: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsViewTitle2)!!

/**
 * Same-named properties such as dividerView exist in other packages for other layouts. Which
 * lookup a call site uses depends on which package it imports. If an id appears more than once
 * under the receiver, findViewById returns the first match it reaches.
 */
val android.view.View.dividerView: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.dividerView)!!

val android.view.View.parentTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.parentTextView)!!

val android.view.View.searchBtn: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.searchBtn)!!

/**
 * startGuideline and toolbarEndGuideline return Guideline views. Moving one changes the
 * constraints of the views anchored to it, not just the guideline itself.
 */
val android.view.View.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

val android.view.View.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
