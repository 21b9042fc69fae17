/*
 * Binds the view_prescriptions_layout layout. inflate creates the tree, and bind resolves ten
 * children by id in declaration order before building the binding around the androidx
 * ConstraintLayout root. Callers get a title area with a back button and title texts, a filter
 * layout with grid and list icons, a RecyclerView and a SwipeRefreshLayout, all as final fields.
 * The first child that cannot be found makes bind throw with that id's resource name, so no
 * binding is ever returned with a view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Reads the arrow, backButton, titleLayout and titleView ids from the same R classes as
 * ViewPrescriptionsBinding, but binds a different layout and keeps its own instances.
 */
public final class ViewPrescriptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final CustomTextView educationalKitTitle;

  @NonNull
  public final RelativeLayout filterLayout;

  @NonNull
  public final ImageView ivGridIcon;

  @NonNull
  public final ImageView ivListIcon;

  /**
   * This field is only exposed here; nothing in this class sets a refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  private ViewPrescriptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout backButton,
      @NonNull RecyclerView contentRecyclerView, @NonNull CustomTextView educationalKitTitle,
      @NonNull RelativeLayout filterLayout, @NonNull ImageView ivGridIcon,
      @NonNull ImageView ivListIcon, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout titleLayout, @NonNull CustomTextView titleView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backButton = backButton;
    this.contentRecyclerView = contentRecyclerView;
    this.educationalKitTitle = educationalKitTitle;
    this.filterLayout = filterLayout;
    this.ivGridIcon = ivGridIcon;
    this.ivListIcon = ivListIcon;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrescriptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrescriptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_prescriptions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrescriptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if arrow, backButton and contentRecyclerView are found but educationalKitTitle is
    // not, break leaves id at R.id.educationalKitTitle and the later lookups never run.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This id, like several below, is read from telteria.apps.doctorApp.R rather than the imported
      // R. A mismatch with the layout makes bind throw.
      id = telteria.apps.doctorApp.R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.educationalKitTitle;
      CustomTextView educationalKitTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationalKitTitle == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.iv_grid_icon;
      // The lookup accepts any ImageView subclass. A view of an unrelated class under this id
      // throws ClassCastException at this assignment instead of the missing-view error.
      ImageView ivGridIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGridIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.iv_list_icon;
      ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The three ImageViews, four RelativeLayouts and two CustomTextViews share types, so the
      // argument order must match the constructor's parameters exactly.
      return new ViewPrescriptionsLayoutBinding((ConstraintLayout) rootView, arrow, backButton,
          contentRecyclerView, educationalKitTitle, filterLayout, ivGridIcon, ivListIcon,
          refreshLayout, titleLayout, titleView);
    }
    // Reached only through break. getResourceName turns the stored id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
