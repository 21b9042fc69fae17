/*
 * Wraps the inflated consultation navigation layout so callers get its root back as a typed carbon
 * LinearLayout. Both inflate overloads end in bind, which only null-checks and casts the root.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;

public final class ConsultationNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConsultationNavigationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout root
    // and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.consultation_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationNavigationLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a carbon LinearLayout fails here with ClassCastException.
    return new ConsultationNavigationLayoutBinding((LinearLayout) rootView);
  }
}
