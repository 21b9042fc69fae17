/*
 * Gives typed access to the pharma_details_view layout: a container, a TabLayout, an RtlViewPager
 * for tab pages and an InnerToolBarLayout title bar under a ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind, which resolves the four children in order. If
 * any child is missing, bind throws an error naming its resource. The fields are final, so one
 * binding stays tied to one inflated tree.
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

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PharmaDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is carbon.widget.ConstraintLayout, a different class from the androidx ConstraintLayout
   * used for the root, so it is written fully qualified to avoid the import clash.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RtlViewPager tabsViewPager;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private PharmaDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout container, @NonNull TabLayout tabLayout,
      @NonNull RtlViewPager tabsViewPager, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tabsViewPager = tabsViewPager;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pharma_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks out of this block with id naming the failed view;
    // only a full set of four views reaches the constructor.
    missingId: {
      id = R.id.container;
      carbon.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tabsViewPager;
      RtlViewPager tabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewPager == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout or this cast throws ClassCastException.
      return new PharmaDetailsViewBinding((ConstraintLayout) rootView, container, tabLayout,
          tabsViewPager, titleLayout);
    }
    // Resolves the failed id to its resource name so the exception reports which view is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
