/*
 * Binds the views of the notification_more_option layout into one object so callers reach its nine
 * child views through final fields. Both inflate methods inflate the layout without attaching it,
 * optionally add it to a parent, then hand the root to bind. bind looks up each child id in a
 * fixed order. It builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. A built object keeps no other state
 * and its fields never change.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * The constructor is private, so instances come only from bind. The root is a carbon
 * ConstraintLayout while the two option layouts are androidx ConstraintLayouts, which is why the
 * androidx type is written out in full wherever it appears.
 */
public final class NotificationMoreOptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomTextView notificationDesc;

  @NonNull
  public final FrameLayout notificationIcon;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final CustomTextView notificationTitle;

  @NonNull
  public final ImageView open;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout openNotificationLayout;

  /**
   * The field name follows the layout id removeNotifcationIcon exactly as it is spelled, and bind
   * looks the view up by that id.
   */
  @NonNull
  public final ImageView removeNotifcationIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout removeNotificationLayout;

  /**
   * Stores the references without checking them, because bind calls this only after every lookup
   * has returned non-null.
   */
  private NotificationMoreOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CustomTextView notificationDesc, @NonNull FrameLayout notificationIcon,
      @NonNull ImageView notificationImage, @NonNull CustomTextView notificationTitle,
      @NonNull ImageView open,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout openNotificationLayout,
      @NonNull ImageView removeNotifcationIcon,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout removeNotificationLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.open = open;
    this.openNotificationLayout = openNotificationLayout;
    this.removeNotifcationIcon = removeNotifcationIcon;
    this.removeNotificationLayout = removeNotificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the root
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because LayoutInflater.inflate with attach true returns the
    // parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.notification_more_option, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMoreOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only below rootView and returns null when the id is absent. It
      // also returns null for every id if rootView is not a ViewGroup. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      CustomTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      FrameLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      CustomTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.open;
      ImageView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.openNotificationLayout;
      androidx.constraintlayout.widget.ConstraintLayout openNotificationLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      id = R.id.removeNotifcationIcon;
      ImageView removeNotifcationIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeNotifcationIcon == null) {
        break missingId;
      }

      id = R.id.removeNotificationLayout;
      androidx.constraintlayout.widget.ConstraintLayout removeNotificationLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (removeNotificationLayout == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if rootView is not a carbon ConstraintLayout.
      return new NotificationMoreOptionBinding((ConstraintLayout) rootView, divider,
          notificationDesc, notificationIcon, notificationImage, notificationTitle, open,
          openNotificationLayout, removeNotifcationIcon, removeNotificationLayout);
    }
    // For example, if divider is found but notificationDesc is not, id still holds
    // R.id.notificationDesc, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
