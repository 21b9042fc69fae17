/*
 * Binds the pop_over_end_demo layout, whose ConstraintLayout root holds five CustomTextView
 * children: two actions, a description, a step and a title. The inflate overloads build the view
 * tree and pass it to bind. Callers can also hand an already inflated view straight to bind. bind
 * resolves each child by ID in a fixed order and either returns a binding with all five or throws,
 * so a returned binding never holds a null field.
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

public final class PopOverEndDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView actionNo;

  @NonNull
  public final CustomTextView actionYes;

  @NonNull
  public final CustomTextView descriptionTextView;

  @NonNull
  public final CustomTextView stepTextView;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Private, so an instance can only come from bind, which calls it only after every lookup
   * succeeded.
   */
  private PopOverEndDemoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView actionNo,
      @NonNull CustomTextView actionYes, @NonNull CustomTextView descriptionTextView,
      @NonNull CustomTextView stepTextView, @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.actionNo = actionNo;
    this.actionYes = actionYes;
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
  public static PopOverEndDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverEndDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attachment
    // is done by addView below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_over_end_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverEndDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Suppose actionNo is found but actionYes is not. The break leaves id equal to R.id.actionYes,
    // and the exception message ends with that ID's resource name in package:id/actionYes form.
    missingId: {
      id = R.id.actionNo;
      CustomTextView actionNo = ViewBindings.findChildViewById(rootView, id);
      if (actionNo == null) {
        break missingId;
      }

      id = R.id.actionYes;
      CustomTextView actionYes = ViewBindings.findChildViewById(rootView, id);
      if (actionYes == null) {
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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PopOverEndDemoBinding((ConstraintLayout) rootView, actionNo, actionYes,
          descriptionTextView, stepTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
