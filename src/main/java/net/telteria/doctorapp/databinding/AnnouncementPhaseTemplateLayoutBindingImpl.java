/*
 * Binds the announcement_phase_template layout. It has no data variables, so binding it only
 * tracks whether a rebind is pending. The constructor maps seven views by index into an array and
 * hands them to the superclass fields, then calls invalidateAll. requestRebind later leads to
 * executeBindings, which clears mDirtyFlags. Every read and write of that flag happens under the
 * instance lock, so hasPendingBindings sees the value that the last invalidateAll or
 * executeBindings left.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

public class AnnouncementPhaseTemplateLayoutBindingImpl extends AnnouncementPhaseTemplateLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 6. Slot 0 is kept for the root container, which is why no id
        // here uses it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announcementPhaseTemplate_bg, 1);
        sViewsWithIds.put(R.id.redLayer, 2);
        sViewsWithIds.put(R.id.borderLayout, 3);
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.logo, 6);
    }

    public AnnouncementPhaseTemplateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 7 slots: the root at index 0 and the six ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnnouncementPhaseTemplateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass parameters: background, border,
        // borderLayout, container, description, logo, redLayer. Swapping slots would produce a
        // ClassCastException or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the container's tag after mapping, so the tag does not stay on the view.
        this.container.setTag(null);
        setRootTag(root);
        // The field initialiser has just set every bit. This resets the flag to 1 and asks for one
        // rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the binding has no variable or field to track
                // separately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind amounts to clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
