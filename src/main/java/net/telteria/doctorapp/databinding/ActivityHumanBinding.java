/*
 * Holds the root of the human layout, which exposes no child views. It offers only the
 * ConstraintLayout root, through getRoot, with inflate and bind as the ways to obtain it.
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

public final class ActivityHumanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHumanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityHumanBinding((ConstraintLayout) rootView);
  }
}
