/*
 * Binds the usb_dialog layout to a typed object whose root is a carbon ConstraintLayout and whose
 * eight children mix carbon widgets, platform widgets, an androidx ConstraintLayout and custom
 * text views. inflate builds the tree and gives it to bind, which finds each child by ID under the
 * root and creates the object only when all are present, otherwise throwing with the first missing
 * ID's name. Several class names here exist in more than one library, so each declared type
 * decides which class a lookup must produce.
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

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class UsbDialogBinding implements ViewBinding {
  /**
   * Typed as carbon.widget.ConstraintLayout through the import, not the androidx class used for
   * goToUsbLayout, so getRoot returns the carbon type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  /**
   * Fully qualified because the short name ConstraintLayout already refers to the carbon class in
   * this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout goToUsbLayout;

  /**
   * Declared as the platform ImageView, unlike close and usbImage, which use the imported carbon
   * ImageView.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final CustomTextView notificationDesc;

  @NonNull
  public final FrameLayout notificationIcon;

  @NonNull
  public final ImageView usbImage;

  @NonNull
  public final CustomTextView usbTitle;

  private UsbDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View divider, @NonNull androidx.constraintlayout.widget.ConstraintLayout goToUsbLayout,
      @NonNull android.widget.ImageView icon,
      @NonNull CustomTextView notificationDesc, @NonNull FrameLayout notificationIcon,
      @NonNull ImageView usbImage, @NonNull CustomTextView usbTitle) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.goToUsbLayout = goToUsbLayout;
    this.icon = icon;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.usbImage = usbImage;
    this.usbTitle = usbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the dialog's own root for bind; attaching, when
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.usb_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsbDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup writes id first, so a break leaves the ID of the missing view for the message
    // after the block.
    missingId: {
      // Only close takes its ID from telteria.apps.doctorApp.R; the other seven use
      // net.telteria.doctorapp.R.
      id = telteria.apps.doctorApp.R.id.close;
      // The result is cast to carbon's ImageView on assignment, so a plain platform ImageView
      // under this ID throws ClassCastException instead of being reported missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goToUsbLayout;
      androidx.constraintlayout.widget.ConstraintLayout goToUsbLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (goToUsbLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      CustomTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      FrameLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.usbImage;
      ImageView usbImage = ViewBindings.findChildViewById(rootView, id);
      if (usbImage == null) {
        break missingId;
      }

      id = R.id.usbTitle;
      CustomTextView usbTitle = ViewBindings.findChildViewById(rootView, id);
      if (usbTitle == null) {
        break missingId;
      }

      // The cast requires the root to be carbon's ConstraintLayout; any other root class throws
      // ClassCastException.
      return new UsbDialogBinding((ConstraintLayout) rootView, close, divider, goToUsbLayout, icon,
          notificationDesc, notificationIcon, usbImage, usbTitle);
    }
    // Reached only by a break; getResourceName converts the ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
