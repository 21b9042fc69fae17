/*
 * Keeps typed references to the action, description, step and title CustomTextViews of a popover
 * layout with a ConstraintLayout root. Inflating from the layout resource and binding an existing
 * tree share one path through bind. bind requires all four children and reports the first missing
 * one by resource name. Fields are final and set only in the private constructor.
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

public final class PopOverCoachingHomeLayoutBinding implements ViewBinding {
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

  private PopOverCoachingHomeLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without a parent and is not
   * attached.
   */
  @NonNull
  public static PopOverCoachingHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is false, so the inflater never attaches; the attachToParent flag
    // decides that below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_over_coaching_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverCoachingHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is action, descriptionTextView, stepTextView, titleTextView; reordering
    // these changes which id the error reports when several are missing.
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

      return new PopOverCoachingHomeLayoutBinding((ConstraintLayout) rootView, action,
          descriptionTextView, stepTextView, titleTextView);
    }
    // Reached only by a break, with id left at the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
