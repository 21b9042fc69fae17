/*
 * Binds the minimized variant of the prescription placeholder layout, exposing only the root and
 * two children found by id. inflate builds the view and hands it to bind. bind casts the root to a
 * carbon ConstraintLayout and throws with the missing id's name if either child is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;

public final class PatientPrescriptionViewPlaceHolderMinimizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View createAt;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final View progressBar;

  private PatientPrescriptionViewPlaceHolderMinimizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View createAt, @NonNull ConstraintLayout parentItem, @NonNull View progressBar) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.parentItem = parentItem;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderMinimizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderMinimizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root rather than parent, and bind then
    // casts that root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.patient_prescription_view_place_holder_minimized, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderMinimizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.createAt;
      View createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PatientPrescriptionViewPlaceHolderMinimizedBinding((ConstraintLayout) rootView,
          createAt, parentItem, progressBar);
    }
    // Reached only by a break, with id left at the lookup that failed. getResourceName turns that
    // id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
