/*
 * Gives typed access to a screen with a Wi-Fi list: a refresh layout, a RecyclerView, a toolbar, a
 * shadow view and an embedded connect popup. inflate inflates the layout detached, attaches it if
 * asked, and passes it to bind. bind checks each child by id in a fixed order. For the popup, it
 * wraps the found subtree in its own ConnectWifiPopupBinding, so callers reach the popup's views
 * through connectToWifi. The root is a Carbon ConstraintLayout and serves as both rootView and
 * parentView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class AutoConnectToViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. Its root is the child found under the connectToWifi id.
   */
  @NonNull
  public final ConnectWifiPopupBinding connectToWifi;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout parentView;

  /**
   * A plain View, because nothing in this binding needs a more specific type.
   */
  @NonNull
  public final View popupShadow;

  @NonNull
  public final RecyclerView rvWifi;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * Called only from bind once every child and the nested binding exist.
   */
  private AutoConnectToViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectWifiPopupBinding connectToWifi, @NonNull ConstraintLayout parentView,
      @NonNull View popupShadow, @NonNull RecyclerView rvWifi,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.connectToWifi = connectToWifi;
    this.parentView = parentView;
    this.popupShadow = popupShadow;
    this.rvWifi = rvWifi;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoConnectToViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoConnectToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false. Any attaching happens next, so bind gets the layout root.
    View root = inflater.inflate(R.layout.auto_connect_to_view, parent, false);
    // A null parent together with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoConnectToViewBinding bind(@NonNull View rootView) {
    // Holds the id of each lookup in turn, so the error path can name the one that failed.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.connectToWifi;
      View connectToWifi = ViewBindings.findChildViewById(rootView, id);
      // Only the presence of the popup root is checked here. Checking its inner views is left to
      // ConnectWifiPopupBinding.bind on the next line.
      if (connectToWifi == null) {
        break missingId;
      }
      // The popup is bound before popupShadow and the later views are looked up, so an exception
      // from this call leaves the method before those checks run.
      ConnectWifiPopupBinding binding_connectToWifi = ConnectWifiPopupBinding.bind(connectToWifi);

      // The Carbon ConstraintLayout is cast without a lookup. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.popupShadow;
      View popupShadow = ViewBindings.findChildViewById(rootView, id);
      if (popupShadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.rvWifi;
      RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
      if (rvWifi == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      // The lookup expects a SmartRefreshLayout, even though the field is named like a swipe
      // refresh layout.
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Passes the nested binding_connectToWifi, not the raw connectToWifi view, into the field.
      return new AutoConnectToViewBinding((ConstraintLayout) rootView, binding_connectToWifi,
          parentView, popupShadow, rvWifi, swipeRefreshLayout, titleLayout);
    }
    // For example, if rvWifi is missing, the message ends with the resource name of the rvWifi id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
