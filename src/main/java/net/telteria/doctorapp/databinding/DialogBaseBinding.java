/*
 * Binds the dialog_base layout, a RelativeLayout with a title text and a ViewStub for content.
 * inflate creates the tree, and bind looks up the stub and the title, throwing with the missing id
 * if either is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewStub dialogContentView;

  @NonNull
  public final CustomTextView dialogTitle;

  private DialogBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub dialogContentView, @NonNull CustomTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContentView = dialogContentView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_content_view;
      ViewStub dialogContentView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout.
      return new DialogBaseBinding((RelativeLayout) rootView, dialogContentView, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
