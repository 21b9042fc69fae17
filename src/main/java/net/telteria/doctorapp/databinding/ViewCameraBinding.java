/*
 * Binds the view_camera layout to typed fields. inflate expands the layout and passes its root to
 * bind, which looks up each required child by resource ID and either builds the binding or throws.
 * The constructor is private, so within this class instances come only from bind, and every field
 * is non-null because bind stops at the first lookup that returns null. Callers reach the root
 * ConstraintLayout through getRoot and the children through public final fields that never change
 * after construction.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.card.MaterialCardView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.cameraUtils.AutoFitSurfaceView;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * A view binding for a layout.
 */
public final class ViewCameraBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout when it calls the
   * constructor, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addToLibrary;

  @NonNull
  public final RelativeLayout addToMyLibrartDetails;

  @NonNull
  public final RelativeLayout addToTelteriaLibraryDetailsView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView backToPreview;

  @NonNull
  public final RelativeLayout bottomSection;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final CustomTextView closePreview;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final CustomTextView educationalKitTitle;

  @NonNull
  public final CustomEditText etPatientInfoDateOfBirth;

  @NonNull
  public final CustomEditText etPatientInfoEmail;

  @NonNull
  public final CustomEditText etPatientInfoLastName;

  @NonNull
  public final CustomEditText etPatientInfoName;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * A ConstraintLayout Guideline is bound like any other child, so bind throws if the layout lacks
   * it even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final NestedScrollView moreInfoLayout;

  /**
   * Typed as plain View, so the lookup for overlay matches whatever widget class the layout uses
   * for that ID.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialCardView patientInfo;

  @NonNull
  public final CustomTextView patientInfoDateOfBirthTitle;

  @NonNull
  public final CustomTextView patientInfoEmailTitle;

  @NonNull
  public final CustomTextView patientInfoLastNameTitle;

  @NonNull
  public final CustomTextView patientInfoNameTitle;

  @NonNull
  public final CustomTextView patientInfoTitle;

  @NonNull
  public final RelativeLayout playerRelative;

  @NonNull
  public final AdCircleProgress progressCountdown;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final RelativeLayout videoDetailsView;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final AutoFitSurfaceView viewFinder;

  /**
   * Only stores views that bind has already found and checked; it does no lookup or validation
   * itself, so the non-null guarantee on every field rests entirely on bind.
   */
  private ViewCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addToLibrary, @NonNull RelativeLayout addToMyLibrartDetails,
      @NonNull RelativeLayout addToTelteriaLibraryDetailsView, @NonNull ImageView arrow,
      @NonNull RelativeLayout backButton, @NonNull ImageView backToPreview,
      @NonNull RelativeLayout bottomSection, @NonNull ImageButton captureButton,
      @NonNull CustomTextView closePreview, @NonNull RecyclerView contentRecyclerView,
      @NonNull CustomTextView educationalKitTitle,
      @NonNull CustomEditText etPatientInfoDateOfBirth,
      @NonNull CustomEditText etPatientInfoEmail, @NonNull CustomEditText etPatientInfoLastName,
      @NonNull CustomEditText etPatientInfoName, @NonNull RelativeLayout filterLayout,
      @NonNull Guideline guideline16, @NonNull NestedScrollView moreInfoLayout,
      @NonNull View overlay, @NonNull MaterialCardView patientInfo,
      @NonNull CustomTextView patientInfoDateOfBirthTitle,
      @NonNull CustomTextView patientInfoEmailTitle,
      @NonNull CustomTextView patientInfoLastNameTitle,
      @NonNull CustomTextView patientInfoNameTitle, @NonNull CustomTextView patientInfoTitle,
      @NonNull RelativeLayout playerRelative, @NonNull AdCircleProgress progressCountdown,
      @NonNull TextView textViewCountdown, @NonNull RelativeLayout titleLayout,
      @NonNull CustomTextView titleView, @NonNull RelativeLayout videoDetailsView,
      @NonNull FrameLayout videoView, @NonNull AutoFitSurfaceView viewFinder) {
    this.rootView = rootView;
    this.addToLibrary = addToLibrary;
    this.addToMyLibrartDetails = addToMyLibrartDetails;
    this.addToTelteriaLibraryDetailsView = addToTelteriaLibraryDetailsView;
    this.arrow = arrow;
    this.backButton = backButton;
    this.backToPreview = backToPreview;
    this.bottomSection = bottomSection;
    this.captureButton = captureButton;
    this.closePreview = closePreview;
    this.contentRecyclerView = contentRecyclerView;
    this.educationalKitTitle = educationalKitTitle;
    this.etPatientInfoDateOfBirth = etPatientInfoDateOfBirth;
    this.etPatientInfoEmail = etPatientInfoEmail;
    this.etPatientInfoLastName = etPatientInfoLastName;
    this.etPatientInfoName = etPatientInfoName;
    this.filterLayout = filterLayout;
    this.guideline16 = guideline16;
    this.moreInfoLayout = moreInfoLayout;
    this.overlay = overlay;
    this.patientInfo = patientInfo;
    this.patientInfoDateOfBirthTitle = patientInfoDateOfBirthTitle;
    this.patientInfoEmailTitle = patientInfoEmailTitle;
    this.patientInfoLastNameTitle = patientInfoLastNameTitle;
    this.patientInfoNameTitle = patientInfoNameTitle;
    this.patientInfoTitle = patientInfoTitle;
    this.playerRelative = playerRelative;
    this.progressCountdown = progressCountdown;
    this.textViewCountdown = textViewCountdown;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.videoDetailsView = videoDetailsView;
    this.videoView = videoView;
    this.viewFinder = viewFinder;
  }

  /**
   * Returns exactly the view that was passed to bind, which fulfils the ViewBinding contract for
   * the top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout's own root
    // rather than parent. Passing parent still lets the inflater build layout params suited to
    // that container.
    View root = inflater.inflate(R.layout.view_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so the lookups search the same subtree in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break out of the labeled block the
    // error message can name the view that was missing.
    int id;
    // Labeled block: each lookup either continues or breaks out on null. Only a full pass reaches
    // the return, so control falls past the block only when a view is missing.
    missingId: {
      // This ID is read from telteria.apps.doctorApp.R, not the imported R, and the lookup succeeds
      // only if that value equals the ID the layout gives this view.
      id = telteria.apps.doctorApp.R.id.addToLibrary;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches. Its generic return type is taken from the local variable, so a view with this ID
      // but a different class fails with ClassCastException at this assignment.
      CustomTextView addToLibrary = ViewBindings.findChildViewById(rootView, id);
      if (addToLibrary == null) {
        break missingId;
      }

      id = R.id.addToMyLibrartDetails;
      RelativeLayout addToMyLibrartDetails = ViewBindings.findChildViewById(rootView, id);
      if (addToMyLibrartDetails == null) {
        break missingId;
      }

      id = R.id.addToTelteriaLibraryDetailsView;
      RelativeLayout addToTelteriaLibraryDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (addToTelteriaLibraryDetailsView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backToPreview;
      ImageView backToPreview = ViewBindings.findChildViewById(rootView, id);
      if (backToPreview == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      RelativeLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      // Field names are the layout IDs in camel case: capture_button becomes captureButton, and
      // the same holds for progress_countdown, textView_countdown and view_finder.
      id = telteria.apps.doctorApp.R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.closePreview;
      CustomTextView closePreview = ViewBindings.findChildViewById(rootView, id);
      if (closePreview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.educationalKitTitle;
      CustomTextView educationalKitTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationalKitTitle == null) {
        break missingId;
      }

      id = R.id.etPatientInfoDateOfBirth;
      CustomEditText etPatientInfoDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (etPatientInfoDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etPatientInfoEmail;
      CustomEditText etPatientInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPatientInfoEmail == null) {
        break missingId;
      }

      id = R.id.etPatientInfoLastName;
      CustomEditText etPatientInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientInfoLastName == null) {
        break missingId;
      }

      id = R.id.etPatientInfoName;
      CustomEditText etPatientInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientInfoName == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // Even a helper that draws nothing must be present, because its null check breaks out like
      // every other lookup.
      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.moreInfoLayout;
      NestedScrollView moreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.patientInfo;
      MaterialCardView patientInfo = ViewBindings.findChildViewById(rootView, id);
      if (patientInfo == null) {
        break missingId;
      }

      id = R.id.patientInfoDateOfBirthTitle;
      CustomTextView patientInfoDateOfBirthTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoDateOfBirthTitle == null) {
        break missingId;
      }

      id = R.id.patientInfoEmailTitle;
      CustomTextView patientInfoEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoEmailTitle == null) {
        break missingId;
      }

      id = R.id.patientInfoLastNameTitle;
      CustomTextView patientInfoLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoLastNameTitle == null) {
        break missingId;
      }

      id = R.id.patientInfoNameTitle;
      CustomTextView patientInfoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoNameTitle == null) {
        break missingId;
      }

      id = R.id.patientInfoTitle;
      CustomTextView patientInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientInfoTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playerRelative;
      RelativeLayout playerRelative = ViewBindings.findChildViewById(rootView, id);
      if (playerRelative == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.progress_countdown;
      // AdCircleProgress comes from the adprogressbarlib library. The lookup succeeds only if the
      // view with this ID is an instance of that class.
      AdCircleProgress progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.textView_countdown;
      TextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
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

      id = R.id.videoDetailsView;
      RelativeLayout videoDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Last lookup. The order of the checks decides which ID is reported when several are absent:
      // if both addToLibrary and view_finder are missing, only addToLibrary is named.
      id = R.id.view_finder;
      AutoFitSurfaceView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a non-null view. The cast assumes the
      // layout's root element is an AndroidX ConstraintLayout.
      return new ViewCameraBinding((ConstraintLayout) rootView, addToLibrary,
          addToMyLibrartDetails, addToTelteriaLibraryDetailsView, arrow, backButton, backToPreview,
          bottomSection, captureButton, closePreview, contentRecyclerView, educationalKitTitle,
          etPatientInfoDateOfBirth, etPatientInfoEmail, etPatientInfoLastName, etPatientInfoName,
          filterLayout, guideline16, moreInfoLayout, overlay, patientInfo,
          patientInfoDateOfBirthTitle, patientInfoEmailTitle, patientInfoLastNameTitle,
          patientInfoNameTitle, patientInfoTitle, playerRelative, progressCountdown,
          textViewCountdown, titleLayout, titleView, videoDetailsView, videoView, viewFinder);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // An ID unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
