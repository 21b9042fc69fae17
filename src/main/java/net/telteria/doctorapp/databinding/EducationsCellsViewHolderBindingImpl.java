/*
 * Implements the cells binding by tracking changes in a bit mask, mDirtyFlags, guarded by this
 * object's monitor. Most setters store their value, set their own bit, notify observers and
 * request a rebind. executeBindings later takes a snapshot of the mask and clears it. If any
 * checked bit is set, it passes all current values to EducationsAdapter.setAdapter for the
 * RecyclerView. Five setters only store their field and set no bit, so a change to one of them
 * alone never starts a rebind, and executeBindings never reads those five fields.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse;
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.EducationsAdapter;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;

public class EducationsCellsViewHolderBindingImpl extends EducationsCellsViewHolderBinding {
  /**
   * Both stay null: the layout has no included layouts and no views looked up by id, so views are
   * found only through the tags the binding layout places on them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The layout's root, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's call to invalidateAll then replaces this with
   * the single bit 0x8000.
   */
  private long mDirtyFlags = -1L;

  public EducationsCellsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the number of bound views: slot 0 holds the root ConstraintLayout and slot 1 holds the
    // RecyclerView passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private EducationsCellsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, 
          (RecyclerView) bindings[1]
          );
    // Clears the tags that mapBindings used to locate these views, so they are not read again as
    // binding tags.
    this.contentRecyclerView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings calls setAdapter even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8000 is a bit that no setter uses, and it lies inside the 0xaf1f mask tested in
            // executeBindings, so a full invalidate always reaches setAdapter.
            mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any setter bit or the invalidate bit is still waiting for
      // executeBindings to clear it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // variable ids are the values of the generated BR fields
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id leaves variableSet false, so the caller learns this layout has no such
    // variable. A value of a non-matching class makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (44 == variableId) {
      setListOfDAta((ArrayList<ContentResult>) variable);
    }
    else if (56 == variableId) {
      setPosition((Integer) variable);
    }
    else if (69 == variableId) {
      setWithImages((Boolean) variable);
    }
    else if (28 == variableId) {
      setIsBroadCast((Boolean) variable);
    }
    else if (43 == variableId) {
      setListOfAds((ArrayList<Advertiser>) variable);
    }
    else if (4 == variableId) {
      setAppLanguage((AppLanguage) variable);
    }
    else if (13 == variableId) {
      setClickHandler((OnVideoClick) variable);
    }
    else if (19 == variableId) {
      setEducationResponse((EducationResponse) variable);
    }
    else if (62 == variableId) {
      setSpanCount((Integer) variable);
    }
    else if (23 == variableId) {
      setFm((FragmentManager) variable);
    }
    else if (64 == variableId) {
      setUser((User) variable);
    }
    else if (36 == variableId) {
      setIsNeedSelections((ArrayList<String>) variable);
    }
    else if (63 == variableId) {
      setTitle((String) variable);
    }
    else if (12 == variableId) {
      setCategoryInterface((CategoryInterface) variable);
    }
    else if (1 == variableId) {
      setAddStatisticsInterface((AddStatisticsInterface) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListOfDAta(@Nullable ArrayList<ContentResult> listOfDAta) {
    // This shows the order every flagged setter follows. It stores the value, ORs in its own bit
    // (here 0x1) under the lock, notifies observers using the same id that setVariable maps, and
    // then asks for a rebind.
    this.mListOfDAta = listOfDAta;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setWithImages(@Nullable Boolean withImages) {
    this.mWithImages = withImages;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setIsBroadCast(@Nullable Boolean isBroadCast) {
    this.mIsBroadCast = isBroadCast;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setListOfAds(@Nullable ArrayList<Advertiser> listOfAds) {
    this.mListOfAds = listOfAds;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setAppLanguage(@Nullable AppLanguage appLanguage) {
    // Stores only: with no dirty bit, notification or rebind, a change here does not reach the
    // views.
    this.mAppLanguage = appLanguage;
  }

  @Override
  public void setClickHandler(@Nullable OnVideoClick clickHandler) {
    this.mClickHandler = clickHandler;
  }

  @Override
  public void setEducationResponse(@Nullable EducationResponse educationResponse) {
    this.mEducationResponse = educationResponse;
  }

  @Override
  public void setSpanCount(@Nullable Integer spanCount) {
    // Bit 0x100; bits 0x20, 0x40, 0x80, 0x1000 and 0x4000 belong to none of the flagged setters.
    this.mSpanCount = spanCount;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setFm(@Nullable FragmentManager fm) {
    this.mFm = fm;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setUser(@Nullable User user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setIsNeedSelections(@Nullable ArrayList<String> isNeedSelections) {
    this.mIsNeedSelections = isNeedSelections;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Stores only, like setAppLanguage; executeBindings never reads mTitle.
    this.mTitle = title;
  }

  @Override
  public void setCategoryInterface(@Nullable CategoryInterface categoryInterface) {
    this.mCategoryInterface = categoryInterface;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setAddStatisticsInterface(@Nullable AddStatisticsInterface addStatisticsInterface) {
    this.mAddStatisticsInterface = addStatisticsInterface;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed inside the lock, so a setter that runs during this pass sets a
    // fresh bit and its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so setAdapter gets one consistent set of values even
    // if a setter runs during the pass.
    ArrayList<ContentResult> listOfDAta = mListOfDAta;
    int position = 0;
    Integer position_ = mPosition;
    boolean withImages = false;
    Boolean withImages_ = mWithImages;
    boolean isBroadCast = false;
    Boolean isBroadCast_ = mIsBroadCast;
    ArrayList<Advertiser> listOfAds = mListOfAds;
    int spanCount = 0;
    Integer spanCount_ = mSpanCount;
    FragmentManager fm = mFm;
    User user = mUser;
    ArrayList<String> isNeedSelections = mIsNeedSelections;
    CategoryInterface categoryInterface = mCategoryInterface;

    // 0xaf1f covers bits 0x1 to 0x10, 0x100 to 0x800, 0x2000 and the invalidate bit 0x8000. For
    // example, setPosition(3) sets 0x2, and 0x2 & 0xaf1f = 0x2, so position unboxes to 3 and the
    // adapter is rebuilt.
    if ((dirtyFlags & 0xaf1fL) != 0) {
        // safeUnbox turns a null Integer into 0 and a null Boolean into false, so an unset
        // position, span count or flag reaches setAdapter as 0 or false.
        position = ViewDataBinding.safeUnbox(position_);
        withImages = ViewDataBinding.safeUnbox(withImages_);
        isBroadCast = ViewDataBinding.safeUnbox(isBroadCast_);
        spanCount = ViewDataBinding.safeUnbox(spanCount_);
    }
    // This uses the same test as the unboxing above, so the primitives are always filled before
    // this call. Any single dirty bit re-runs setAdapter with every current value, not only the
    // one that changed.
    if ((dirtyFlags & 0xaf1fL) != 0) {
        EducationsAdapter.setAdapter(this.contentRecyclerView, listOfDAta, listOfAds, user, position, fm, spanCount, categoryInterface, isBroadCast, withImages, isNeedSelections);
    }
  }
}
