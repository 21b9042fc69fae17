/*
 * Binds the root of the patient_prescription_placeholder_layout layout without looking up any
 * children, so the binding holds only that root cast to ConstraintLayout. Both inflate overloads
 * build the tree and delegate to bind. PatientPrescriptionViewBinding also calls bind on an
 * embedded subtree.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class PatientPrescriptionPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PatientPrescriptionPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPrescriptionPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static PatientPrescriptionPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_prescription_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientPrescriptionPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // This check reports the argument by name if a null gets past @NonNull. A non-null root that
    // is not a ConstraintLayout fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PatientPrescriptionPlaceholderLayoutBinding((ConstraintLayout) rootView);
  }
}
