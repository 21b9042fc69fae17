/*
 * Binds the view_prescriptions layout. inflate builds the tree from the layout, and bind looks up
 * ten required children in a fixed order, then passes them with the androidx ConstraintLayout root
 * to the private constructor. Callers get a title area with a back button and title texts, an edit
 * text and a button, a patient count label and a RecyclerView, all as final fields. If any child
 * is missing from the inflated tree, bind throws and names the first one it did not find.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ViewPrescriptionsBinding implements ViewBinding {
  /**
   * Unlike ViewDoctorVideoSourceBinding, this root is the androidx ConstraintLayout, so the
   * layout's root element must be that class for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final CustomEditText etPhoneNumber2;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final CustomTextView pageTitle;

  @NonNull
  public final CustomTextView patientCount;

  @NonNull
  public final RecyclerView rvPatientQueue;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  private ViewPrescriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout backButton, @NonNull CustomTextView btnLogin,
      @NonNull CustomEditText etPhoneNumber2, @NonNull Guideline guideline12,
      @NonNull CustomTextView pageTitle, @NonNull CustomTextView patientCount,
      @NonNull RecyclerView rvPatientQueue, @NonNull RelativeLayout titleLayout,
      @NonNull CustomTextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backButton = backButton;
    this.btnLogin = btnLogin;
    this.etPhoneNumber2 = etPhoneNumber2;
    this.guideline12 = guideline12;
    this.pageTitle = pageTitle;
    this.patientCount = patientCount;
    this.rvPatientQueue = rvPatientQueue;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only for layout params. addView below
    // attaches it on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrescriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, starting with arrow and backButton. The first null breaks out,
    // so only that one id reaches the error message even when several views are missing.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Some ids here come from telteria.apps.doctorApp.R and the rest from the imported R. Each must
      // match the id in the layout, or bind throws.
      id = telteria.apps.doctorApp.R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      CustomTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber2;
      // The generic lookup takes its type from the variable. A view of another class under this id
      // therefore fails with ClassCastException here, not with the missing-view message.
      CustomEditText etPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientCount;
      CustomTextView patientCount = ViewBindings.findChildViewById(rootView, id);
      if (patientCount == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.rvPatientQueue;
      RecyclerView rvPatientQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientQueue == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters. Several arguments share a
      // type, such as the CustomTextViews and the two RelativeLayouts, and would swap silently
      // without a compile error.
      return new ViewPrescriptionsBinding((ConstraintLayout) rootView, arrow, backButton, btnLogin,
          etPhoneNumber2, guideline12, pageTitle, patientCount, rvPatientQueue, titleLayout,
          titleView);
    }
    // Example: with arrow and backButton present but btnLogin absent, id is R.id.btnLogin here,
    // and the message ends with its name in package:id/btnLogin form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
