/*
 * Concrete binding for info_details_layout that declares no variables. It finds the title and
 * description views by id and passes them to the parent class. A dirty-flag word is set by
 * invalidateAll and cleared by executeBindings. The constructor maps the views, clears the tag on
 * the root layout, tags the root as bound and then requests a first rebind.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoDetailsLayoutBindingImpl extends InfoDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the two child ids take slots 1 and 2, and
        // mapBindings is asked for 3 slots to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telteria.doctorapp.R.id.title, 1);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.description, 2);
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public InfoDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes description, slot 0 (the root LinearLayout) becomes parent, and slot 1
        // becomes title; 0 observable local fields are declared.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules executeBindings, so a new binding starts with one pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1 and 0x1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout has no variables, so every id is answered with true and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
