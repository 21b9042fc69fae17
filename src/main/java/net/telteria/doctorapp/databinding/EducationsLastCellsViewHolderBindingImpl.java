/*
 * Implements the last-cell binding, which has no variables. The constructor maps three views, the
 * root and the two views with ids, and stores the two with ids through the superclass. The rebind
 * cycle only clears the dirty flag, because nothing is pushed into the views.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class EducationsLastCellsViewHolderBindingImpl extends EducationsLastCellsViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, so mapBindings can find these views by
    // id rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.requestNewContentLayout, 1);
    sViewsWithIds.put(net.telteria.doctorapp.R.id.requestNewContent, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public EducationsLastCellsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: slot 0 is the root, and slots 1 and 2 come from the ids registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EducationsLastCellsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 goes to the text view and slot 1 to the layout, matching the order of the superclass
    // constructor's parameters.
    super(bindingComponent, root, 0, 
          (CustomTextView) bindings[2]
          , (ConstraintLayout) bindings[1]
          );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only bit this binding ever uses; it just makes hasPendingBindings report
            // true until the next pass.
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
    // Returns true for any id without storing anything, because this layout declares no variables
    // to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so the pass only clears the flag, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
