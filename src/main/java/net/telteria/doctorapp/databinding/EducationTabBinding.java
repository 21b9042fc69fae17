/*
 * Gives typed access to the education_tab layout: a ConstraintLayout root holding the
 * educationalList RecyclerView. Callers inflate with or without a parent, or bind an existing
 * view, and receive the holder only if that list is found.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

public final class EducationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView educationalList;

  private EducationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView educationalList) {
    this.rootView = rootView;
    this.educationalList = educationalList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back. When attachToParent is true, the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.education_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.educationalList;
      RecyclerView educationalList = ViewBindings.findChildViewById(rootView, id);
      if (educationalList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the list itself is only
      // looked up, not created.
      return new EducationTabBinding((ConstraintLayout) rootView, educationalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
