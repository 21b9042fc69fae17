// The accessors the Kotlin Android Extensions plugin made for gallery_view.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.gallery_view.view

val android.view.View.gallerySwipeRefresh: com.scwang.smartrefresh.layout.SmartRefreshLayout
    get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(net.telteria.doctorapp.R.id.gallerySwipeRefresh)

val android.view.View.gelleryLibrary: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.gelleryLibrary)

val android.view.View.imageView2: carbon.widget.ImageView
    get() = findViewById<carbon.widget.ImageView>(net.telteria.doctorapp.R.id.imageView2)

val android.view.View.loadingDialog: com.wang.avi.AVLoadingIndicatorView
    get() = findViewById<com.wang.avi.AVLoadingIndicatorView>(net.telteria.doctorapp.R.id.loadingDialog)

val android.view.View.noDataFound: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.noDataFound)

val android.view.View.noDataFoundLayout: carbon.widget.ConstraintLayout
    get() = findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.noDataFoundLayout)

val android.view.View.titleLayout: net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
    get() = findViewById<net.telteria.doctorapp.utils.customViews.InnerToolBarLayout>(net.telteria.doctorapp.R.id.titleLayout)
