/*
 * Wraps the pin_code_view layout, whose only bound view is its ConstraintLayout root, so binding
 * comes down to a null check and a cast.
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

public final class PinCodeViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private PinCodeViewBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinCodeViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters here; attaching is done through addView when
        // it is requested.
        View view = inflater.inflate(R.layout.pin_code_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PinCodeViewBinding bind(@NonNull View rootView) {
        // The explicit check turns a null root into a NullPointerException with the message
        // rootView. A non-null root of another type fails on the cast below with
        // ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PinCodeViewBinding((ConstraintLayout) rootView);
    }
}
