/*
 * Binds the gallery_view layout: a pull-to-refresh list, a loading indicator, a no-data state and
 * a title bar. inflate builds the tree and may add it to a parent, then hands the root to bind.
 * bind looks up each child by ID in a fixed order and only then calls the private constructor, so
 * a returned binding has every field set. The first missing view stops bind with a
 * NullPointerException that names its resource.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class GalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout gallerySwipeRefresh;

  @NonNull
  public final RecyclerView gelleryLibrary;

  /**
   * This is the ImageView class from the carbon widget library, not android.widget.ImageView, so
   * the view in the layout must be of that class.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AVLoadingIndicatorView loadingDialog;

  @NonNull
  public final CustomTextView noDataFound;

  /**
   * Also from the carbon library, so this field differs in type from the root, which is the
   * androidx ConstraintLayout.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * This constructor is private, so bind is the only caller, and it passes arguments that have
   * already been checked for null.
   */
  private GalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout gallerySwipeRefresh, @NonNull RecyclerView gelleryLibrary,
      @NonNull ImageView imageView2, @NonNull AVLoadingIndicatorView loadingDialog,
      @NonNull CustomTextView noDataFound,
      @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.gallerySwipeRefresh = gallerySwipeRefresh;
    this.gelleryLibrary = gelleryLibrary;
    this.imageView2 = imageView2;
    this.loadingDialog = loadingDialog;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the new root rather than the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so the error can name whichever view was missing; for
      // example, a missing loadingDialog would be reported by that resource name.
      id = telteria.apps.doctorApp.R.id.gallerySwipeRefresh;
      // This searches only below rootView's children. It returns null if there is no match, and a
      // view of another class throws a ClassCastException at this assignment.
      SmartRefreshLayout gallerySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (gallerySwipeRefresh == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.gelleryLibrary;
      RecyclerView gelleryLibrary = ViewBindings.findChildViewById(rootView, id);
      if (gelleryLibrary == null) {
        break missingId;
      }

      // A view with this ID that is only an android ImageView would fail here, because the field
      // needs the carbon ImageView.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loadingDialog;
      AVLoadingIndicatorView loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFound;
      CustomTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Both casts of rootView are to the androidx ConstraintLayout. A root of any other class
      // throws a ClassCastException here, even though every child was found.
      return new GalleryViewBinding((ConstraintLayout) rootView, gallerySwipeRefresh, gelleryLibrary,
          imageView2, loadingDialog, noDataFound, noDataFoundLayout, titleLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
