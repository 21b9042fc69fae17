/*
 * Wraps the for_you_view layout in typed references: its ConstraintLayout root plus an image, a
 * RecyclerView list and a no-data container found beneath it. Both inflate overloads end in bind,
 * which resolves every child before building the object, so a binding never exists with a missing
 * view. Callers keep the instance and reach the views through its final fields and getRoot.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import net.telteria.doctorapp.R;

public final class ForYouViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public static ForYouViewBinding inflate(@NonNull LayoutInflater inflater) {
     // A null parent means no container supplies layout params for the root and nothing is
     // attached.
     return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ForYouViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which bind
    // expects; with true it would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.for_you_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break out of the labelled block leaves the
    // failing id for the message after it.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This id comes from telteria.apps.doctorApp.R, not the imported R.
      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ForYouViewBinding((ConstraintLayout) rootView, imageView2, list, noDataFoundLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ForYouViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull RecyclerView list, @NonNull carbon.widget.ConstraintLayout noDataFoundLayout) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.list = list;
    this.noDataFoundLayout = noDataFoundLayout;
  }
}
