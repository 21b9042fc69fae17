/*
 * Binds the details_tool_bar_layout tree: its root and the eight children it needs, namely two
 * image views, three text views, a plain view and two guidelines. inflate builds the tree and
 * passes it to bind. bind fetches each child by id in declaration order, stops at the first one
 * that is absent and throws with that id's resource name. The root ConstraintLayout is exposed
 * both through getRoot and as toolbarInnerParent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DetailsToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsViewBack;

  @NonNull
  public final CustomTextView detailsViewTitle;

  @NonNull
  public final CustomTextView detailsViewTitle2;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomTextView parentTextView;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline toolbarEndGuideline;

  @NonNull
  public final ConstraintLayout toolbarInnerParent;

  private DetailsToolBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsViewBack, @NonNull CustomTextView detailsViewTitle,
      @NonNull CustomTextView detailsViewTitle2, @NonNull View dividerView,
      @NonNull CustomTextView parentTextView, @NonNull ImageView searchBtn,
      @NonNull Guideline startGuideline, @NonNull Guideline toolbarEndGuideline,
      @NonNull ConstraintLayout toolbarInnerParent) {
    this.rootView = rootView;
    this.detailsViewBack = detailsViewBack;
    this.detailsViewTitle = detailsViewTitle;
    this.detailsViewTitle2 = detailsViewTitle2;
    this.dividerView = dividerView;
    this.parentTextView = parentTextView;
    this.searchBtn = searchBtn;
    this.startGuideline = startGuideline;
    this.toolbarEndGuideline = toolbarEndGuideline;
    this.toolbarInnerParent = toolbarInnerParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attachment, when asked for, happens below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.details_tool_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsToolBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id, which
    // skips construction.
    missingId: {
      id = telteria.apps.doctorApp.R.id.detailsViewBack;
      ImageView detailsViewBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewBack == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsViewTitle;
      CustomTextView detailsViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewTitle == null) {
        break missingId;
      }

      // detailsViewTitle2 and parentTextView take their ids from the imported R class; the other
      // lookups use telteria.apps.doctorApp.R.
      id = R.id.detailsViewTitle2;
      CustomTextView detailsViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewTitle2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.parentTextView;
      CustomTextView parentTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.searchBtn;
      ImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      // findChildViewById is generic and the result is cast to the variable's type. A view with
      // this id that is not a Guideline therefore fails with ClassCastException rather than the
      // missing-view exception.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.toolbarEndGuideline;
      Guideline toolbarEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndGuideline == null) {
        break missingId;
      }

      // Taken from the root after every lookup has succeeded, since findChildViewById does not
      // match the root itself.
      ConstraintLayout toolbarInnerParent = (ConstraintLayout) rootView;

      return new DetailsToolBarLayoutBinding((ConstraintLayout) rootView, detailsViewBack,
          detailsViewTitle, detailsViewTitle2, dividerView, parentTextView, searchBtn,
          startGuideline, toolbarEndGuideline, toolbarInnerParent);
    }
    // getResourceName gives the package:type/entry form. For example, the message ends in
    // id/searchBtn when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
