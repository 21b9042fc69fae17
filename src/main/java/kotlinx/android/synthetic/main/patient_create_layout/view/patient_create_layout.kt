// The accessors the Kotlin Android Extensions plugin made for patient_create_layout.xml: each view
// with an id, found by that id.
package kotlinx.android.synthetic.main.patient_create_layout.view

/**
 * Gives any View typed, named access to the widgets of the patient creation form. Each property
 * calls findViewById on the receiver, which searches the receiver and its descendants. It casts
 * the match to the declared widget class and asserts it with !!. A missing id therefore throws
 * NullPointerException, and a view of another class throws ClassCastException. Nothing is cached:
 * every read repeats the search, so code that touches one widget many times can keep it in a
 * local. The receiver has to be the inflated root of this layout or a view that contains it.
 */
val android.view.View.bloodType: androidx.appcompat.widget.AppCompatSpinner
    get() = findViewById<androidx.appcompat.widget.AppCompatSpinner>(net.telteria.doctorapp.R.id.bloodType)!!

val android.view.View.bloodTypeTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.bloodTypeTextView)!!

val android.view.View.bloodTypeTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.bloodTypeTitle)!!

/**
 * Typed as a plain RelativeLayout, as is checkableMale. By contrast, checkableMarried,
 * checkableSingle, checkableYes and checkableNo are CheckableTextView, so these two give callers
 * no checkable API through the accessor.
 */
val android.view.View.checkableFemale: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.checkableFemale)!!

val android.view.View.checkableMale: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.checkableMale)!!

val android.view.View.checkableMarried: net.telteria.doctorapp.utils.customViews.CheckableTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CheckableTextView>(net.telteria.doctorapp.R.id.checkableMarried)!!

val android.view.View.checkableNo: net.telteria.doctorapp.utils.customViews.CheckableTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CheckableTextView>(net.telteria.doctorapp.R.id.checkableNo)!!

val android.view.View.checkableSingle: net.telteria.doctorapp.utils.customViews.CheckableTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CheckableTextView>(net.telteria.doctorapp.R.id.checkableSingle)!!

val android.view.View.checkableYes: net.telteria.doctorapp.utils.customViews.CheckableTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CheckableTextView>(net.telteria.doctorapp.R.id.checkableYes)!!

val android.view.View.closeImageView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.closeImageView)!!

/**
 * dateOfBirth resolves to a CustomTextView. It is not one of the CustomEngagedInputEditText fields
 * used for the names and the phone number, and dateOfBirthTitle and dateValueLayout are separate
 * ids.
 */
val android.view.View.dateOfBirth: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.dateOfBirth)!!

val android.view.View.dateOfBirthTitle: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.dateOfBirthTitle)!!

val android.view.View.dateValueLayout: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.dateValueLayout)!!

val android.view.View.detailsTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.detailsTextView)!!

val android.view.View.femaleIcon: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(net.telteria.doctorapp.R.id.femaleIcon)!!

val android.view.View.femaleView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.femaleView)!!

val android.view.View.fieldLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.fieldLayout)!!

/**
 * firstNameEditText, lastNameEditText and phoneNumber share the CustomEngagedInputEditText class,
 * so code typed to that class accepts any of the three.
 */
val android.view.View.firstNameEditText: net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText>(net.telteria.doctorapp.R.id.firstNameEditText)!!

val android.view.View.firstTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.firstTextView)!!

/**
 * hideView and shadow come back as bare View, so only the View API is available on them without a
 * further cast.
 */
val android.view.View.hideView: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.hideView)!!

val android.view.View.lastNameEditText: net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText>(net.telteria.doctorapp.R.id.lastNameEditText)!!

val android.view.View.lastNameTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.lastNameTextView)!!

val android.view.View.maleIcon: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(net.telteria.doctorapp.R.id.maleIcon)!!

val android.view.View.maleView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.maleView)!!

val android.view.View.maritalStatus: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.maritalStatus)!!

val android.view.View.patientIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(net.telteria.doctorapp.R.id.patientIcon)!!

/**
 * phone_number and phoneNumber are two different ids: phone_number gives a CustomTextView and
 * phoneNumber gives an edit field. Both compile wherever a View is expected, so swapping them
 * reads the wrong widget with no error.
 */
val android.view.View.phone_number: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.phone_number)!!

val android.view.View.phoneNumber: net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText>(net.telteria.doctorapp.R.id.phoneNumber)!!

/**
 * The same CountryCodePicker id also has a Fragment-receiver accessor of this name in the
 * profile_view package; this one needs a View that contains the picker.
 */
val android.view.View.phone_picker_view: com.hbb20.CountryCodePicker
    get() = findViewById<com.hbb20.CountryCodePicker>(net.telteria.doctorapp.R.id.phone_picker_view)!!

val android.view.View.restElement: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(net.telteria.doctorapp.R.id.restElement)!!

val android.view.View.retryCardView: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(net.telteria.doctorapp.R.id.retryCardView)!!

val android.view.View.shadow: android.view.View
    get() = findViewById<android.view.View>(net.telteria.doctorapp.R.id.shadow)!!

val android.view.View.showLess: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.showLess)!!

val android.view.View.showLessText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.showLessText)!!

/**
 * showMore is a CardView while showLess is a RelativeLayout, so code that toggles the pair can
 * only handle both through the shared View API.
 */
val android.view.View.showMore: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(net.telteria.doctorapp.R.id.showMore)!!

val android.view.View.showMoreText: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.showMoreText)!!

val android.view.View.smokingStatus: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.smokingStatus)!!

/**
 * R.id.submit is declared here as a CardView, but the profile_view and upload_view accessors
 * declare it as a CustomTextView. The imported package decides the cast, so the import must match
 * the layout that holds the receiver, or the read throws ClassCastException.
 */
val android.view.View.submit: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(net.telteria.doctorapp.R.id.submit)!!

val android.view.View.titleTextView: net.telteria.doctorapp.utils.customViews.CustomTextView
    get() = findViewById<net.telteria.doctorapp.utils.customViews.CustomTextView>(net.telteria.doctorapp.R.id.titleTextView)!!

val android.view.View.v_phone: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(net.telteria.doctorapp.R.id.v_phone)!!
