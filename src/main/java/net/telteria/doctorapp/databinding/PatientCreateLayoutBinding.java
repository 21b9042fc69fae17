/*
 * Binds the patient-creation screen so callers can reach each of its 41 child views through typed
 * final fields instead of repeated lookups. Callers either inflate the patient_create_layout
 * resource through one of the two inflate methods or pass an already inflated view to bind. In
 * both cases bind walks the child views in a fixed order. It builds the binding only when every
 * child is found. Otherwise it throws, naming the first missing id. The binding holds references
 * only; it keeps no other state and does not change the views.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CheckableTextView;
import net.telteria.doctorapp.utils.customViews.CustomEngagedInputEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * An instance exists only if bind found every required child, so code holding a binding can use
 * any field without null checks. The fields point into the view tree that was passed to bind, so
 * they are only as current as that tree.
 */
public final class PatientCreateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once in the constructor from a lookup in bind that has already
   * been checked for null, so none can be null even though the constructor itself does not check.
   */
  @NonNull
  public final AppCompatSpinner bloodType;

  @NonNull
  public final CustomTextView bloodTypeTextView;

  @NonNull
  public final CustomTextView bloodTypeTitle;

  @NonNull
  public final RelativeLayout checkableFemale;

  @NonNull
  public final RelativeLayout checkableMale;

  @NonNull
  public final CheckableTextView checkableMarried;

  @NonNull
  public final CheckableTextView checkableNo;

  @NonNull
  public final CheckableTextView checkableSingle;

  @NonNull
  public final CheckableTextView checkableYes;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CustomTextView dateOfBirth;

  @NonNull
  public final CustomTextView dateOfBirthTitle;

  @NonNull
  public final RelativeLayout dateValueLayout;

  @NonNull
  public final CustomTextView detailsTextView;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final CustomTextView femaleView;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final CustomEngagedInputEditText firstNameEditText;

  @NonNull
  public final CustomTextView firstTextView;

  @NonNull
  public final View hideView;

  @NonNull
  public final CustomEngagedInputEditText lastNameEditText;

  @NonNull
  public final CustomTextView lastNameTextView;

  @NonNull
  public final AppCompatImageView maleIcon;

  @NonNull
  public final CustomTextView maleView;

  @NonNull
  public final CustomTextView maritalStatus;

  @NonNull
  public final ImageView patientIcon;

  /**
   * Holds the CustomTextView found under R.id.phone_number from net.telteria.doctorapp.R, not the
   * phone input field.
   */
  @NonNull
  public final CustomTextView phoneNumber;

  /**
   * Holds the phone input field, found under the phoneNumber id from telteria.apps.doctorApp.R,
   * which differs from the phone_number id behind the phoneNumber field.
   */
  @NonNull
  public final CustomEngagedInputEditText phoneNumber1;

  @NonNull
  public final CountryCodePicker phonePickerView;

  @NonNull
  public final LinearLayout restElement;

  @NonNull
  public final CardView retryCardView;

  @NonNull
  public final View shadow;

  @NonNull
  public final RelativeLayout showLess;

  @NonNull
  public final CustomTextView showLessText;

  @NonNull
  public final CardView showMore;

  @NonNull
  public final CustomTextView showMoreText;

  @NonNull
  public final CustomTextView smokingStatus;

  @NonNull
  public final CardView submit;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Found under R.id.v_phone from net.telteria.doctorapp.R.
   */
  @NonNull
  public final RelativeLayout vPhone;

  /**
   * Private, so bind is the only path to an instance; it copies references in argument order and
   * relies on bind to have rejected nulls.
   */
  private PatientCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner bloodType, @NonNull CustomTextView bloodTypeTextView,
      @NonNull CustomTextView bloodTypeTitle, @NonNull RelativeLayout checkableFemale,
      @NonNull RelativeLayout checkableMale, @NonNull CheckableTextView checkableMarried,
      @NonNull CheckableTextView checkableNo, @NonNull CheckableTextView checkableSingle,
      @NonNull CheckableTextView checkableYes, @NonNull ImageView closeImageView,
      @NonNull CustomTextView dateOfBirth, @NonNull CustomTextView dateOfBirthTitle,
      @NonNull RelativeLayout dateValueLayout, @NonNull CustomTextView detailsTextView,
      @NonNull AppCompatImageView femaleIcon, @NonNull CustomTextView femaleView,
      @NonNull LinearLayout fieldLayout, @NonNull CustomEngagedInputEditText firstNameEditText,
      @NonNull CustomTextView firstTextView, @NonNull View hideView,
      @NonNull CustomEngagedInputEditText lastNameEditText,
      @NonNull CustomTextView lastNameTextView, @NonNull AppCompatImageView maleIcon,
      @NonNull CustomTextView maleView, @NonNull CustomTextView maritalStatus,
      @NonNull ImageView patientIcon, @NonNull CustomTextView phoneNumber,
      @NonNull CustomEngagedInputEditText phoneNumber1, @NonNull CountryCodePicker phonePickerView,
      @NonNull LinearLayout restElement, @NonNull CardView retryCardView, @NonNull View shadow,
      @NonNull RelativeLayout showLess, @NonNull CustomTextView showLessText,
      @NonNull CardView showMore, @NonNull CustomTextView showMoreText,
      @NonNull CustomTextView smokingStatus, @NonNull CardView submit,
      @NonNull CustomTextView titleTextView, @NonNull RelativeLayout vPhone) {
    this.rootView = rootView;
    this.bloodType = bloodType;
    this.bloodTypeTextView = bloodTypeTextView;
    this.bloodTypeTitle = bloodTypeTitle;
    this.checkableFemale = checkableFemale;
    this.checkableMale = checkableMale;
    this.checkableMarried = checkableMarried;
    this.checkableNo = checkableNo;
    this.checkableSingle = checkableSingle;
    this.checkableYes = checkableYes;
    this.closeImageView = closeImageView;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthTitle = dateOfBirthTitle;
    this.dateValueLayout = dateValueLayout;
    this.detailsTextView = detailsTextView;
    this.femaleIcon = femaleIcon;
    this.femaleView = femaleView;
    this.fieldLayout = fieldLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstTextView = firstTextView;
    this.hideView = hideView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextView = lastNameTextView;
    this.maleIcon = maleIcon;
    this.maleView = maleView;
    this.maritalStatus = maritalStatus;
    this.patientIcon = patientIcon;
    this.phoneNumber = phoneNumber;
    this.phoneNumber1 = phoneNumber1;
    this.phonePickerView = phonePickerView;
    this.restElement = restElement;
    this.retryCardView = retryCardView;
    this.shadow = shadow;
    this.showLess = showLess;
    this.showLessText = showLessText;
    this.showMore = showMore;
    this.showMoreText = showMoreText;
    this.smokingStatus = smokingStatus;
    this.submit = submit;
    this.titleTextView = titleTextView;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but attaching false lets the inflater build layout params from parent,
    // while the explicit addView below controls whether the view is added.
    View root = inflater.inflate(R.layout.patient_create_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientCreateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block is used so that each failed lookup can jump straight to the error code after
    // the block. Falling off the end is impossible because the last statement inside returns.
    missingId: {
      id = telteria.apps.doctorApp.R.id.bloodType;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no child has the id. The result is cast to the declared type, so a view
      // with the right id but another class fails with ClassCastException here.
      AppCompatSpinner bloodType = ViewBindings.findChildViewById(rootView, id);
      if (bloodType == null) {
        // Stops at the first miss, so only one missing id is ever reported even if several are
        // absent; for example, with both checkableMale and checkableYes absent, the error names
        // checkableMale because it is looked up first.
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bloodTypeTextView;
      CustomTextView bloodTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bloodTypeTitle;
      CustomTextView bloodTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableFemale;
      RelativeLayout checkableFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkableFemale == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableMale;
      RelativeLayout checkableMale = ViewBindings.findChildViewById(rootView, id);
      if (checkableMale == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableMarried;
      CheckableTextView checkableMarried = ViewBindings.findChildViewById(rootView, id);
      if (checkableMarried == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableNo;
      CheckableTextView checkableNo = ViewBindings.findChildViewById(rootView, id);
      if (checkableNo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableSingle;
      CheckableTextView checkableSingle = ViewBindings.findChildViewById(rootView, id);
      if (checkableSingle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.checkableYes;
      CheckableTextView checkableYes = ViewBindings.findChildViewById(rootView, id);
      if (checkableYes == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dateOfBirth;
      CustomTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dateOfBirthTitle;
      CustomTextView dateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTitle == null) {
        break missingId;
      }

      // The ids here come from two R classes, net.telteria.doctorapp.R and telteria.apps.doctorApp.R.
      // Each one must resolve to the id used in the inflated layout, or the lookup returns null.
      id = R.id.dateValueLayout;
      RelativeLayout dateValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateValueLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      CustomTextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.femaleIcon;
      AppCompatImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.femaleView;
      CustomTextView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.fieldLayout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.firstNameEditText;
      CustomEngagedInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      CustomTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.hideView;
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.lastNameEditText;
      CustomEngagedInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextView;
      CustomTextView lastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maleIcon;
      AppCompatImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maleView;
      CustomTextView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maritalStatus;
      CustomTextView maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientIcon;
      ImageView patientIcon = ViewBindings.findChildViewById(rootView, id);
      if (patientIcon == null) {
        break missingId;
      }

      // Uses the app's own R with id phone_number, while the next lookup uses the other R with id
      // phoneNumber; swapping them would find the wrong view types.
      id = R.id.phone_number;
      CustomTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phoneNumber;
      CustomEngagedInputEditText phoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phone_picker_view;
      CountryCodePicker phonePickerView = ViewBindings.findChildViewById(rootView, id);
      if (phonePickerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.restElement;
      LinearLayout restElement = ViewBindings.findChildViewById(rootView, id);
      if (restElement == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.retryCardView;
      CardView retryCardView = ViewBindings.findChildViewById(rootView, id);
      if (retryCardView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.showLess;
      RelativeLayout showLess = ViewBindings.findChildViewById(rootView, id);
      if (showLess == null) {
        break missingId;
      }

      id = R.id.showLessText;
      CustomTextView showLessText = ViewBindings.findChildViewById(rootView, id);
      if (showLessText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.showMore;
      CardView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.showMoreText;
      CustomTextView showMoreText = ViewBindings.findChildViewById(rootView, id);
      if (showMoreText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.smokingStatus;
      CustomTextView smokingStatus = ViewBindings.findChildViewById(rootView, id);
      if (smokingStatus == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.submit;
      CardView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.v_phone;
      RelativeLayout vPhone = ViewBindings.findChildViewById(rootView, id);
      if (vPhone == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException
      // even after every child was found.
      return new PatientCreateLayoutBinding((ConstraintLayout) rootView, bloodType, bloodTypeTextView,
          bloodTypeTitle, checkableFemale, checkableMale, checkableMarried, checkableNo,
          checkableSingle, checkableYes, closeImageView, dateOfBirth, dateOfBirthTitle,
          dateValueLayout, detailsTextView, femaleIcon, femaleView, fieldLayout, firstNameEditText,
          firstTextView, hideView, lastNameEditText, lastNameTextView, maleIcon, maleView,
          maritalStatus, patientIcon, phoneNumber, phoneNumber1, phonePickerView, restElement,
          retryCardView, shadow, showLess, showLessText, showMore, showMoreText, smokingStatus,
          submit, titleTextView, vPhone);
    }
    // Turns the int id into its full resource name, in the form package:id/entryName, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout and binding mismatch; callers of inflate or bind get this exception rather
    // than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
