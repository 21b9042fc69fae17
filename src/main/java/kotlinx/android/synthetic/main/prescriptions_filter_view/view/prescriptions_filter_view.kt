// The accessors the Kotlin Android Extensions plugin made for prescriptions_filter_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.prescriptions_filter_view.view

val android.view.View.imageView2: carbon.widget.ImageView
    get() = findViewById<carbon.widget.ImageView>(net.telteria.doctorapp.R.id.imageView2)

val android.view.View.noDataFoundLayout: carbon.widget.ConstraintLayout
    get() = findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.noDataFoundLayout)

val android.view.View.prescriptionsLibrary: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.prescriptionsLibrary)

val android.view.View.prescriptionsShimmerView: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.prescriptionsShimmerView)

val android.view.View.prescriptionsSwipeRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(net.telteria.doctorapp.R.id.prescriptionsSwipeRefresh)

val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)
