/*
 * Binds the ten required child views of the activity_sleep layout, whose root must be a
 * ConstraintLayout. It follows the same path as the other view bindings: inflate builds the tree,
 * then bind looks up each id in order. bind breaks out of a labeled block at the first missing
 * view and throws a NullPointerException naming it. The ImageView and RelativeLayout types here
 * come from carbon.widget, not android.widget, so the views in the layout must be those classes
 * for the casts in bind to hold.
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

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

import com.arbelkilani.clock.Clock;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ActivitySleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Clock clock;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final CustomTextView descriptionMessage;

  /**
   * Typed as carbon.widget.ImageView because of the import, not android.widget.ImageView.
   */
  @NonNull
  public final ImageView exit;

  /**
   * Guidelines are views as well, so bind treats them as required like any visible child.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final RelativeLayout skipRelativeLayout;

  @NonNull
  public final CustomTextView sleepModeTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CustomTextView touchHereToSkip;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View view3;

  private ActivitySleepBinding(@NonNull ConstraintLayout rootView, @NonNull Clock clock,
      @NonNull CustomTextView date, @NonNull CustomTextView descriptionMessage,
      @NonNull ImageView exit, @NonNull Guideline guideline8,
      @NonNull RelativeLayout skipRelativeLayout, @NonNull CustomTextView sleepModeTitle,
      @NonNull Guideline startGuideline, @NonNull CustomTextView touchHereToSkip,
      @NonNull View view3) {
    this.rootView = rootView;
    this.clock = clock;
    this.date = date;
    this.descriptionMessage = descriptionMessage;
    this.exit = exit;
    this.guideline8 = guideline8;
    this.skipRelativeLayout = skipRelativeLayout;
    this.sleepModeTitle = sleepModeTitle;
    this.startGuideline = startGuideline;
    this.touchHereToSkip = touchHereToSkip;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which is the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.clock;
      Clock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      // This id and the others read from telteria.apps.doctorApp.R must have the same int value as
      // the matching id in the inflated layout, or the lookup returns null and bind throws.
      id = telteria.apps.doctorApp.R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.descriptionMessage;
      CustomTextView descriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMessage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.skipRelativeLayout;
      RelativeLayout skipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sleepModeTitle;
      CustomTextView sleepModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.touchHereToSkip;
      CustomTextView touchHereToSkip = ViewBindings.findChildViewById(rootView, id);
      if (touchHereToSkip == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the root of the layout; otherwise it throws
      // ClassCastException.
      return new ActivitySleepBinding((ConstraintLayout) rootView, clock, date, descriptionMessage,
          exit, guideline8, skipRelativeLayout, sleepModeTitle, startGuideline, touchHereToSkip,
          view3);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
