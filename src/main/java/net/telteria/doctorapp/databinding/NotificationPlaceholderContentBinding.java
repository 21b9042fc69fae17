/*
 * Wraps the notification_placeholder_content layout. inflate builds the view tree, and bind checks
 * that description, notificationIcon and notificationTitle exist below the root before returning
 * an object that holds them. A missing child stops bind with a NullPointerException naming that
 * id. rootLayout is never looked up, because it is the root view itself.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class NotificationPlaceholderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CircleImageView notificationIcon;

  @NonNull
  public final CustomTextView notificationTitle;

  /**
   * Refers to the same object as rootView, so rootLayout and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private NotificationPlaceholderContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView description, @NonNull CircleImageView notificationIcon,
      @NonNull CustomTextView notificationTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.description = description;
    this.notificationIcon = notificationIcon;
    this.notificationTitle = notificationTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlaceholderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlaceholderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater returns the layout root rather
    // than the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.notification_placeholder_content, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlaceholderContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      // The view under this id must be a CircleImageView; any other class throws
      // ClassCastException at this assignment.
      CircleImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      CustomTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById never examines rootView
      // itself. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new NotificationPlaceholderContentBinding((ConstraintLayout) rootView, description,
          notificationIcon, notificationTitle, rootLayout);
    }
    // For example, if description and notificationIcon are found but notificationTitle is missing,
    // the message names R.id.notificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
