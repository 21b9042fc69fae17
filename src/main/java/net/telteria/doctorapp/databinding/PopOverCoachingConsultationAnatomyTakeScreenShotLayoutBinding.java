/*
 * Gives typed access to the four CustomTextView children of one popover layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up each child, fails on the first one absent, and otherwise creates
 * the instance; it can also be called on a tree inflated elsewhere. All fields are set once in the
 * private constructor.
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

public final class PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView descriptionTextView;

  @NonNull
  public final CustomTextView popoverTextViewAction;

  @NonNull
  public final CustomTextView stepTextView;

  @NonNull
  public final CustomTextView titleTextView;

  private PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull CustomTextView descriptionTextView,
      @NonNull CustomTextView popoverTextViewAction, @NonNull CustomTextView stepTextView,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.popoverTextViewAction = popoverTextViewAction;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. The root is added to the parent only below, and the parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_anatomy_take_screen_shot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in a fixed order, and the first miss ends the search: if stepTextView is
   * absent, id holds R.id.stepTextView at the break and titleTextView is never looked up.
   */
  @NonNull
  public static PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      CustomTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.popoverTextViewAction;
      CustomTextView popoverTextViewAction = ViewBindings.findChildViewById(rootView, id);
      if (popoverTextViewAction == null) {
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

      // The cast is reached only once all four lookups have succeeded, and it requires the root to
      // be a ConstraintLayout.
      return new PopOverCoachingConsultationAnatomyTakeScreenShotLayoutBinding((ConstraintLayout) rootView, descriptionTextView,
          popoverTextViewAction, stepTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
