/*
 * Holds typed references to the views of the prescriptions_filter_view layout, under a
 * ConstraintLayout root. The inflate methods inflate the layout and pass it to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one it cannot find and throws
 * NullPointerException naming that resource. The included shimmer view is wrapped in its own
 * PharamLoadingLayoutBinding.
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

import carbon.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PrescriptionsFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public final RecyclerView prescriptionsLibrary;

  /**
   * This is a nested binding over the included loading layout, not a plain view.
   */
  @NonNull
  public final PharamLoadingLayoutBinding prescriptionsShimmerView;

  @NonNull
  public final SmartRefreshLayout prescriptionsSwipeRefresh;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private PrescriptionsFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
      @NonNull RecyclerView prescriptionsLibrary,
      @NonNull PharamLoadingLayoutBinding prescriptionsShimmerView,
      @NonNull SmartRefreshLayout prescriptionsSwipeRefresh,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.noDataFoundLayout = noDataFoundLayout;
    this.prescriptionsLibrary = prescriptionsLibrary;
    this.prescriptionsShimmerView = prescriptionsShimmerView;
    this.prescriptionsSwipeRefresh = prescriptionsSwipeRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to the parent by hand afterwards. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.prescriptions_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionsFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was not found.
    missingId: {
      // This id comes from the imported R, while the remaining ids come from
      // telteria.apps.doctorApp.R.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.prescriptionsLibrary;
      RecyclerView prescriptionsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsLibrary == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.prescriptionsShimmerView;
      View prescriptionsShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsShimmerView == null) {
        break missingId;
      }
      // The included layout's own bind runs here and can throw its own missing-view error.
      PharamLoadingLayoutBinding binding_prescriptionsShimmerView = PharamLoadingLayoutBinding.bind(prescriptionsShimmerView);

      id = telteria.apps.doctorApp.R.id.prescriptionsSwipeRefresh;
      SmartRefreshLayout prescriptionsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsSwipeRefresh == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new PrescriptionsFilterViewBinding((ConstraintLayout) rootView, imageView2,
          noDataFoundLayout, prescriptionsLibrary, binding_prescriptionsShimmerView,
          prescriptionsSwipeRefresh, titleLayout);
    }
    // The resource name of the id that was not found is resolved for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
