/*
 * Holds typed references to the views of the notification_view layout: a RecyclerView, a
 * SmartRefreshLayout, an InnerToolBarLayout, four Guideline views, an ImageView, a CustomTextView,
 * a ConstraintLayout, and one child that is bound as a nested layout. inflate builds the layout
 * from its resource and hands the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each required child in a fixed order and throws with the resource name
 * of the first one that is missing. The nested child is wrapped in its own
 * NotificationPlaceholderLayoutBinding, so callers reach its views through notificationShimmerView
 * rather than through direct fields.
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
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

/**
 * Only inflate and bind create instances, since the constructor is private, and each public field
 * is final.
 */
public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final Guideline endGuidLine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final RecyclerView notification;

  /**
   * Holds a nested binding, not a view; its root is the child that bind found under the
   * notificationShimmerView ID.
   */
  @NonNull
  public final NotificationPlaceholderLayoutBinding notificationShimmerView;

  @NonNull
  public final SmartRefreshLayout notificationSwipeRefresh;

  @NonNull
  public final Guideline startGuidLine;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final Guideline topGuidLine;

  private NotificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull CustomTextView customTextView,
      @NonNull Guideline endGuidLine, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull RecyclerView notification,
      @NonNull NotificationPlaceholderLayoutBinding notificationShimmerView,
      @NonNull SmartRefreshLayout notificationSwipeRefresh, @NonNull Guideline startGuidLine,
      @NonNull InnerToolBarLayout titleLayout, @NonNull Guideline topGuidLine) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.customTextView = customTextView;
    this.endGuidLine = endGuidLine;
    this.imageView = imageView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.notification = notification;
    this.notificationShimmerView = notificationShimmerView;
    this.notificationSwipeRefresh = notificationSwipeRefresh;
    this.startGuidLine = startGuidLine;
    this.titleLayout = titleLayout;
    this.topGuidLine = topGuidLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself; when attachToParent is true,
    // parent must be non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips construction, and id still names the view that was
    // missing when the error is reported below.
    missingId: {
      id = telteria.apps.doctorApp.R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.endGuidLine;
      Guideline endGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (endGuidLine == null) {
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

      id = telteria.apps.doctorApp.R.id.notification;
      RecyclerView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notificationShimmerView;
      // Kept as a plain View because it is passed on to the nested binding instead of being stored
      // directly.
      View notificationShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationShimmerView == null) {
        break missingId;
      }
      // Binds the placeholder subtree at this point, so any exception from that call propagates
      // before the lookups that follow it run.
      NotificationPlaceholderLayoutBinding binding_notificationShimmerView = NotificationPlaceholderLayoutBinding.bind(notificationShimmerView);

      id = telteria.apps.doctorApp.R.id.notificationSwipeRefresh;
      SmartRefreshLayout notificationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.startGuidLine;
      Guideline startGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (startGuidLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topGuidLine;
      Guideline topGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (topGuidLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root is cast to ConstraintLayout
      // without a check.
      return new NotificationViewBinding((ConstraintLayout) rootView, bottomGuideLine,
          customTextView, endGuidLine, imageView, noDataFoundLayout, notification,
          binding_notificationShimmerView, notificationSwipeRefresh, startGuidLine, titleLayout,
          topGuidLine);
    }
    // Example: if titleLayout is missing, every earlier lookup succeeded, id holds the titleLayout
    // ID, and getResourceName turns it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
