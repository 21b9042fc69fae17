/*
 * Gives typed access to the home_holder_layout views: the category image, its title, the
 * surrounding containers and five guidelines. inflate builds the view detached from any parent and
 * passes it to bind. bind looks up every child by id in a fixed order and constructs the binding
 * only if all are present. The first missing child ends binding with a NullPointerException naming
 * that resource, so changes to the layout's ids must be mirrored here.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class HomeHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final carbon.widget.ConstraintLayout containerLayout;

  /**
   * Guidelines are required like any other child, so a layout lacking one fails bind even though a
   * guideline draws nothing.
   */
  @NonNull
  public final Guideline endBadgeGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout imageConstraintLayout;

  /**
   * parentItem is the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final Guideline topBadgeGuideline;

  @NonNull
  public final Guideline topGuideline;

  private HomeHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryImage, @NonNull carbon.widget.ConstraintLayout containerLayout,
      @NonNull Guideline endBadgeGuideline, @NonNull Guideline endGuideline,
      @NonNull ConstraintLayout imageConstraintLayout, @NonNull ConstraintLayout parentItem,
      @NonNull Guideline startGuideline, @NonNull CustomTextView title,
      @NonNull Guideline topBadgeGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.containerLayout = containerLayout;
    this.endBadgeGuideline = endBadgeGuideline;
    this.endGuideline = endGuideline;
    this.imageConstraintLayout = imageConstraintLayout;
    this.parentItem = parentItem;
    this.startGuideline = startGuideline;
    this.title = title;
    this.topBadgeGuideline = topBadgeGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's layout params
    // while leaving attachment to the flag. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.home_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHolderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup so the code after the block can report exactly which view
    // was absent. All nine lookups must succeed to reach the constructor.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      carbon.widget.ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.endBadgeGuideline;
      Guideline endBadgeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endBadgeGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageConstraintLayout;
      ConstraintLayout imageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageConstraintLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail the missing-view check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBadgeGuideline;
      Guideline topBadgeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBadgeGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      return new HomeHolderLayoutBinding((ConstraintLayout) rootView, categoryImage, containerLayout,
          endBadgeGuideline, endGuideline, imageConstraintLayout, parentItem, startGuideline, title,
          topBadgeGuideline, topGuideline);
    }
    // Reached only through a break, and the message carries the resource name of the first id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
