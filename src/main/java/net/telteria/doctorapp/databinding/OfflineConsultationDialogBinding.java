/*
 * Holds typed references to the offline consultation dialog's root ConstraintLayout and its five
 * named children. inflate builds R.layout.offline_consultation_dialog and passes the view to bind,
 * which looks up each child by id and either returns the binding or throws an exception naming the
 * first id it can't find.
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

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class OfflineConsultationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final CustomTextView cancelAction;

  @NonNull
  public final CustomTextView processOffline;

  @NonNull
  public final CustomTextView titleDialog;

  @NonNull
  public final CustomTextView wifiSettings;

  private OfflineConsultationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull CustomTextView cancelAction,
      @NonNull CustomTextView processOffline, @NonNull CustomTextView titleDialog,
      @NonNull CustomTextView wifiSettings) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.cancelAction = cancelAction;
    this.processOffline = processOffline;
    this.titleDialog = titleDialog;
    this.wifiSettings = wifiSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineConsultationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineConsultationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflated root itself is returned, then adds it by
    // hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.offline_consultation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineConsultationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      CustomTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.process_offline;
      CustomTextView processOffline = ViewBindings.findChildViewById(rootView, id);
      if (processOffline == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      CustomTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.wifi_settings;
      CustomTextView wifiSettings = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettings == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OfflineConsultationDialogBinding((ConstraintLayout) rootView, actionLayout,
          cancelAction, processOffline, titleDialog, wifiSettings);
    }
    // Reached only through a break, when id still holds the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
