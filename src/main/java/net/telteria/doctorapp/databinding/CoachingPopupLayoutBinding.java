/*
 * Binds the coaching_popup_layout tree. inflate builds it, and bind looks up five child views by
 * id and treats the ConstraintLayout root as parentView. The ids come from three resource classes:
 * this app's R, telteria.apps.doctorApp.R and carbon.R. Each lookup needs a view carrying exactly
 * that class's id. Any missing view stops the lookups and raises a NullPointerException naming its
 * id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class CoachingPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView actionButton;

  /**
   * coachingFlow is a carbon ConstraintLayout, while rootView and parentView are androidx
   * ConstraintLayouts; the full name keeps the two types apart.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout coachingFlow;

  @NonNull
  public final CustomTextView description;

  /**
   * Typed as GifView, so the view with id imageView must be a GifView or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final GifView imageView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CustomTextView title;

  private CoachingPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView actionButton, @NonNull carbon.widget.ConstraintLayout coachingFlow,
      @NonNull CustomTextView description, @NonNull GifView imageView,
      @NonNull ConstraintLayout parentView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.coachingFlow = coachingFlow;
    this.description = description;
    this.imageView = imageView;
    this.parentView = parentView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachingPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.coaching_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachingPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null leaves its id in id and jumps to
    // the error below.
    missingId: {
      id = R.id.actionButton;
      CustomTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This id is taken from telteria.apps.doctorApp.R rather than this app's R, so the view must
      // carry that class's id.
      id = telteria.apps.doctorApp.R.id.coachingFlow;
      carbon.widget.ConstraintLayout coachingFlow = ViewBindings.findChildViewById(rootView, id);
      if (coachingFlow == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      GifView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as parentView, so rootView and parentView refer to the same object.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // The title id comes from carbon.R, yet the view found under it must still be a
      // CustomTextView.
      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CoachingPopupLayoutBinding((ConstraintLayout) rootView, actionButton, coachingFlow,
          description, imageView, parentView, title);
    }
    // The message names the resource of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
