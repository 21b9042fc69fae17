/*
 * Gives typed access to the education_loading_layout, whose root is itself the loadingView. bind
 * performs no child lookups, so it can fail only on a null view or on a root that is not a
 * ConstraintLayout.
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

public final class EducationLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind passes one view for both.
   */
  @NonNull
  public final ConstraintLayout loadingView;

  private EducationLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationLoadingLayoutBinding bind(@NonNull View rootView) {
    // This explicit check uses the parameter name as its message, because there is no child lookup
    // that would otherwise fail with a named ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout loadingView = (ConstraintLayout) rootView;

    return new EducationLoadingLayoutBinding((ConstraintLayout) rootView, loadingView);
  }
}
