/*
 * Wraps a view tree built from the patient_prescription_details_view layout and keeps typed
 * references to twenty-two of its id-bearing descendants, one of which is wrapped in a nested
 * binding of its own. Callers either use an inflate overload, which builds the tree and passes it
 * to bind, or call bind on a tree they already hold. bind resolves every id, and the private
 * constructor only stores the results. Each view is therefore looked up once per binding rather
 * than on every access. A tree lacking any listed id fails inside bind, not later at first use.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PatientPrescriptionDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adsVideosRecyclerView;

  @NonNull
  public final CustomTextView adsVideosTextview;

  @NonNull
  public final CustomTextView boxTextview;

  @NonNull
  public final ImageView cancelThePopup;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final CustomTextView categoryTextview;

  @NonNull
  public final CustomTextView emptyScreen;

  @NonNull
  public final ImageView imageFullScreen;

  @NonNull
  public final RecyclerView myGalleryRecyclerView;

  @NonNull
  public final CustomTextView myGalleryTextview;

  @NonNull
  public final RecyclerView telteriaShareCategoryRecyclerView;

  @NonNull
  public final RecyclerView telteriaVideosRecyclerView;

  @NonNull
  public final CustomTextView telteriaVideosTextview;

  @NonNull
  public final RelativeLayout preivewToolBarLayout;

  /**
   * This is a binding over the subtree found under the prescriptionShimmerView id, not a view. The
   * subtree's own children are reached through this binding's fields.
   */
  @NonNull
  public final PrescriptionDetailsPlaceHolderLayoutBinding prescriptionShimmerView;

  @NonNull
  public final CustomTextView prescriptionsTextview;

  @NonNull
  public final ImageView previewBackImage;

  @NonNull
  public final CustomTextView previewTitle;

  @NonNull
  public final RecyclerView sccrenShotRecyclerView;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * This view is looked up under the id v_player, so the field name does not match the resource
   * name exactly.
   */
  @NonNull
  public final RelativeLayout vPlayer;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null once
   * construction finishes.
   */
  private PatientPrescriptionDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adsVideosRecyclerView, @NonNull CustomTextView adsVideosTextview,
      @NonNull CustomTextView boxTextview, @NonNull ImageView cancelThePopup,
      @NonNull RecyclerView categoryRecyclerView, @NonNull CustomTextView categoryTextview,
      @NonNull CustomTextView emptyScreen, @NonNull ImageView imageFullScreen,
      @NonNull RecyclerView myGalleryRecyclerView, @NonNull CustomTextView myGalleryTextview,
      @NonNull RecyclerView telteriaShareCategoryRecyclerView,
      @NonNull RecyclerView telteriaVideosRecyclerView, @NonNull CustomTextView telteriaVideosTextview,
      @NonNull RelativeLayout preivewToolBarLayout,
      @NonNull PrescriptionDetailsPlaceHolderLayoutBinding prescriptionShimmerView,
      @NonNull CustomTextView prescriptionsTextview, @NonNull ImageView previewBackImage,
      @NonNull CustomTextView previewTitle, @NonNull RecyclerView sccrenShotRecyclerView,
      @NonNull InnerToolBarLayout titleLayout, @NonNull RelativeLayout vPlayer,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.adsVideosRecyclerView = adsVideosRecyclerView;
    this.adsVideosTextview = adsVideosTextview;
    this.boxTextview = boxTextview;
    this.cancelThePopup = cancelThePopup;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categoryTextview = categoryTextview;
    this.emptyScreen = emptyScreen;
    this.imageFullScreen = imageFullScreen;
    this.myGalleryRecyclerView = myGalleryRecyclerView;
    this.myGalleryTextview = myGalleryTextview;
    this.telteriaShareCategoryRecyclerView = telteriaShareCategoryRecyclerView;
    this.telteriaVideosRecyclerView = telteriaVideosRecyclerView;
    this.telteriaVideosTextview = telteriaVideosTextview;
    this.preivewToolBarLayout = preivewToolBarLayout;
    this.prescriptionShimmerView = prescriptionShimmerView;
    this.prescriptionsTextview = prescriptionsTextview;
    this.previewBackImage = previewBackImage;
    this.previewTitle = previewTitle;
    this.sccrenShotRecyclerView = sccrenShotRecyclerView;
    this.titleLayout = titleLayout;
    this.vPlayer = vPlayer;
    this.videoView = videoView;
  }

  /**
   * This implements ViewBinding and returns the root typed as ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shorthand for the three-argument overload with no parent and no attaching. The
   * inflated root therefore gets no layout params from a parent.
   */
  @NonNull
  public static PatientPrescriptionDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets it supply layout params for the root even when the root is not attached.
   * Passing attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static PatientPrescriptionDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patient_prescription_details_view, parent, false);
    // Adding the root here instead of through inflate's own flag keeps the returned View the
    // layout root. inflate with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the parent already holds the new root while
    // the caller gets an exception.
    return bind(root);
  }

  /**
   * Ids are resolved in field order, and the first one with no matching view ends the search, so
   * only that id is reported. For example, if boxTextview and emptyScreen are both absent, the
   * message names boxTextview. A root that is not a ConstraintLayout fails at the final cast with
   * ClassCastException.
   */
  @NonNull
  public static PatientPrescriptionDetailsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed. The
    // return inside the block means control leaves it any other way only by break.
    missingId: {
      id = telteria.apps.doctorApp.R.id.adsVideosRecyclerView;
      RecyclerView adsVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsVideosRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.adsVideosTextview;
      CustomTextView adsVideosTextview = ViewBindings.findChildViewById(rootView, id);
      if (adsVideosTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.boxTextview;
      CustomTextView boxTextview = ViewBindings.findChildViewById(rootView, id);
      if (boxTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.cancelThePopup;
      ImageView cancelThePopup = ViewBindings.findChildViewById(rootView, id);
      if (cancelThePopup == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryTextview;
      CustomTextView categoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.emptyScreen;
      CustomTextView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.imageFullScreen;
      ImageView imageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGalleryRecyclerView;
      RecyclerView myGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGalleryTextview;
      CustomTextView myGalleryTextview = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaShareCategoryRecyclerView;
      RecyclerView telteriaShareCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telteriaShareCategoryRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaVideosRecyclerView;
      RecyclerView telteriaVideosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telteriaVideosRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaVideosTextview;
      CustomTextView telteriaVideosTextview = ViewBindings.findChildViewById(rootView, id);
      if (telteriaVideosTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.preivewToolBarLayout;
      RelativeLayout preivewToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (preivewToolBarLayout == null) {
        break missingId;
      }

      // This child is kept as a plain View and handed to the nested binding's bind, whose own
      // checks then apply to that subtree. An exception from that call leaves this method directly
      // and skips the missing-id message below.
      id = telteria.apps.doctorApp.R.id.prescriptionShimmerView;
      View prescriptionShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionShimmerView == null) {
        break missingId;
      }
      PrescriptionDetailsPlaceHolderLayoutBinding binding_prescriptionShimmerView = PrescriptionDetailsPlaceHolderLayoutBinding.bind(prescriptionShimmerView);

      id = telteria.apps.doctorApp.R.id.prescriptionsTextview;
      CustomTextView prescriptionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsTextview == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.previewBackImage;
      ImageView previewBackImage = ViewBindings.findChildViewById(rootView, id);
      if (previewBackImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.previewTitle;
      CustomTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sccrenShotRecyclerView;
      RecyclerView sccrenShotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sccrenShotRecyclerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_player;
      RelativeLayout vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed, and the root is cast only here.
      return new PatientPrescriptionDetailsViewBinding((ConstraintLayout) rootView,
          adsVideosRecyclerView, adsVideosTextview, boxTextview, cancelThePopup,
          categoryRecyclerView, categoryTextview, emptyScreen, imageFullScreen, myGalleryRecyclerView,
          myGalleryTextview, telteriaShareCategoryRecyclerView, telteriaVideosRecyclerView,
          telteriaVideosTextview, preivewToolBarLayout, binding_prescriptionShimmerView,
          prescriptionsTextview, previewBackImage, previewTitle, sccrenShotRecyclerView,
          titleLayout, vPlayer, videoView);
    }
    // This runs only on the failure path. getResourceName turns the int id that failed into its
    // package:type/name form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
