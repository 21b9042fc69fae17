/*
 * Wraps one popover layout's ConstraintLayout root and its four CustomTextView children in an
 * immutable object. Inflation always goes through the three-argument inflate, which hands the new
 * root to bind. bind locates each child by id, throws naming the first absent one, and only then
 * calls the private constructor.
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

public final class PopOverCoachingConsultationEducationLayoutBinding implements ViewBinding {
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

  private PopOverCoachingConsultationEducationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView action, @NonNull CustomTextView descriptionTextView,
      @NonNull CustomTextView stepTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionTextView = descriptionTextView;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverCoachingConsultationEducationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so attachment happens in one place below; it still uses
   * parent, when given, to produce layout params for the root.
   */
  @NonNull
  public static PopOverCoachingConsultationEducationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_education_layout, parent, false);
    // Adding the root here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so at the break id always names the child that
   * came back null. With all four present, the block returns and the throw below is skipped.
   */
  @NonNull
  public static PopOverCoachingConsultationEducationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      return new PopOverCoachingConsultationEducationLayoutBinding((ConstraintLayout) rootView,
          action, descriptionTextView, stepTextView, titleTextView);
    }
    // The message is built from the resource name of that id; for example, it ends in
    // id/descriptionTextView when only the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
