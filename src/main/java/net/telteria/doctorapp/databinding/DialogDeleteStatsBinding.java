/*
 * Binds the dialog_delete_stats layout: a FrameLayout root with two text views and an edit text.
 * inflate creates the tree, and bind finds close, save and textTitle by id in that order, throwing
 * with the first missing id's name. Any binding it returns therefore holds all three.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogDeleteStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView close;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final CustomEditText textTitle;

  private DialogDeleteStatsBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView close,
      @NonNull CustomTextView save, @NonNull CustomEditText textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.save = save;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close comes from telteria.apps.doctorApp.R; save and textTitle come from the imported R.
      id = telteria.apps.doctorApp.R.id.close;
      CustomTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.save;
      CustomTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textTitle;
      CustomEditText textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogDeleteStatsBinding((FrameLayout) rootView, close, save, textTitle);
    }
    // For example, a layout lacking textTitle yields a message ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
