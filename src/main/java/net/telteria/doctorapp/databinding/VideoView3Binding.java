/*
 * Plain view binding for the video_view3 layout. It exposes sixteen child views found by id, plus
 * the MotionLayout root, which also serves as parentMotionLayout. inflate creates the tree and
 * passes it to bind. bind resolves each child in a fixed sequence, stops at the first one that is
 * absent and throws NullPointerException with that id's resource name. The constructor is called
 * only when every lookup succeeds, so each field of a returned instance is non-null and, being
 * final, keeps the same view for the life of the instance.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class VideoView3Binding implements ViewBinding {
  /**
   * Same object as parentMotionLayout; getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CustomTextView contentView;

  @NonNull
  public final CustomTextView detailsTitleView;

  @NonNull
  public final CustomTextView detailsTitleView2;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MotionLayout parentMotionLayout;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout textRel;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * Typed with the carbon library's LinearLayout, unlike textRel. The view in the layout must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.LinearLayout translateLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ConstraintLayout videoContainerBackground;

  @NonNull
  public final FrameLayout videoContainerLayout;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final CustomTextView videoTitle2;

  @NonNull
  public final ImageView videoViewImage;

  private VideoView3Binding(@NonNull MotionLayout rootView, @NonNull CustomTextView contentView,
      @NonNull CustomTextView detailsTitleView, @NonNull CustomTextView detailsTitleView2,
      @NonNull ConstraintLayout headerLayout, @NonNull MotionLayout parentMotionLayout,
      @NonNull CustomEditText search, @NonNull ConstraintLayout searchView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull LinearLayout textRel,
      @NonNull InnerToolBarLayout titleLayout, @NonNull carbon.widget.LinearLayout translateLayout,
      @NonNull FrameLayout videoContainer, @NonNull ConstraintLayout videoContainerBackground,
      @NonNull FrameLayout videoContainerLayout, @NonNull RecyclerView videoList,
      @NonNull CustomTextView videoTitle2, @NonNull ImageView videoViewImage) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.detailsTitleView = detailsTitleView;
    this.detailsTitleView2 = detailsTitleView2;
    this.headerLayout = headerLayout;
    this.parentMotionLayout = parentMotionLayout;
    this.search = search;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRel = textRel;
    this.titleLayout = titleLayout;
    this.translateLayout = translateLayout;
    this.videoContainer = videoContainer;
    this.videoContainerBackground = videoContainerBackground;
    this.videoContainerLayout = videoContainerLayout;
    this.videoList = videoList;
    this.videoTitle2 = videoTitle2;
    this.videoViewImage = videoViewImage;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.video_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoView3Binding bind(@NonNull View rootView) {
    // Holds the id of the last lookup attempted. For example, if contentView and detailsTitleView
    // are found but detailsTitleView2 is not, the break leaves id at detailsTitleView2 and the
    // message names it.
    int id;
    missingId: {
      // Lookups follow the field declaration order. A missing view ends the sequence, so views
      // after it are not searched for.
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

      // Ids are read from both telteria.apps.doctorApp.R and net.telteria.doctorapp.R. Each one must
      // resolve to the id used in video_view3, or the lookup returns null and bind throws.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a MotionLayout throws
      // ClassCastException here, after the first four lookups have already succeeded.
      MotionLayout parentMotionLayout = (MotionLayout) rootView;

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

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      // findChildViewById searches the root's descendants, so this view may sit at any depth under
      // the root.
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textRel;
      LinearLayout textRel = ViewBindings.findChildViewById(rootView, id);
      if (textRel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.translateLayout;
      carbon.widget.LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      // The field names differ from these snake_case ids, so searching the layout for
      // videoContainer finds nothing; look for video_container.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_container_background;
      ConstraintLayout videoContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerBackground == null) {
        break missingId;
      }

      id = R.id.video_container_layout;
      FrameLayout videoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoContainerLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoTitle2;
      CustomTextView videoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoViewImage;
      ImageView videoViewImage = ViewBindings.findChildViewById(rootView, id);
      if (videoViewImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast repeats the one above, so
      // rootView and parentMotionLayout hold the same object.
      return new VideoView3Binding((MotionLayout) rootView, contentView, detailsTitleView,
          detailsTitleView2, headerLayout, parentMotionLayout, search, searchView, swipeRefreshLayout,
          textRel, titleLayout, translateLayout, videoContainer, videoContainerBackground,
          videoContainerLayout, videoList, videoTitle2, videoViewImage);
    }
    // Runs only after a break, with id still holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
