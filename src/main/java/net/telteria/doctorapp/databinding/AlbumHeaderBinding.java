/*
 * Holds typed references to the views of the album_header layout, whose root is a MotionLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each required
 * child by id, stopping at the first that is missing, and then builds the binding.
 * headerMotionLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object. Ids come from two R classes, net.telteria.doctorapp.R and telteria.apps.doctorApp.R,
 * depending on the view.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class AlbumHeaderBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView categoryVideoThumbnailAlbumView;

  @NonNull
  public final CustomTextView detailsTitleView;

  @NonNull
  public final MotionLayout headerMotionLayout;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final LinearLayout textRel;

  @NonNull
  public final CustomTextView titleView2;

  @NonNull
  public final carbon.widget.ConstraintLayout videoContainerBackground;

  @NonNull
  public final CustomTextView videoTitle2;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private AlbumHeaderBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView categoryVideoThumbnailAlbumView,
      @NonNull CustomTextView detailsTitleView, @NonNull MotionLayout headerMotionLayout,
      @NonNull CustomEditText search, @NonNull ConstraintLayout searchView,
      @NonNull LinearLayout textRel, @NonNull CustomTextView titleView2,
      @NonNull carbon.widget.ConstraintLayout videoContainerBackground,
      @NonNull CustomTextView videoTitle2) {
    this.rootView = rootView;
    this.categoryVideoThumbnailAlbumView = categoryVideoThumbnailAlbumView;
    this.detailsTitleView = detailsTitleView;
    this.headerMotionLayout = headerMotionLayout;
    this.search = search;
    this.searchView = searchView;
    this.textRel = textRel;
    this.titleView2 = titleView2;
    this.videoContainerBackground = videoContainerBackground;
    this.videoTitle2 = videoTitle2;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the MotionLayout itself. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the exception after a break names the missing
    // view.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // reaching the exception below.
    missingId: {
      id = telteria.apps.doctorApp.R.id.categoryVideoThumbnailAlbumView;
      ImageView categoryVideoThumbnailAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (categoryVideoThumbnailAlbumView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsTitleView;
      CustomTextView detailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleView == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root that is not a MotionLayout
      // throws ClassCastException here, before the remaining lookups run.
      MotionLayout headerMotionLayout = (MotionLayout) rootView;

      id = telteria.apps.doctorApp.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textRel;
      LinearLayout textRel = ViewBindings.findChildViewById(rootView, id);
      if (textRel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleView2;
      CustomTextView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.video_container_background;
      // This field's type is the carbon library's ConstraintLayout, unlike searchView, so the view
      // found must be of that class or the implicit cast fails.
      carbon.widget.ConstraintLayout videoContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerBackground == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoTitle2;
      CustomTextView videoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is passed twice, once as the root and
      // once as headerMotionLayout.
      return new AlbumHeaderBinding((MotionLayout) rootView, categoryVideoThumbnailAlbumView,
          detailsTitleView, headerMotionLayout, search, searchView, textRel, titleView2,
          videoContainerBackground, videoTitle2);
    }
    // Reports the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
