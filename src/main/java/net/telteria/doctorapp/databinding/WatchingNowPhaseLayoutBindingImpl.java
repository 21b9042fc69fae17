/*
 * Concrete binding for watching_now_phase_layout: it finds the layout's views once and tracks
 * whether a rebind is pending. The static table gives each view id a slot number. mapBindings
 * walks the inflated tree and fills an array of 22 slots: slot 0 is the root, slots 1 to 21 are
 * the ids in the table. The private constructor casts each slot and passes it to the parent in the
 * parent's parameter order. Nothing is bound to the views, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a pass, and executeBindings just clears it.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

public class WatchingNowPhaseLayoutBindingImpl extends WatchingNowPhaseLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and lie between 1 and 21. Slot 0 is held for the root, and
        // the array size passed to mapBindings must exceed the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watching_container, 1);
        sViewsWithIds.put(R.id.watching_bg, 2);
        sViewsWithIds.put(R.id.whiteTransparentView, 3);
        sViewsWithIds.put(R.id.watching_text, 4);
        sViewsWithIds.put(R.id.watching_now_group_constraint, 5);
        sViewsWithIds.put(R.id.watching_number_top, 6);
        sViewsWithIds.put(R.id.watching_number_middle, 7);
        sViewsWithIds.put(R.id.watching_number_bottom, 8);
        sViewsWithIds.put(R.id.watching_text_top, 9);
        sViewsWithIds.put(R.id.watching_text_middle, 10);
        sViewsWithIds.put(R.id.watching_text_bottom, 11);
        sViewsWithIds.put(R.id.watching_image_top, 12);
        sViewsWithIds.put(R.id.watching_image_middle, 13);
        sViewsWithIds.put(R.id.watching_image_bottom, 14);
        sViewsWithIds.put(R.id.topCell, 15);
        sViewsWithIds.put(R.id.middleCell, 16);
        sViewsWithIds.put(R.id.bottomCell, 17);
        sViewsWithIds.put(R.id.shadowView, 18);
        sViewsWithIds.put(R.id.imageShadowTop, 19);
        sViewsWithIds.put(R.id.shadowViewMiddle, 20);
        sViewsWithIds.put(R.id.imageShadowBottom, 21);
    }
    /**
     * Starts with every bit set so a pass is pending from the start; the constructor's
     * invalidateAll narrows it to 1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WatchingNowPhaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids in sViewsWithIds. Adding an id to the table without
        // raising this number would push its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WatchingNowPhaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot lines up with a parent parameter through the table. For example,
        // R.id.bottomCell maps to 17, so bindings[17] is passed first as bottomCell, and
        // R.id.imageShadowBottom maps to 21, so bindings[21] comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (carbon.widget.ImageView) bindings[14]
            , (carbon.widget.ImageView) bindings[13]
            , (carbon.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[11]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // The root is kept apart from watchingContainer, which is slot 1, a child
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag after mapping has read it, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind or getBinding calls on the same
        // view return this instance.
        setRootTag(root);
        // Runs last, once every field is set, so the first scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, because a rebind may be
        // requested and checked from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; it does not run the pass right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll (flag 1) and the next executeBindings (flag 0).
            // This binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing the value, since the layout has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing can mark
        // the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; there are no expressions to evaluate, so
            // no view is changed.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
