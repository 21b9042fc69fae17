/*
 * Binds the for_your_patients layout: a ConstraintLayout root holding an image and a no-data
 * container, both required. inflate creates the tree, optionally adds it to a parent, and passes
 * the root to bind. bind looks the two children up in order and either returns a fully filled
 * binding or throws, naming the first id it could not find.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import net.telteria.doctorapp.R;

public final class ForYourPatientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public static ForYourPatientsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ForYourPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is left to the addView below
    // so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.for_your_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYourPatientsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      // If the layout lacks both ids, only imageView2 is reported, because it is checked first.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Resolved through telteria.apps.doctorApp.R rather than the imported R.
      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      return new ForYourPatientsBinding((ConstraintLayout) rootView, imageView2, noDataFoundLayout);
    }
    // getResourceName gives the full "package:id/entry" form of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ForYourPatientsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull carbon.widget.ConstraintLayout noDataFoundLayout) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noDataFoundLayout = noDataFoundLayout;
  }
}
