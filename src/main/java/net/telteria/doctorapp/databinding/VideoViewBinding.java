/*
 * Inflates the video_view layout, finds each of its required child views by id and keeps them as
 * final fields so callers reach them without further lookups. Both inflate methods end in bind.
 * bind runs the lookups in sequence inside a labeled block; each step writes the id it is about to
 * search for into a shared local before searching. The first view not found breaks out of the
 * block, and that id is turned into a resource name for a NullPointerException. The
 * galleryShimmerView child is not kept as a plain view but wrapped in its own
 * GalleryLoadingLayoutBinding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class VideoViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, cast to the androidx
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTextView contentView;

  @NonNull
  public final CustomTextView detailsTitleView;

  @NonNull
  public final CustomTextView detailsTitleView2;

  /**
   * A nested binding, not a view: callers reach the shimmer layout's own children through it.
   */
  @NonNull
  public final GalleryLoadingLayoutBinding galleryShimmerView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Platform ImageView, unlike imageView2, which is the carbon.widget ImageView imported at the
   * top; the two types are not interchangeable.
   */
  @NonNull
  public final android.widget.ImageView moveToEducation;

  @NonNull
  public final CustomTextView moveToEducationText;

  @NonNull
  public final CustomTextView noDataFound;

  /**
   * carbon.widget ConstraintLayout, a different class from the androidx ConstraintLayout used for
   * the root and for playedVideoTitleDesc.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public final ConstraintLayout playedVideoTitleDesc;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final CustomEditText searchPlayer;

  @NonNull
  public final Guideline smGuideline;

  @NonNull
  public final FrameLayout smVideoContainer;

  @NonNull
  public final CustomTextView smVideoDescription;

  @NonNull
  public final CustomTextView smVideoTitle;

  @NonNull
  public final ConstraintLayout smallvVdeo;

  @NonNull
  public final LinearLayout smallvVdeoTitleLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final carbon.widget.LinearLayout translateLayout;

  @NonNull
  public final CollapsingToolbarLayout videoCollapsingToolbar;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final LinearLayout videoTitleLayout;

  @NonNull
  public final android.widget.ImageView videoViewImage;

  @NonNull
  public final Toolbar videoViewToolbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded; every field is therefore non-null once construction returns.
   */
  private VideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CustomTextView contentView,
      @NonNull CustomTextView detailsTitleView, @NonNull CustomTextView detailsTitleView2,
      @NonNull GalleryLoadingLayoutBinding galleryShimmerView, @NonNull ImageView imageView2,
      @NonNull android.widget.ImageView moveToEducation,
      @NonNull CustomTextView moveToEducationText, @NonNull CustomTextView noDataFound,
      @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
      @NonNull ConstraintLayout playedVideoTitleDesc, @NonNull CustomEditText search,
      @NonNull CustomEditText searchPlayer, @NonNull Guideline smGuideline,
      @NonNull FrameLayout smVideoContainer, @NonNull CustomTextView smVideoDescription,
      @NonNull CustomTextView smVideoTitle, @NonNull ConstraintLayout smallvVdeo,
      @NonNull LinearLayout smallvVdeoTitleLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull InnerToolBarLayout titleLayout,
      @NonNull CustomTextView titleView, @NonNull carbon.widget.LinearLayout translateLayout,
      @NonNull CollapsingToolbarLayout videoCollapsingToolbar,
      @NonNull FrameLayout videoContainer, @NonNull CustomTextView videoDescription,
      @NonNull RecyclerView videoList, @NonNull CustomTextView videoTitle,
      @NonNull LinearLayout videoTitleLayout, @NonNull android.widget.ImageView videoViewImage,
      @NonNull Toolbar videoViewToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.detailsTitleView = detailsTitleView;
    this.detailsTitleView2 = detailsTitleView2;
    this.galleryShimmerView = galleryShimmerView;
    this.imageView2 = imageView2;
    this.moveToEducation = moveToEducation;
    this.moveToEducationText = moveToEducationText;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.playedVideoTitleDesc = playedVideoTitleDesc;
    this.search = search;
    this.searchPlayer = searchPlayer;
    this.smGuideline = smGuideline;
    this.smVideoContainer = smVideoContainer;
    this.smVideoDescription = smVideoDescription;
    this.smVideoTitle = smVideoTitle;
    this.smallvVdeo = smallvVdeo;
    this.smallvVdeoTitleLayout = smallvVdeoTitleLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.translateLayout = translateLayout;
    this.videoCollapsingToolbar = videoCollapsingToolbar;
    this.videoContainer = videoContainer;
    this.videoDescription = videoDescription;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
    this.videoTitleLayout = videoTitleLayout;
    this.videoViewImage = videoViewImage;
    this.videoViewToolbar = videoViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not apply the
   * layout's root layout params against any container.
   */
  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater would return the parent instead of the
    // inflated view, and bind would then search the wrong tree and cast the parent. Passing the
    // parent still lets its layout params be generated for the new root.
    View root = inflater.inflate(R.layout.video_view, parent, false);
    // The parent is nullable, but with attachToParent true a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    // Some ids come from the telteria.apps.doctorApp resource class, the rest from this module's R.
    int id;
    // A labeled block stands in for a chain of early exits: a break skips the constructor call and
    // falls through to the throw below, with id still holding the id that was not found.
    missingId: {
      id = telteria.apps.doctorApp.R.id.appBar;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; a null result is the only failure case checked at each step.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.contentView;
      CustomTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsTitleView;
      CustomTextView detailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsTitleView2;
      CustomTextView detailsTitleView2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.galleryShimmerView;
      View galleryShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryShimmerView == null) {
        break missingId;
      }
      // The shimmer child is bound through its own bind, which checks its own required ids and can
      // throw on its own, before the remaining lookups run.
      GalleryLoadingLayoutBinding binding_galleryShimmerView = GalleryLoadingLayoutBinding.bind(galleryShimmerView);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.moveToEducation;
      android.widget.ImageView moveToEducation = ViewBindings.findChildViewById(rootView, id);
      if (moveToEducation == null) {
        break missingId;
      }

      id = R.id.moveToEducationText;
      CustomTextView moveToEducationText = ViewBindings.findChildViewById(rootView, id);
      if (moveToEducationText == null) {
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

      id = telteria.apps.doctorApp.R.id.playedVideoTitleDesc;
      ConstraintLayout playedVideoTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (playedVideoTitleDesc == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchPlayer;
      CustomEditText searchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayer == null) {
        break missingId;
      }

      id = R.id.smGuideline;
      Guideline smGuideline = ViewBindings.findChildViewById(rootView, id);
      if (smGuideline == null) {
        break missingId;
      }

      id = R.id.sm_video_container;
      FrameLayout smVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (smVideoContainer == null) {
        break missingId;
      }

      id = R.id.sm_videoDescription;
      CustomTextView smVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (smVideoDescription == null) {
        break missingId;
      }

      id = R.id.sm_videoTitle;
      CustomTextView smVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (smVideoTitle == null) {
        break missingId;
      }

      id = R.id.smallvVdeo;
      ConstraintLayout smallvVdeo = ViewBindings.findChildViewById(rootView, id);
      if (smallvVdeo == null) {
        break missingId;
      }

      id = R.id.smallvVdeoTitleLayout;
      LinearLayout smallvVdeoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallvVdeoTitleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.translateLayout;
      carbon.widget.LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoCollapsingToolbar;
      CollapsingToolbarLayout videoCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoDescription;
      CustomTextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoTitle;
      CustomTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTitleLayout;
      LinearLayout videoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoViewImage;
      android.widget.ImageView videoViewImage = ViewBindings.findChildViewById(rootView, id);
      if (videoViewImage == null) {
        break missingId;
      }

      id = R.id.videoViewToolbar;
      Toolbar videoViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoViewToolbar == null) {
        break missingId;
      }

      // The cast expects the root of the video_view layout to be an androidx ConstraintLayout; any
      // other root view type fails here with a ClassCastException rather than the missing-id
      // error.
      return new VideoViewBinding((ConstraintLayout) rootView, appBar, collapsingToolbar,
          contentView, detailsTitleView, detailsTitleView2, binding_galleryShimmerView, imageView2,
          moveToEducation, moveToEducationText, noDataFound, noDataFoundLayout, playedVideoTitleDesc,
          search, searchPlayer, smGuideline, smVideoContainer, smVideoDescription, smVideoTitle,
          smallvVdeo, smallvVdeoTitleLayout, swipeRefreshLayout, titleLayout, titleView,
          translateLayout, videoCollapsingToolbar, videoContainer, videoDescription, videoList,
          videoTitle, videoTitleLayout, videoViewImage, videoViewToolbar);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // "package:type/name" form and throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view up to videoDescription is found but videoList is not, id holds the
    // videoList id. The message then reads "Missing required view with ID: " followed by that id's
    // package, then ":id/videoList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
