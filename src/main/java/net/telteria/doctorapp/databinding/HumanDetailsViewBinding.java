/*
 * Exposes the views of human_details_view through one object, built either by inflating the layout
 * or by binding an existing view. inflate creates the tree and passes it to bind, which finds each
 * child in order and wraps the shimmer include in its own binding. If a child is missing, bind
 * throws with the first missing id; only when all are present does the private constructor store
 * them.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.NonSwipeViewPager;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.customViews.TelteriaParentView;

/**
 * Holds references to the views in human_details_view. The root must be a TelteriaParentView.
 * container is the carbon ConstraintLayout, not the androidx one.
 */
public final class HumanDetailsViewBinding implements ViewBinding {
  /**
   * Typed as TelteriaParentView so that getRoot returns that type and call sites need no cast.
   */
  @NonNull
  private final TelteriaParentView rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds a binding for the included loading layout rather than the raw view. It is created by
   * EducationLoadingLayoutBinding.bind inside bind.
   */
  @NonNull
  public final EducationLoadingLayoutBinding humanShimmerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeViewPager tabsViewPager;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private HumanDetailsViewBinding(@NonNull TelteriaParentView rootView,
      @NonNull ConstraintLayout container,
      @NonNull EducationLoadingLayoutBinding humanShimmerView, @NonNull TabLayout tabLayout,
      @NonNull NonSwipeViewPager tabsViewPager, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.humanShimmerView = humanShimmerView;
    this.tabLayout = tabLayout;
    this.tabsViewPager = tabsViewPager;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public TelteriaParentView getRoot() {
    return rootView;
  }

  @NonNull
  public static HumanDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HumanDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which bind needs. The manual
    // addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.human_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HumanDetailsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // On a missing view, the break skips the return and leaves id set to the view just checked.
    // For example, if container and humanShimmerView exist but tabLayout does not, the message
    // names tabLayout's id.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.humanShimmerView;
      View humanShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (humanShimmerView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an error from the include's own bind surfaces even
      // if later views here are also missing.
      EducationLoadingLayoutBinding binding_humanShimmerView = EducationLoadingLayoutBinding.bind(humanShimmerView);

      id = telteria.apps.doctorApp.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tabsViewPager;
      NonSwipeViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // If the root is not a TelteriaParentView, this cast throws instead of the missing-view error.
      return new HumanDetailsViewBinding((TelteriaParentView) rootView, container,
          binding_humanShimmerView, tabLayout, tabsViewPager, titleLayout);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
