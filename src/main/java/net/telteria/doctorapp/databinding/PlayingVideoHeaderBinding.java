/*
 * Binds the playing_video_header layout, whose root is a MotionLayout, to typed view fields.
 * Inflation always goes through bind, which finds the five child views in order and casts the root
 * for the sixth field. A missing child stops bind with an exception naming its id, so a returned
 * binding always has every field set.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PlayingVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CustomTextView contentView;

  @NonNull
  public final CustomTextView detailsTitleView2;

  /**
   * This field holds the same MotionLayout as rootView; bind fills it by casting the root, not by
   * a lookup.
   */
  @NonNull
  public final MotionLayout motionLayout1;

  @NonNull
  public final CustomEditText searchPlayer;

  /**
   * This is the Carbon library LinearLayout, not android.widget.LinearLayout, so the view in the
   * layout must be that class for the generic lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final FrameLayout videoContainer;

  private PlayingVideoHeaderBinding(@NonNull MotionLayout rootView,
      @NonNull CustomTextView contentView, @NonNull CustomTextView detailsTitleView2,
      @NonNull MotionLayout motionLayout1, @NonNull CustomEditText searchPlayer,
      @NonNull LinearLayout translateLayout, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.detailsTitleView2 = detailsTitleView2;
    this.motionLayout1 = motionLayout1;
    this.searchPlayer = searchPlayer;
    this.translateLayout = translateLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayingVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching layout params; attaching is done
    // afterwards, and only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.playing_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayingVideoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks to the throw; a later view that is
    // also missing is not reported.
    missingId: {
      id = telteria.apps.doctorApp.R.id.contentView;
      CustomTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsTitleView2;
      CustomTextView detailsTitleView2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitleView2 == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before the remaining lookups run.
      MotionLayout motionLayout1 = (MotionLayout) rootView;

      id = R.id.searchPlayer;
      CustomEditText searchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (searchPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.translateLayout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new PlayingVideoHeaderBinding((MotionLayout) rootView, contentView, detailsTitleView2,
          motionLayout1, searchPlayer, translateLayout, videoContainer);
    }
    // id holds the last id assigned, which is the id of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
