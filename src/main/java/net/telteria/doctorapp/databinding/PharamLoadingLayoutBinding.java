/*
 * Wraps the root of pharam_loading_layout and exposes no child views, so the binding carries only
 * that root. Callers use either inflate overload or call bind on a view they already have, and
 * bind casts that view to ConstraintLayout.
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

public final class PharamLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PharamLoadingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharamLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharamLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.pharam_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharamLoadingLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root fails here with the
    // message "rootView" instead of slipping through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PharamLoadingLayoutBinding((ConstraintLayout) rootView);
  }
}
