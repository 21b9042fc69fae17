/*
 * Holds typed references to sixteen child views of the preview_view_layout_v6 layout, under a
 * RelativeLayout root. The inflate methods inflate the layout unattached, optionally add it to the
 * parent, and call bind. bind looks up each view by id in the order of the fields and stops at the
 * first one it cannot find, throwing NullPointerException with that id's resource name. So a
 * successfully returned binding has every field non-null.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PreviewViewLayoutV6Binding implements ViewBinding {
  /**
   * This is returned by getRoot and is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout backIcon;

  @NonNull
  public final AVLoadingIndicatorView categoryLoader;

  @NonNull
  public final CustomTextView generalTitle;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final RelativeLayout headeriew;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final IndeterminateCheckBox previewSubCategoryCheckbox;

  @NonNull
  public final RelativeLayout saveAndCloseView;

  @NonNull
  public final CustomTextView searchImageView;

  @NonNull
  public final CustomTextView subCategoryTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout videoDetailsLayout;

  @NonNull
  public final CustomTextView videoOutOfAll;

  @NonNull
  public final CustomTextView videoTitle;

  @NonNull
  public final RecyclerView videosRecyclerView;

  /**
   * The private constructor receives views that bind has already checked for null, so it only
   * stores them.
   */
  private PreviewViewLayoutV6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout backIcon, @NonNull AVLoadingIndicatorView categoryLoader,
      @NonNull CustomTextView generalTitle, @NonNull RelativeLayout headerView,
      @NonNull RelativeLayout headeriew, @NonNull FrameLayout playerContainer,
      @NonNull IndeterminateCheckBox previewSubCategoryCheckbox,
      @NonNull RelativeLayout saveAndCloseView, @NonNull CustomTextView searchImageView,
      @NonNull CustomTextView subCategoryTitle, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout videoDetailsLayout, @NonNull CustomTextView videoOutOfAll,
      @NonNull CustomTextView videoTitle, @NonNull RecyclerView videosRecyclerView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backIcon = backIcon;
    this.categoryLoader = categoryLoader;
    this.generalTitle = generalTitle;
    this.headerView = headerView;
    this.headeriew = headeriew;
    this.playerContainer = playerContainer;
    this.previewSubCategoryCheckbox = previewSubCategoryCheckbox;
    this.saveAndCloseView = saveAndCloseView;
    this.searchImageView = searchImageView;
    this.subCategoryTitle = subCategoryTitle;
    this.titleLayout = titleLayout;
    this.videoDetailsLayout = videoDetailsLayout;
    this.videoOutOfAll = videoOutOfAll;
    this.videoTitle = videoTitle;
    this.videosRecyclerView = videosRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewViewLayoutV6Binding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewViewLayoutV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves adding the view to the parent explicit, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.preview_view_layout_v6, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewViewLayoutV6Binding bind(@NonNull View rootView) {
    int id;
    // On any break out of this block, id holds the id that was not found, and the code after the
    // block reports it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Snake-case ids in the layout map to camel-case fields, so back_icon fills backIcon.
      id = R.id.back_icon;
      RelativeLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.categoryLoader;
      AVLoadingIndicatorView categoryLoader = ViewBindings.findChildViewById(rootView, id);
      if (categoryLoader == null) {
        break missingId;
      }

      id = R.id.generalTitle;
      CustomTextView generalTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.headeriew;
      RelativeLayout headeriew = ViewBindings.findChildViewById(rootView, id);
      if (headeriew == null) {
        break missingId;
      }

      // player_container is looked up as a FrameLayout, so a view of another type under this id
      // fails at the assignment with ClassCastException.
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      // The checkbox type comes from an indeterminate-checkbox library, not from the platform.
      id = R.id.preview_sub_category_checkbox;
      IndeterminateCheckBox previewSubCategoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (previewSubCategoryCheckbox == null) {
        break missingId;
      }

      id = R.id.saveAndCloseView;
      RelativeLayout saveAndCloseView = ViewBindings.findChildViewById(rootView, id);
      if (saveAndCloseView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      CustomTextView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.subCategoryTitle;
      CustomTextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // This id is read from telteria.apps.doctorApp.R, not from the imported R.
      id = telteria.apps.doctorApp.R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // After the titleLayout lookup, the ids come from the imported R again.
      id = R.id.videoDetailsLayout;
      RelativeLayout videoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsLayout == null) {
        break missingId;
      }

      id = R.id.videoOutOfAll;
      CustomTextView videoOutOfAll = ViewBindings.findChildViewById(rootView, id);
      if (videoOutOfAll == null) {
        break missingId;
      }

      // This id is also read from telteria.apps.doctorApp.R.
      id = telteria.apps.doctorApp.R.id.videoTitle;
      CustomTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all sixteen views have been found.
      id = R.id.videosRecyclerView;
      RecyclerView videosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videosRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a root of another type throws
      // ClassCastException.
      return new PreviewViewLayoutV6Binding((RelativeLayout) rootView, arrow, backIcon,
          categoryLoader, generalTitle, headerView, headeriew, playerContainer,
          previewSubCategoryCheckbox, saveAndCloseView, searchImageView, subCategoryTitle,
          titleLayout, videoDetailsLayout, videoOutOfAll, videoTitle, videosRecyclerView);
    }
    // getResourceName turns the id that was not found into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
