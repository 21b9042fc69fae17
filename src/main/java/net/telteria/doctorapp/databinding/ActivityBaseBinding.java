/*
 * Binds the views of the activity_base layout to typed fields so callers can reach each child
 * without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate methods, which then call bind, or call bind directly on a root view inflated elsewhere.
 * bind looks up every required child beneath the root in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws, naming the first absent id. The resulting
 * object holds final references that never change after construction.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding has already passed bind's null checks.
 */
public final class ActivityBaseBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns it, and baseParentView
   * refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView addPatientLayout2;

  /**
   * Not found by an id lookup: bind assigns the root itself here, so this and rootView are one
   * view.
   */
  @NonNull
  public final ConstraintLayout baseParentView;

  @NonNull
  public final ImageView boxImage;

  /**
   * Typed as the carbon widget class rather than the androidx ConstraintLayout imported above. The
   * view with this id must be of that class, or the assignment in bind fails with a
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout coachingFlow;

  @NonNull
  public final CustomTextView connectNow;

  @NonNull
  public final CustomTextView connectedMessage;

  @NonNull
  public final CustomTextView connectingMessage;

  @NonNull
  public final CustomTextView connectionDismiss;

  @NonNull
  public final ConstraintLayout connectionView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView exitDemo;

  /**
   * Declared as plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View exitView;

  @NonNull
  public final ImageView homeRelative;

  @NonNull
  public final carbon.widget.ImageView image;

  @NonNull
  public final FrameLayout innerView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomTextView notificationBadge;

  @NonNull
  public final RelativeLayout notificationRelative;

  @NonNull
  public final carbon.widget.RelativeLayout openCartView;

  /**
   * Guidelines sit in the view hierarchy like other views, so bind requires them just as it
   * requires the visible widgets.
   */
  @NonNull
  public final Guideline parentEndGuideLine;

  @NonNull
  public final CustomTextView shareFloatingBadgeImage;

  @NonNull
  public final CustomTextView shareFloatingCancel;

  @NonNull
  public final ConstraintLayout shareFloatingContainer;

  @NonNull
  public final CustomTextView shareFloatingTextView;

  @NonNull
  public final ConstraintLayout shareMainCardView;

  @NonNull
  public final Guideline sharingEndGuide;

  @NonNull
  public final Guideline sharingTopGuideLine;

  @NonNull
  public final View tokenLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final carbon.widget.ConstraintLayout triggerSending;

  @NonNull
  public final FrameLayout tvCoverScreen;

  @NonNull
  public final CustomTextView upgradingText;

  @NonNull
  public final ConstraintLayout upgradingTools;

  @NonNull
  public final CustomTextView versionName;

  @NonNull
  public final CustomTextView versionUpdate;

  /**
   * Only bind calls this, and only after every argument has been found non-null. The argument
   * order here must match the order of bind's final call, because several arguments share a type
   * and a swap would not be caught at compile time.
   */
  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView addPatientLayout2, @NonNull ConstraintLayout baseParentView,
      @NonNull ImageView boxImage, @NonNull carbon.widget.ConstraintLayout coachingFlow,
      @NonNull CustomTextView connectNow, @NonNull CustomTextView connectedMessage,
      @NonNull CustomTextView connectingMessage, @NonNull CustomTextView connectionDismiss,
      @NonNull ConstraintLayout connectionView, @NonNull FrameLayout container,
      @NonNull CustomTextView exitDemo, @NonNull View exitView, @NonNull ImageView homeRelative,
      @NonNull carbon.widget.ImageView image, @NonNull FrameLayout innerView,
      @NonNull ImageView loadingImageView, @NonNull ImageView lockScreen,
      @NonNull CustomTextView message, @NonNull CustomTextView notificationBadge,
      @NonNull RelativeLayout notificationRelative, @NonNull carbon.widget.RelativeLayout openCartView,
      @NonNull Guideline parentEndGuideLine, @NonNull CustomTextView shareFloatingBadgeImage,
      @NonNull CustomTextView shareFloatingCancel, @NonNull ConstraintLayout shareFloatingContainer,
      @NonNull CustomTextView shareFloatingTextView, @NonNull ConstraintLayout shareMainCardView,
      @NonNull Guideline sharingEndGuide, @NonNull Guideline sharingTopGuideLine,
      @NonNull View tokenLayout, @NonNull LinearLayout topView,
      @NonNull carbon.widget.ConstraintLayout triggerSending, @NonNull FrameLayout tvCoverScreen,
      @NonNull CustomTextView upgradingText, @NonNull ConstraintLayout upgradingTools,
      @NonNull CustomTextView versionName, @NonNull CustomTextView versionUpdate) {
    this.rootView = rootView;
    this.addPatientLayout2 = addPatientLayout2;
    this.baseParentView = baseParentView;
    this.boxImage = boxImage;
    this.coachingFlow = coachingFlow;
    this.connectNow = connectNow;
    this.connectedMessage = connectedMessage;
    this.connectingMessage = connectingMessage;
    this.connectionDismiss = connectionDismiss;
    this.connectionView = connectionView;
    this.container = container;
    this.exitDemo = exitDemo;
    this.exitView = exitView;
    this.homeRelative = homeRelative;
    this.image = image;
    this.innerView = innerView;
    this.loadingImageView = loadingImageView;
    this.lockScreen = lockScreen;
    this.message = message;
    this.notificationBadge = notificationBadge;
    this.notificationRelative = notificationRelative;
    this.openCartView = openCartView;
    this.parentEndGuideLine = parentEndGuideLine;
    this.shareFloatingBadgeImage = shareFloatingBadgeImage;
    this.shareFloatingCancel = shareFloatingCancel;
    this.shareFloatingContainer = shareFloatingContainer;
    this.shareFloatingTextView = shareFloatingTextView;
    this.shareMainCardView = shareMainCardView;
    this.sharingEndGuide = sharingEndGuide;
    this.sharingTopGuideLine = sharingTopGuideLine;
    this.tokenLayout = tokenLayout;
    this.topView = topView;
    this.triggerSending = triggerSending;
    this.tvCoverScreen = tvCoverScreen;
    this.upgradingText = upgradingText;
    this.upgradingTools = upgradingTools;
    this.versionName = versionName;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into layout
    // parameters, so the caller supplies them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // parameters from it. Attaching is done separately below so that the inflated root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A labelled block. Each failed lookup breaks out to the code after the block with id still
    // holding the id just tried. Reaching the return inside the block means every view was found.
    missingId: {
      id = telteria.apps.doctorApp.R.id.addPatientLayout2;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its result is
      // cast to the variable's declared type, so a view that has this id but the wrong class
      // throws ClassCastException here rather than being reported as missing.
      CustomTextView addPatientLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (addPatientLayout2 == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly. A root that is not a ConstraintLayout
      // throws ClassCastException before any later checks run.
      ConstraintLayout baseParentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.boxImage;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.coachingFlow;
      carbon.widget.ConstraintLayout coachingFlow = ViewBindings.findChildViewById(rootView, id);
      if (coachingFlow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectNow;
      CustomTextView connectNow = ViewBindings.findChildViewById(rootView, id);
      if (connectNow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectedMessage;
      CustomTextView connectedMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectedMessage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectingMessage;
      CustomTextView connectingMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectingMessage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectionDismiss;
      CustomTextView connectionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (connectionDismiss == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectionView;
      ConstraintLayout connectionView = ViewBindings.findChildViewById(rootView, id);
      if (connectionView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exitDemo;
      CustomTextView exitDemo = ViewBindings.findChildViewById(rootView, id);
      if (exitDemo == null) {
        break missingId;
      }

      id = R.id.exitView;
      View exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.homeRelative;
      ImageView homeRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeRelative == null) {
        break missingId;
      }

      // The ids come from several R classes (this app's, telteria.apps.doctorApp and carbon). The
      // layout has to use the id that matches each line's R class, or the lookup returns null.
      id = carbon.R.id.image;
      carbon.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.innerView;
      FrameLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.lockScreen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      // The id comes from carbon's R class, yet the variable expects the app's CustomTextView. The
      // view carrying this id must therefore be a CustomTextView.
      id = carbon.R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notificationBadge;
      CustomTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notificationRelative;
      RelativeLayout notificationRelative = ViewBindings.findChildViewById(rootView, id);
      if (notificationRelative == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.openCartView;
      carbon.widget.RelativeLayout openCartView = ViewBindings.findChildViewById(rootView, id);
      if (openCartView == null) {
        break missingId;
      }

      id = R.id.parentEndGuideLine;
      Guideline parentEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (parentEndGuideLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingBadgeImage;
      CustomTextView shareFloatingBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (shareFloatingBadgeImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingCancel;
      CustomTextView shareFloatingCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareFloatingCancel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingContainer;
      ConstraintLayout shareFloatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareFloatingContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareFloatingTextView;
      CustomTextView shareFloatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareFloatingTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareMainCardView;
      ConstraintLayout shareMainCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareMainCardView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sharingEndGuide;
      Guideline sharingEndGuide = ViewBindings.findChildViewById(rootView, id);
      if (sharingEndGuide == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sharingTopGuideLine;
      Guideline sharingTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (sharingTopGuideLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tokenLayout;
      View tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.triggerSending;
      carbon.widget.ConstraintLayout triggerSending = ViewBindings.findChildViewById(rootView, id);
      if (triggerSending == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tvCoverScreen;
      FrameLayout tvCoverScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverScreen == null) {
        break missingId;
      }

      id = R.id.upgradingText;
      CustomTextView upgradingText = ViewBindings.findChildViewById(rootView, id);
      if (upgradingText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.upgradingTools;
      ConstraintLayout upgradingTools = ViewBindings.findChildViewById(rootView, id);
      if (upgradingTools == null) {
        break missingId;
      }

      // The id name uses underscores while the field uses camel case. Renaming the id in the
      // layout means changing both this line and the R reference.
      id = telteria.apps.doctorApp.R.id.version_name;
      CustomTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.version_update;
      CustomTextView versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again, and since the earlier
      // cast to baseParentView already succeeded, this yields the same object.
      return new ActivityBaseBinding((ConstraintLayout) rootView, addPatientLayout2,
          baseParentView, boxImage, coachingFlow, connectNow, connectedMessage, connectingMessage,
          connectionDismiss, connectionView, container, exitDemo, exitView, homeRelative, image,
          innerView, loadingImageView, lockScreen, message, notificationBadge, notificationRelative,
          openCartView, parentEndGuideLine, shareFloatingBadgeImage, shareFloatingCancel,
          shareFloatingContainer, shareFloatingTextView, shareMainCardView, sharingEndGuide,
          sharingTopGuideLine, tokenLayout, topView, triggerSending, tvCoverScreen, upgradingText,
          upgradingTools, versionName, versionUpdate);
    }
    // id still holds the first missing view's id, so the message names only that view, in the
    // package:type/entry form that getResourceName returns. For example, if boxImage and
    // lockScreen are both absent, the checks stop at boxImage, and lockScreen is never tested.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. A
    // layout lacking any required id fails here, on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
