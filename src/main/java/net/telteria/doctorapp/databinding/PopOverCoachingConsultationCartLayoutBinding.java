/*
 * Binds the four CustomTextView children of a popover layout (action, description, step and title)
 * to final fields behind a ConstraintLayout root. The inflate overloads create the tree from the
 * layout resource and delegate to bind. bind checks that every child exists before building the
 * object, so a returned instance never holds a null field.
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

public final class PopOverCoachingConsultationCartLayoutBinding implements ViewBinding {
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

  private PopOverCoachingConsultationCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView action, @NonNull CustomTextView descriptionTextView,
      @NonNull CustomTextView stepTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.action = action;
    this.descriptionTextView = descriptionTextView;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root passed to bind, which is the view to add to a hierarchy when inflation did
   * not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no layout params from a container and is left
   * detached; the caller attaches getRoot() itself.
   */
  @NonNull
  public static PopOverCoachingConsultationCartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingConsultationCartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverCoachingConsultationCartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search order matches the fields and starts with action, so a layout lacking both action
    // and title reports action, the first miss.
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

      // Only reachable when every lookup returned a view; the cast assumes the root view is a
      // ConstraintLayout.
      return new PopOverCoachingConsultationCartLayoutBinding((ConstraintLayout) rootView, action,
          descriptionTextView, stepTextView, titleTextView);
    }
    // getResourceName converts the numeric id kept from the failed step into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
