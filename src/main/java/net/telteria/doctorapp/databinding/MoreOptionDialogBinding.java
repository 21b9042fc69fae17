/*
 * Binds an inflated more_option_dialog layout, whose root is a ConstraintLayout, to a CardView and
 * three CustomTextView children. The inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind resolves cancel, chooseDevice, doctorId and logoutLayout in that
 * order. It returns a binding holding them all, or throws with the name of the first id it could
 * not resolve. Nothing changes after construction.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * A view binding class for the layout more_option_dialog.xml.
 */
public final class MoreOptionDialogBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final CustomTextView chooseDevice;

  @NonNull
  public final CustomTextView doctorId;

  @NonNull
  public final CustomTextView logoutLayout;

  private MoreOptionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cancel,
      @NonNull CustomTextView chooseDevice, @NonNull CustomTextView doctorId,
      @NonNull CustomTextView logoutLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseDevice = chooseDevice;
    this.doctorId = doctorId;
    this.logoutLayout = logoutLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and left unattached, with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the return value instead of parent, so bind receives
    // the layout itself. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.more_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block with id still set to that
      // view's id.
      id = telteria.apps.doctorApp.R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.chooseDevice;
      CustomTextView chooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (chooseDevice == null) {
        break missingId;
      }

      id = R.id.doctorId;
      CustomTextView doctorId = ViewBindings.findChildViewById(rootView, id);
      if (doctorId == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      CustomTextView logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      // All four children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new MoreOptionDialogBinding((ConstraintLayout) rootView, cancel, chooseDevice,
          doctorId, logoutLayout);
    }
    // Example: if cancel and chooseDevice resolve but doctorId does not, the message names
    // doctorId's resource. getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
