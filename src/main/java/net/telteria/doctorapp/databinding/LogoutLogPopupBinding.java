/*
 * Holds typed references to the three required children of the logout_log_popup layout, a close
 * ImageView and two CustomTextViews, under an androidx ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns a filled binding or throws, naming the first id it could not find.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class LogoutLogPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView closeAndClear;

  @NonNull
  public final CustomTextView log;

  /**
   * Private, so instances come only from bind, once all three children have been found.
   */
  private LogoutLogPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CustomTextView closeAndClear, @NonNull CustomTextView log) {
    this.rootView = rootView;
    this.close = close;
    this.closeAndClear = closeAndClear;
    this.log = log;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutLogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then adds the root by hand. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static LogoutLogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_log_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutLogPopupBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the last lookup.
    int id;
    missingId: {
      // This id comes from telteria.apps.doctorApp.R, not the package's R, so close is found only if
      // that value equals the id in the layout.
      id = telteria.apps.doctorApp.R.id.close;
      // findChildViewById returns null when no child of rootView carries the id, which sends
      // control out of the labelled block.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_and_clear;
      CustomTextView closeAndClear = ViewBindings.findChildViewById(rootView, id);
      if (closeAndClear == null) {
        break missingId;
      }

      id = R.id.log;
      CustomTextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an androidx
      // ConstraintLayout.
      return new LogoutLogPopupBinding((ConstraintLayout) rootView, close, closeAndClear, log);
    }
    // Reached only through a break, so id is the view that was absent. For example, it is R.id.log
    // when close and closeAndClear were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
