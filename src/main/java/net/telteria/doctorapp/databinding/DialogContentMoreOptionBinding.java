/*
 * Binds the dialog_content_more_option layout, a ConstraintLayout holding three text views.
 * inflate builds the tree, and bind finds each text view by id in order, throwing with the first
 * missing id's name. The private constructor is reached only when all three were found.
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

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogContentMoreOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView deleteContent;

  @NonNull
  public final CustomTextView moveContent;

  private DialogContentMoreOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView deleteContent,
      @NonNull CustomTextView moveContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.deleteContent = deleteContent;
    this.moveContent = moveContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so no parent layout params are applied to the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null; false here leaves the attaching to
    // addView below.
    View root = inflater.inflate(R.layout.dialog_content_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // deleteContent resolves through telteria.apps.doctorApp.R, while btnCancel and moveContent
      // use the imported R.
      id = telteria.apps.doctorApp.R.id.deleteContent;
      CustomTextView deleteContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteContent == null) {
        break missingId;
      }

      id = R.id.moveContent;
      CustomTextView moveContent = ViewBindings.findChildViewById(rootView, id);
      if (moveContent == null) {
        break missingId;
      }

      // The root cast happens after the three lookups, so a root of another class throws
      // ClassCastException only once all children exist.
      return new DialogContentMoreOptionBinding((ConstraintLayout) rootView, btnCancel,
          deleteContent, moveContent);
    }
    // id holds the failed lookup. For example, a layout without moveContent gives a message ending
    // in id/moveContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
