package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

/**
 * View binding for blank_fragment. Its root must be a FrameLayout, and no child views are exposed.
 */
public final class BlankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BlankFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so the inflated root, not the parent, is
    // returned. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.blank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the view is not a FrameLayout.
    return new BlankFragmentBinding((FrameLayout) rootView);
  }
}
