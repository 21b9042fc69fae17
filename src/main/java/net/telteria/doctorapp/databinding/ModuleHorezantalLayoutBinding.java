/*
 * Binds module_horezantal_layout: an androidx ConstraintLayout root with a bottom RelativeLayout,
 * two ImageViews, a plain View cell and a CustomTextView. inflate builds the tree and passes it to
 * bind. bind finds five children by id in order and reuses the root itself as parentItem. It
 * throws NullPointerException naming the first id that is not present.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ModuleHorezantalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imageviewModule;

  /**
   * The same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ImageView starImageView;

  /**
   * Held as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View surgeriesCell;

  @NonNull
  public final CustomTextView textviewModule;

  private ModuleHorezantalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView imageviewModule,
      @NonNull ConstraintLayout parentItem, @NonNull ImageView starImageView,
      @NonNull View surgeriesCell, @NonNull CustomTextView textviewModule) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageviewModule = imageviewModule;
    this.parentItem = parentItem;
    this.starImageView = starImageView;
    this.surgeriesCell = surgeriesCell;
    this.textviewModule = textviewModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleHorezantalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; parent only supplies layout params. addView runs
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ModuleHorezantalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_horezantal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleHorezantalLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the last lookup.
    int id;
    missingId: {
      // Lookup order is bottom_layout, imageview_module, starImageView, surgeriesCell,
      // textview_module. If both starImageView and textview_module are absent, the message names
      // starImageView.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageview_module;
      ImageView imageviewModule = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModule == null) {
        break missingId;
      }

      // Not a lookup, so id is not updated here and this step never breaks out. The cast throws
      // ClassCastException when the root is not an androidx ConstraintLayout.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.surgeriesCell;
      View surgeriesCell = ViewBindings.findChildViewById(rootView, id);
      if (surgeriesCell == null) {
        break missingId;
      }

      id = R.id.textview_module;
      CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
      if (textviewModule == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as parentItem, so both fields refer to
      // one view.
      return new ModuleHorezantalLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          imageviewModule, parentItem, starImageView, surgeriesCell, textviewModule);
    }
    // Reached only after a break, when id holds the failed lookup. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
