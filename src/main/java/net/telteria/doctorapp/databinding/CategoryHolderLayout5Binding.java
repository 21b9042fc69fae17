/*
 * Holds direct references to the four child views of the category_holder_layout_5 layout, whose
 * root is a RelativeLayout. The inflate methods build the view hierarchy and pass it to bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first ID it cannot find,
 * so a returned instance has every field set.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class CategoryHolderLayout5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout parentItem;

  @NonNull
  public final RecyclerView subCategoryView;

  @NonNull
  public final ImageView surgeryImageSelector;

  @NonNull
  public final CustomTextView titleView;

  private CategoryHolderLayout5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout parentItem, @NonNull RecyclerView subCategoryView,
      @NonNull ImageView surgeryImageSelector, @NonNull CustomTextView titleView) {
    this.rootView = rootView;
    this.parentItem = parentItem;
    this.subCategoryView = subCategoryView;
    this.surgeryImageSelector = surgeryImageSelector;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryHolderLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryHolderLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params to the root; attaching is done
    // separately below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_holder_layout_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryHolderLayout5Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error after the labelled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.parent_item;
      RelativeLayout parentItem = ViewBindings.findChildViewById(rootView, id);
      if (parentItem == null) {
        break missingId;
      }

      id = R.id.subCategoryView;
      RecyclerView subCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryView == null) {
        break missingId;
      }

      id = R.id.surgeryImageSelector;
      ImageView surgeryImageSelector = ViewBindings.findChildViewById(rootView, id);
      if (surgeryImageSelector == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new CategoryHolderLayout5Binding((RelativeLayout) rootView, parentItem,
          subCategoryView, surgeryImageSelector, titleView);
    }
    // Reached only by a break: turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
