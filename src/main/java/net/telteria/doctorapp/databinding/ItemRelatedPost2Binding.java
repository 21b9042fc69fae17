/*
 * Binds the item_related_post_2 layout by looking up eight required child views under its
 * ConstraintLayout root and keeping them in public final fields. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks each id up in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names it. An instance only exists once
 * every lookup has succeeded, so none of its fields is null.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ItemRelatedPost2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CustomTextView playingNow;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final RelativeLayout recordANewVideo;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView title;

  private ItemRelatedPost2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderView, @NonNull ImageView playButton,
      @NonNull CustomTextView playingNow, @NonNull ImageView postImage, @NonNull ImageView radio,
      @NonNull RelativeLayout recordANewVideo, @NonNull LinearLayout root,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.playButton = playButton;
    this.playingNow = playingNow;
    this.postImage = postImage;
    this.radio = radio;
    this.recordANewVideo = recordANewVideo;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPost2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPost2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated ConstraintLayout rather than parent.
    // The view is added by hand below, which means bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_related_post_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPost2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.borderView;
      // findChildViewById searches each child of rootView and that child's descendants, not
      // rootView itself. A null result sends control to the throw below with id still holding this
      // constant.
      ImageView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // The play_button id comes from telteria.apps.doctorApp.R and the title id from carbon.R; each
      // lookup uses whichever constant is named.
      id = telteria.apps.doctorApp.R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.playingNow;
      CustomTextView playingNow = ViewBindings.findChildViewById(rootView, id);
      if (playingNow == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.recordANewVideo;
      RelativeLayout recordANewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordANewVideo == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a ConstraintLayout. A different root
      // type throws ClassCastException here, after every child lookup has passed.
      return new ItemRelatedPost2Binding((ConstraintLayout) rootView, borderView, playButton,
          playingNow, postImage, radio, recordANewVideo, root, title);
    }
    // id still holds the last constant assigned before the break, so the message names the first
    // missing view. For example, it names the radio id if the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
