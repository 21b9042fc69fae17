/*
 * Gives typed access to the views of the campaign details screen so callers don't have to look
 * each one up by id. Either inflate method ends in bind, or a caller can pass an already inflated
 * root to bind directly. bind finds each of the eight child views in turn and builds the binding
 * only when all of them exist; otherwise it throws an error naming the first id it could not find.
 * Once built, every field is final and refers to a view inside the tree returned by getRoot.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class CampaginDetailsViewBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView campaignList;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final ImageView deleteCampaign;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private CampaginDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView campaignList, @NonNull CustomTextView customTextView,
      @NonNull ImageView deleteCampaign, @NonNull ImageView imageView,
      @NonNull LinearLayout labels, @NonNull ConstraintLayout noDataFoundLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.campaignList = campaignList;
    this.customTextView = customTextView;
    this.deleteCampaign = deleteCampaign;
    this.imageView = imageView;
    this.labels = labels;
    this.noDataFoundLayout = noDataFoundLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaginDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaginDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater build layout params from parent, but the result
    // is always the layout root and not the parent. Attaching is left to the addView call below,
    // so parent must be non-null whenever attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.campagin_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaginDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // The lookups run in field order, so when several views are absent only the first one reached
    // is reported. For example, with customTextView and labels both absent, id still holds
    // R.id.customTextView when the block is left.
    missingId: {
      id = telteria.apps.doctorApp.R.id.campaignList;
      RecyclerView campaignList = ViewBindings.findChildViewById(rootView, id);
      if (campaignList == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.deleteCampaign;
      ImageView deleteCampaign = ViewBindings.findChildViewById(rootView, id);
      if (deleteCampaign == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // This line runs only after all eight lookups succeed. The cast requires the root itself to
      // be a ConstraintLayout; any other root type raises ClassCastException here instead of the
      // missing-view error.
      return new CampaginDetailsViewBinding((ConstraintLayout) rootView, campaignList,
          customTextView, deleteCampaign, imageView, labels, noDataFoundLayout, swipeRefreshLayout,
          titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, and it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
