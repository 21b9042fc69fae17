/*
 * Holds references to the views of a popup layout built from video_prescribe_popup, which contains
 * a country code picker, an edit text, a keyboard view and several text, card and layout views.
 * inflate creates the view and hands it to bind. bind looks up fourteen children by id in a fixed
 * order and builds the binding only when all exist; otherwise it throws a NullPointerException
 * naming the missing id. The root must be a ConstraintLayout. Nothing here sets content or
 * listeners; callers use the public fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.Keyboard;

public final class VideoPrescribePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Keyboard appKeyboard;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomTextView description;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView ok;

  @NonNull
  public final CardView okLayout;

  @NonNull
  public final CustomEditText phoneNumber;

  @NonNull
  public final CountryCodePicker phonePicker;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final CustomTextView title;

  /**
   * Private, so only bind creates instances, after confirming that all fourteen views exist.
   */
  private VideoPrescribePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Keyboard appKeyboard, @NonNull ImageView cancel, @NonNull CardView cardView,
      @NonNull CustomTextView description, @NonNull View divider, @NonNull RelativeLayout loaderView,
      @NonNull CustomTextView message, @NonNull CustomTextView ok, @NonNull CardView okLayout,
      @NonNull CustomEditText phoneNumber, @NonNull CountryCodePicker phonePicker,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout successLayout,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.appKeyboard = appKeyboard;
    this.cancel = cancel;
    this.cardView = cardView;
    this.description = description;
    this.divider = divider;
    this.loaderView = loaderView;
    this.message = message;
    this.ok = ok;
    this.okLayout = okLayout;
    this.phoneNumber = phoneNumber;
    this.phonePicker = phonePicker;
    this.relativeLayout = relativeLayout;
    this.successLayout = successLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the popup view is returned detached.
   */
  @NonNull
  public static VideoPrescribePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPrescribePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the popup root itself rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.video_prescribe_popup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPrescribePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Ids are taken from three R classes: this module's, telteria.apps.doctorApp's and carbon's.
      // Each view must carry the id from the class used for it here.
      id = telteria.apps.doctorApp.R.id.appKeyboard;
      Keyboard appKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (appKeyboard == null) {
        break missingId;
      }

      // The view found must be an android.widget.ImageView or a subclass; a view of another type
      // with this id makes the assignment throw ClassCastException.
      id = telteria.apps.doctorApp.R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loaderView;
      RelativeLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // message and title are the only two views looked up through carbon.R ids.
      id = carbon.R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      CustomTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.okLayout;
      CardView okLayout = ViewBindings.findChildViewById(rootView, id);
      if (okLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phoneNumber;
      CustomEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The id name is phone_picker while the field is phonePicker; if the view is missing, it is
      // reported as phone_picker.
      id = telteria.apps.doctorApp.R.id.phone_picker;
      CountryCodePicker phonePicker = ViewBindings.findChildViewById(rootView, id);
      if (phonePicker == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.successLayout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new VideoPrescribePopupBinding((ConstraintLayout) rootView, appKeyboard, cancel,
          cardView, description, divider, loaderView, message, ok, okLayout, phoneNumber,
          phonePicker, relativeLayout, successLayout, title);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; for example, it names ok when cardView through message were found but ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
