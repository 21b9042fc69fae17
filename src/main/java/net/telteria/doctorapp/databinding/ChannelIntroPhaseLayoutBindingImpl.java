/*
 * Concrete binding for channel_intro_phase_layout that wires the layout's views into the base
 * fields and binds no data. It follows the same dirty-flag cycle as CellTvForecastBindingImpl:
 * construction and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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

public class ChannelIntroPhaseLayoutBindingImpl extends ChannelIntroPhaseLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven ids fill slots 1 through 7, and slot 0 holds the root, channelIntroContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blackTransparentView, 1);
    sViewsWithIds.put(R.id.channel_container, 2);
    sViewsWithIds.put(R.id.channel_telteria_logo, 3);
    sViewsWithIds.put(R.id.channel_line, 4);
    sViewsWithIds.put(R.id.channel_telteria_name, 5);
    sViewsWithIds.put(R.id.channel_name, 6);
    sViewsWithIds.put(R.id.channel_introduce, 7);
  }

  public ChannelIntroPhaseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Eight slots are needed: the root plus the seven mapped ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }
  private ChannelIntroPhaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are matched by id, not by position. For example, slot 4 is the carbon ImageView
    // channelLine and slot 3 is the platform ImageView channelTelteriaLogo.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
        , (carbon.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
        );
    // Empties the root's tag before setRootTag associates this binding with the root view.
    this.channelIntroContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the single flag this binding uses.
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
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, which matches the zero local field count passed to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no expressions update the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
