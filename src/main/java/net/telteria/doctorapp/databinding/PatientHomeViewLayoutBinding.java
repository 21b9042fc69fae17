/*
 * Wraps the patient home layout in a typed holder: inflate builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind, which looks up four child views by id. A
 * binding object exists only when every lookup succeeds, so callers can read each public field
 * without null checks. Otherwise bind throws, naming the first id that was not found.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

public final class PatientHomeViewLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; the public fields are its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final RelativeLayout headerDetails;

  @NonNull
  public final ImageView telteriaLogo;

  @NonNull
  public final SurfaceView surfaceViewWatch;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private PatientHomeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RelativeLayout headerDetails,
      @NonNull ImageView telteriaLogo, @NonNull SurfaceView surfaceViewWatch) {
    this.rootView = rootView;
    this.background = background;
    this.headerDetails = headerDetails;
    this.telteriaLogo = telteriaLogo;
    this.surfaceViewWatch = surfaceViewWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left
    // false here and done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.patient_home_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientHomeViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error below.
    missingId: {
      id = carbon.R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.headerDetails;
      RelativeLayout headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.telteriaLogo;
      ImageView telteriaLogo = ViewBindings.findChildViewById(rootView, id);
      if (telteriaLogo == null) {
        break missingId;
      }

      id = R.id.surfaceView_watch;
      SurfaceView surfaceViewWatch = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewWatch == null) {
        break missingId;
      }

      return new PatientHomeViewLayoutBinding((ConstraintLayout) rootView, background,
          headerDetails, telteriaLogo, surfaceViewWatch);
    }
    // id still holds the lookup that failed; if telteriaLogo is missing, getResourceName turns its
    // id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
