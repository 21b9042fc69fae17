/*
 * Gives code typed, non-null handles on the action, description, step and title text views of a
 * popover layout rooted in a ConstraintLayout. The inflate methods build the layout from its
 * resource and pass the root to bind. bind checks each child in turn and throws on the first
 * missing one; otherwise it returns a new instance whose fields never change.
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

public final class PopOverCoachingConsultationWhiteboardLayoutBinding implements ViewBinding {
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

  private PopOverCoachingConsultationWhiteboardLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopOverCoachingConsultationWhiteboardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent as its last child, so parent must be
   * non-null in that case; when false, parent only shapes the root's layout params.
   */
  @NonNull
  public static PopOverCoachingConsultationWhiteboardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_whiteboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the four checks must pass in sequence; the first null sends control past the return to
   * the throw, with id still naming that child.
   */
  @NonNull
  public static PopOverCoachingConsultationWhiteboardLayoutBinding bind(@NonNull View rootView) {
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

      // All four views are known to be non-null here; the root is cast, so a root that is not a
      // ConstraintLayout fails at this point.
      return new PopOverCoachingConsultationWhiteboardLayoutBinding((ConstraintLayout) rootView,
          action, descriptionTextView, stepTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
