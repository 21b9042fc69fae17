/*
 * Holds the root ConstraintLayout of enter_code_layout and references none of its children. The
 * one-argument inflate creates an unattached view, the three-argument form may add it to a parent,
 * and both finish in bind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.telteria.doctorapp.R;

public final class EnterCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EnterCodeLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enter_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCodeLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires rootView to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new EnterCodeLayoutBinding((ConstraintLayout) rootView);
  }
}
