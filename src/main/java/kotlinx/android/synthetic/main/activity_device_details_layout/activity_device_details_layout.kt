// The accessors the Kotlin Android Extensions plugin made for activity_device_details_layout.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.activity_device_details_layout

/**
 * Each Activity property here runs findViewById again on every read and keeps no reference. A
 * method that reads parentRel1 three times therefore searches the window's view tree three times,
 * so code that reads it often can hold the result in a local val.
 */
val android.app.Activity.parentRel1: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.parentRel1)!!

/**
 * The !! turns a failed lookup into a NullPointerException. Reading connect before setContentView,
 * or from an Activity whose content has no view with this id, throws at the read instead of giving
 * null.
 */
val android.app.Activity.connect: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.connect)!!

val android.app.Activity.connectedToDevice: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.connectedToDevice)!!

/**
 * The getter is typed CardView, so the view found under this id must be a CardView or a subclass.
 * If the layout puts another widget under the id, the read throws ClassCastException.
 */
val android.app.Activity.detailsScreen: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(net.telteria.doctorapp.R.id.detailsScreen)!!

val android.app.Activity.detailsView: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.detailsView)!!

/**
 * The spinner returned is the live widget. An adapter or selection listener set through one read
 * is still in place on later reads, which find the same object for as long as the content view is
 * not replaced.
 */
val android.app.Activity.devicesSpinner: androidx.appcompat.widget.AppCompatSpinner
    get() = findViewById<androidx.appcompat.widget.AppCompatSpinner>(net.telteria.doctorapp.R.id.devicesSpinner)!!

/**
 * etDescription, etDeviceName and etSerialNumber return the EditText widgets themselves. Text read
 * through them is whatever the field holds at the moment of the read, not a copy taken earlier.
 */
val android.app.Activity.etDescription: android.widget.EditText
    get() = findViewById<android.widget.EditText>(net.telteria.doctorapp.R.id.etDescription)!!

val android.app.Activity.etDeviceName: android.widget.EditText
    get() = findViewById<android.widget.EditText>(net.telteria.doctorapp.R.id.etDeviceName)!!

val android.app.Activity.etSerialNumber: android.widget.EditText
    get() = findViewById<android.widget.EditText>(net.telteria.doctorapp.R.id.etSerialNumber)!!

val android.app.Activity.firstNameTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.firstNameTextView)!!

val android.app.Activity.firstProfile: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.firstProfile)!!

val android.app.Activity.headerDetails: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.headerDetails)!!

/**
 * Only views in the Activity's current window are searched. If a fragment or dialog shows a layout
 * with the same id, that view is not found here unless it sits inside the Activity's own
 * hierarchy.
 */
val android.app.Activity.ic_arrow: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.ic_arrow)!!

val android.app.Activity.imageCard: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.imageCard)!!

val android.app.Activity.imageCard1: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(net.telteria.doctorapp.R.id.imageCard1)!!

val android.app.Activity.lastNameLinear: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.lastNameLinear)!!

val android.app.Activity.telteria_logo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.telteria_logo)!!

val android.app.Activity.notFound: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.notFound)!!

/**
 * refreshData is a plain ImageView lookup. A click listener set on it belongs to the view, not to
 * this property, so it stays attached across reads.
 */
val android.app.Activity.refreshData: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.refreshData)!!

/**
 * spinnerParentLatout is looked up under exactly that id name. Renaming the id in the layout
 * without renaming it here leaves a getter that no longer compiles against R.id.
 */
val android.app.Activity.spinnerParentLatout: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.spinnerParentLatout)!!

val android.app.Activity.user_profile_photo: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.user_profile_photo)!!
