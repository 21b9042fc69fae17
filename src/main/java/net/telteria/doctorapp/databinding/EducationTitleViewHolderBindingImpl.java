/*
 * Concrete binding for the education title row: it maps the two views of the layout, records
 * changed inputs in a bit mask and, on rebind, writes only the title into instructionTitle.
 * Setters for the other eleven variables just store their value, while setTitle marks its bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the mask under the
 * object lock, then pushes text when the title bit or the full-refresh bit is set. setVariable
 * lets callers set any of the twelve variables by integer id instead of through the typed setters.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EducationTitleViewHolderBindingImpl extends EducationTitleViewHolderBinding  {

    /**
     * There are no included layouts and no views with ids only, so mapBindings collects just the
     * two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a two-slot array: slot 0 holds the root ConstraintLayout
     * and slot 1 the text view.
     */
    public EducationTitleViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EducationTitleViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because no variable here is an observable object watched for
        // changes.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.instructionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 forces every expression to run on the next executeBindings, whatever
                // variables changed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id routes to the typed setter through an unchecked cast, so a value of the
        // wrong type throws ClassCastException. Unknown ids store nothing and return false.
        boolean variableSet = true;
        if (23 == variableId) {
            setFm((androidx.fragment.app.FragmentManager) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (34 == variableId) {
            setIsNeedDivider((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setListOfDAta((java.util.ArrayList<telteria.apps.services.models.ContentResult>) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setListOfAds((java.util.ArrayList<telteria.apps.services.repository.prescriptions.response.pharma.Advertiser>) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick) variable);
        }
        else if (19 == variableId) {
            setEducationResponse((telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFm(@Nullable androidx.fragment.app.FragmentManager Fm) {
        // Stored only: no expression in this layout reads fm, so no dirty bit is set and no rebind
        // is requested. The same holds for every setter here except setTitle.
        this.mFm = Fm;
    }
    @Override
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
    }
    @Override
    public void setIsNeedDivider(@Nullable java.lang.Boolean IsNeedDivider) {
        this.mIsNeedDivider = IsNeedDivider;
    }
    @Override
    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.models.ContentResult> ListOfDAta) {
        this.mListOfDAta = ListOfDAta;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x40 is the title bit, which executeBindings tests together with 0x1000.
            mDirtyFlags |= 0x40L;
        }
        // Observers of property 63 learn of the change before the rebind is scheduled.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setListOfAds(@Nullable java.util.ArrayList<telteria.apps.services.repository.prescriptions.response.pharma.Advertiser> ListOfAds) {
        this.mListOfAds = ListOfAds;
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setEducationResponse(@Nullable telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse EducationResponse) {
        this.mEducationResponse = EducationResponse;
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a setTitle racing
        // with this pass sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x1040 is the title bit (0x40) or full refresh (0x1000). Example: after
        // construction the flags are 0x1000, and 0x1000 & 0x1040 is nonzero, so the title is
        // written; after only setUser the flags stay 0 and nothing is written.
        if ((dirtyFlags & 0x1040L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fm
        flag 1 (0x2L): user
        flag 2 (0x4L): isNeedDivider
        flag 3 (0x8L): listOfDAta
        flag 4 (0x10L): position
        flag 5 (0x20L): isBroadCast
        flag 6 (0x40L): title
        flag 7 (0x80L): listOfAds
        flag 8 (0x100L): appLanguage
        flag 9 (0x200L): ClickHandler
        flag 10 (0x400L): educationResponse
        flag 11 (0x800L): addStatisticsInterface
        flag 12 (0x1000L): null
    flag mapping end*/
}
