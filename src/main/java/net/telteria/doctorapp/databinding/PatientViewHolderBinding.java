/*
 * Holds typed references to the views of the patient_view_holder layout, so callers do not have to
 * look up ids again and again. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind. They can also call bind directly on a root that is
 * already inflated. bind resolves each required child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The fields are final, so one binding
 * stays tied to one view tree.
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

public final class PatientViewHolderBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot() refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ImageView viewDetails;

  private PatientViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView createAt, @NonNull ImageView deletePatient,
      @NonNull CustomTextView email, @NonNull CustomTextView fullName,
      @NonNull CircleImageView patientImage, @NonNull CustomTextView phoneNumber,
      @NonNull CustomTextView status, @NonNull ConstraintLayout viewContainer,
      @NonNull ImageView viewDetails) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.deletePatient = deletePatient;
    this.email = email;
    this.fullName = fullName;
    this.patientImage = patientImage;
    this.phoneNumber = phoneNumber;
    this.status = status;
    this.viewContainer = viewContainer;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.patient_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can report it; reaching the return means every view was found.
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

      // The root doubles as the container; this cast and the one in the constructor call throw
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      id = R.id.viewDetails;
      ImageView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new PatientViewHolderBinding((ConstraintLayout) rootView, createAt, deletePatient,
          email, fullName, patientImage, phoneNumber, status, viewContainer, viewDetails);
    }
    // Converts the integer id into its resource name for the message; for example, a missing
    // status view reports the name registered for R.id.status rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
