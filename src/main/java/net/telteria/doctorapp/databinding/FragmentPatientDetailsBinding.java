/*
 * Gives the patient details screen's layout typed fields, so callers reach its views without doing
 * their own id lookups. The inflate overloads build the tree and pass it to bind, which can also
 * be called directly. bind finds each required child by id, casts the root itself to
 * ConstraintLayout partway through as parentView, and passes everything to the private
 * constructor. The fields are final, so the binding keeps the views found at bind time.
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

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class FragmentPatientDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, reached only through getRoot; bind stores the same object in
   * parentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTextView deletePatient;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline7;

  /**
   * The root itself, cast in bind rather than found by id, so it cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final CircleImageView patientImage;

  @NonNull
  public final CustomTextView patientName;

  @NonNull
  public final CustomTextView patientNumber;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CustomTextView startNewConsultations;

  /**
   * Written fully qualified because the androidx ConstraintLayout is the imported one; this field
   * holds carbon's class, and the lookup casts to that exact type.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RtlViewPager tabsViewPager;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * A child found by id, unlike parentView, which is the root; the same R.id.topView names a
   * LoginImageView in the login binding, so its type depends on the layout.
   */
  @NonNull
  public final ConstraintLayout topView;

  private FragmentPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CustomTextView deletePatient, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline7, @NonNull ConstraintLayout parentView,
      @NonNull CircleImageView patientImage, @NonNull CustomTextView patientName,
      @NonNull CustomTextView patientNumber, @NonNull Guideline startGuideline,
      @NonNull CustomTextView startNewConsultations,
      @NonNull carbon.widget.ConstraintLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull RtlViewPager tabsViewPager, @NonNull InnerToolBarLayout titleLayout,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.deletePatient = deletePatient;
    this.endGuideline = endGuideline;
    this.guideline7 = guideline7;
    this.parentView = parentView;
    this.patientImage = patientImage;
    this.patientName = patientName;
    this.patientNumber = patientNumber;
    this.startGuideline = startGuideline;
    this.startNewConsultations = startNewConsultations;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabsViewPager = tabsViewPager;
    this.titleLayout = titleLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left unattached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached in every case; parent only shapes the root's layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_patient_details, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind, so a
    // later missing-id failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientDetailsBinding bind(@NonNull View rootView) {
    // Last id tried; after a break it identifies the missing view for the message.
    int id;
    // A lookup that returns null breaks out of this block; only a full run reaches the constructor
    // call.
    missingId: {
      // Ids come from more than one R class; the layout's views must carry these exact values or
      // the lookup returns null.
      id = telteria.apps.doctorApp.R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.deletePatient;
      CustomTextView deletePatient = ViewBindings.findChildViewById(rootView, id);
      if (deletePatient == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after appBar through guideline7 are found; a miss before that
      // gives the missing-id error instead.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.patientImage;
      CircleImageView patientImage = ViewBindings.findChildViewById(rootView, id);
      if (patientImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientName;
      CustomTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientNumber;
      CustomTextView patientNumber = ViewBindings.findChildViewById(rootView, id);
      if (patientNumber == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startNewConsultations;
      CustomTextView startNewConsultations = ViewBindings.findChildViewById(rootView, id);
      if (startNewConsultations == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      carbon.widget.ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tabsViewPager;
      // The generic lookup result is cast to RtlViewPager on assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out.
      RtlViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast again for the private
      // root, the same object as parentView.
      return new FragmentPatientDetailsBinding((ConstraintLayout) rootView, appBar,
          collapsingToolbar, deletePatient, endGuideline, guideline7, parentView, patientImage,
          patientName, patientNumber, startGuideline, startNewConsultations, tabContainer, tabLayout,
          tabsViewPager, titleLayout, topView);
    }
    // Only the first missing id in lookup order is reported: with both appBar and topView absent,
    // the message names appBar's id, as getResourceName's package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
