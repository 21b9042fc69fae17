/*
 * Holds typed references to the views of the video_view_screen layout, whose root RelativeLayout
 * also serves as videoParentView. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each required child by id and throws as soon as one is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class VideoViewScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView linkingTextView;

  @NonNull
  public final PlayerView mainPlayer2;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CustomTextView skip;

  @NonNull
  public final RelativeLayout skipView;

  @NonNull
  public final RelativeLayout videoParentView;

  private VideoViewScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adParentView, @NonNull ImageView backgroundImage,
      @NonNull ImageView icon, @NonNull CustomTextView linkingTextView,
      @NonNull PlayerView mainPlayer2, @NonNull ImageView playButton, @NonNull CustomTextView skip,
      @NonNull RelativeLayout skipView, @NonNull RelativeLayout videoParentView) {
    this.rootView = rootView;
    this.adParentView = adParentView;
    this.backgroundImage = backgroundImage;
    this.icon = icon;
    this.linkingTextView = linkingTextView;
    this.mainPlayer2 = mainPlayer2;
    this.playButton = playButton;
    this.skip = skip;
    this.skipView = skipView;
    this.videoParentView = videoParentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static VideoViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.video_view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adParentView;
      RelativeLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linkingTextView;
      CustomTextView linkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkingTextView == null) {
        break missingId;
      }

      id = R.id.main_player2;
      PlayerView mainPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayer2 == null) {
        break missingId;
      }

      // This id comes from the telteria.apps.doctorApp R class, while the other lookups use
      // net.telteria.doctorapp.R.
      id = telteria.apps.doctorApp.R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.skip;
      CustomTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipView;
      RelativeLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // The root itself is the video parent view, so the same object fills both rootView and
      // videoParentView; a root that is not a RelativeLayout fails with a ClassCastException.
      RelativeLayout videoParentView = (RelativeLayout) rootView;

      return new VideoViewScreenBinding((RelativeLayout) rootView, adParentView, backgroundImage,
          icon, linkingTextView, mainPlayer2, playButton, skip, skipView, videoParentView);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
