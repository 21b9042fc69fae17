// The accessors the Kotlin Android Extensions plugin made for human_details_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.human_details_view.view

val android.view.View.container: carbon.widget.ConstraintLayout
    get() = findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.container)

val android.view.View.humanShimmerView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.humanShimmerView)

val android.view.View.tabLayout: com.google.android.material.tabs.TabLayout
    get() = findViewById<com.google.android.material.tabs.TabLayout>(net.telteria.doctorapp.R.id.tabLayout)

val android.view.View.tabsViewPager: net.telteria.doctorapp.utils.NonSwipeViewPager
    get() = findViewById<net.telteria.doctorapp.utils.NonSwipeViewPager>(net.telteria.doctorapp.R.id.tabsViewPager)

val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)
