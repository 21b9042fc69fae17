// The accessors the Kotlin Android Extensions plugin made for view_prescriptions_layout.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.view_prescriptions_layout.view

/**
 * Gives any View typed access to the widgets of the prescriptions list layout. Each property looks
 * up its id in the receiver's subtree on every read, casts the match to its declared class and
 * forces it non-null with !!. A missing id throws NullPointerException, and a view of another
 * class throws ClassCastException.
 */
val android.view.View.arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.arrow)!!

val android.view.View.backButton: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.backButton)!!

val android.view.View.contentRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(net.telteria.doctorapp.R.id.contentRecyclerView)!!

val android.view.View.educationalKitTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.educationalKitTitle)!!

val android.view.View.filterLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.filterLayout)!!

/**
 * iv_grid_icon and iv_list_icon are two ImageView ids of the same class, so code switching between
 * them can treat both alike.
 */
val android.view.View.iv_grid_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.iv_grid_icon)!!

val android.view.View.iv_list_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.iv_list_icon)!!

/**
 * refreshLayout here is AndroidX SwipeRefreshLayout, while profile_view's property of the same
 * name is a SmartRefreshLayout, so the import chooses the cast.
 */
val android.view.View.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(net.telteria.doctorapp.R.id.refreshLayout)!!

/**
 * titleLayout is a RelativeLayout here, unlike the InnerToolBarLayout in the
 * prescriptions_filter_view, upload_view and view_shared_content_layout accessors.
 */
val android.view.View.titleLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.titleLayout)!!

val android.view.View.titleView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.titleView)!!
