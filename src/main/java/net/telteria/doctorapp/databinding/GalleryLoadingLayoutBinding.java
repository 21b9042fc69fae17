/*
 * Wraps the gallery_loading_layout root in a binding. Its one field is that root, so bind does no
 * child lookups, only a null check and a cast to ConstraintLayout.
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

public final class GalleryLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GalleryLoadingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root instead of the parent. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.gallery_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLoadingLayoutBinding bind(@NonNull View rootView) {
    // This check replaces the per-view lookups the other bindings do, because this layout needs no
    // child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new GalleryLoadingLayoutBinding((ConstraintLayout) rootView);
  }
}
