/*
 * Concrete binding for cell_tv_forecast that has no variables and observes no fields. It maps the
 * layout's views into the base fields and keeps only a dirty flag, so a rebind just clears that
 * flag.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public class CellTvForecastBindingImpl extends CellTvForecastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, starting at slot 1; slot 0 is left for
    // the root, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.centerGuideline, 1);
    sViewsWithIds.put(R.id.statusImage, 2);
    sViewsWithIds.put(R.id.dayLayout, 3);
    sViewsWithIds.put(R.id.dayText, 4);
    sViewsWithIds.put(R.id.tempText, 5);
  }

  public CellTvForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Six slots are needed: the root plus the five ids listed in sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  private CellTvForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are matched by id rather than by parameter order; for example, slot 3 fills dayLayout
    // and slot 2 fills statusImage. The zero means no local observable fields.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
        );
    // The layout root's tag is emptied here, and setRootTag then ties this binding to the root
    // view.
    this.cellForecast.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag used, and this replaces the initial all-ones value during
      // construction.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports success for every id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; the only work is clearing the flag under the same lock
      // that its writers use.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
