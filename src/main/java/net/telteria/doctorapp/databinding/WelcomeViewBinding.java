/*
 * Wraps the welcome_view layout with view binding. It looks up thirteen required children by id
 * and keeps them, with the root, in final fields. inflate inflates detached, adds the root to the
 * parent only when asked, and then calls bind. bind checks the children in a fixed order and stops
 * at the first one it cannot find, reporting that id by name. Only when every lookup succeeds does
 * it build the binding. The root is stored twice: as rootView, returned by getRoot, and as the
 * public activityRootView field.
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

import com.google.android.exoplayer2.ui.PlayerView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class WelcomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a child, so it is exposed publicly
   * while rootView stays private.
   */
  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final CustomTextView appName;

  @NonNull
  public final PlayerView bgPlayer2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView createTxt;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView startBtn;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final View whiteView;

  /**
   * Private, so bind is the only way to create an instance; it guarantees that no argument is
   * null.
   */
  private WelcomeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView, @NonNull CustomTextView appName,
      @NonNull PlayerView bgPlayer2, @NonNull ConstraintLayout container,
      @NonNull CustomTextView createTxt, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull ImageView logo,
      @NonNull View shadow, @NonNull CustomTextView startBtn, @NonNull CustomTextView userName,
      @NonNull View whiteView) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.appName = appName;
    this.bgPlayer2 = bgPlayer2;
    this.container = container;
    this.createTxt = createTxt;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.logo = logo;
    this.shadow = shadow;
    this.startBtn = startBtn;
    this.userName = userName;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root for setContentView or for adding to a container. When this binding comes
    // from inflate(inflater), the root has no parent.
    return rootView;
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and bind can
    // search it. The parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.welcome_view, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was not
    // found. For example, if createTxt is absent, the error names createTxt and no later view is
    // checked.
    missingId: {
      id = R.id.appName;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null if no
      // such view exists.
      CustomTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.bgPlayer2;
      PlayerView bgPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (bgPlayer2 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.createTxt;
      CustomTextView createTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = telteria.apps.doctorApp.R.id.user_name;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Needs no lookup: the root itself is used, so this step cannot break to the error path.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      // The same cast object fills both rootView and activityRootView. A root that is not a
      // ConstraintLayout would fail at the cast above with ClassCastException.
      return new WelcomeViewBinding((ConstraintLayout) rootView, activityRootView, appName,
          bgPlayer2, container, createTxt, guidelineBottom, guidelineCenter, guidelineEnd,
          guidelineStart, guidelineTop, logo, shadow, startBtn, userName, whiteView);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as for any other
    // missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
