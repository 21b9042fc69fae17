/*
 * Wraps the colors layout; its LinearLayout root is the only view it exposes, through getRoot.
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

public final class ColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ColorsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated detached, with parent giving layout parameters. It is added below only
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorsBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure reported with a message; a
    // root that is not a LinearLayout fails in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ColorsBinding((LinearLayout) rootView);
  }
}
