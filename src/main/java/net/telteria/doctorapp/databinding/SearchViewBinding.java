/*
 * Gives typed references to the views of the search_view layout. inflate builds the tree and calls
 * bind, which looks up twenty children by id in a fixed order. One of them is an included layout,
 * which bind wraps in a nested EducationLoadingLayoutBinding. The root itself is exposed twice, as
 * getRoot and as rootLayout. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. A non-ConstraintLayout root ends it with a
 * ClassCastException partway through the lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class SearchViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView albumsHeader;

  @NonNull
  public final RecyclerView albumsList;

  @NonNull
  public final CustomTextView categoriesHeader;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final CustomTextView customTextView;

  /**
   * Holds the nested binding built from the included view, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final EducationLoadingLayoutBinding educationShimmerView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final CustomTextView requestNewContent;

  @NonNull
  public final CustomTextView requestNewContent2;

  @NonNull
  public final ConstraintLayout requestNewContentLayout;

  @NonNull
  public final ConstraintLayout requestNewContentLayout2;

  /**
   * Not looked up by id: it is rootView cast to ConstraintLayout, so it and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomEditText search;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final Guideline start;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView videosHeader;

  @NonNull
  public final RecyclerView videosList;

  /**
   * Private, so bind is the only caller. It only stores the references it receives.
   */
  private SearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView albumsHeader,
      @NonNull RecyclerView albumsList, @NonNull CustomTextView categoriesHeader,
      @NonNull RecyclerView categoriesList, @NonNull CustomTextView customTextView,
      @NonNull EducationLoadingLayoutBinding educationShimmerView, @NonNull Guideline end,
      @NonNull ImageView imageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull CustomTextView requestNewContent,
      @NonNull CustomTextView requestNewContent2,
      @NonNull ConstraintLayout requestNewContentLayout,
      @NonNull ConstraintLayout requestNewContentLayout2, @NonNull ConstraintLayout rootLayout,
      @NonNull CustomEditText search, @NonNull ConstraintLayout searchBar, @NonNull Guideline start,
      @NonNull InnerToolBarLayout titleLayout, @NonNull CustomTextView videosHeader,
      @NonNull RecyclerView videosList) {
    this.rootView = rootView;
    this.albumsHeader = albumsHeader;
    this.albumsList = albumsList;
    this.categoriesHeader = categoriesHeader;
    this.categoriesList = categoriesList;
    this.customTextView = customTextView;
    this.educationShimmerView = educationShimmerView;
    this.end = end;
    this.imageView = imageView;
    this.nestedScrollView = nestedScrollView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.requestNewContent = requestNewContent;
    this.requestNewContent2 = requestNewContent2;
    this.requestNewContentLayout = requestNewContentLayout;
    this.requestNewContentLayout2 = requestNewContentLayout2;
    this.rootLayout = rootLayout;
    this.search = search;
    this.searchBar = searchBar;
    this.start = start;
    this.titleLayout = titleLayout;
    this.videosHeader = videosHeader;
    this.videosList = videosList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no LayoutParams from its layout attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root instead of parent, and bind
    // receives the view whose children it searches. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    // A true flag needs a non-null parent. The root is added before bind, so a missing child
    // throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the return,
    // and lands on the throw with id naming the absent view. Example: if albumsHeader and
    // albumsList are found but categoriesHeader is not, the exception names categoriesHeader and
    // the later ids are never searched.
    missingId: {
      // Ids come from both telteria.apps.doctorApp.R and net.telteria.doctorapp.R. A lookup
      // succeeds only when the constant equals the id in the inflated layout.
      id = telteria.apps.doctorApp.R.id.albumsHeader;
      // Only descendants of rootView are searched, never rootView itself. That is why rootLayout
      // is taken by a cast below instead of a lookup.
      CustomTextView albumsHeader = ViewBindings.findChildViewById(rootView, id);
      if (albumsHeader == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.albumsList;
      RecyclerView albumsList = ViewBindings.findChildViewById(rootView, id);
      if (albumsList == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoriesHeader;
      CustomTextView categoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoriesHeader == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoriesList;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.educationShimmerView;
      // Fetched as a plain View because it is the root of an included layout, which is then
      // wrapped in its own binding.
      View educationShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (educationShimmerView == null) {
        break missingId;
      }
      // Runs before end and the views after it are looked up, so any exception thrown here ends
      // bind before those ids are checked.
      EducationLoadingLayoutBinding binding_educationShimmerView = EducationLoadingLayoutBinding.bind(educationShimmerView);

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

      id = telteria.apps.doctorApp.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.requestNewContent;
      CustomTextView requestNewContent = ViewBindings.findChildViewById(rootView, id);
      if (requestNewContent == null) {
        break missingId;
      }

      id = R.id.requestNewContent2;
      CustomTextView requestNewContent2 = ViewBindings.findChildViewById(rootView, id);
      if (requestNewContent2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.requestNewContentLayout;
      ConstraintLayout requestNewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestNewContentLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.requestNewContentLayout2;
      ConstraintLayout requestNewContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (requestNewContentLayout2 == null) {
        break missingId;
      }

      // This cast happens in the middle of the lookups. A root that is not a ConstraintLayout
      // throws a ClassCastException here, even if a later id such as search is also absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.search;
      CustomEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videosHeader;
      CustomTextView videosHeader = ViewBindings.findChildViewById(rootView, id);
      if (videosHeader == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videosList;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      // The root was already cast successfully when rootLayout was set, so this cast repeats a
      // check that has passed.
      return new SearchViewBinding((ConstraintLayout) rootView, albumsHeader, albumsList,
          categoriesHeader, categoriesList, customTextView, binding_educationShimmerView, end,
          imageView, nestedScrollView, noDataFoundLayout, requestNewContent, requestNewContent2,
          requestNewContentLayout, requestNewContentLayout2, rootLayout, search, searchBar, start,
          titleLayout, videosHeader, videosList);
    }
    // Turns the numeric id into a package:type/entry name for the message. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
