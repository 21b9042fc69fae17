/*
 * Binds the menu_cl_end layout: an androidx ConstraintLayout root holding a carbon
 * ConstraintLayout named actionsLayout and four androidx ConstraintLayout options. inflate builds
 * the tree, attaches it to a parent if asked, and hands it to bind. bind resolves the five ids one
 * after another and throws on the first one it cannot find, so a binding is returned only when
 * every field can be set.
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

public final class MenuClEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as carbon.widget.ConstraintLayout. Its assignment from the generic findChildViewById
   * casts at runtime, so a view with this id of an unrelated type throws ClassCastException.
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
   * Private; only bind creates instances, after all five children are found.
   */
  private MenuClEndBinding(@NonNull ConstraintLayout rootView,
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
  public static MenuClEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the inflated root even though inflation never attaches it.
   * With attachToParent true, the root is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static MenuClEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_cl_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuClEndBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the last lookup.
    int id;
    missingId: {
      // Read from telteria.apps.doctorApp.R, while the other ids use net.telteria.doctorapp.R.
      id = telteria.apps.doctorApp.R.id.actionsLayout;
      carbon.widget.ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // Lookups run in field-name order (first, forth, second, third), and that order decides
      // which id the exception reports. With secondOption and thirdOption both absent, the message
      // names secondOption.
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

      // The root cast throws ClassCastException unless the layout root is an androidx
      // ConstraintLayout.
      return new MenuClEndBinding((ConstraintLayout) rootView, actionsLayout, firstOption,
          forthOption, secondOption, thirdOption);
    }
    // getResourceName turns the id into its package:type/name form. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
