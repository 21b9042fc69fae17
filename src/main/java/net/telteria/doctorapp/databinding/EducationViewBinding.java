/*
 * Wraps the inflated education_view layout and resolves each child it needs in one pass, so screen
 * code reads them as final fields. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each id in turn and throws at the first one that is absent, so a returned instance
 * has every field set. The loading placeholder is exposed as its own nested binding rather than as
 * a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.customViews.TelteriaParentView;

/**
 * Holds a direct reference to each child of education_view that has an id, so callers skip their
 * own lookups. The root must be a TelteriaParentView.
 */
public final class EducationViewBinding implements ViewBinding {
  @NonNull
  private final TelteriaParentView rootView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final EducationLoadingLayoutBinding educationShimmerView;

  @NonNull
  public final RecyclerView educationalList;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private EducationViewBinding(@NonNull TelteriaParentView rootView,
      @NonNull CustomTextView customTextView,
      @NonNull EducationLoadingLayoutBinding educationShimmerView,
      @NonNull RecyclerView educationalList, @NonNull Guideline end, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull CustomEditText search,
      @NonNull Guideline start, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.educationShimmerView = educationShimmerView;
    this.educationalList = educationalList;
    this.end = end;
    this.imageView = imageView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.search = search;
    this.start = start;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public TelteriaParentView getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets layout params only when some
    // container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards only when asked; with
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.education_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still holding the failing id; only the final return leaves the block normally.
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.educationShimmerView;
      View educationShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (educationShimmerView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the remaining ids
      // are checked.
      EducationLoadingLayoutBinding binding_educationShimmerView = EducationLoadingLayoutBinding.bind(educationShimmerView);

      id = telteria.apps.doctorApp.R.id.educationalList;
      RecyclerView educationalList = ViewBindings.findChildViewById(rootView, id);
      if (educationalList == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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

      // The cast assumes the layout's root is a TelteriaParentView; any other root type throws
      // ClassCastException here even though every child was found.
      return new EducationViewBinding((TelteriaParentView) rootView, customTextView,
          binding_educationShimmerView, educationalList, end, imageView, noDataFoundLayout, search,
          start, swipeRefreshLayout, titleLayout);
    }
    // Reached only after a break; getResourceName turns the recorded id into its full
    // package:type/entry name, so a missing search view, for example, is reported with a name
    // ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
