package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * This class represents a binding object for the data_picker_dialog_bottom layout.
 *
 * This class contains a root view, which is the layout for the entire dialog, as well as four other views:
 *
 * - shadow: A plain view.
 * - submit: A text view for confirming the selection.
 * - title: A text view that displays the title of the dialog.
 * - wheelDatePickerYear: A wheel picker.
 *
 * The `bind()` method of this class can be used to create an instance of this binding object for
 * a given root view.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class DataPickerDialogBottomBinding implements ViewBinding {
    /**
     * The root view of the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The shadow view of the binding.
     */
    @NonNull
    public final View shadow;

    /**
     * The submit text view of the binding.
     */
    @NonNull
    public final CustomTextView submit;

    /**
     * The title text view of the binding.
     */
    @NonNull
    public final CustomTextView title;

    /**
     * The WheelDatePickerYear of the binding.
     */
    @NonNull
    public final WheelPicker wheelDatePickerYear;

    /**
     * constructor for DataPickerDialogBottomBinding
     */
    private DataPickerDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull View shadow,
                                          @NonNull CustomTextView submit, @NonNull CustomTextView title,
                                          @NonNull WheelPicker wheelDatePickerYear) {
        // bind() has already found all four views, so these fields are never null.
        this.rootView = rootView;
        this.shadow = shadow;
        this.submit = submit;
        this.title = title;
        this.wheelDatePickerYear = wheelDatePickerYear;
    }

    /**
     * This method returns the root view of the binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This method inflates the binding.
     */
    @NonNull
    public static DataPickerDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * This method inflates the binding.
     */
    @NonNull
    public static DataPickerDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.data_picker_dialog_bottom, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This method binds the binding to the given root view.
     */
    @NonNull
    public static DataPickerDialogBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // shadow is typed as a plain View, so any view class with this id satisfies the
            // lookup.
            id = telteria.apps.doctorApp.R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.submit;
            CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // title is resolved through carbon.R while shadow and submit use
            // telteria.apps.doctorApp.R; each layout view must match its id.
            id = carbon.R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The view with this id must be a WheelPicker, otherwise assignment throws
            // ClassCastException.
            id = R.id.wheel_date_picker_year;
            WheelPicker wheelDatePickerYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelDatePickerYear == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another type throws ClassCastException.
            return new DataPickerDialogBottomBinding((LinearLayout) rootView, shadow, submit, title, wheelDatePickerYear);
        }
        // Reports the first missing view; the later lookups are skipped after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
