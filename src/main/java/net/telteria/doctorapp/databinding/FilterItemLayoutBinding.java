/*
 * View binding for a filter item row: a constraint-layout root with three relative layouts, an
 * image and a custom text view. inflate creates the row and bind resolves each child by id in
 * turn. Lookup stops at the first child that is missing and throws with that child's resource
 * name. parentItem is the root itself, so it needs no lookup.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bigSection;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imageviewModule;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final RelativeLayout selectedView;

  @NonNull
  public final CustomTextView textviewModule;

  private FilterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bigSection, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView imageviewModule, @NonNull ConstraintLayout parentItem,
      @NonNull RelativeLayout selectedView, @NonNull CustomTextView textviewModule) {
    this.rootView = rootView;
    this.bigSection = bigSection;
    this.bottomLayout = bottomLayout;
    this.imageviewModule = imageviewModule;
    this.parentItem = parentItem;
    this.selectedView = selectedView;
    this.textviewModule = textviewModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params, then the
    // root is added by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and id is updated before each, so the error names the first child
    // not found. Example: a row that lacks bottom_layout reports that id, even if later children
    // are missing too.
    missingId: {
      id = R.id.bigSection;
      RelativeLayout bigSection = ViewBindings.findChildViewById(rootView, id);
      if (bigSection == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageview_module;
      ImageView imageviewModule = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModule == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.selectedView;
      RelativeLayout selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.textview_module;
      CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
      if (textviewModule == null) {
        break missingId;
      }

      return new FilterItemLayoutBinding((ConstraintLayout) rootView, bigSection, bottomLayout,
          imageviewModule, parentItem, selectedView, textviewModule);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
