/*
 * Holds typed references to the views of the select_group_layout resource, whose root is a
 * ScrollView. A caller either inflates the layout through one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind resolves each child
 * by id in a fixed order and calls the private constructor only when all ten are found, so a built
 * instance never holds a null view. getRoot hands back the ScrollView for use as a content view or
 * list item.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.PickerLayout;

public final class SelectGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PickerLayout age;

  @NonNull
  public final PickerLayout gender;

  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final AppCompatSpinner maritalSpinner;

  @NonNull
  public final PickerLayout maritalStatus;

  @NonNull
  public final Guideline nextGuide;

  @NonNull
  public final PickerLayout optionPrescription;

  @NonNull
  public final ConstraintLayout sendView;

  @NonNull
  public final View shadow2;

  @NonNull
  public final CustomTextView startBtn2;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; the
   * fields are final and stay fixed for the life of the binding.
   */
  private SelectGroupLayoutBinding(@NonNull ScrollView rootView, @NonNull PickerLayout age,
      @NonNull PickerLayout gender, @NonNull AppCompatSpinner genderSpinner,
      @NonNull AppCompatSpinner maritalSpinner, @NonNull PickerLayout maritalStatus,
      @NonNull Guideline nextGuide, @NonNull PickerLayout optionPrescription,
      @NonNull ConstraintLayout sendView, @NonNull View shadow2,
      @NonNull CustomTextView startBtn2) {
    this.rootView = rootView;
    this.age = age;
    this.gender = gender;
    this.genderSpinner = genderSpinner;
    this.maritalSpinner = maritalSpinner;
    this.maritalStatus = maritalStatus;
    this.nextGuide = nextGuide;
    this.optionPrescription = optionPrescription;
    this.sendView = sendView;
    this.shadow2 = shadow2;
    this.startBtn2 = startBtn2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container, and the view stays detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the attach is done by hand afterwards, so inflate
    // returns the layout's own root rather than the parent; that root is what bind must cast and
    // search.
    View root = inflater.inflate(R.layout.select_group_layout, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still set to the
    // failing id. For example, if genderSpinner is absent, id holds R.id.genderSpinner, and age
    // and gender have already been found.
    missingId: {
      id = telteria.apps.doctorApp.R.id.age;
      PickerLayout age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.gender;
      PickerLayout gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.genderSpinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maritalSpinner;
      AppCompatSpinner maritalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalSpinner == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.maritalStatus;
      PickerLayout maritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatus == null) {
        break missingId;
      }

      // Ids here come from whichever R class each line names, so a view is found only if the
      // layout uses that same id value.
      id = R.id.nextGuide;
      Guideline nextGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.optionPrescription;
      PickerLayout optionPrescription = ViewBindings.findChildViewById(rootView, id);
      if (optionPrescription == null) {
        break missingId;
      }

      id = R.id.sendView;
      ConstraintLayout sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startBtn2;
      CustomTextView startBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (startBtn2 == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView, so a root of another type throws ClassCastException
      // here even after all children were found.
      return new SelectGroupLayoutBinding((ScrollView) rootView, age, gender, genderSpinner,
          maritalSpinner, maritalStatus, nextGuide, optionPrescription, sendView, shadow2,
          startBtn2);
    }
    // Reached only through a break; getResourceName turns the failing integer id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
