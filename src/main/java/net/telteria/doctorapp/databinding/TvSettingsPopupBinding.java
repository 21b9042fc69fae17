/*
 * Binds the tv_settings_popup layout to a typed object whose final fields each hold one
 * CustomTextView of that layout, plus the ConstraintLayout at its root. Callers get an instance
 * through inflate, which builds the view tree and hands it to bind, or they call bind directly on
 * a tree they already have. bind looks up all seventeen text views by ID under the root and
 * constructs the object only when every one is present; otherwise it throws, naming the first
 * absent ID. No field changes after construction, so the references stay tied to that one view
 * tree.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the popup's root through
 * getRoot.
 */
public final class TvSettingsPopupBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the return type to ConstraintLayout
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public, final and annotated NonNull; that holds because bind refuses to
   * construct the object while any lookup returned null.
   */
  @NonNull
  public final CustomTextView appVersionValue;

  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView closeTheApp;

  @NonNull
  public final CustomTextView connectToWifi;

  @NonNull
  public final CustomTextView deleteStats;

  @NonNull
  public final CustomTextView fetchDataButton;

  @NonNull
  public final CustomTextView languageButton;

  @NonNull
  public final CustomTextView logoutButton;

  @NonNull
  public final CustomTextView openWifiScreen;

  @NonNull
  public final CustomTextView sendStatsButton;

  @NonNull
  public final CustomTextView settingsTitle;

  @NonNull
  public final CustomTextView showHideUtilsButton;

  @NonNull
  public final CustomTextView showLogoutLog;

  @NonNull
  public final CustomTextView sleepModeStats;

  @NonNull
  public final CustomTextView startStopEngine;

  @NonNull
  public final CustomTextView statsButtonInfo;

  @NonNull
  public final CustomTextView statsDeleteTable;

  /**
   * Private, so bind is the only way to get an instance; bind passes the views in the same order
   * as the fields are declared.
   */
  private TvSettingsPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appVersionValue, @NonNull CustomTextView cancel,
      @NonNull CustomTextView closeTheApp, @NonNull CustomTextView connectToWifi,
      @NonNull CustomTextView deleteStats, @NonNull CustomTextView fetchDataButton,
      @NonNull CustomTextView languageButton, @NonNull CustomTextView logoutButton,
      @NonNull CustomTextView openWifiScreen, @NonNull CustomTextView sendStatsButton,
      @NonNull CustomTextView settingsTitle, @NonNull CustomTextView showHideUtilsButton,
      @NonNull CustomTextView showLogoutLog, @NonNull CustomTextView sleepModeStats,
      @NonNull CustomTextView startStopEngine, @NonNull CustomTextView statsButtonInfo,
      @NonNull CustomTextView statsDeleteTable) {
    this.rootView = rootView;
    this.appVersionValue = appVersionValue;
    this.cancel = cancel;
    this.closeTheApp = closeTheApp;
    this.connectToWifi = connectToWifi;
    this.deleteStats = deleteStats;
    this.fetchDataButton = fetchDataButton;
    this.languageButton = languageButton;
    this.logoutButton = logoutButton;
    this.openWifiScreen = openWifiScreen;
    this.sendStatsButton = sendStatsButton;
    this.settingsTitle = settingsTitle;
    this.showHideUtilsButton = showHideUtilsButton;
    this.showLogoutLog = showLogoutLog;
    this.sleepModeStats = sleepModeStats;
    this.startStopEngine = startStopEngine;
    this.statsButtonInfo = statsButtonInfo;
    this.statsDeleteTable = statsDeleteTable;
  }

  /**
   * Returns the same root on every call; this is the view to place in a window or dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TvSettingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static TvSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the ConstraintLayout it expects; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.tv_settings_popup, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the binding's root is the child view even once it
      // has been added to parent.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, after root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required IDs, whether inflated here or elsewhere; the
   * root itself must be a ConstraintLayout.
   */
  @NonNull
  public static TvSettingsPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still holding the ID that was just searched for.
    missingId: {
      // The order of the lookups decides which ID is reported when several views are missing: the
      // first one in this order wins.
      id = telteria.apps.doctorApp.R.id.appVersionValue;
      // The generic result is cast to CustomTextView on assignment, so a view of another class
      // under this ID throws ClassCastException rather than being reported as missing.
      CustomTextView appVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (appVersionValue == null) {
        break missingId;
      }

      // Example: if appVersionValue is found but cancel is absent, this lookup returns null while
      // id holds the cancel ID, so the message names cancel and no later lookup runs.
      id = telteria.apps.doctorApp.R.id.cancel;
      CustomTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.closeTheApp;
      CustomTextView closeTheApp = ViewBindings.findChildViewById(rootView, id);
      if (closeTheApp == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.connectToWifi;
      CustomTextView connectToWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectToWifi == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.deleteStats;
      CustomTextView deleteStats = ViewBindings.findChildViewById(rootView, id);
      if (deleteStats == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.fetchDataButton;
      CustomTextView fetchDataButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchDataButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.languageButton;
      CustomTextView languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.logoutButton;
      CustomTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.openWifiScreen;
      CustomTextView openWifiScreen = ViewBindings.findChildViewById(rootView, id);
      if (openWifiScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sendStatsButton;
      CustomTextView sendStatsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendStatsButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.settingsTitle;
      CustomTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.showHideUtilsButton;
      CustomTextView showHideUtilsButton = ViewBindings.findChildViewById(rootView, id);
      if (showHideUtilsButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.showLogoutLog;
      CustomTextView showLogoutLog = ViewBindings.findChildViewById(rootView, id);
      if (showLogoutLog == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sleepModeStats;
      CustomTextView sleepModeStats = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeStats == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startStopEngine;
      CustomTextView startStopEngine = ViewBindings.findChildViewById(rootView, id);
      if (startStopEngine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.statsButtonInfo;
      CustomTextView statsButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (statsButtonInfo == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all seventeen lookups succeeded.
      id = telteria.apps.doctorApp.R.id.statsDeleteTable;
      CustomTextView statsDeleteTable = ViewBindings.findChildViewById(rootView, id);
      if (statsDeleteTable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child lookup has passed.
      return new TvSettingsPopupBinding((ConstraintLayout) rootView, appVersionValue, cancel,
          closeTheApp, connectToWifi, deleteStats, fetchDataButton, languageButton, logoutButton,
          openWifiScreen, sendStatsButton, settingsTitle, showHideUtilsButton, showLogoutLog,
          sleepModeStats, startStopEngine, statsButtonInfo, statsDeleteTable);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing ID, so other absent views show up only on later
    // attempts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
