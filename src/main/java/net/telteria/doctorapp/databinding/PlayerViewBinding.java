/*
 * Binds the views of the player_view layout so callers get typed fields instead of repeated
 * findViewById calls. Either inflate overload creates the layout and passes its root to bind, or
 * bind can be called on an existing root. bind looks up the thirteen child views in a fixed order.
 * The first one it cannot find stops the lookups and raises an exception that names its resource
 * id. The resulting instance holds the views and does not look them up again.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final PlayerView adsPlayer;

  @NonNull
  public final FrameLayout closeView;

  /**
   * This field and rootView both hold the root view; bind casts the root to fill it rather than
   * looking it up, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AVLoadingIndicatorView innerLoader;

  @NonNull
  public final CustomTextView linkTextView;

  @NonNull
  public final CustomTextView loadingTitle;

  @NonNull
  public final CustomTextView no;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CustomTextView questionText;

  @NonNull
  public final RelativeLayout relativeLayoutView;

  @NonNull
  public final CustomTextView skipTextView;

  @NonNull
  public final ConstraintLayout whiteScreenLoaderForPlayer;

  @NonNull
  public final CustomTextView yes;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adParentView, @NonNull PlayerView adsPlayer,
      @NonNull FrameLayout closeView, @NonNull ConstraintLayout containerView,
      @NonNull AVLoadingIndicatorView innerLoader, @NonNull CustomTextView linkTextView,
      @NonNull CustomTextView loadingTitle, @NonNull CustomTextView no,
      @NonNull ImageView playButton, @NonNull CustomTextView questionText,
      @NonNull RelativeLayout relativeLayoutView, @NonNull CustomTextView skipTextView,
      @NonNull ConstraintLayout whiteScreenLoaderForPlayer, @NonNull CustomTextView yes) {
    this.rootView = rootView;
    this.adParentView = adParentView;
    this.adsPlayer = adsPlayer;
    this.closeView = closeView;
    this.containerView = containerView;
    this.innerLoader = innerLoader;
    this.linkTextView = linkTextView;
    this.loadingTitle = loadingTitle;
    this.no = no;
    this.playButton = playButton;
    this.questionText = questionText;
    this.relativeLayoutView = relativeLayoutView;
    this.skipTextView = skipTextView;
    this.whiteScreenLoaderForPlayer = whiteScreenLoaderForPlayer;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the root gets layout params that
    // fit it. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still set
    // to the view that was not found; only a complete set reaches the return.
    missingId: {
      id = R.id.adParentView;
      RelativeLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      // Ids here come from two R classes, net.telteria.doctorapp.R and telteria.apps.doctorApp.R;
      // each value must equal the id used in the inflated player_view layout, or the lookup
      // returns null.
      id = telteria.apps.doctorApp.R.id.adsPlayer;
      PlayerView adsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adsPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.close_view;
      FrameLayout closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Casting rather than searching means a root that is not a ConstraintLayout fails with
      // ClassCastException here, not with the missing-view message.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.innerLoader;
      AVLoadingIndicatorView innerLoader = ViewBindings.findChildViewById(rootView, id);
      if (innerLoader == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      CustomTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loadingTitle;
      CustomTextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.no;
      CustomTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.questionText;
      CustomTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.relativeLayoutView;
      RelativeLayout relativeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      CustomTextView skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteScreenLoaderForPlayer;
      ConstraintLayout whiteScreenLoaderForPlayer = ViewBindings.findChildViewById(rootView, id);
      if (whiteScreenLoaderForPlayer == null) {
        break missingId;
      }

      id = R.id.yes;
      CustomTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and containerView return
      // the same object.
      return new PlayerViewBinding((ConstraintLayout) rootView, adParentView, adsPlayer, closeView,
          containerView, innerLoader, linkTextView, loadingTitle, no, playButton, questionText,
          relativeLayoutView, skipTextView, whiteScreenLoaderForPlayer, yes);
    }
    // For example, if the adsPlayer lookup returned null, id still holds that id and the message
    // carries its full resource name; getResourceName throws Resources.NotFoundException for an id
    // the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
