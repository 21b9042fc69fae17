/*
 * Holds typed references to the icon, info text, title and inner container of internet_error_view,
 * and builds them by inflating the layout or from a view that is already inflated. inflate never
 * attaches during inflation; it adds the root to parent only when asked, then passes it to bind.
 * bind checks the four alert children in order and fails on the first one missing. getRoot returns
 * the top ConstraintLayout, while alertRootView is a separate carbon ConstraintLayout found by id
 * beneath it.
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

public final class InternetErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcons;

  @NonNull
  public final CustomTextView alertInfo;

  @NonNull
  public final carbon.widget.ConstraintLayout alertRootView;

  @NonNull
  public final CustomTextView alertTitle;

  private InternetErrorViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertIcons,
      @NonNull CustomTextView alertInfo, @NonNull carbon.widget.ConstraintLayout alertRootView,
      @NonNull CustomTextView alertTitle) {
    this.rootView = rootView;
    this.alertIcons = alertIcons;
    this.alertInfo = alertInfo;
    this.alertRootView = alertRootView;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new view as the returned root; the separate addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.internet_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the break leaves it naming the first absent view,
    // e.g. R.id.alertTitle when only the title is missing.
    missingId: {
      id = R.id.alertIcons;
      ImageView alertIcons = ViewBindings.findChildViewById(rootView, id);
      if (alertIcons == null) {
        break missingId;
      }

      id = R.id.alertInfo;
      CustomTextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alertRootView;
      carbon.widget.ConstraintLayout alertRootView = ViewBindings.findChildViewById(rootView, id);
      if (alertRootView == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      CustomTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The cast is only reached after all four children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new InternetErrorViewBinding((ConstraintLayout) rootView, alertIcons, alertInfo,
          alertRootView, alertTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
