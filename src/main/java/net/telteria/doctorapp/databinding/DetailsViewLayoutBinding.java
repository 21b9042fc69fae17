/*
 * Gives typed access to the details_view_layout tree: a RelativeLayout root holding two
 * RecyclerViews, a search field, text views, two images, a loading indicator, a nested
 * RelativeLayout and a plain View. inflate creates the tree, and bind then looks up all ten
 * children by id in field order. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so a binding either has every field set or is never created.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DetailsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final CustomTextView empty;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView filterVisibilityImageView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout imageLoadingRelative;

  @NonNull
  public final ImageView imageToLoad;

  @NonNull
  public final TextView imageToLoadText;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final CustomEditText search;

  private DetailsViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull CustomTextView empty,
      @NonNull RecyclerView filterRecyclerView, @NonNull ImageView filterVisibilityImageView,
      @NonNull View gradientView, @NonNull RelativeLayout imageLoadingRelative,
      @NonNull ImageView imageToLoad, @NonNull TextView imageToLoadText,
      @NonNull AVLoadingIndicatorView loading, @NonNull CustomEditText search) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.empty = empty;
    this.filterRecyclerView = filterRecyclerView;
    this.filterVisibilityImageView = filterVisibilityImageView;
    this.gradientView = gradientView;
    this.imageLoadingRelative = imageLoadingRelative;
    this.imageToLoad = imageToLoad;
    this.imageToLoadText = imageToLoadText;
    this.loading = loading;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the layout's root element are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater from attaching. The explicit addView below does that
    // instead, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.details_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and only the first missing view is reported, so the layout may
      // lack further ids as well.
      id = telteria.apps.doctorApp.R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.empty;
      CustomTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.filterVisibilityImageView;
      ImageView filterVisibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterVisibilityImageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // imageLoadingRelative, imageToLoad and imageToLoadText resolve through the imported R
      // class; the rest resolve through telteria.apps.doctorApp.R.
      id = R.id.imageLoadingRelative;
      RelativeLayout imageLoadingRelative = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingRelative == null) {
        break missingId;
      }

      id = R.id.imageToLoad;
      ImageView imageToLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageToLoad == null) {
        break missingId;
      }

      id = R.id.imageToLoadText;
      TextView imageToLoadText = ViewBindings.findChildViewById(rootView, id);
      if (imageToLoadText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.search;
      // The generic result is assigned to a CustomEditText, so a view with this id of another
      // class throws ClassCastException here.
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root cast comes only after every lookup. A root that is not a RelativeLayout therefore
      // passes all child checks and then throws ClassCastException.
      return new DetailsViewLayoutBinding((RelativeLayout) rootView, contentRecycler, empty,
          filterRecyclerView, filterVisibilityImageView, gradientView, imageLoadingRelative,
          imageToLoad, imageToLoadText, loading, search);
    }
    // Reached only through break, with id set to the failed lookup. For example, a layout without
    // the search field yields a message ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
