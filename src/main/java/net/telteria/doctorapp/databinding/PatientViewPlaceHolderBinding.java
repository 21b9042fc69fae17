/*
 * Binds the patient_view_place_holder layout with the same child views as the patient row binding,
 * except there is no separate container field. The inflate overloads inflate the layout and pass
 * the root to bind, while bind alone serves views inflated elsewhere. bind resolves the eight
 * children in order and fails fast on the first missing one. The result keeps final references, so
 * it is reusable for as long as its view tree lives.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PatientViewPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView createAt;

  @NonNull
  public final ImageView deletePatient;

  @NonNull
  public final CustomTextView email;

  @NonNull
  public final CustomTextView fullName;

  @NonNull
  public final CircleImageView patientImage;

  @NonNull
  public final CustomTextView phoneNumber;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final ImageView viewDetails;

  private PatientViewPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView createAt, @NonNull ImageView deletePatient,
      @NonNull CustomTextView email, @NonNull CustomTextView fullName,
      @NonNull CircleImageView patientImage, @NonNull CustomTextView phoneNumber,
      @NonNull CustomTextView status, @NonNull ImageView viewDetails) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.deletePatient = deletePatient;
    this.email = email;
    this.fullName = fullName;
    this.patientImage = patientImage;
    this.phoneNumber = phoneNumber;
    this.status = status;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientViewPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientViewPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only on request, which means a null
    // parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.patient_view_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientViewPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id set to the
    // lookup that failed; that id feeds the error message below.
    missingId: {
      id = R.id.createAt;
      CustomTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.deletePatient;
      ImageView deletePatient = ViewBindings.findChildViewById(rootView, id);
      if (deletePatient == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.email;
      CustomTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullName;
      CustomTextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientImage;
      CircleImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.phoneNumber;
      CustomTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.status;
      CustomTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // viewDetails is the last lookup, so any earlier missing view is reported before this one is
      // tried.
      id = R.id.viewDetails;
      ImageView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PatientViewPlaceHolderBinding((ConstraintLayout) rootView, createAt, deletePatient,
          email, fullName, patientImage, phoneNumber, status, viewDetails);
    }
    // Uses the resource name rather than the raw number, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
