package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * The binding class for the date_year_dialog_bottom layout.
 *
 * This class provides binding methods to inflate and bind the date_year_dialog_bottom layout to a given root view.
 *
 * The binding class also provides public fields to access the shadow view, submit view, and wheel date picker year views in the layout.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class DateYearDialogBottomBinding implements ViewBinding {
    /**
     * The root view of the date_year_dialog_bottom layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The shadow view of the date_year_dialog_bottom layout.
     */
    @NonNull
    public final View shadow;

    /**
     * The submit text view of the date_year_dialog_bottom layout.
     */
    @NonNull
    public final CustomTextView submit;

    /**
     * The wheel date picker year view of the date_year_dialog_bottom layout.
     */
    @NonNull
    public final WheelYearPicker wheelDatePickerYear;

    /**
     * The constructor of the DateYearDialogBottomBinding class.
     *
     * @param rootView The root view of the date_year_dialog_bottom layout.
     * @param shadow The shadow view of the date_year_dialog_bottom layout.
     * @param submit The submit text view of the date_year_dialog_bottom layout.
     * @param wheelDatePickerYear The wheel date picker year view of the date_year_dialog_bottom layout.
     */
    private DateYearDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull View shadow, @NonNull CustomTextView submit,
                                        @NonNull WheelYearPicker wheelDatePickerYear) {
        // All arguments were checked non-null in bind(), so these fields never hold null.
        this.rootView = rootView;
        this.shadow = shadow;
        this.submit = submit;
        this.wheelDatePickerYear = wheelDatePickerYear;
    }

    /**
     * Returns the root view of the date_year_dialog_bottom layout.
     *
     * @return The root view of the date_year_dialog_bottom layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the date_year_dialog_bottom layout and returns a binding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A binding object for the date_year_dialog_bottom layout.
     */
    @NonNull
    public static DateYearDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root has no container layout params until added.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the date_year_dialog_bottom layout and returns a binding object.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view group of the date_year_dialog_bottom layout.
     * @param attachToParent Whether the date_year_dialog_bottom layout should be attached to the parent view group.
     * @return A binding object for the date_year_dialog_bottom layout.
     */
    @NonNull
    public static DateYearDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching is done below, never by the inflater, so the returned view is always the
        // layout root that bind() checks.
        View root = inflater.inflate(R.layout.date_year_dialog_bottom, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the date_year_dialog_bottom layout to the given root view.
     *
     * @param rootView The root view of the date_year_dialog_bottom layout.
     * @return A binding object for the date_year_dialog_bottom layout.
     */
    @NonNull
    public static DateYearDialogBottomBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup survives the break.
        int id;
        missingId: {
            // shadow and submit ids come from telteria.apps.doctorApp.R, while the picker id comes
            // from the imported R; each must match the layout.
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

            id = R.id.wheel_date_picker_year;
            // Besides existing, the view must be a WheelYearPicker; another class with this id
            // throws ClassCastException.
            WheelYearPicker wheelDatePickerYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelDatePickerYear == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws.
            return new DateYearDialogBottomBinding((LinearLayout) rootView, shadow, submit, wheelDatePickerYear);
        }
        // Only the first missing view among shadow, submit and the picker is named in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
