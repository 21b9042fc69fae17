/*
 * Binds the dialog_alert layout: a ConstraintLayout root with a carbon LinearLayout, a carbon
 * RelativeLayout, three text views and a FrameLayout. inflate produces the tree, and bind resolves
 * all six children by id in field order, throwing on the first one missing. Only a fully resolved
 * set reaches the private constructor.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.RelativeLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout alertRootView;

  @NonNull
  public final CustomTextView cancelAction;

  @NonNull
  public final CustomTextView logoutAction;

  @NonNull
  public final CustomTextView titleDialog;

  @NonNull
  public final FrameLayout topView;

  private DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull RelativeLayout alertRootView, @NonNull CustomTextView cancelAction,
      @NonNull CustomTextView logoutAction, @NonNull CustomTextView titleDialog,
      @NonNull FrameLayout topView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.alertRootView = alertRootView;
    this.cancelAction = cancelAction;
    this.logoutAction = logoutAction;
    this.titleDialog = titleDialog;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All six ids in this block come from the imported R class.
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.alertRootView;
      RelativeLayout alertRootView = ViewBindings.findChildViewById(rootView, id);
      if (alertRootView == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      CustomTextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.logout_action;
      CustomTextView logoutAction = ViewBindings.findChildViewById(rootView, id);
      if (logoutAction == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      CustomTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout fails after
      // all children were found.
      return new DialogAlertBinding((ConstraintLayout) rootView, actionLayout, alertRootView,
          cancelAction, logoutAction, titleDialog, topView);
    }
    // For example, if title_dialog is absent, the message ends in id/title_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
