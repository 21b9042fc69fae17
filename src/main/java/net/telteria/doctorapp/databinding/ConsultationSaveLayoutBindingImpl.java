/*
 * Concrete binding for the consultation save layout that turns the isUpdate flag into the texts of
 * two text views. setIsUpdate records the value, sets a bit in mDirtyFlags and requests a rebind.
 * That later runs executeBindings, which snapshots and clears the flags under the lock and writes
 * string resources into addConsultation and toOnePatientLayout. Bit 0x1 tracks isUpdate and bit
 * 0x8 forces a full refresh. The English and Arabic names are stored, but executeBindings does not
 * read them.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

public class ConsultationSaveLayoutBindingImpl extends ConsultationSaveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0, 1 and 2 have no entry
     * here; they hold the root, toOnePatientLayout and addConsultation.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomGuideLine, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.onePatient, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.descTextView, 6);
        sViewsWithIds.put(R.id.consultationNameArLayout, 7);
        sViewsWithIds.put(R.id.consultationNameLayout, 8);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.divider, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ConsultationSaveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views, slots 0 to 9, which the private
        // constructor casts to the field types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConsultationSaveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (carbon.widget.ConstraintLayout) bindings[4]
            , (net.telteria.doctorapp.utils.customViews.CustomEditText) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomEditText) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        // Clears the tags of the three views found without ids, tags the root with this binding,
        // then schedules the first full bind.
        this.addConsultation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toOnePatientLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, replacing any pending bits, because the 0x9 mask in
                // executeBindings already refreshes everything when 0x8 is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes an untyped variable to its setter by id. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (39 == variableId) {
            setIsUpdate((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setEnglishName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setArabicName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUpdate(@Nullable java.lang.Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            // Bit 0x1 marks isUpdate as changed. Property 39 is the same id that setVariable
            // routes here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setEnglishName(@Nullable java.lang.String EnglishName) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mEnglishName = EnglishName;
    }
    @Override
    public void setArabicName(@Nullable java.lang.String ArabicName) {
        this.mArabicName = ArabicName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a setter that runs during this
        // pass sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUpdate = mIsUpdate;
        java.lang.String isUpdateBooleanGetResourcesStringSaveAConsultationIsUpdateBooleanGetResourcesStringEditAConsultationJavaLangObjectNullUbId = null;
        java.lang.String isUpdateBooleanGetResourcesStringUpdateIsUpdateBooleanGetResourcesStringAddJavaLangObjectNullAdd = null;

        // Runs when isUpdate changed (0x1) or after invalidateAll (0x8). Example:
        // setIsUpdate(true) leaves the flags at 0x1, and 0x1 & 0x9 is nonzero. isUpdateBoolean is
        // then false, so the texts become the update and edit_a_consultation strings.
        if ((dirtyFlags & 0x9L) != 0) {

                    // a null isUpdate counts as false
                    boolean isUpdateBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);
                    boolean isUpdateBoolean = !isUpdateBooleanValue;
                    if((dirtyFlags & 0x9L) != 0) {
                        if(isUpdateBoolean) {
                                // Bits 0x10 to 0x80 record which branch was taken. They exist only
                                // in the local copy and nothing reads them afterwards.
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // !isUpdate ? save_a_consultation : edit_a_consultation
                    isUpdateBooleanGetResourcesStringSaveAConsultationIsUpdateBooleanGetResourcesStringEditAConsultationJavaLangObjectNullUbId = ((isUpdateBoolean) ? (toOnePatientLayout.getResources().getString(net.telteria.doctorapp.R.string.save_a_consultation)) : (toOnePatientLayout.getResources().getString(net.telteria.doctorapp.R.string.edit_a_consultation)));
                    // !isUpdate ? add : update
                    isUpdateBooleanGetResourcesStringUpdateIsUpdateBooleanGetResourcesStringAddJavaLangObjectNullAdd = ((isUpdateBoolean) ? (addConsultation.getResources().getString(net.telteria.doctorapp.R.string.add)) : (addConsultation.getResources().getString(net.telteria.doctorapp.R.string.update)));
        }
        // Same mask as the block above, so the views are written exactly when the texts were just
        // computed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addConsultation, isUpdateBooleanGetResourcesStringUpdateIsUpdateBooleanGetResourcesStringAddJavaLangObjectNullAdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toOnePatientLayout, isUpdateBooleanGetResourcesStringSaveAConsultationIsUpdateBooleanGetResourcesStringEditAConsultationJavaLangObjectNullUbId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
