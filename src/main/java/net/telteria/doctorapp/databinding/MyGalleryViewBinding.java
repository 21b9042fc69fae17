/*
 * Holds direct references to the gallery screen's root layout and its four child views: a nested
 * shimmer loading binding, the gallery RecyclerView, the swipe-to-refresh container and the
 * toolbar. inflate creates the layout and hands its root to bind, which looks up each child by id
 * in turn and throws on the first one absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class MyGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GalleryLoadingLayoutBinding galleryShimmerView;

  @NonNull
  public final RecyclerView myGalleryLibrary;

  @NonNull
  public final SwipeRefreshLayout myGallerySwipeRefresh;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private MyGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GalleryLoadingLayoutBinding galleryShimmerView,
      @NonNull RecyclerView myGalleryLibrary,
      @NonNull SwipeRefreshLayout myGallerySwipeRefresh,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.galleryShimmerView = galleryShimmerView;
    this.myGalleryLibrary = myGalleryLibrary;
    this.myGallerySwipeRefresh = myGallerySwipeRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and adds it to the parent only when asked. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGalleryViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id. The
    // code after the block turns that id into the resource name shown in the error message.
    missingId: {
      id = telteria.apps.doctorApp.R.id.galleryShimmerView;
      View galleryShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryShimmerView == null) {
        break missingId;
      }
      // The shimmer child is wrapped in its own binding, so its inner views are resolved here too,
      // and any child missing inside it fails in that nested bind.
      GalleryLoadingLayoutBinding binding_galleryShimmerView = GalleryLoadingLayoutBinding.bind(galleryShimmerView);

      id = telteria.apps.doctorApp.R.id.myGalleryLibrary;
      RecyclerView myGalleryLibrary = ViewBindings.findChildViewById(rootView, id);
      if (myGalleryLibrary == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.myGallerySwipeRefresh;
      SwipeRefreshLayout myGallerySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myGallerySwipeRefresh == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new MyGalleryViewBinding((ConstraintLayout) rootView, binding_galleryShimmerView,
          myGalleryLibrary, myGallerySwipeRefresh, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
