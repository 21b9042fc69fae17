/*
 * Wraps prescription_details_place_holder_layout, whose binding exposes only its ConstraintLayout
 * root and no child views. Every inflate path ends in bind, which just checks for null and casts.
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

public final class PrescriptionDetailsPlaceHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PrescriptionDetailsPlaceHolderLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionDetailsPlaceHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionDetailsPlaceHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true, addView attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.prescription_details_place_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionDetailsPlaceHolderLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check is what turns a null view into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new PrescriptionDetailsPlaceHolderLayoutBinding((ConstraintLayout) rootView);
  }
}
