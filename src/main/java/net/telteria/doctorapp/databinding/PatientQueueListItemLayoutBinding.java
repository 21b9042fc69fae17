/*
 * Holds typed references to the views of one patient queue list row, built from
 * patient_queue_list_item_layout. Callers either inflate the row, optionally adding it to a
 * parent, or pass an existing view to bind. bind finds each child by id and fails fast on the
 * first one missing. The root serves as both getRoot and cellHolder, so it must be an androidx
 * ConstraintLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PatientQueueListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDoctor;

  /**
   * Alias of rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout cellHolder;

  /**
   * Guidelines are required too, so a layout without them makes bind throw even though they carry
   * no content.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final CustomTextView patientCreateDate;

  @NonNull
  public final CustomTextView patientGender;

  @NonNull
  public final CustomTextView patientName;

  private PatientQueueListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDoctor, @NonNull ConstraintLayout cellHolder,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull CustomTextView patientCreateDate, @NonNull CustomTextView patientGender,
      @NonNull CustomTextView patientName) {
    this.rootView = rootView;
    this.arrowDoctor = arrowDoctor;
    this.cellHolder = cellHolder;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.patientCreateDate = patientCreateDate;
    this.patientGender = patientGender;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientQueueListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientQueueListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the row view itself; with true it would
    // return parent, and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.patient_queue_list_item_layout, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientQueueListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set, so the error
    // names exactly that view. For example, a row missing only guideline18 reports guideline18,
    // even if later ids are also absent.
    missingId: {
      id = R.id.arrowDoctor;
      AppCompatImageView arrowDoctor = ViewBindings.findChildViewById(rootView, id);
      if (arrowDoctor == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-id error, if the root is some other view type.
      ConstraintLayout cellHolder = (ConstraintLayout) rootView;

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.patientCreateDate;
      CustomTextView patientCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (patientCreateDate == null) {
        break missingId;
      }

      id = R.id.patientGender;
      CustomTextView patientGender = ViewBindings.findChildViewById(rootView, id);
      if (patientGender == null) {
        break missingId;
      }

      // Taken from telteria.apps.doctorApp.R, while the other ids here come from the imported R.
      id = telteria.apps.doctorApp.R.id.patientName;
      CustomTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      return new PatientQueueListItemLayoutBinding((ConstraintLayout) rootView, arrowDoctor,
          cellHolder, guideline17, guideline18, patientCreateDate, patientGender, patientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
