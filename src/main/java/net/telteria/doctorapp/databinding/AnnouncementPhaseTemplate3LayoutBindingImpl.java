/*
 * Binds a fixed layout of seven views that has no data variables. The constructor collects the
 * views into an array by index and passes them to the superclass fields, then marks one rebind as
 * pending. The pending state is kept in mDirtyFlags and guarded by the instance lock.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears it, so each
 * rebind cycle ends with nothing pending.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

public class AnnouncementPhaseTemplate3LayoutBindingImpl extends AnnouncementPhaseTemplate3LayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is not in this table because the constructor takes the root container from
        // bindings[0]. Indices 1 to 6 match the array slots that the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.announcementPhaseTemplate_3_bg, 1);
        sViewsWithIds.put(R.id.redLayer, 2);
        sViewsWithIds.put(R.id.borderLayout, 3);
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.logo, 6);
    }

    public AnnouncementPhaseTemplate3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slot 0 for the root plus the six ids mapped in the static table.
        // Raising an index there means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AnnouncementPhaseTemplate3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters. For example, slot 4 goes to the
        // Lottie border view and slot 2 goes to the red layer image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The container's tag is cleared once its view is in the array, so no tag is left on the
        // view after construction.
        this.container.setTag(null);
        setRootTag(root);
        // Field initialisation has already set mDirtyFlags to all ones by this point. This call
        // lowers it to 1 and schedules the first rebind.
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
            // Any nonzero bit means a rebind is still due. After executeBindings has run, this
            // returns false until the next invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
