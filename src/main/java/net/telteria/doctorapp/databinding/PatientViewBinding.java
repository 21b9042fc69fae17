/*
 * Wraps the patient_view layout, whose children include a RecyclerView, a SwipeRefreshLayout and
 * an InnerToolBarLayout, in one object with a public field per child. Either inflate overload
 * produces the view tree and hands it to bind, and bind can also be called on a view inflated
 * elsewhere. bind searches for each child by id in a fixed order and throws a NullPointerException
 * naming the first id not found. It casts the root to an androidx ConstraintLayout, which getRoot
 * then returns.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class PatientViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView imageView;

  /**
   * Same class as the root, but a separate child view that bind finds by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final RecyclerView patientList;

  @NonNull
  public final Guideline start;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private PatientViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView customTextView, @NonNull Guideline end, @NonNull ImageView imageView,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull RecyclerView patientList,
      @NonNull Guideline start, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.end = end;
    this.imageView = imageView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.patientList = patientList;
    this.start = start;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than parent, which is what
    // bind expects. parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.patient_view, parent, false);
    // Calling this with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order matters only for the error: the first null lookup breaks out with id still holding
    // that view's id. For example, if both patientList and start are absent, only patientList is
    // reported.
    missingId: {
      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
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

      // This id and the swipeRefreshLayout and titleLayout ids come from
      // telteria.apps.doctorApp.R; the rest use the imported R.
      id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.patientList;
      // A view with this id that is not a RecyclerView causes a ClassCastException at this
      // assignment, not the missing-id error.
      RecyclerView patientList = ViewBindings.findChildViewById(rootView, id);
      if (patientList == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PatientViewBinding((ConstraintLayout) rootView, customTextView, end, imageView,
          noDataFoundLayout, patientList, start, swipeRefreshLayout, titleLayout);
    }
    // Only reached through a break; getResourceName converts the numeric id into package:type/name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
