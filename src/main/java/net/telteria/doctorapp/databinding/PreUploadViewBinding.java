/*
 * Binds the pre_upload_view layout, a carbon.widget.ConstraintLayout root with 22 required
 * descendants. These include two LinearLayout rows each paired with an ImageView, several
 * CustomTextViews, six Guidelines, nested ConstraintLayouts, a FrameLayout preview container, a
 * plain View and an InnerToolBarLayout. inflate creates the views and passes the root to bind.
 * bind fetches every descendant in one fixed order and either builds the binding with all 22 or
 * throws naming the first missing ID, so a returned binding has no null fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PreUploadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This row and its image, like the second row below, are resolved through the
   * telteria.apps.doctorApp.R IDs in bind.
   */
  @NonNull
  public final LinearLayout addToMyLibrary;

  @NonNull
  public final ImageView addToMyLibraryImage;

  @NonNull
  public final LinearLayout addToTelteria;

  @NonNull
  public final ImageView addToTelteriaLibraryImage;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * All six Guideline fields are required by bind. Removing any guideline from the layout makes
   * bind throw instead of returning a binding.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerGuide2;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline centerGuideline1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * Despite its name, this field holds a ConstraintLayout. If the view under this ID is another
   * type, bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout customTextView2;

  @NonNull
  public final CustomTextView educationTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomTextView myGalleryTextView;

  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Typed as plain View, so any widget type under the shadow ID satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView startBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ConstraintLayout videoLayoutContainer;

  /**
   * Takes the root plus the 22 views in field order. It is private, so bind is the only place in
   * the class that calls it.
   */
  private PreUploadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addToMyLibrary, @NonNull ImageView addToMyLibraryImage,
      @NonNull LinearLayout addToTelteria, @NonNull ImageView addToTelteriaLibraryImage,
      @NonNull ConstraintLayout bottomView, @NonNull Guideline centerGuide,
      @NonNull Guideline centerGuide2, @NonNull Guideline centerGuideline,
      @NonNull Guideline centerGuideline1, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomTextView customTextView, @NonNull ConstraintLayout customTextView2,
      @NonNull CustomTextView educationTextView, @NonNull Guideline endGuideline,
      @NonNull CustomTextView myGalleryTextView, @NonNull FrameLayout previewContainer,
      @NonNull View shadow, @NonNull CustomTextView startBtn, @NonNull Guideline startGuideline,
      @NonNull InnerToolBarLayout titleLayout, @NonNull CustomTextView titleText,
      @NonNull ConstraintLayout videoLayoutContainer) {
    this.rootView = rootView;
    this.addToMyLibrary = addToMyLibrary;
    this.addToMyLibraryImage = addToMyLibraryImage;
    this.addToTelteria = addToTelteria;
    this.addToTelteriaLibraryImage = addToTelteriaLibraryImage;
    this.bottomView = bottomView;
    this.centerGuide = centerGuide;
    this.centerGuide2 = centerGuide2;
    this.centerGuideline = centerGuideline;
    this.centerGuideline1 = centerGuideline1;
    this.constraintLayout = constraintLayout;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.educationTextView = educationTextView;
    this.endGuideline = endGuideline;
    this.myGalleryTextView = myGalleryTextView;
    this.previewContainer = previewContainer;
    this.shadow = shadow;
    this.startBtn = startBtn;
    this.startGuideline = startGuideline;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.videoLayoutContainer = videoLayoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreUploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreUploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.pre_upload_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreUploadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs here come from two R classes, telteria.apps.doctorApp.R and net.telteria.doctorapp.R. Each
      // must resolve to the ID actually set in pre_upload_view, or the lookup returns null.
      id = telteria.apps.doctorApp.R.id.addToMyLibrary;
      LinearLayout addToMyLibrary = ViewBindings.findChildViewById(rootView, id);
      if (addToMyLibrary == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.addToMyLibraryImage;
      ImageView addToMyLibraryImage = ViewBindings.findChildViewById(rootView, id);
      if (addToMyLibraryImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.addToTelteria;
      LinearLayout addToTelteria = ViewBindings.findChildViewById(rootView, id);
      if (addToTelteria == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.addToTelteriaLibraryImage;
      ImageView addToTelteriaLibraryImage = ViewBindings.findChildViewById(rootView, id);
      if (addToTelteriaLibraryImage == null) {
        break missingId;
      }

      // Take a layout where the four earlier views exist but bottomView does not. The break leaves
      // id as R.id.bottomView, and the exception names that ID even if later views are also
      // missing.
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.centerGuide2;
      Guideline centerGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide2 == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline1;
      Guideline centerGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      ConstraintLayout customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.educationTextView;
      CustomTextView educationTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGalleryTextView;
      CustomTextView myGalleryTextView = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryTextView == null) {
        break missingId;
      }

      // This ID is snake_case while the field is camelCase, as with video_layout_container below.
      // A search for the field name alone will not find the layout's ID.
      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startBtn;
      CustomTextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_layout_container;
      ConstraintLayout videoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutContainer == null) {
        break missingId;
      }

      // Casts the root to carbon.widget.ConstraintLayout. A different root type throws
      // ClassCastException after all 22 lookups have passed.
      return new PreUploadViewBinding((ConstraintLayout) rootView, addToMyLibrary,
          addToMyLibraryImage, addToTelteria, addToTelteriaLibraryImage, bottomView, centerGuide,
          centerGuide2, centerGuideline, centerGuideline1, constraintLayout, customTextView,
          customTextView2, educationTextView, endGuideline, myGalleryTextView, previewContainer,
          shadow, startBtn, startGuideline, titleLayout, titleText, videoLayoutContainer);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name and throws
    // Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
