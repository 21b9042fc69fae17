/*
 * Gives typed, final references to the fourteen views of the search_patient_popup layout. inflate
 * builds the tree and passes the root to bind, which finds each child in a fixed order and builds
 * the binding only when every lookup returns a view. The first child that is absent stops bind
 * with a NullPointerException naming its id, so no later child is searched.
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

public final class SearchPatientPopupBinding implements ViewBinding {
  /**
   * Not found by id: it is the view handed to bind, cast to ConstraintLayout, and it is what
   * getRoot returns.
   */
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
   * Private, so instances come only from bind, after each argument has been checked for null
   * there.
   */
  private SearchPatientPopupBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static SearchPatientPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root gets no LayoutParams from its layout attributes
    // until a parent gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPatientPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.search_patient_popup, parent, false);
    // A true flag needs a non-null parent. The root joins parent before bind, so a missing child
    // throws after the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPatientPopupBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // A break from this labeled block skips the remaining lookups and the return, and reaches the
    // throw with id naming the view that was absent.
    missingId: {
      // Ids here come from three R classes: telteria.apps.doctorApp.R, net.telteria.doctorapp.R
      // and carbon.R. Each lookup finds a view only if its constant equals the id that the
      // inflated layout assigned.
      id = telteria.apps.doctorApp.R.id.appKeyboard;
      // Only the children of rootView and their descendants are searched, not rootView itself.
      Keyboard appKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (appKeyboard == null) {
        break missingId;
      }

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

      // The message and title ids are taken from carbon.R, so the layout's views must carry the
      // ids defined there.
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

      // The root must be an androidx ConstraintLayout. Any other type throws a ClassCastException
      // here, even though all fourteen lookups succeeded.
      return new SearchPatientPopupBinding((ConstraintLayout) rootView, appKeyboard, cancel,
          cardView, description, divider, loaderView, message, ok, okLayout, phoneNumber,
          phonePicker, relativeLayout, successLayout, title);
    }
    // Turns the numeric id into a package:type/entry name for the message. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
