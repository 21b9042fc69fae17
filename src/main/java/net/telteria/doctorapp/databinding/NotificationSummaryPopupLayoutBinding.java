/*
 * Holds typed references to the views of the notification summary popup layout, so callers can
 * reach them without repeated lookups. An instance comes from inflate, which builds the layout
 * from its resource and then passes the root to bind, or from calling bind directly on a root that
 * was inflated elsewhere. bind searches the root's children for each required view in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. When
 * every view is found, bind passes them all to the private constructor. All fields are final, so
 * one instance keeps the same views for as long as it lives.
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

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods, and
 * each public field is set exactly once there.
 */
public final class NotificationSummaryPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView actionButton;

  @NonNull
  public final carbon.widget.ConstraintLayout albumDetailsView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CustomTextView contentTitle;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView imageViewShimmer;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CircleImageView pharmaImageView;

  @NonNull
  public final carbon.widget.ConstraintLayout playerContainer;

  @NonNull
  public final carbon.widget.ConstraintLayout popupLayout;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  private NotificationSummaryPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView actionButton, @NonNull carbon.widget.ConstraintLayout albumDetailsView,
      @NonNull ImageView cancelButton, @NonNull CustomTextView contentTitle,
      @NonNull CustomTextView description, @NonNull CustomTextView imageViewShimmer,
      @NonNull FrameLayout notificationContainer, @NonNull ConstraintLayout parentView,
      @NonNull CircleImageView pharmaImageView,
      @NonNull carbon.widget.ConstraintLayout playerContainer,
      @NonNull carbon.widget.ConstraintLayout popupLayout, @NonNull android.widget.ImageView thumbnail,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.albumDetailsView = albumDetailsView;
    this.cancelButton = cancelButton;
    this.contentTitle = contentTitle;
    this.description = description;
    this.imageViewShimmer = imageViewShimmer;
    this.notificationContainer = notificationContainer;
    this.parentView = parentView;
    this.pharmaImageView = pharmaImageView;
    this.playerContainer = playerContainer;
    this.popupLayout = popupLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSummaryPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null and false gives a detached hierarchy whose root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSummaryPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the call returns the layout root itself rather than the parent; a
    // non-null parent still supplies the root's layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.notification_summary_popup_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSummaryPopupLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: any break jumps past the constructor call to the error path after the block.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById walks the children of rootView and their subtrees and returns null when
      // none has this ID, which is what each null check below relies on.
      CustomTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.albumDetailsView;
      carbon.widget.ConstraintLayout albumDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (albumDetailsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.contentTitle;
      CustomTextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.imageViewShimmer;
      CustomTextView imageViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShimmer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notification_container;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so parentView and rootView are the same
      // object and this step can never trigger the missing-view error.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.pharmaImageView;
      CircleImageView pharmaImageView = ViewBindings.findChildViewById(rootView, id);
      if (pharmaImageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playerContainer;
      carbon.widget.ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      carbon.widget.ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.thumbnail;
      android.widget.ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again here to fill the
      // private rootView field.
      return new NotificationSummaryPopupLayoutBinding((ConstraintLayout) rootView, actionButton,
          albumDetailsView, cancelButton, contentTitle, description, imageViewShimmer,
          notificationContainer, parentView, pharmaImageView, playerContainer, popupLayout,
          thumbnail, title);
    }
    // Example: if thumbnail is absent, the lookups before it succeed, id still holds the thumbnail
    // ID, and the exception message ends with that resource's full name as returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
