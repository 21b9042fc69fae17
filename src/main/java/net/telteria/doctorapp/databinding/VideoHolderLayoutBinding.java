/*
 * Holds direct references to the views of one video list item, built from the video_holder_layout
 * layout. inflate creates the item view and passes it to bind, which looks up each required child
 * by id in a fixed order. The binding is built only if every child is present; the first absent
 * one ends the lookup with a NullPointerException naming that id. The root must be a
 * RelativeLayout and also serves as parentItem. Nothing here sets content or listeners; callers
 * work through the public fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class VideoHolderLayoutBinding implements ViewBinding {
  /**
   * Same object as parentItem; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentPlaying;

  @NonNull
  public final CardView imageViewCard;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RelativeLayout othersRel;

  @NonNull
  public final RelativeLayout parentItem;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final AppCompatCheckBox videoContentSelection;

  @NonNull
  public final MaterialCardView videoSelectionCard;

  @NonNull
  public final ImageView videoThumbNail;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private VideoHolderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentPlaying, @NonNull CardView imageViewCard,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull RelativeLayout othersRel,
      @NonNull RelativeLayout parentItem, @NonNull ImageView pause,
      @NonNull ImageView playImageView, @NonNull CustomTextView textView,
      @NonNull AppCompatCheckBox videoContentSelection,
      @NonNull MaterialCardView videoSelectionCard, @NonNull ImageView videoThumbNail) {
    this.rootView = rootView;
    this.currentPlaying = currentPlaying;
    this.imageViewCard = imageViewCard;
    this.loadingView = loadingView;
    this.othersRel = othersRel;
    this.parentItem = parentItem;
    this.pause = pause;
    this.playImageView = playImageView;
    this.textView = textView;
    this.videoContentSelection = videoContentSelection;
    this.videoSelectionCard = videoSelectionCard;
    this.videoThumbNail = videoThumbNail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the item's root layout attributes are not turned into layout params, and the
   * view stays detached.
   */
  @NonNull
  public static VideoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item view itself rather than the
    // parent, which is what bind expects; adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.video_holder_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHolderLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below; the only other way
    // out is the return, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.currentPlaying;
      ImageView currentPlaying = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaying == null) {
        break missingId;
      }

      id = R.id.imageViewCard;
      CardView imageViewCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCard == null) {
        break missingId;
      }

      // This id comes from telteria.apps.doctorApp.R, so the layout must declare the view under that
      // id.
      id = telteria.apps.doctorApp.R.id.loadingView;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.othersRel;
      RelativeLayout othersRel = ViewBindings.findChildViewById(rootView, id);
      if (othersRel == null) {
        break missingId;
      }

      // parentItem is the root view itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout parentItem = (RelativeLayout) rootView;

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.videoContentSelection;
      AppCompatCheckBox videoContentSelection = ViewBindings.findChildViewById(rootView, id);
      if (videoContentSelection == null) {
        break missingId;
      }

      id = R.id.videoSelectionCard;
      MaterialCardView videoSelectionCard = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectionCard == null) {
        break missingId;
      }

      id = R.id.videoThumbNail;
      ImageView videoThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbNail == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have succeeded.
      return new VideoHolderLayoutBinding((RelativeLayout) rootView, currentPlaying, imageViewCard,
          loadingView, othersRel, parentItem, pause, playImageView, textView, videoContentSelection,
          videoSelectionCard, videoThumbNail);
    }
    // getResourceName gives the package:type/name form of the id that failed; if pause is absent,
    // id still holds R.id.pause, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
