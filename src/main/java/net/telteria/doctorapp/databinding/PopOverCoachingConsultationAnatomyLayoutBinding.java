/*
 * Binds the pop_over_coaching_consultation_anatomy_layout view, a ConstraintLayout root with a
 * step label and a title label, to typed fields. Inflate creates the layout and passes it to bind,
 * which finds both labels. A missing label raises an exception with its resource name instead of
 * returning a partly filled binding.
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

public final class PopOverCoachingConsultationAnatomyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView stepView;

  @NonNull
  public final CustomTextView titleView;

  private PopOverCoachingConsultationAnatomyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView stepView, @NonNull CustomTextView titleView) {
    this.rootView = rootView;
    this.stepView = stepView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOverCoachingConsultationAnatomyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOverCoachingConsultationAnatomyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_over_coaching_consultation_anatomy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOverCoachingConsultationAnatomyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A stepView lookup that returns null breaks out with id still set to stepView, so titleView
    // is not checked.
    missingId: {
      id = R.id.stepView;
      CustomTextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // if it is not.
      return new PopOverCoachingConsultationAnatomyLayoutBinding((ConstraintLayout) rootView,
          stepView, titleView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
