/*
 * Concrete binding for the template 2 announcement layout that only locates views. Every child is
 * found by id through sViewsWithIds, and the root container is slot 0. The layout has no variables
 * or binding expressions, so executeBindings does nothing beyond clearing the dirty mask, and the
 * views are changed only by code that holds the binding.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class AnnouncementPhaseTemplate2LayoutBindingImpl extends AnnouncementPhaseTemplate2LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are the child views found by id; the root container is not in this table
        // and always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telteria.doctorapp.R.id.announcementPhaseTemplate_2_bg, 1);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.redLayer, 2);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.greenLayer, 3);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.borderLayout, 4);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.border, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.description, 6);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.logo, 7);
    }

    public AnnouncementPhaseTemplate2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven child views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnnouncementPhaseTemplate2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the single bit 0x1 only marks a pass as pending until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Returns true for any id and ignores the value, since the layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; afterward hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
