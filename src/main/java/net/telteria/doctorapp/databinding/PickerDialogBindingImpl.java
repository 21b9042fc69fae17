/*
 * Maps the picker dialog's root into slot 0 and its four id-located views into slots 1 to 4. With
 * no variables there is nothing to bind, so a rebind only clears the pending flag.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class PickerDialogBindingImpl extends PickerDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, so the array needs 5 slots, indices 0 to 4.
        sViewsWithIds.put(R.id.bottomGuideLine, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.recyclerContent, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    /**
     * Only bit 0x1, set by invalidateAll, is ever used; the constructor replaces the initial
     * all-ones value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (CustomTextView) bindings[4]
            );
        // The root is kept privately, and its tag is cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between an invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write, so clearing the flag is the
     * whole rebind and makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
