/*
 * Declares the typed handle for a saved-consultations list row: three bound views, the three
 * variables the row reads (consultation, position and language) and static factories that inflate
 * or bind the layout. The variable setters are abstract, and the concrete binding turns each
 * change into a rebind. The getters here return the stored fields. The factories without a
 * component argument take the default binding component from DataBindingUtil.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public abstract class SavedConsultationsListHolderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final net.telteria.doctorapp.utils.customViews.CustomTextView consultationName;
    @NonNull
    public final net.telteria.doctorapp.utils.customViews.CustomTextView imageView6;
    @NonNull
    public final carbon.widget.ConstraintLayout parentItem;
    /**
     * These fields are written only by the subclass setters; the getters return the last value
     * set, or null before any set.
     */
    @Bindable
    protected telteria.apps.services.models.response.ConsultationTemplate mLocalConsultation;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected java.lang.String mLanguage;
    /**
     * @param _bindingComponent The data binding components.
     * @param _root             The root layout for this binding.
     * @param _localFieldCount  The number of fields that belong to this binding.
     */
    protected SavedConsultationsListHolderLayoutBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final net.telteria.doctorapp.utils.customViews.CustomTextView consultationName, final net.telteria.doctorapp.utils.customViews.CustomTextView imageView6, final carbon.widget.ConstraintLayout parentItem) {
        // _localFieldCount is the number of observable fields this binding tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.consultationName = consultationName;
        this.imageView6 = imageView6;
        this.parentItem = parentItem;
    }

    public abstract void setLocalConsultation(@Nullable telteria.apps.services.models.response.ConsultationTemplate LocalConsultation);

    public telteria.apps.services.models.response.ConsultationTemplate getLocalConsultation() {
        return mLocalConsultation;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setLanguage(@Nullable java.lang.String Language);

    public java.lang.String getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static SavedConsultationsListHolderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavedConsultationsListHolderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates the given layout id and returns the binding created for it,
        // cast to this type.
        return ViewDataBinding.<SavedConsultationsListHolderLayoutBinding>inflateInternal(inflater, R.layout.saved_consultations_list_holder_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SavedConsultationsListHolderLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavedConsultationsListHolderLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching, so the root receives no layout parameters
        // from a container.
        return ViewDataBinding.<SavedConsultationsListHolderLayoutBinding>inflateInternal(inflater, R.layout.saved_consultations_list_holder_layout, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static SavedConsultationsListHolderLayoutBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedConsultationsListHolderLayoutBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // Passing the layout id makes the binding that is created match this layout; the result is
        // then cast to this type.
        return (SavedConsultationsListHolderLayoutBinding)bind(component, view, R.layout.saved_consultations_list_holder_layout);
    }
}
