/*
 * Wraps the app_more_option_dialog_ar layout in a binding that gives typed access to its views:
 * the two language rows, the language and notification containers, the logout row and text, and a
 * triangle image. inflate creates the view tree and hands it to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is missing. A missing child is
 * reported through a NullPointerException that names the resource. parentView is the root itself,
 * not a looked-up child, so it and rootView refer to the same RelativeLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class AppMoreOptionDialogArBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arabicLanguage;

  @NonNull
  public final RelativeLayout englishLanguage;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final CustomTextView logout;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final LinearLayout notificationTv;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ImageView triangleIv;

  /**
   * Private, so bind is the only way to build one and every field is guaranteed to be non-null.
   */
  private AppMoreOptionDialogArBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arabicLanguage, @NonNull RelativeLayout englishLanguage,
      @NonNull LinearLayout languageLayout, @NonNull CustomTextView logout,
      @NonNull RelativeLayout logoutLayout, @NonNull LinearLayout notificationTv,
      @NonNull RelativeLayout parentView, @NonNull ImageView triangleIv) {
    this.rootView = rootView;
    this.arabicLanguage = arabicLanguage;
    this.englishLanguage = englishLanguage;
    this.languageLayout = languageLayout;
    this.logout = logout;
    this.logoutLayout = logoutLayout;
    this.notificationTv = notificationTv;
    this.parentView = parentView;
    this.triangleIv = triangleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMoreOptionDialogArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMoreOptionDialogArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false here, and attaching is done by hand below. This way root
    // is always the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.app_more_option_dialog_ar, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMoreOptionDialogArBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was not
    // found.
    int id;
    // Leaving this labelled block early skips the constructor and goes on to build the error
    // message. Running to the end returns a complete binding.
    missingId: {
      id = R.id.arabicLanguage;
      RelativeLayout arabicLanguage = ViewBindings.findChildViewById(rootView, id);
      if (arabicLanguage == null) {
        break missingId;
      }

      id = R.id.englishLanguage;
      RelativeLayout englishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguage == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      // The field is named notificationTv but is bound to the notification_tv id, and the lookup
      // expects a LinearLayout.
      id = R.id.notification_tv;
      LinearLayout notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      // Cast without any lookup, because the layout root plays this role. A root that is not a
      // RelativeLayout throws ClassCastException here instead of reaching the missing-id message.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.triangle_iv;
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      return new AppMoreOptionDialogArBinding((RelativeLayout) rootView, arabicLanguage,
          englishLanguage, languageLayout, logout, logoutLayout, notificationTv, parentView,
          triangleIv);
    }
    // For example, if logout is absent, id still holds R.id.logout, and the exception text ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
