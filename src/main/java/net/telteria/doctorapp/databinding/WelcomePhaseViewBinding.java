/*
 * Wraps the welcome_phase_view layout with view binding: it finds the root and three required
 * children by id and keeps them in final fields. inflate always inflates without attaching, then
 * adds the root to the parent only when asked, and hands the root to bind. bind either returns a
 * complete binding or throws, naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

import net.telteria.doctorapp.R;

public final class WelcomePhaseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final LottieAnimationView logoAnimationView;

  private WelcomePhaseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline centerGuideline,
      @NonNull LottieAnimationView logoAnimationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.centerGuideline = centerGuideline;
    this.logoAnimationView = logoAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePhaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePhaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.welcome_phase_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePhaseViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id being
    // searched for. Falling past the block therefore always means a view was missing.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.logoAnimationView;
      LottieAnimationView logoAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException rather than the missing-view error.
      return new WelcomePhaseViewBinding((ConstraintLayout) rootView, animationView,
          centerGuideline, logoAnimationView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
