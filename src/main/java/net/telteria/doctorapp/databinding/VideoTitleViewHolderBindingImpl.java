/*
 * Concrete binding for video_title_view_holder. Construction maps the inflated tree into an
 * eight-slot array, with slot 0 holding the root ConstraintLayout and slots 1 to 7 holding the
 * views listed in sViewsWithIds, and passes those slots to the superclass fields. The layout has
 * no variables or observed fields, so the dirty-flag cycle is minimal. Construction marks the
 * binding dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether that clearing has happened yet. Each of these methods reads or writes
 * mDirtyFlags under the instance lock.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class VideoTitleViewHolderBindingImpl extends VideoTitleViewHolderBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only for the root and the
     * id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. For example, the view with
        // id videoTitle lands in bindings[3] and is passed to the superclass as videoTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playedVideoTitleDesc, 1);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.videoTitleLayout, 2);
        sViewsWithIds.put(R.id.videoTitle, 3);
        sViewsWithIds.put(R.id.videoDescription, 4);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.moveToEducation, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.moveToEducation2, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.moveToEducationText, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoTitleViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root plus the seven mapped ids. A slot value of 8 or
        // more in sViewsWithIds would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoTitleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Arguments follow the
        // superclass constructor order, not slot order, so bindings[5] comes first as
        // moveToEducation.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (CustomTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the variable and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a pass only resets the flag and writes no view
            // property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
