/*
 * Holds a ConstraintLayout root and four CustomTextView fields for a popover layout, filled in by
 * bind after it checks that each child is present. Callers either inflate the layout resource
 * through one of the two inflate methods or pass an existing root to bind. Both routes end in
 * bind, so the same missing-view check applies to either.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PopOverCoachingConsultationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView action;

  @NonNull
  public final CustomTextView descriptionTextView;

  @NonNull
  public final CustomTextView stepTextView;

  @NonNull
  public final CustomTextView titleTextView;

  private PopOverCoachingConsultationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView action, @NonNull CustomTextView descriptionTextView,
      @NonNull CustomTextView stepTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionTextView = descriptionTextView;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root captured at bind time; the four fields are views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without parent-derived layout
   * params.
   */
  @NonNull
  public static PopOverCoachingConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverCoachingConsultationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a root with action and description but no stepTextView passes two checks, then
    // breaks with id set to R.id.stepTextView, and the method throws instead of returning.
    missingId: {
      id = R.id.action;
      CustomTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      CustomTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      CustomTextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new PopOverCoachingConsultationLayoutBinding((ConstraintLayout) rootView, action,
          descriptionTextView, stepTextView, titleTextView);
    }
    // Runs only on the failure path, after the labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
