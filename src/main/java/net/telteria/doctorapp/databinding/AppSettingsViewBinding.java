/*
 * Gives typed access to the app settings screen: the app version text, a RecyclerView of items and
 * an inner toolbar layout. inflate inflates the layout without attaching it, adds it to the parent
 * if asked, and passes the root to bind. bind checks the three children in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The root is taken as a
 * ConstraintLayout and returned by getRoot.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class AppSettingsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView appVersionValue;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  /**
   * Reached only from bind after all three lookups succeed, so the fields are always non-null.
   */
  private AppSettingsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView appVersionValue, @NonNull RecyclerView itemsList,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.appVersionValue = appVersionValue;
    this.itemsList = itemsList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false, so root is always the layout root, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.app_settings_view, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsViewBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup, which the error path uses after a break.
    int id;
    missingId: {
      // These ids come from a different R class than the layout id used in inflate.
      id = telteria.apps.doctorApp.R.id.appVersionValue;
      CustomTextView appVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (appVersionValue == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the three lookups.
      return new AppSettingsViewBinding((ConstraintLayout) rootView, appVersionValue, itemsList,
          titleLayout);
    }
    // For example, if itemsList is absent, id holds the itemsList id and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
