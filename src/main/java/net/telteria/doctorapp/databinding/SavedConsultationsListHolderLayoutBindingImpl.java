/*
 * Binds one saved-consultations list row by writing a consultation's localized name and shortcut
 * text into two text views. Setting the consultation or the language records a dirty bit under the
 * object lock and requests a rebind. executeBindings takes and clears the bits and recomputes both
 * texts when any of 0x1, 0x4 or 0x8 is set. Position is accepted but never bound, and all three
 * views are found through their binding tags, so no id map is needed.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SavedConsultationsListHolderLayoutBindingImpl extends SavedConsultationsListHolderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because each view this binding holds carries a binding tag, so none has to be
        // looked up by id.
        sViewsWithIds = null;
    }

    public SavedConsultationsListHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root parentItem, 1 is imageView6 and 2 is consultationName,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SavedConsultationsListHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            , (carbon.widget.ConstraintLayout) bindings[0]
            );
        this.consultationName.setTag(null);
        this.imageView6.setTag(null);
        // Clearing the tags after mapping removes the markers that mapBindings used to find the
        // views.
        this.parentItem.setTag(null);
        setRootTag(root);
        // Starts a pass with only flag 0x8, so both texts are written even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; 0x8 & 0xd is nonzero, so
                // this still recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings to ask, pending work means only that some dirty bit is still set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids match the ids each setter below notifies; an unknown id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (45 == variableId) {
            setLocalConsultation((telteria.apps.services.models.response.ConsultationTemplate) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalConsultation(@Nullable telteria.apps.services.models.response.ConsultationTemplate LocalConsultation) {
        this.mLocalConsultation = LocalConsultation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 45 to any listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit and no rebind, so changing position alone never
        // updates the views.
        this.mPosition = Position;
    }
    @Override
    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a concurrent setter either
            // lands in this pass or sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.models.response.ConsultationTemplate localConsultation = mLocalConsultation;
        java.lang.String java_lang_String_Action = null;
        java.lang.String java_lang_String_Action1 = null;
        java.lang.String language = mLanguage;

        // Example: setLocalConsultation and then setLanguage before a pass give flags 0x1 | 0x4 =
        // 0x5, and 0x5 & 0xd = 0x5, so a single pass recomputes both strings once.
        if ((dirtyFlags & 0xdL) != 0) {

                // Without a consultation, both strings remain null and are still handed to the
                // views.
                if (localConsultation != null) {
                    // read localConsultation.getShortCutText(language)
                    java_lang_String_Action = localConsultation.getShortCutText(language);
                    // read localConsultation.getConsultationNameByLanguage(language)
                    java_lang_String_Action1 = localConsultation.getConsultationNameByLanguage(language);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both texts use the same language snapshot taken above, so the name and the shortcut
            // text always agree on language.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultationName, java_lang_String_Action1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView6, java_lang_String_Action);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localConsultation
        flag 1 (0x2L): position
        flag 2 (0x4L): language
        flag 3 (0x8L): null
    flag mapping end*/
}
