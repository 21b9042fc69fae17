/*
 * Wraps the notification_placeholder_layout, exposing only its ConstraintLayout root and no child
 * views. inflate builds the tree and optionally attaches it to a parent; bind checks the root for
 * null and casts it.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class NotificationPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NotificationPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_placeholder_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit test is the only check, and it fails with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
    return new NotificationPlaceholderLayoutBinding((ConstraintLayout) rootView);
  }
}
