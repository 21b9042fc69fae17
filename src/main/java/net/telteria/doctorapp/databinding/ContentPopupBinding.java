/*
 * Binds the content_popup layout to typed references for its video list, player frames, share bar
 * and close button, so callers avoid repeated view lookups. Either inflate overload inflates the
 * layout and hands the root to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor. The first id that cannot be found stops the lookups, and
 * bind then throws a NullPointerException that names that resource, so a binding is either
 * complete or not created at all. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Holds one final reference per bound view; all are assigned once in the constructor and never
 * change afterwards.
 */
public final class ContentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView albumName;

  @NonNull
  public final ImageView close;

  /**
   * This is the carbon library's ConstraintLayout, a different type from the androidx one used for
   * the root and the share container, so casts between them will fail.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout container;

  @NonNull
  public final FrameLayout innerView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final CustomTextView shareFloatingBadgeImage;

  @NonNull
  public final CustomTextView shareFloatingCancel;

  @NonNull
  public final ConstraintLayout shareFloatingContainer;

  @NonNull
  public final CustomTextView shareFloatingTextView;

  @NonNull
  public final View shareView;

  @NonNull
  public final RelativeLayout vPlayer;

  @NonNull
  public final RecyclerView videoRecycelView;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ContentPopupBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView albumName,
      @NonNull ImageView close, @NonNull carbon.widget.ConstraintLayout container,
      @NonNull FrameLayout innerView, @NonNull ConstraintLayout parentLayout,
      @NonNull CustomTextView shareFloatingBadgeImage, @NonNull CustomTextView shareFloatingCancel,
      @NonNull ConstraintLayout shareFloatingContainer, @NonNull CustomTextView shareFloatingTextView,
      @NonNull View shareView, @NonNull RelativeLayout vPlayer,
      @NonNull RecyclerView videoRecycelView, @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.close = close;
    this.container = container;
    this.innerView = innerView;
    this.parentLayout = parentLayout;
    this.shareFloatingBadgeImage = shareFloatingBadgeImage;
    this.shareFloatingCancel = shareFloatingCancel;
    this.shareFloatingContainer = shareFloatingContainer;
    this.shareFloatingTextView = shareFloatingTextView;
    this.shareView = shareView;
    this.vPlayer = vPlayer;
    this.videoRecycelView = videoRecycelView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.content_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopupBinding bind(@NonNull View rootView) {
    // The id of the first child view that is not found is reported in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, so only a pass where every view is
    // found reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = telteria.apps.doctorApp.R.id.albumName;
      CustomTextView albumName = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.albumName);
      if (albumName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.close);
      if (close == null) {
        break missingId;
      }

      // container and innerView resolve through this module's R class, while the other ids come
      // from telteria.apps.doctorApp.R; all are searched under the same root.
      id = R.id.container;
      carbon.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.innerView;
      FrameLayout innerView = ViewBindings.findChildViewById(rootView, R.id.innerView);
      if (innerView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error below.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.shareFloatingBadgeImage;
      CustomTextView shareFloatingBadgeImage = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shareFloatingBadgeImage);
      if (shareFloatingBadgeImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingCancel;
      CustomTextView shareFloatingCancel = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shareFloatingCancel);
      if (shareFloatingCancel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingContainer;
      ConstraintLayout shareFloatingContainer = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shareFloatingContainer);
      if (shareFloatingContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingTextView;
      CustomTextView shareFloatingTextView = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shareFloatingTextView);
      if (shareFloatingTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.shareView);
      if (shareView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_player;
      RelativeLayout vPlayer = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.v_player);
      if (vPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoRecycelView;
      RecyclerView videoRecycelView = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.videoRecycelView);
      if (videoRecycelView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.videoView);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView field and parentLayout end up as the same
      // view.
      return new ContentPopupBinding((ConstraintLayout) rootView, albumName, close, container,
          innerView, parentLayout, shareFloatingBadgeImage, shareFloatingCancel,
          shareFloatingContainer, shareFloatingTextView, shareView, vPlayer, videoRecycelView,
          videoView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
