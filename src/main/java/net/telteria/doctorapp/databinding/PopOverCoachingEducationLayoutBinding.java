/*
 * Binds a popover layout whose root is a ConstraintLayout and whose children are four
 * CustomTextViews: a step view, a subject header, subject details and a title. Both inflate
 * overloads funnel into bind. bind looks the children up in the order stepView, subjectDetails,
 * subjectHeader, titleView and throws a NullPointerException naming the first one absent.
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

public final class PopOverCoachingEducationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView stepView;

  @NonNull
  public final CustomTextView subjectDetails;

  @NonNull
  public final CustomTextView subjectHeader;

  @NonNull
  public final CustomTextView titleView;

  private PopOverCoachingEducationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView stepView, @NonNull CustomTextView subjectDetails,
      @NonNull CustomTextView subjectHeader, @NonNull CustomTextView titleView) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.subjectDetails = subjectDetails;
    this.subjectHeader = subjectHeader;
    this.titleView = titleView;
  }

  /**
   * Gives back the ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment; the caller is responsible for adding getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static PopOverCoachingEducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_over_coaching_education_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverCoachingEducationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout with stepView and subjectDetails but no subjectHeader breaks on the third
    // lookup, and the exception names subjectHeader even if titleView is missing too.
    missingId: {
      id = R.id.stepView;
      CustomTextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.subjectDetails;
      CustomTextView subjectDetails = ViewBindings.findChildViewById(rootView, id);
      if (subjectDetails == null) {
        break missingId;
      }

      id = R.id.subjectHeader;
      CustomTextView subjectHeader = ViewBindings.findChildViewById(rootView, id);
      if (subjectHeader == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four views were found; constructs the single immutable binding.
      return new PopOverCoachingEducationLayoutBinding((ConstraintLayout) rootView, stepView,
          subjectDetails, subjectHeader, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
