/*
 * Gives typed access to the views of the app_more_option_dialog layout: the Arabic and English
 * language rows, the language and notification containers, the logout row and its text, and a
 * triangle image. Both inflate overloads inflate the layout detached and then pass it to bind.
 * bind resolves each child by id in a set order and fails on the first one that is absent. The
 * root RelativeLayout acts as both rootView and parentView.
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

public final class AppMoreOptionDialogBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private AppMoreOptionDialogBinding(@NonNull RelativeLayout rootView,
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
  public static AppMoreOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMoreOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. Adding by hand afterwards lets bind receive the
    // layout root itself.
    View root = inflater.inflate(R.layout.app_more_option_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMoreOptionDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup. When a break happens, it holds the id of the first view that was
    // not found.
    int id;
    // Any null lookup breaks out to the error path. Views later in the order are not searched once
    // one fails.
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

      id = R.id.notification_tv;
      LinearLayout notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      // The root doubles as parentView, so no id lookup is done. A root of another type fails this
      // cast with ClassCastException.
      RelativeLayout parentView = (RelativeLayout) rootView;

      // The last lookup. If it fails, the message reports triangle_iv even though all earlier
      // views were found.
      id = R.id.triangle_iv;
      ImageView triangleIv = ViewBindings.findChildViewById(rootView, id);
      if (triangleIv == null) {
        break missingId;
      }

      return new AppMoreOptionDialogBinding((RelativeLayout) rootView, arabicLanguage,
          englishLanguage, languageLayout, logout, logoutLayout, notificationTv, parentView,
          triangleIv);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // logoutLayout gives a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
