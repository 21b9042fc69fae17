/*
 * Gives typed access to the views of the pharma_tab layout through final fields filled once at
 * bind time. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and pass the root to bind. bind looks up each required child by id in a fixed order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * Beyond the view references no state is kept, and getRoot returns the same root that bind
 * received.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PharmaTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final carbon.widget.ConstraintLayout noDataFoundLayout;

  @NonNull
  public final RecyclerView pharmaLibrary;

  @NonNull
  public final SmartRefreshLayout pharmaSwipeRefresh;

  @NonNull
  public final Guideline start;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private PharmaTabBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline end,
      @NonNull ImageView imageView2, @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
      @NonNull RecyclerView pharmaLibrary, @NonNull SmartRefreshLayout pharmaSwipeRefresh,
      @NonNull Guideline start, @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.end = end;
    this.imageView2 = imageView2;
    this.noDataFoundLayout = noDataFoundLayout;
    this.pharmaLibrary = pharmaLibrary;
    this.pharmaSwipeRefresh = pharmaSwipeRefresh;
    this.start = start;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmaTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root while the
    // parent still supplies layout params; attaching here would make inflate return the parent,
    // which bind would then cast and search instead.
    View root = inflater.inflate(R.layout.pharma_tab, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmaTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block past the return, leaving id set to the
    // one that failed, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Some ids come from telteria.apps.doctorApp.R rather than the imported R. Each must equal the
      // id the inflated layout actually uses, or the lookup returns null.
      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pharmaLibrary;
      RecyclerView pharmaLibrary = ViewBindings.findChildViewById(rootView, id);
      if (pharmaLibrary == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pharmaSwipeRefresh;
      SmartRefreshLayout pharmaSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pharmaSwipeRefresh == null) {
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

      // The layout root must be an androidx ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new PharmaTabBinding((ConstraintLayout) rootView, end, imageView2, noDataFoundLayout,
          pharmaLibrary, pharmaSwipeRefresh, start, titleLayout);
    }
    // getResourceName gives the package, type and entry name of the id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
