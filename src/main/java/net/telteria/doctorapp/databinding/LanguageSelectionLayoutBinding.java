/*
 * Wraps the ConstraintLayout root of the language_selection_layout layout without binding any
 * child views. The inflate overloads inflate that layout, optionally add it to a parent, and hand
 * it to bind, which checks it for null and casts it.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class LanguageSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LanguageSelectionLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView to callers that ignore
    // the @NonNull annotation. A non-null view of another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LanguageSelectionLayoutBinding((ConstraintLayout) rootView);
  }
}
