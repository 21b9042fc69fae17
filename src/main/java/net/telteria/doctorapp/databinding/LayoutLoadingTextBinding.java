/*
 * Wraps the ConstraintLayout root of layout_loading_text with no child views bound, so getRoot is
 * the only accessor. Both inflate overloads end in bind, which requires a non-null view whose type
 * is ConstraintLayout.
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

public final class LayoutLoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLoadingTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The view is added to parent in
    // the next step only when attachToParent is true, and that case requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingTextBinding((ConstraintLayout) rootView);
  }
}
