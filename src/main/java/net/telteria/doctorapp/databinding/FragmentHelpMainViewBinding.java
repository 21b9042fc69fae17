/*
 * Binds the fragment_help_main_view layout, whose LinearLayout root is its only referenced view,
 * so the binding holds just that root. inflate creates the tree, and bind wraps it without
 * searching for any children.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class FragmentHelpMainViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static FragmentHelpMainViewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentHelpMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpMainViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, so a null rootView
    // stops here instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new FragmentHelpMainViewBinding((LinearLayout) rootView);
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentHelpMainViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
}
