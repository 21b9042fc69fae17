/*
 * Binds one saved-consultation row by writing a consultation's localized name and shortcut text
 * into two text views whenever the consultation or the language changes. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits, and only bits 0x1, 0x4 or 0x8 cause the text to be
 * recomputed. The constructor maps the inflated views, clears their binding tags and calls
 * invalidateAll, so the first pass always writes both texts.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.doctorApp.R;

public class SavedConsultationsHolderLayoutBindingImpl extends SavedConsultationsHolderLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id and mapped to slots 3 to 8
        // of the bindings array; slots 0 to 2 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.moreOption, 4);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.linearLayout2, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.AlbumNumber, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.screenShoutNumber, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.videoCount, 8);
    }

    public SavedConsultationsHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 given to mapBindings is the length of the bindings array, so it must exceed the
        // highest slot used here, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SavedConsultationsHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            , (carbon.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            );
        // Clears the tags that were used to locate these views, so the views no longer carry
        // binding markers.
        this.consultationName.setTag(null);
        this.imageView6.setTag(null);
        this.parentItem.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so that the first executeBindings passes the 0xd mask and fills both texts
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops the all-ones start value; 0x8 alone is
                // enough because 0x8 & 0xd is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so only this object's flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 56 and 41 go to the consultation, position and language setters; any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type throws ClassCastException at the cast.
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
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no flag is set and no rebind is requested, and executeBindings
        // never reads it.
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
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.models.response.ConsultationTemplate localConsultation = mLocalConsultation;
        java.lang.String java_lang_String_Action = null;
        java.lang.String java_lang_String_Action1 = null;
        java.lang.String language = mLanguage;

        // 0xd is 0x1 | 0x4 | 0x8: consultation, language or full invalidation, with position (0x2)
        // left out. For example, after only setLanguage the flags are 0x4, and 0x4 & 0xd = 0x4, so
        // both texts are recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no consultation, both strings stay null and are still passed to the views
                // below.
                if (localConsultation != null) {
                    // read localConsultation.getShortCutText(language)
                    java_lang_String_Action = localConsultation.getShortCutText(language);
                    // read localConsultation.getConsultationNameByLanguage(language)
                    java_lang_String_Action1 = localConsultation.getConsultationNameByLanguage(language);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // consultationName gets the localized name and imageView6 the shortcut text, both
            // derived from the same language value.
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
