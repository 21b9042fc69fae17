// The accessors the Kotlin Android Extensions plugin made for human_details_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.human_details_view.view

/**
 * container is cast to carbon.widget.ConstraintLayout and is searched only below the receiver.
 * Reading it on a view outside human_details_view's hierarchy throws NullPointerException through
 * the !!.
 */
val android.view.View.container: carbon.widget.ConstraintLayout
    get() = findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.container)!!

val android.view.View.humanShimmerView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.humanShimmerView)!!

/**
 * tabLayout returns the live TabLayout. Tabs and listeners added through it stay on the widget, so
 * later reads on the same root see them.
 */
val android.view.View.tabLayout: com.google.android.material.tabs.TabLayout
    get() = findViewById<com.google.android.material.tabs.TabLayout>(net.telteria.doctorapp.R.id.tabLayout)!!

/**
 * tabsViewPager is cast to NonSwipeViewPager. If the layout holds an ordinary ViewPager under this
 * id, the read throws ClassCastException.
 */
val android.view.View.tabsViewPager: net.telteria.doctorapp.utils.NonSwipeViewPager
    get() = findViewById<net.telteria.doctorapp.utils.NonSwipeViewPager>(net.telteria.doctorapp.R.id.tabsViewPager)!!

/**
 * titleLayout here takes a View receiver. Inside a Fragment, it must be called on the fragment's
 * view rather than on the fragment.
 */
val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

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

val android.view.View.startGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.startGuideline)!!

/**
 * toolbarEndGuideline, like the other toolbar lookups, is found at any depth below the receiver.
 * Duplicate ids return the first match reached.
 */
val android.view.View.toolbarEndGuideline: androidx.constraintlayout.widget.Guideline
    get() = findViewById<androidx.constraintlayout.widget.Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline)!!
