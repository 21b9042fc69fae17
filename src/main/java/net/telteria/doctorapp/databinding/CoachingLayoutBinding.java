/*
 * Wraps the coaching_layout tree, whose root is a ConstraintLayout; no child views are exposed, so
 * getRoot is its only access point.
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

public final class CoachingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CoachingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The root is added by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coaching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check; a root of another type fails
    // in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoachingLayoutBinding((ConstraintLayout) rootView);
  }
}
