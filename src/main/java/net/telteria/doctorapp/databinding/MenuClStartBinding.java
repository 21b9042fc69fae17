/*
 * Binds the menu_cl_start layout. It has the same field set as the end menu: a carbon
 * actionsLayout and four androidx ConstraintLayout options under an androidx ConstraintLayout
 * root. inflate creates the views and delegates to bind. bind checks each id in turn and throws
 * NullPointerException naming the first one missing, so callers either get a complete binding with
 * every view non-null or an exception.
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

public final class MenuClStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the carbon ConstraintLayout. Because the lookup result is cast to this type at
   * runtime, a differently typed view under this id throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout actionsLayout;

  @NonNull
  public final ConstraintLayout firstOption;

  @NonNull
  public final ConstraintLayout forthOption;

  @NonNull
  public final ConstraintLayout secondOption;

  @NonNull
  public final ConstraintLayout thirdOption;

  /**
   * Private constructor; bind is the only path that builds a binding.
   */
  private MenuClStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout actionsLayout, @NonNull ConstraintLayout firstOption,
      @NonNull ConstraintLayout forthOption, @NonNull ConstraintLayout secondOption,
      @NonNull ConstraintLayout thirdOption) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.firstOption = firstOption;
    this.forthOption = forthOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuClStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, with parent used only for layout params, and added afterwards
   * when attachToParent is true. In that case a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static MenuClStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_cl_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuClStartBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the last lookup.
    int id;
    missingId: {
      // This id is taken from telteria.apps.doctorApp.R rather than the package's own R class.
      id = telteria.apps.doctorApp.R.id.actionsLayout;
      carbon.widget.ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // Children are checked in the order actionsLayout, firstOption, forthOption, secondOption,
      // thirdOption. If only forthOption is absent, id is R.id.forthOption at the break.
      id = R.id.firstOption;
      ConstraintLayout firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.forthOption;
      ConstraintLayout forthOption = ViewBindings.findChildViewById(rootView, id);
      if (forthOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      ConstraintLayout secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.thirdOption;
      ConstraintLayout thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be an androidx ConstraintLayout.
      return new MenuClStartBinding((ConstraintLayout) rootView, actionsLayout, firstOption,
          forthOption, secondOption, thirdOption);
    }
    // The message carries the resource name of id. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
