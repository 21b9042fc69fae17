/*
 * Holds typed references to the views of an inflated patient information layout, so that screen
 * code reads fields instead of searching the view tree itself. Control starts in inflate, which
 * inflates the layout resource without attaching it, adds the root to the parent only on request,
 * and then hands the root to bind. bind looks up each required view by id in a fixed order and
 * throws at the first one it cannot find. When every lookup succeeds, it passes all of them to the
 * private constructor. All fields are final and set once, so inflating the layout again needs a
 * new binding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Implements ViewBinding, whose contract here is only getRoot. Because the constructor is private,
 * instances come only from the static inflate and bind methods.
 */
public final class FragmentPatientInformationBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the passed root to LinearLayout instead of
   * searching for it, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView LangTypeTextView;

  /**
   * address and email are the only editable inputs in this binding. The other data fields are
   * spinners or text views.
   */
  @NonNull
  public final CustomEditText address;

  /**
   * ConstraintLayout here is carbon.widget.ConstraintLayout from the import, not the androidx
   * class, so any code holding these container fields must use that type.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout ageLayout;

  /**
   * One of five AppCompatSpinner fields (bloodType, genderType, langType, regionType,
   * smokingType), which are the selection inputs of this screen.
   */
  @NonNull
  public final AppCompatSpinner bloodType;

  @NonNull
  public final ConstraintLayout bloodTypeLayout;

  @NonNull
  public final CustomTextView bloodTypeTextView;

  @NonNull
  public final CustomTextView contactInfo;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomTextView dateOfBirth;

  @NonNull
  public final ConstraintLayout diseasesLayout;

  @NonNull
  public final CustomTextView diseasesTextView;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  /**
   * Field name and id spelling differ: bind fills genderStatus from the id gender_status, so
   * renaming one does not rename the other.
   */
  @NonNull
  public final CustomTextView genderStatus;

  @NonNull
  public final AppCompatSpinner genderType;

  /**
   * One of ten androidx Guideline fields used as layout anchors. They are bound only because they
   * carry ids, yet bind still requires all ten to exist or it throws.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final AppCompatSpinner langType;

  @NonNull
  public final CustomTextView maritalStatus;

  @NonNull
  public final ConstraintLayout maritalStatusLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not a View but a nested binding that bind builds from the included loading layout's root, so
   * its inner views are reached through this object rather than through a direct field.
   */
  @NonNull
  public final PatientInfoLoadingLayoutBinding patientsInfoShimmerView;

  /**
   * SmartRefreshLayout from the imported refresh library, bound like any other view with no extra
   * setup in this class.
   */
  @NonNull
  public final SmartRefreshLayout profileSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final CustomTextView regionTextView;

  @NonNull
  public final AppCompatSpinner regionType;

  @NonNull
  public final ConstraintLayout smokingLayout;

  @NonNull
  public final CustomTextView smokingStatus;

  @NonNull
  public final AppCompatSpinner smokingType;

  /**
   * One of ten ImageView fields with the viewDetails prefix. bind checks them in the same order
   * they are declared here.
   */
  @NonNull
  public final ImageView viewDetails;

  @NonNull
  public final ImageView viewDetails10;

  @NonNull
  public final ImageView viewDetails16;

  @NonNull
  public final ImageView viewDetails2;

  @NonNull
  public final ImageView viewDetails21;

  @NonNull
  public final ImageView viewDetails3;

  @NonNull
  public final ImageView viewDetails31;

  @NonNull
  public final ImageView viewDetails6;

  @NonNull
  public final ImageView viewDetails7;

  @NonNull
  public final ImageView viewDetails9;

  /**
   * Private so that only bind creates instances, after each argument has been checked non-null.
   * Many parameters share a type, so the parameter order must match the argument order in bind's
   * return statement; a swap would still compile and silently put the wrong view into a field.
   */
  private FragmentPatientInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView LangTypeTextView, @NonNull CustomEditText address,
      @NonNull ConstraintLayout addressLayout, @NonNull ConstraintLayout ageLayout,
      @NonNull AppCompatSpinner bloodType, @NonNull ConstraintLayout bloodTypeLayout,
      @NonNull CustomTextView bloodTypeTextView, @NonNull CustomTextView contactInfo,
      @NonNull CustomTextView customTextView3, @NonNull CustomTextView dateOfBirth,
      @NonNull ConstraintLayout diseasesLayout, @NonNull CustomTextView diseasesTextView,
      @NonNull CustomEditText email, @NonNull ConstraintLayout emailLayout,
      @NonNull LinearLayout frameLayout, @NonNull ConstraintLayout genderLayout,
      @NonNull CustomTextView genderStatus, @NonNull AppCompatSpinner genderType,
      @NonNull Guideline guideline11, @NonNull Guideline guideline13, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21, @NonNull Guideline guideline25,
      @NonNull Guideline guideline29, @NonNull Guideline guideline31, @NonNull Guideline guideline41,
      @NonNull Guideline guideline9, @NonNull ConstraintLayout langLayout,
      @NonNull AppCompatSpinner langType, @NonNull CustomTextView maritalStatus,
      @NonNull ConstraintLayout maritalStatusLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull PatientInfoLoadingLayoutBinding patientsInfoShimmerView,
      @NonNull SmartRefreshLayout profileSwipeRefreshLayout,
      @NonNull ConstraintLayout regionLayout, @NonNull CustomTextView regionTextView,
      @NonNull AppCompatSpinner regionType, @NonNull ConstraintLayout smokingLayout,
      @NonNull CustomTextView smokingStatus, @NonNull AppCompatSpinner smokingType,
      @NonNull ImageView viewDetails, @NonNull ImageView viewDetails10,
      @NonNull ImageView viewDetails16, @NonNull ImageView viewDetails2,
      @NonNull ImageView viewDetails21, @NonNull ImageView viewDetails3,
      @NonNull ImageView viewDetails31, @NonNull ImageView viewDetails6,
      @NonNull ImageView viewDetails7, @NonNull ImageView viewDetails9) {
    // Plain reference assignments with no checks. Each field keeps the same view object found in
    // the tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.LangTypeTextView = LangTypeTextView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.ageLayout = ageLayout;
    this.bloodType = bloodType;
    this.bloodTypeLayout = bloodTypeLayout;
    this.bloodTypeTextView = bloodTypeTextView;
    this.contactInfo = contactInfo;
    this.customTextView3 = customTextView3;
    this.dateOfBirth = dateOfBirth;
    this.diseasesLayout = diseasesLayout;
    this.diseasesTextView = diseasesTextView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.frameLayout = frameLayout;
    this.genderLayout = genderLayout;
    this.genderStatus = genderStatus;
    this.genderType = genderType;
    this.guideline11 = guideline11;
    this.guideline13 = guideline13;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline25 = guideline25;
    this.guideline29 = guideline29;
    this.guideline31 = guideline31;
    this.guideline41 = guideline41;
    this.guideline9 = guideline9;
    this.langLayout = langLayout;
    this.langType = langType;
    this.maritalStatus = maritalStatus;
    this.maritalStatusLayout = maritalStatusLayout;
    this.nestedScrollView = nestedScrollView;
    // Stores the nested binding that bind created, not the raw included view it found.
    this.patientsInfoShimmerView = patientsInfoShimmerView;
    this.profileSwipeRefreshLayout = profileSwipeRefreshLayout;
    this.regionLayout = regionLayout;
    this.regionTextView = regionTextView;
    this.regionType = regionType;
    this.smokingLayout = smokingLayout;
    this.smokingStatus = smokingStatus;
    this.smokingType = smokingType;
    this.viewDetails = viewDetails;
    this.viewDetails10 = viewDetails10;
    this.viewDetails16 = viewDetails16;
    this.viewDetails2 = viewDetails2;
    this.viewDetails21 = viewDetails21;
    this.viewDetails3 = viewDetails3;
    this.viewDetails31 = viewDetails31;
    this.viewDetails6 = viewDetails6;
    this.viewDetails7 = viewDetails7;
    this.viewDetails9 = viewDetails9;
  }

  /**
   * Returns the stored root unchanged on every call; it is the view to hand to whatever hosts this
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params and is
   * never attached.
   */
  @NonNull
  public static FragmentPatientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. parent may be null only when attachToParent is false, because
   * attaching calls parent.addView.
   */
  @NonNull
  public static FragmentPatientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent is used only to build the root's layout params.
    // Attaching is done by hand below, so one path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.fragment_patient_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child view and throws if the freshly inflated layout lacks any required
    // id.
    return bind(root);
  }

  /**
   * Binds to a view that is already inflated. Each required id is resolved with
   * ViewBindings.findChildViewById, which searches the descendants of rootView and returns null
   * when none has that id. No view in this binding is optional.
   */
  @NonNull
  public static FragmentPatientInformationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Labeled block: each break skips the return and falls through to the throw after the block.
    // Example: if every view up to address exists but address is absent, id still holds the
    // address id at the break, and the exception names that resource.
    missingId: {
      // Some ids are read from the fully qualified telteria.apps.doctorApp.R class and others from
      // the imported R. The lookup uses only the int value, so each must match a view in this
      // inflated tree.
      id = telteria.apps.doctorApp.R.id.LangTypeTextView;
      // The generic return type lets the result be assigned to CustomTextView without a written
      // cast. A view of another type under this id fails with ClassCastException here, not with
      // the missing-view message.
      CustomTextView LangTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (LangTypeTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.address;
      CustomEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.ageLayout;
      ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bloodType;
      AppCompatSpinner bloodType = ViewBindings.findChildViewById(rootView, id);
      if (bloodType == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bloodTypeLayout;
      ConstraintLayout bloodTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bloodTypeTextView;
      CustomTextView bloodTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTextView == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      CustomTextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dateOfBirth;
      CustomTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.diseasesLayout;
      ConstraintLayout diseasesLayout = ViewBindings.findChildViewById(rootView, id);
      if (diseasesLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.diseasesTextView;
      CustomTextView diseasesTextView = ViewBindings.findChildViewById(rootView, id);
      if (diseasesTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.email;
      CustomEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // frameLayout is looked up as a LinearLayout despite its name, so the view under this id
      // must be a LinearLayout.
      id = telteria.apps.doctorApp.R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.genderLayout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.gender_status;
      CustomTextView genderStatus = ViewBindings.findChildViewById(rootView, id);
      if (genderStatus == null) {
        break missingId;
      }

      id = R.id.genderType;
      AppCompatSpinner genderType = ViewBindings.findChildViewById(rootView, id);
      if (genderType == null) {
        break missingId;
      }

      // The guideline lookups have no effect on layout; they only confirm the anchors exist, and a
      // missing one rejects the whole binding like any other view.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.langLayout;
      ConstraintLayout langLayout = ViewBindings.findChildViewById(rootView, id);
      if (langLayout == null) {
        break missingId;
      }

      id = R.id.langType;
      AppCompatSpinner langType = ViewBindings.findChildViewById(rootView, id);
      if (langType == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maritalStatus;
      CustomTextView maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maritalStatusLayout;
      ConstraintLayout maritalStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout. It is wrapped by
      // that layout's own binding class before the constructor receives it.
      id = telteria.apps.doctorApp.R.id.patientsInfoShimmerView;
      View patientsInfoShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsInfoShimmerView == null) {
        break missingId;
      }
      PatientInfoLoadingLayoutBinding patientsInfoShimmerBinding = PatientInfoLoadingLayoutBinding.bind(patientsInfoShimmerView);

      // Lookups continue only after the nested binding has been built, so the order of checks runs
      // past the included layout before the remaining views.
      id = telteria.apps.doctorApp.R.id.profileSwipeRefreshLayout;
      SmartRefreshLayout profileSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSwipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.regionLayout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.regionTextView;
      CustomTextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.regionType;
      AppCompatSpinner regionType = ViewBindings.findChildViewById(rootView, id);
      if (regionType == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.smokingLayout;
      ConstraintLayout smokingLayout = ViewBindings.findChildViewById(rootView, id);
      if (smokingLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.smokingStatus;
      CustomTextView smokingStatus = ViewBindings.findChildViewById(rootView, id);
      if (smokingStatus == null) {
        break missingId;
      }

      id = R.id.smokingType;
      AppCompatSpinner smokingType = ViewBindings.findChildViewById(rootView, id);
      if (smokingType == null) {
        break missingId;
      }

      // The image view lookups run last. Even after every earlier check has passed, one missing
      // image view still makes bind throw instead of returning a partial result.
      id = R.id.viewDetails;
      ImageView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewDetails10;
      ImageView viewDetails10 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails10 == null) {
        break missingId;
      }

      id = R.id.viewDetails16;
      ImageView viewDetails16 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails16 == null) {
        break missingId;
      }

      id = R.id.viewDetails2;
      ImageView viewDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails2 == null) {
        break missingId;
      }

      id = R.id.viewDetails21;
      ImageView viewDetails21 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails21 == null) {
        break missingId;
      }

      id = R.id.viewDetails3;
      ImageView viewDetails3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails3 == null) {
        break missingId;
      }

      id = R.id.viewDetails31;
      ImageView viewDetails31 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails31 == null) {
        break missingId;
      }

      id = R.id.viewDetails6;
      ImageView viewDetails6 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails6 == null) {
        break missingId;
      }

      id = R.id.viewDetails7;
      ImageView viewDetails7 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails7 == null) {
        break missingId;
      }

      id = R.id.viewDetails9;
      ImageView viewDetails9 = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Every local is non-null here, which is what lets
      // the constructor's NonNull parameters hold.
      return new FragmentPatientInformationBinding((LinearLayout) rootView, LangTypeTextView,
          address, addressLayout, ageLayout, bloodType, bloodTypeLayout, bloodTypeTextView,
          contactInfo, customTextView3, dateOfBirth, diseasesLayout, diseasesTextView, email,
          emailLayout, frameLayout, genderLayout, genderStatus, genderType, guideline11, guideline13,
          guideline19, guideline20, guideline21, guideline25, guideline29, guideline31, guideline41,
          guideline9, langLayout, langType, maritalStatus, maritalStatusLayout, nestedScrollView,
          patientsInfoShimmerBinding, profileSwipeRefreshLayout, regionLayout, regionTextView,
          regionType, smokingLayout, smokingStatus, smokingType, viewDetails, viewDetails10,
          viewDetails16, viewDetails2, viewDetails21, viewDetails3, viewDetails31, viewDetails6,
          viewDetails7, viewDetails9);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    // getResourceName turns that int into the package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object and need no
    // null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
