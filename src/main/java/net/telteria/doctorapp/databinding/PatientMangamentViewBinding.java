/*
 * Binds the patient management screen: inflate builds the layout and bind resolves fourteen
 * children, including a RecyclerView, a SmartRefreshLayout, a CustomEditText and an
 * InnerToolBarLayout. Two children are included layouts, bound by their own binding classes and
 * stored as nested binding objects rather than plain views. Lookups run in a fixed order and stop
 * at the first missing id, which bind reports by resource name. Only a fully resolved tree yields
 * a binding, so every public field is non-null.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PatientMangamentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A carbon library ConstraintLayout, a different class from the androidx one used for the root
   * and noDataFoundLayout.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout addNewSection;

  /**
   * Binding for the included popup layout, built by SearchPatientPopup2Binding.bind from the view
   * found under addPatientLayout; its children are reached through this object.
   */
  @NonNull
  public final SearchPatientPopup2Binding addPatientLayout;

  @NonNull
  public final CustomTextView btnCreateNewPatient;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final CustomTextView patientCount;

  /**
   * Binding for the included loading layout; PatientLoadingLayoutBinding.bind casts its root to
   * ConstraintLayout.
   */
  @NonNull
  public final PatientLoadingLayoutBinding patientsShimmerView;

  @NonNull
  public final View popupShadow;

  @NonNull
  public final RecyclerView rvPatientQueue;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final View shadow;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * Private; bind is the only caller and passes each argument after its lookup succeeds, with the
   * two included layouts already wrapped.
   */
  private PatientMangamentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout addNewSection, @NonNull SearchPatientPopup2Binding addPatientLayout,
      @NonNull CustomTextView btnCreateNewPatient, @NonNull CustomTextView customTextView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout noDataFoundLayout,
      @NonNull CustomTextView patientCount, @NonNull PatientLoadingLayoutBinding patientsShimmerView,
      @NonNull View popupShadow, @NonNull RecyclerView rvPatientQueue,
      @NonNull CustomEditText search, @NonNull View shadow,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.addNewSection = addNewSection;
    this.addPatientLayout = addPatientLayout;
    this.btnCreateNewPatient = btnCreateNewPatient;
    this.customTextView = customTextView;
    this.imageView = imageView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.patientCount = patientCount;
    this.patientsShimmerView = patientsShimmerView;
    this.popupShadow = popupShadow;
    this.rvPatientQueue = rvPatientQueue;
    this.search = search;
    this.shadow = shadow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientMangamentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientMangamentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_mangament_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientMangamentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in the constructor's argument order; the first null breaks out of this labeled
    // block, so later ids are never tried and only that one is reported.
    missingId: {
      id = telteria.apps.doctorApp.R.id.addNewSection;
      carbon.widget.ConstraintLayout addNewSection = ViewBindings.findChildViewById(rootView, id);
      if (addNewSection == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.addPatientLayout;
      View addPatientLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPatientLayout == null) {
        break missingId;
      }
      // The included view is checked for null before being bound, so a missing include is reported
      // under addPatientLayout's own id rather than by the nested binding.
      SearchPatientPopup2Binding binding_addPatientLayout = SearchPatientPopup2Binding.bind(addPatientLayout);

      id = telteria.apps.doctorApp.R.id.btnCreateNewPatient;
      CustomTextView btnCreateNewPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewPatient == null) {
        break missingId;
      }

      // The customTextView and imageView ids come from net.telteria.doctorapp.R, while most others
      // here come from telteria.apps.doctorApp.R.
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientCount;
      CustomTextView patientCount = ViewBindings.findChildViewById(rootView, id);
      if (patientCount == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientsShimmerView;
      View patientsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (patientsShimmerView == null) {
        break missingId;
      }
      // PatientLoadingLayoutBinding.bind casts the included root to ConstraintLayout, so a
      // different root type throws ClassCastException here instead of the missing-view error.
      PatientLoadingLayoutBinding binding_patientsShimmerView = PatientLoadingLayoutBinding.bind(patientsShimmerView);

      id = telteria.apps.doctorApp.R.id.popupShadow;
      View popupShadow = ViewBindings.findChildViewById(rootView, id);
      if (popupShadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.rvPatientQueue;
      RecyclerView rvPatientQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientQueue == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout's root to be
      // an androidx ConstraintLayout.
      return new PatientMangamentViewBinding((ConstraintLayout) rootView, addNewSection,
          binding_addPatientLayout, btnCreateNewPatient, customTextView, imageView,
          noDataFoundLayout, patientCount, binding_patientsShimmerView, popupShadow, rvPatientQueue,
          search, shadow, swipeRefreshLayout, titleLayout);
    }
    // id holds the lookup that failed; for example, a layout lacking rvPatientQueue produces a
    // message ending in its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
