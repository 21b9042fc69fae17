/*
 * Binds the patient_prescription_view layout, resolving four children beneath a ConstraintLayout
 * root. These are a text view, a RecyclerView, a SmartRefreshLayout container and a placeholder
 * subtree with its own binding. inflate builds the tree and delegates to bind, which looks up each
 * id once and passes the views to the private constructor. A missing id stops bind with an
 * exception naming it, so a returned binding has no null fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PatientPrescriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final RecyclerView patientVideoPrescription;

  /**
   * This wraps the view found under patientsPrescriptionShimmerView.
   * PatientPrescriptionPlaceholderLayoutBinding.bind only casts its argument, so that view must
   * itself be a ConstraintLayout.
   */
  @NonNull
  public final PatientPrescriptionPlaceholderLayoutBinding patientsPrescriptionShimmerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private PatientPrescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView emptyText, @NonNull RecyclerView patientVideoPrescription,
      @NonNull PatientPrescriptionPlaceholderLayoutBinding patientsPrescriptionShimmerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.patientVideoPrescription = patientVideoPrescription;
    this.patientsPrescriptionShimmerView = patientsPrescriptionShimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached, so the layout root rather than the parent comes back. Passing
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static PatientPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_prescription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and the first missing one ends the search. For example, with
   * both emptyText and swipeRefreshLayout absent, only emptyText is reported.
   */
  @NonNull
  public static PatientPrescriptionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.emptyText;
      CustomTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientVideoPrescription;
      RecyclerView patientVideoPrescription = ViewBindings.findChildViewById(rootView, id);
      if (patientVideoPrescription == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientsPrescriptionShimmerView;
      View patientsPrescriptionShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsPrescriptionShimmerView == null) {
        break missingId;
      }
      // A wrong view type here fails inside the nested bind with ClassCastException, which
      // propagates out and skips the missing-id path below.
      PatientPrescriptionPlaceholderLayoutBinding binding_patientsPrescriptionShimmerView = PatientPrescriptionPlaceholderLayoutBinding.bind(patientsPrescriptionShimmerView);

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new PatientPrescriptionViewBinding((ConstraintLayout) rootView, emptyText,
          patientVideoPrescription, binding_patientsPrescriptionShimmerView, swipeRefreshLayout);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
