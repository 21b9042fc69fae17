/*
 * Binds one item built from the patient_prescription_view_holder layout, whose root is a carbon
 * ConstraintLayout rather than the androidx one. bind resolves seven children by id, and the root
 * itself fills the eighth field, parentItem. The private constructor stores them all, so callers
 * can update the texts, the icon and the progress bar without repeated lookups. As in the other
 * bindings, inflation is detached and the first missing id ends bind with an exception.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PatientPrescriptionViewHolderBinding implements ViewBinding {
  /**
   * This holds the same object as parentItem, since both fields are set from the root passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView createAt;

  @NonNull
  public final AppCompatImageView icView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind fills this by casting the root instead of looking up an id, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView screenShoutNumber;

  @NonNull
  public final CustomTextView videoCount;

  @NonNull
  public final CustomTextView viewPercentag;

  private PatientPrescriptionViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView createAt, @NonNull AppCompatImageView icView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout parentItem,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView screenShoutNumber,
      @NonNull CustomTextView videoCount, @NonNull CustomTextView viewPercentag) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.icView = icView;
    this.linearLayout = linearLayout;
    this.parentItem = parentItem;
    this.progressBar = progressBar;
    this.screenShoutNumber = screenShoutNumber;
    this.videoCount = videoCount;
    this.viewPercentag = viewPercentag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only after inflation. Passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static PatientPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_prescription_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id. For example, if linearLayout and
   * videoCount are both absent, the exception names linearLayout.
   */
  @NonNull
  public static PatientPrescriptionViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.createAt;
      CustomTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.ic_view;
      AppCompatImageView icView = ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root needs no id lookup. Casting it here means a root that is not a carbon
      // ConstraintLayout throws ClassCastException before progressBar and the later children are
      // checked.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screenShoutNumber;
      CustomTextView screenShoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (screenShoutNumber == null) {
        break missingId;
      }

      id = R.id.videoCount;
      CustomTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.viewPercentag;
      CustomTextView viewPercentag = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentag == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and parentItem end up as the
      // same object.
      return new PatientPrescriptionViewHolderBinding((ConstraintLayout) rootView, createAt, icView,
          linearLayout, parentItem, progressBar, screenShoutNumber, videoCount, viewPercentag);
    }
    // This is reached only through a break. id holds the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
