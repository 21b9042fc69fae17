/*
 * Binds the views of the modulelayout2 item layout to typed fields. inflate builds the tree, and
 * bind looks up each required child and throws on the first one missing. Only after all lookups
 * succeed does the private constructor store the views.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class Modulelayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView imageviewModule;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final CustomTextView textviewModule;

  @NonNull
  public final ConstraintLayout vLike;

  private Modulelayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView imageviewModule,
      @NonNull ImageView like, @NonNull ConstraintLayout parentItem,
      @NonNull CustomTextView textviewModule, @NonNull ConstraintLayout vLike) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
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
  public static Modulelayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Modulelayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens below when requested, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.modulelayout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Modulelayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // bottomLayout and vLike are ConstraintLayout here, while the same ids are RelativeLayout in
      // ModulelayoutBinding. Each binding works only with a layout whose views match its own
      // types.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      // parentItem is the root itself, taken by cast rather than by lookup, because the child
      // search never matches rootView. So parentItem and getRoot give the same object, and there
      // is no missing-id check for it.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.textview_module;
      CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
      if (textviewModule == null) {
        break missingId;
      }

      id = R.id.v_like;
      ConstraintLayout vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      return new Modulelayout2Binding((ConstraintLayout) rootView, bottomLayout, imageviewModule,
          like, parentItem, textviewModule, vLike);
    }
    // Reached only by a break, with id holding the first absent view. For example, if like is
    // missing the message names the like id, and textview_module and v_like are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
