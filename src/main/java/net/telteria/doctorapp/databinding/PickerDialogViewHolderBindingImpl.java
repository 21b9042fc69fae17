/*
 * Binds one boolean selection flag to the title of a picker row. setIsSelected stores the flag and
 * marks it dirty, and the next executeBindings pass turns it into a 1.5 or 1.0 scale, a selected
 * or unselected colour and a fixed big text size. Dirty state is one long of bit flags guarded by
 * the instance lock: 0x1 means the flag changed and 0x2 means rebind everything. The constructor
 * sets 0x2 through invalidateAll, so the first pass applies all three properties.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class PickerDialogViewHolderBindingImpl extends PickerDialogViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public PickerDialogViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapBindings collects: index 0 is the root ConstraintLayout
        // and index 1 the title, and the private constructor unpacks them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PickerDialogViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false, so the caller knows this
        // binding did not take the value.
        if (38 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass it schedules sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int titleTextColor = 0;
        float titleTextSize = 0f;
        float titleScale = 0f;

        // Either bit 0x1 (flag changed) or 0x2 (full rebind) triggers the recompute. A null flag
        // unboxes to false, so null renders as unselected: scale 1.0 with unselectedTextColor.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isSelected
                boolean isSelected_ = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected_) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Text size is the same in both states, so the visible difference comes only from
                // the scale. For example, a 20-unit dimension shows as 30 when selected (20 ×
                // 1.5).
                titleTextSize = title.getResources().getDimension(R.dimen.bigTextSize);


                // read isSelected ? 1.5f : 1.0f
                titleScale = (isSelected_) ? (1.5f) : (1.0f);


                // read isSelected ? @color/selectedColor : @color/unselectedTextColor
                titleTextColor = (isSelected_) ? (getColorFromResource(title, R.color.selectedColor)) : (getColorFromResource(title, R.color.unselectedTextColor));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Scale setters exist only from API 11, so older builds skip scaling but still get the
            // colour and size.
            if (getBuildSdkInt() >= 11) {

                this.title.setScaleX(titleScale);
                this.title.setScaleY(titleScale);
            }
            this.title.setTextColor(titleTextColor);
            TextViewBindingAdapter.setTextSize(this.title, titleTextSize);
        }
    }
}
