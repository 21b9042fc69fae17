/*
 * Concrete binding for activity_tv that maps its views and keeps the dirty-flag state. A static
 * table gives each child id a slot index, mapBindings fills an array of views by those slots, and
 * the constructor casts each slot into the superclass fields. invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings clears the flag. No variables or observed
 * fields are bound, so setVariable and onFieldChange only return fixed values.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.doctorApp.R;

public class ActivityTvBindingImpl extends ActivityTvBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 10 are listed here, and
        // slot 0 is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from two R classes, telteria.apps.doctorApp.R through the import and
        // net.telteria.doctorapp.R written out in full; each must equal the id in the inflated
        // layout for its slot to be filled.
        sViewsWithIds.put(R.id.topLine, 1);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.noWifi, 2);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.settingsView, 3);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.container, 4);
        sViewsWithIds.put(R.id.version_update, 5);
        sViewsWithIds.put(R.id.blinkingView, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.deployPopup, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.popupTitle, 8);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.deploymentName, 9);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.markAsDeploy, 10);
    }

    public ActivityTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root in slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked. Each slot is cast to its
        // field type; for example, slot 6 becomes blinkingView and slot 0, the root, becomes
        // tvParentView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomEditText) bindings[9]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            );
        // Clears the tag carried by the root, then setRootTag stores this binding on the root
        // view.
        this.tvParentView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flags drop from all bits set to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because no variables are bound.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view, because there are no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
