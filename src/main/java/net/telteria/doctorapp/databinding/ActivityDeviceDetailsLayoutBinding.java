/*
 * Turns the device-details layout into a holder of typed view references, so callers reach its
 * text fields, spinner, images and containers without repeated lookups. Either inflate overload
 * inflates the layout and passes the new root to bind. bind finds each required child by id and
 * builds a holder whose public final fields never change. A caller that already has an inflated
 * view can call bind directly. If any required child is absent, bind throws rather than returning
 * a partly filled holder.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ActivityDeviceDetailsLayoutBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView connect;

  @NonNull
  public final CustomTextView connectedToDevice;

  @NonNull
  public final CardView detailsScreen;

  @NonNull
  public final RelativeLayout detailsView;

  @NonNull
  public final AppCompatSpinner devicesSpinner;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final EditText etSerialNumber;

  @NonNull
  public final CustomTextView firstNameTextView;

  @NonNull
  public final RelativeLayout firstProfile;

  @NonNull
  public final RelativeLayout headerDetails;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final RelativeLayout imageCard;

  @NonNull
  public final CardView imageCard1;

  @NonNull
  public final LinearLayout lastNameLinear;

  @NonNull
  public final ImageView telteriaLogo;

  @NonNull
  public final CustomTextView notFound;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than searching
   * among its children.
   */
  @NonNull
  public final RelativeLayout parentRel1;

  @NonNull
  public final ImageView refreshData;

  @NonNull
  public final ConstraintLayout spinnerParentLatout;

  @NonNull
  public final ImageView userProfilePhoto;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null before calling this.
   */
  private ActivityDeviceDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView connect, @NonNull CustomTextView connectedToDevice,
      @NonNull CardView detailsScreen, @NonNull RelativeLayout detailsView,
      @NonNull AppCompatSpinner devicesSpinner, @NonNull EditText etDescription,
      @NonNull EditText etDeviceName, @NonNull EditText etSerialNumber,
      @NonNull CustomTextView firstNameTextView, @NonNull RelativeLayout firstProfile,
      @NonNull RelativeLayout headerDetails, @NonNull ImageView icArrow,
      @NonNull RelativeLayout imageCard, @NonNull CardView imageCard1,
      @NonNull LinearLayout lastNameLinear, @NonNull ImageView telteriaLogo,
      @NonNull CustomTextView notFound, @NonNull RelativeLayout parentRel1,
      @NonNull ImageView refreshData, @NonNull ConstraintLayout spinnerParentLatout,
      @NonNull ImageView userProfilePhoto) {
    this.rootView = rootView;
    this.connect = connect;
    this.connectedToDevice = connectedToDevice;
    this.detailsScreen = detailsScreen;
    this.detailsView = detailsView;
    this.devicesSpinner = devicesSpinner;
    this.etDescription = etDescription;
    this.etDeviceName = etDeviceName;
    this.etSerialNumber = etSerialNumber;
    this.firstNameTextView = firstNameTextView;
    this.firstProfile = firstProfile;
    this.headerDetails = headerDetails;
    this.icArrow = icArrow;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.lastNameLinear = lastNameLinear;
    this.telteriaLogo = telteriaLogo;
    this.notFound = notFound;
    this.parentRel1 = parentRel1;
    this.refreshData = refreshData;
    this.spinnerParentLatout = spinnerParentLatout;
    this.userProfilePhoto = userProfilePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below lets the parent supply layout params while
    // attaching stays under attachToParent. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as any view handed to bind directly, so both
    // paths enforce the same required-view rules.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching. When a lookup returns null, break leaves the block
    // with id naming the view that failed. Only the return at the end of the block avoids the
    // throw below it.
    missingId: {
      // Ids come from two R classes, telteria.apps.doctorApp.R and net.telteria.doctorapp.R. Each
      // lookup uses the one named on its line, so any change must keep the id resolvable within
      // the inflated layout.
      id = telteria.apps.doctorApp.R.id.connect;
      // findChildViewById searches rootView's descendants for a view with this id and yields null
      // when none matches, which is what triggers the break.
      CustomTextView connect = ViewBindings.findChildViewById(rootView, id);
      if (connect == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectedToDevice;
      CustomTextView connectedToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectedToDevice == null) {
        break missingId;
      }

      id = R.id.detailsScreen;
      CardView detailsScreen = ViewBindings.findChildViewById(rootView, id);
      if (detailsScreen == null) {
        break missingId;
      }

      id = R.id.detailsView;
      RelativeLayout detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.devicesSpinner;
      AppCompatSpinner devicesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (devicesSpinner == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.etDeviceName;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.etSerialNumber;
      EditText etSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSerialNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.firstNameTextView;
      CustomTextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.firstProfile;
      RelativeLayout firstProfile = ViewBindings.findChildViewById(rootView, id);
      if (firstProfile == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.headerDetails;
      RelativeLayout headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      // The field name icArrow differs from the resource name ic_arrow, so a search for the field
      // name alone will not find its layout entry.
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.imageCard;
      RelativeLayout imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageCard1;
      CardView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.lastNameLinear;
      LinearLayout lastNameLinear = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLinear == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteria_logo;
      ImageView telteriaLogo = ViewBindings.findChildViewById(rootView, id);
      if (telteriaLogo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notFound;
      CustomTextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes parentRel1, and this cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentRel1 = (RelativeLayout) rootView;

      id = telteria.apps.doctorApp.R.id.refreshData;
      ImageView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.spinnerParentLatout;
      ConstraintLayout spinnerParentLatout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerParentLatout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.user_profile_photo;
      ImageView userProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePhoto == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The same root object goes in both as rootView
      // and as parentRel1.
      return new ActivityDeviceDetailsLayoutBinding((RelativeLayout) rootView, connect,
          connectedToDevice, detailsScreen, detailsView, devicesSpinner, etDescription, etDeviceName,
          etSerialNumber, firstNameTextView, firstProfile, headerDetails, icArrow, imageCard,
          imageCard1, lastNameLinear, telteriaLogo, notFound, parentRel1, refreshData,
          spinnerParentLatout, userProfilePhoto);
    }
    // getResourceName turns the saved id into its full package:type/name string for the message.
    // For an id these resources don't know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails at bind time. For example, if etSerialNumber is absent, the message
    // ends with that id's name and no holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
