/*
 * Gives typed, final references to the views of the connect_wifi_popup layout, so callers can
 * reach the password field, the connect button and the text views without repeated lookups.
 * inflate creates the view tree and hands it to bind. bind finds each required child by id, in
 * declaration order, and either builds the binding or throws on the first one absent. The private
 * constructor only stores what bind found, so inflate and bind are the only ways to obtain an
 * instance.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ConnectWifiPopupBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to the androidx
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CustomTextView connectButton;

  /**
   * Unlike the root, this field and onePatient are carbon.widget ConstraintLayout instances, so
   * the fully qualified type is needed to avoid clashing with the imported androidx class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView descTextView;

  @NonNull
  public final CustomEditText networkPassword;

  @NonNull
  public final carbon.widget.ConstraintLayout onePatient;

  @NonNull
  public final View shadow2;

  @NonNull
  public final CustomTextView toOnePatientLayout;

  private ConnectWifiPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull CustomTextView connectButton,
      @NonNull carbon.widget.ConstraintLayout constraintLayout, @NonNull CustomTextView descTextView,
      @NonNull CustomEditText networkPassword, @NonNull carbon.widget.ConstraintLayout onePatient,
      @NonNull View shadow2, @NonNull CustomTextView toOnePatientLayout) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.connectButton = connectButton;
    this.constraintLayout = constraintLayout;
    this.descTextView = descTextView;
    this.networkPassword = networkPassword;
    this.onePatient = onePatient;
    this.shadow2 = shadow2;
    this.toOnePatientLayout = toOnePatientLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWifiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWifiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams, and attaching is done
    // by addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connect_wifi_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWifiPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view; for
    // example, if connectButton is absent, the exception reports connectButton's resource name and
    // later views are never searched.
    missingId: {
      id = telteria.apps.doctorApp.R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectButton;
      CustomTextView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.constraintLayout;
      carbon.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      CustomTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.networkPassword;
      CustomEditText networkPassword = ViewBindings.findChildViewById(rootView, id);
      if (networkPassword == null) {
        break missingId;
      }

      id = R.id.onePatient;
      carbon.widget.ConstraintLayout onePatient = ViewBindings.findChildViewById(rootView, id);
      if (onePatient == null) {
        break missingId;
      }

      id = R.id.shadow2;
      View shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.toOnePatientLayout;
      CustomTextView toOnePatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (toOnePatientLayout == null) {
        break missingId;
      }

      return new ConnectWifiPopupBinding((ConstraintLayout) rootView, bottomGuideLine,
          connectButton, constraintLayout, descTextView, networkPassword, onePatient, shadow2,
          toOnePatientLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
