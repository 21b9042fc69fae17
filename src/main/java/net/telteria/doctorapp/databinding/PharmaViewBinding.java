/*
 * Gives typed access to the views of the pharma_view layout: a refreshable list and its no-data
 * panel, an app bar with two collapsing toolbars, several text views, a frame and two image views
 * of different classes. Both inflate overloads inflate the layout unattached, attach it only on
 * request and pass the root to bind. bind resolves all sixteen child views in a fixed order and
 * returns only when every one is found; otherwise it throws, naming the first missing id. No state
 * is held beyond the view references.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PharmaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The carbon ImageView, unlike videoViewImage below, which is the platform
   * android.widget.ImageView; each field type must match the view class the layout declares for
   * that id.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomTextView loading;

  /**
   * A carbon ConstraintLayout, while the root and playedVideoTitleDesc are androidx
   * ConstraintLayouts; the two types are not interchangeable in the casts bind relies on.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public final RecyclerView pharmaLibrary;

  @NonNull
  public final SmartRefreshLayout pharmaSwipeRefresh;

  @NonNull
  public final ConstraintLayout playedVideoTitleDesc;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  /**
   * A second CollapsingToolbarLayout, separate from collapsingToolbar; each is found by its own
   * id.
   */
  @NonNull
  public final CollapsingToolbarLayout videoCollapsingToolbar;

  /**
   * Bound from the id video_container; the field name is its camelCase form.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final CustomTextView videoDescription;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final LinearLayout videoTitleLayout;

  @NonNull
  public final android.widget.ImageView videoViewImage;

  /**
   * Only bind calls this, after all sixteen lookups succeed, so every field is non-null.
   */
  private PharmaViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageView2,
      @NonNull CustomTextView loading, @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
      @NonNull RecyclerView pharmaLibrary, @NonNull SmartRefreshLayout pharmaSwipeRefresh,
      @NonNull ConstraintLayout playedVideoTitleDesc, @NonNull InnerToolBarLayout titleLayout,
      @NonNull CustomTextView titleView, @NonNull CollapsingToolbarLayout videoCollapsingToolbar,
      @NonNull FrameLayout videoContainer, @NonNull CustomTextView videoDescription,
      @NonNull CustomTextView videoTitle, @NonNull LinearLayout videoTitleLayout,
      @NonNull android.widget.ImageView videoViewImage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageView2 = imageView2;
    this.loading = loading;
    this.noDataFoundLayout = noDataFoundLayout;
    this.pharmaLibrary = pharmaLibrary;
    this.pharmaSwipeRefresh = pharmaSwipeRefresh;
    this.playedVideoTitleDesc = playedVideoTitleDesc;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.videoCollapsingToolbar = videoCollapsingToolbar;
    this.videoContainer = videoContainer;
    this.videoDescription = videoDescription;
    this.videoTitle = videoTitle;
    this.videoTitleLayout = videoTitleLayout;
    this.videoViewImage = videoViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching here would make
    // inflate return the parent, which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.pharma_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the failing id;
    // the return inside is reached only when all sixteen views exist.
    missingId: {
      // Ids are split between telteria.apps.doctorApp.R and the imported R. Moving a view in the
      // layout means checking which R this line reads from.
      id = telteria.apps.doctorApp.R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loading;
      CustomTextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pharmaLibrary;
      RecyclerView pharmaLibrary = ViewBindings.findChildViewById(rootView, id);
      if (pharmaLibrary == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pharmaSwipeRefresh;
      SmartRefreshLayout pharmaSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pharmaSwipeRefresh == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playedVideoTitleDesc;
      ConstraintLayout playedVideoTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (playedVideoTitleDesc == null) {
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

      id = telteria.apps.doctorApp.R.id.videoCollapsingToolbar;
      CollapsingToolbarLayout videoCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoCollapsingToolbar == null) {
        break missingId;
      }

      // The only snake-case id in this method, so renaming it in the layout means changing this
      // line and not just the field.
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

      // Casting assumes the layout root is an androidx ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new PharmaViewBinding((ConstraintLayout) rootView, appBar, collapsingToolbar, imageView2,
          loading, noDataFoundLayout, pharmaLibrary, pharmaSwipeRefresh, playedVideoTitleDesc,
          titleLayout, titleView, videoCollapsingToolbar, videoContainer, videoDescription,
          videoTitle, videoTitleLayout, videoViewImage);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
