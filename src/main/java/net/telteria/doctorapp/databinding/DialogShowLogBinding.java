/*
 * Gives typed access to the dialog_show_log layout: a FrameLayout root with a close CustomTextView
 * and a textTitle TextView. The inflate overloads funnel into bind, which resolves both children
 * and returns the holder. If a child is not found, it throws a NullPointerException carrying the
 * resource name of the first missing ID.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogShowLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView close;

  @NonNull
  public final TextView textTitle;

  private DialogShowLogBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView close,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLogBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so the error after the labelled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.close;
      CustomTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogShowLogBinding((FrameLayout) rootView, close, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
