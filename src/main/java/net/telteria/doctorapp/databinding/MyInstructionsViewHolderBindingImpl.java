/*
 * Binds one instruction row. From the instruction it derives a localized title for the text view.
 * It passes the instruction's content videos, with the user, click handler and statistics
 * callback, to InstructionsAdapter.setAdapter for the nested list. It also hands the root view,
 * instruction and statistics callback to BrandingAdapter.addStatisticsContent. Five setters record
 * a dirty bit and request a rebind, and executeBindings recomputes each target only when a bit it
 * depends on is set; the list, position and broadcast values are stored but never trigger or feed
 * any binding.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty-bit layout: user 0x1, instruction 0x10, appLanguage 0x20, clickHandler 0x40, statistics
 * callback 0x80, full invalidate 0x100; no setter sets 0x2, 0x4 or 0x8.
 */
public class MyInstructionsViewHolderBindingImpl extends MyInstructionsViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID, so all three slots are filled from views that carry binding
        // tags.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyInstructionsViewHolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the RecyclerView at 2, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyInstructionsViewHolderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        this.contentRecyclerView.setTag(null);
        this.instructionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x100 alone matches all three masks in executeBindings, so the first pass sets the
        // title, the adapter and the statistics hook.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (44 == variableId) {
            setListOfDAta((java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo>) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setInstruction((telteria.apps.services.retrofit.model.InstructionsContent) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick) variable);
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
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> ListOfDAta) {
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
    public void setInstruction(@Nullable telteria.apps.services.retrofit.model.InstructionsContent Instruction) {
        // The instruction feeds all three outputs, which is why 0x10 appears in every mask in
        // executeBindings.
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.repository.user.model.response.User userDirtyFlag = mUser;
        telteria.apps.services.retrofit.model.InstructionsContent instructionDirtyFlag = mInstruction;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguageDirtyFlag = mAppLanguage;
        net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick clickHandlerDirtyFlag = mClickHandler;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterfaceDirtyFlag = mAddStatisticsInterface;
        java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> instructionContents = null;
        java.lang.String instructionTypeName = null;

        // 0x130 = invalidate | appLanguage | instruction; with a null instruction the title stays
        // null, while a null appLanguage is passed as is to getTypeName.
        if ((dirtyFlags & 0x130L) != 0) {



                if (instructionDirtyFlag != null) {
                    // read instruction.getTypeName(appLanguage)
                    instructionTypeName = instructionDirtyFlag.getTypeName(appLanguageDirtyFlag);
                }
        }
        // 0x1d1 = invalidate | statistics | clickHandler | instruction | user; any of these reruns
        // setAdapter with all four values, even if only the user changed, and a null instruction
        // gives a null contents list.
        if ((dirtyFlags & 0x1d1L) != 0) {



                if (instructionDirtyFlag != null) {
                    // read instruction.contents
                    instructionContents = instructionDirtyFlag.getContents();
                }
        }
        if ((dirtyFlags & 0x1d1L) != 0) {

            net.telteria.doctorapp.views.instructions.InstructionsAdapter.setAdapter(this.contentRecyclerView, instructionContents, userDirtyFlag, clickHandlerDirtyFlag, addStatisticsInterfaceDirtyFlag);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTitle, instructionTypeName);
        }
        // 0x190 = invalidate | statistics | instruction; changes to user, language or click
        // handler do not rerun this call.
        if ((dirtyFlags & 0x190L) != 0) {

            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.mboundView0, instructionDirtyFlag, addStatisticsInterfaceDirtyFlag);
        }
    }
}
