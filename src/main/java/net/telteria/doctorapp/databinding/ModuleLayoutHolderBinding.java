/*
 * Binds module_layout_holder, whose root is a carbon ConstraintLayout holding a carbon
 * imageLayout, two ImageViews, a CustomTextView and an androidx ConstraintLayout named vLike.
 * inflate builds the tree and passes it to bind. bind resolves five children by id in order, uses
 * the root itself as parentItem, and throws NullPointerException naming the first missing id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ModuleLayoutHolderBinding implements ViewBinding {
  /**
   * This is the carbon type from the import, so getRoot returns a carbon.widget.ConstraintLayout
   * rather than the androidx class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageviewModule;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final CustomTextView textviewModule;

  /**
   * Written fully qualified because the short name ConstraintLayout means the carbon class in this
   * file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout vLike;

  private ModuleLayoutHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageviewModule,
      @NonNull ImageView like, @NonNull ConstraintLayout parentItem,
      @NonNull CustomTextView textviewModule,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout vLike) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageviewModule = imageviewModule;
    this.like = like;
    this.parentItem = parentItem;
    this.textviewModule = textviewModule;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLayoutHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand only when attachToParent is true, and then parent must be non-null.
   * Otherwise parent just provides layout params.
   */
  @NonNull
  public static ModuleLayoutHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_layout_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLayoutHolderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the last lookup.
    int id;
    missingId: {
      // The lookups run in the order imageLayout, imageview_module, like, textview_module, v_like.
      // If like and v_like are both missing, the exception names like.
      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageview_module;
      ImageView imageviewModule = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModule == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot cause a break. The cast requires the root
      // to be a carbon ConstraintLayout, or ClassCastException is thrown.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.textview_module;
      CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
      if (textviewModule == null) {
        break missingId;
      }

      id = R.id.v_like;
      // The generic result is cast to the androidx ConstraintLayout at runtime. A view with this
      // id that is not one throws ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      return new ModuleLayoutHolderBinding((ConstraintLayout) rootView, imageLayout, imageviewModule,
          like, parentItem, textviewModule, vLike);
    }
    // id holds the failed lookup. getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
