/*
 * Binds the view_doctor_video_source layout to typed fields. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id and passes them all
 * to the private constructor. Callers then reach the texture preview, capture button, countdown
 * views and file and USB source views as final fields, and the root through getRoot. A missing
 * child makes bind throw rather than return a partial binding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.app.adprogressbarlib.AdCircleProgress;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.cameraUtils.AutoFitTextureView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

/**
 * One instance wraps one inflated tree. Every field is final and is set once in the constructor,
 * so each new inflation needs a new binding.
 */
public final class ViewDoctorVideoSourceBinding implements ViewBinding {
  /**
   * The root type is the carbon ConstraintLayout imported above, not the androidx class, so bind's
   * cast needs the layout's root element to be the carbon widget.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline actionsGuide;

  @NonNull
  public final Guideline cameraGuide;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final InnerToolBarLayout detailsToolBar;

  @NonNull
  public final View overlay;

  @NonNull
  public final AdCircleProgress progressCountdown;

  @NonNull
  public final ImageView selectFile;

  @NonNull
  public final CardView selectFromUsb;

  @NonNull
  public final TextView textViewCountdown;

  @NonNull
  public final AutoFitTextureView textureView;

  private ViewDoctorVideoSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionsGuide, @NonNull Guideline cameraGuide,
      @NonNull ImageButton captureButton, @NonNull InnerToolBarLayout detailsToolBar,
      @NonNull View overlay, @NonNull AdCircleProgress progressCountdown,
      @NonNull ImageView selectFile, @NonNull CardView selectFromUsb,
      @NonNull TextView textViewCountdown, @NonNull AutoFitTextureView textureView) {
    this.rootView = rootView;
    this.actionsGuide = actionsGuide;
    this.cameraGuide = cameraGuide;
    this.captureButton = captureButton;
    this.detailsToolBar = detailsToolBar;
    this.overlay = overlay;
    this.progressCountdown = progressCountdown;
    this.selectFile = selectFile;
    this.selectFromUsb = selectFromUsb;
    this.textViewCountdown = textViewCountdown;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDoctorVideoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDoctorVideoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root and uses parent only
    // for layout params. Attaching is done by hand just below, so bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.view_doctor_video_source, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDoctorVideoSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labelled block through break. Only a full pass reaches the
    // return inside it, so the code after the block runs only on failure, and id then holds the
    // first id that could not be found, in this order.
    missingId: {
      id = R.id.actionsGuide;
      // The search covers the descendants of rootView but not rootView itself. A view of another
      // class under this id throws ClassCastException at the assignment, not the missing-view
      // error.
      Guideline actionsGuide = ViewBindings.findChildViewById(rootView, id);
      if (actionsGuide == null) {
        break missingId;
      }

      id = R.id.cameraGuide;
      Guideline cameraGuide = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuide == null) {
        break missingId;
      }

      // This id is read from telteria.apps.doctorApp.R, not the imported R. The lookup fails unless
      // that id is the one the layout uses.
      id = telteria.apps.doctorApp.R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsToolBar;
      InnerToolBarLayout detailsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.progress_countdown;
      AdCircleProgress progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = R.id.selectFile;
      ImageView selectFile = ViewBindings.findChildViewById(rootView, id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.selectFromUsb;
      CardView selectFromUsb = ViewBindings.findChildViewById(rootView, id);
      if (selectFromUsb == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.textView_countdown;
      TextView textViewCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountdown == null) {
        break missingId;
      }

      id = R.id.textureView;
      AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a carbon ConstraintLayout; the lookups above only
      // searched below it.
      return new ViewDoctorVideoSourceBinding((ConstraintLayout) rootView, actionsGuide,
          cameraGuide, captureButton, detailsToolBar, overlay, progressCountdown, selectFile,
          selectFromUsb, textViewCountdown, textureView);
    }
    // Example: if actionsGuide is found but cameraGuide is not, id is R.id.cameraGuide here, and
    // the message ends with its name in package:id/cameraGuide form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
