/*
 * Holds typed references to the views of the activity_ads layout so callers can reach them without
 * repeated id lookups. Either inflate method builds the layout and hands its root to bind. bind
 * searches the tree for each of 21 required child views in a fixed order, then passes them, with
 * the root cast to ConstraintLayout, to the private constructor. If any one is absent, bind throws
 * instead of returning a partly filled object, so every public field of a returned binding is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Every field is final and assigned once in the constructor; the object has no other state and no
 * setters.
 */
public final class ActivityAdsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bottonUI;

  @NonNull
  public final CustomTextView curVal;

  @NonNull
  public final ConstraintLayout dbMeterScreen;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout dimView;

  @NonNull
  public final CustomTextView markAllAsRead;

  @NonNull
  public final ConstraintLayout markAllAsReadLayout;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final FrameLayout playerViewFrameLayout;

  @NonNull
  public final CustomTextView showAllText;

  @NonNull
  public final RelativeLayout skipRelativeLayout;

  /**
   * Declared with the fully qualified carbon.widget name because the simple name ConstraintLayout
   * already refers to the imported androidx class; the two are different types.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout skipView;

  @NonNull
  public final CustomTextView startTimeTextView;

  @NonNull
  public final CustomTextView threShold;

  @NonNull
  public final CustomTextView timedifference;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final CustomTextView touchHereToSkip;

  @NonNull
  public final ConstraintLayout viewMoreDetailsView;

  @NonNull
  public final View whiteView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked that
   * every argument was found in the tree.
   */
  private ActivityAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout bottonUI, @NonNull CustomTextView curVal,
      @NonNull ConstraintLayout dbMeterScreen, @NonNull ImageView delete,
      @NonNull ConstraintLayout dimView, @NonNull CustomTextView markAllAsRead,
      @NonNull ConstraintLayout markAllAsReadLayout,
      @NonNull ConstraintLayout notificationContainer, @NonNull RecyclerView notificationsRecyclerView,
      @NonNull FrameLayout playerViewFrameLayout, @NonNull CustomTextView showAllText,
      @NonNull RelativeLayout skipRelativeLayout, @NonNull carbon.widget.ConstraintLayout skipView,
      @NonNull CustomTextView startTimeTextView, @NonNull CustomTextView threShold,
      @NonNull CustomTextView timedifference, @NonNull CustomTextView titleView,
      @NonNull CustomTextView touchHereToSkip, @NonNull ConstraintLayout viewMoreDetailsView,
      @NonNull View whiteView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottonUI = bottonUI;
    this.curVal = curVal;
    this.dbMeterScreen = dbMeterScreen;
    this.delete = delete;
    this.dimView = dimView;
    this.markAllAsRead = markAllAsRead;
    this.markAllAsReadLayout = markAllAsReadLayout;
    this.notificationContainer = notificationContainer;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.playerViewFrameLayout = playerViewFrameLayout;
    this.showAllText = showAllText;
    this.skipRelativeLayout = skipRelativeLayout;
    this.skipView = skipView;
    this.startTimeTextView = startTimeTextView;
    this.threShold = threShold;
    this.timedifference = timedifference;
    this.titleView = titleView;
    this.touchHereToSkip = touchHereToSkip;
    this.viewMoreDetailsView = viewMoreDetailsView;
    this.whiteView = whiteView;
  }

  /**
   * Returning the layout root lets the caller place the whole inflated hierarchy wherever it is
   * needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; with a null parent, LayoutInflater ignores the root
    // element's layout params until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true returns the
    // parent rather than the layout root, and bind needs the root. Passing parent still lets
    // layout params be generated for that parent. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. The end of the block
    // is reached only through break, so the code after it always has id set to the lookup that
    // failed.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches all descendants of rootView, not only its direct children. For
      // example, if arrow is found but bottonUI is not, id holds R.id.bottonUI at the break and no
      // later views are looked up.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottonUI;
      LinearLayout bottonUI = ViewBindings.findChildViewById(rootView, id);
      if (bottonUI == null) {
        break missingId;
      }

      id = R.id.curVal;
      CustomTextView curVal = ViewBindings.findChildViewById(rootView, id);
      if (curVal == null) {
        break missingId;
      }

      id = R.id.dbMeterScreen;
      ConstraintLayout dbMeterScreen = ViewBindings.findChildViewById(rootView, id);
      if (dbMeterScreen == null) {
        break missingId;
      }

      // This id, like those for skipRelativeLayout and whiteView, is read from
      // telteria.apps.doctorApp.R rather than the imported net.telteria.doctorapp.R class.
      id = telteria.apps.doctorApp.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dimView;
      ConstraintLayout dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.markAllAsRead;
      CustomTextView markAllAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markAllAsRead == null) {
        break missingId;
      }

      id = R.id.markAllAsReadLayout;
      ConstraintLayout markAllAsReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (markAllAsReadLayout == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerViewFrameLayout;
      FrameLayout playerViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.showAllText;
      CustomTextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.skipRelativeLayout;
      RelativeLayout skipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.skipView;
      carbon.widget.ConstraintLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      CustomTextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.threShold;
      CustomTextView threShold = ViewBindings.findChildViewById(rootView, id);
      if (threShold == null) {
        break missingId;
      }

      id = R.id.timedifference;
      CustomTextView timedifference = ViewBindings.findChildViewById(rootView, id);
      if (timedifference == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.touchHereToSkip;
      CustomTextView touchHereToSkip = ViewBindings.findChildViewById(rootView, id);
      if (touchHereToSkip == null) {
        break missingId;
      }

      id = R.id.viewMoreDetailsView;
      ConstraintLayout viewMoreDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here rather than the missing-view error.
      return new ActivityAdsBinding((ConstraintLayout) rootView, arrow, bottonUI, curVal,
          dbMeterScreen, delete, dimView, markAllAsRead, markAllAsReadLayout, notificationContainer,
          notificationsRecyclerView, playerViewFrameLayout, showAllText, skipRelativeLayout,
          skipView, startTimeTextView, threShold, timedifference, titleView, touchHereToSkip,
          viewMoreDetailsView, whiteView);
    }
    // getResourceName yields the full package:type/entry form, so a missing curVal is reported as
    // the message text followed by that package's id/curVal name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
