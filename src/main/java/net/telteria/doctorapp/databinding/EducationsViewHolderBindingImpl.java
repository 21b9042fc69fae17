/*
 * Binds one list row made of a title text, a divider and a nested RecyclerView to a set of
 * variables, and pushes those values into the views on rebind. Each setter stores its value in an
 * m-field inherited from EducationsViewHolderBinding, sets its own bit in mDirtyFlags under the
 * lock on this, and requests a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose inputs changed. setVariable routes id-keyed assignments to the
 * typed setters. Every read and write of the flags holds the same lock, so a setter racing a
 * pending rebind does not lose its bit.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EducationsViewHolderBindingImpl extends EducationsViewHolderBinding {

    /**
     * Both stay null, so mapBindings finds views only by their binding tags, with no included
     * layouts and no lookup by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EducationsViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views indexed by tag: 0 root, 1 title text, 2
        // RecyclerView, 3 divider. The private constructor below unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EducationsViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        // Clearing the tags that mapBindings relied on frees the views for other setTag use;
        // setRootTag then links the root back to this binding.
        this.contentRecyclerView.setTag(null);
        this.divider.setTag(null);
        this.instructionTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pushes every value, even though
        // all fields are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is a bit that no setter uses, and every mask in executeBindings includes
                // it, so after this call every view update runs. It replaces any bits already set
                // rather than ORing with them.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-rebind bit. The setters for appLanguage,
            // clickHandler, educationResponse and addStatisticsInterface set no bit, so calling
            // only those never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter and matches the number that setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast;
        // an unknown id returns false and changes no state.
        if (44 == variableId) {
            setListOfDAta((java.util.ArrayList<telteria.apps.services.models.ContentResult>) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setWithImages((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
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
        else if (62 == variableId) {
            setSpanCount((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setFm((androidx.fragment.app.FragmentManager) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (34 == variableId) {
            setIsNeedDivider((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setIsNeedSelections((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCategoryInterface((net.telteria.doctorapp.views.education.CategoryInterface) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.models.ContentResult> ListOfDAta) {
        // The setters below follow one pattern: store the field, set its own bit under the lock,
        // notify listeners of the id, then requestRebind so executeBindings runs later. Bit 0x1
        // here is part of the adapter mask 0x1571f.
        this.mListOfDAta = ListOfDAta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setWithImages(@Nullable java.lang.Boolean WithImages) {
        this.mWithImages = WithImages;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setListOfAds(@Nullable java.util.ArrayList<telteria.apps.services.repository.prescriptions.response.pharma.Advertiser> ListOfAds) {
        this.mListOfAds = ListOfAds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Stores the value only, with no dirty bit, notification or rebind; executeBindings does
        // not read this field, so storing it changes no view.
        this.mAppLanguage = AppLanguage;
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    public void setEducationResponse(@Nullable telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse EducationResponse) {
        this.mEducationResponse = EducationResponse;
    }
    public void setSpanCount(@Nullable java.lang.Integer SpanCount) {
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setFm(@Nullable androidx.fragment.app.FragmentManager Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setIsNeedDivider(@Nullable java.lang.Boolean IsNeedDivider) {
        this.mIsNeedDivider = IsNeedDivider;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsNeedSelections(@Nullable java.util.ArrayList<java.lang.String> IsNeedSelections) {
        this.mIsNeedSelections = IsNeedSelections;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setCategoryInterface(@Nullable net.telteria.doctorapp.views.education.CategoryInterface CategoryInterface) {
        this.mCategoryInterface = CategoryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local fields and so never
        // registers observers.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets its bit afresh and triggers another pass instead of having its change wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only those locals.
        java.util.ArrayList<telteria.apps.services.models.ContentResult> listOfDAta = mListOfDAta;
        java.lang.Integer position = mPosition;
        java.lang.Boolean withImages = mWithImages;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        java.util.ArrayList<telteria.apps.services.repository.prescriptions.response.pharma.Advertiser> listOfAds = mListOfAds;
        java.lang.Integer spanCount = mSpanCount;
        androidx.fragment.app.FragmentManager fm = mFm;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        java.lang.Boolean isNeedDivider = mIsNeedDivider;
        java.util.ArrayList<java.lang.String> isNeedSelections = mIsNeedSelections;
        java.lang.String title = mTitle;
        net.telteria.doctorapp.views.education.CategoryInterface categoryInterface = mCategoryInterface;
        int isNeedDividerIsVisibleViewIsGone = 0;
        int positionInt = 0;
        boolean withImagesBoolean = false;
        boolean isBroadCastBoolean = false;
        int spanCountInt = 0;

        // 0x1571f is the full-rebind bit plus the bits of every adapter input (0x1 to 0x10, 0x100
        // to 0x400, 0x1000 and 0x4000). safeUnbox turns a null Integer into 0 and a null Boolean
        // into false, so unset values reach the adapter as 0 and false.
        if ((dirtyFlags & 0x1571fL) != 0) {



                // read position
                positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // read withImages
                withImagesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(withImages);

                // read isBroadCast
                isBroadCastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isBroadCast);

                // read spanCount
                spanCountInt = androidx.databinding.ViewDataBinding.safeUnbox(spanCount);
        }
        // 0x10800 covers isNeedDivider and the full-rebind bit. For example, a null isNeedDivider
        // unboxes to false and the divider becomes GONE, while TRUE makes it VISIBLE.
        if ((dirtyFlags & 0x10800L) != 0) {



                // read isNeedDivider
                boolean isNeedDividerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNeedDivider);
            if((dirtyFlags & 0x10800L) != 0) {
                if(isNeedDividerBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read isNeedDivider ? View.VISIBLE : View.GONE
                isNeedDividerIsVisibleViewIsGone = ((isNeedDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1571fL) != 0) {

            // The static EducationsAdapter.setAdapter takes all eleven inputs in one call, so a
            // change to any single one of them, such as only fm, re-runs it with every current
            // value.
            net.telteria.doctorapp.views.education.EducationsAdapter.setAdapter(this.contentRecyclerView, listOfDAta, listOfAds, user, positionInt, fm, spanCountInt, categoryInterface, isBroadCastBoolean, withImagesBoolean, isNeedSelections);
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            this.divider.setVisibility(isNeedDividerIsVisibleViewIsGone);
        }
        // 0x12000 covers title and the full-rebind bit. For example, after only setTitle,
        // dirtyFlags is 0x2000; 0x2000 & 0x1571f and 0x2000 & 0x10800 are both 0, so the title
        // text is the only view set.
        if ((dirtyFlags & 0x12000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
