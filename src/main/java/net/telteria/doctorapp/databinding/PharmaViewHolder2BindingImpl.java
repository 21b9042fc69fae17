/*
 * Implements the row binding for pharma_view_holder2, copying data from a PharmaResponseBody into
 * the row's icons, texts and details panel. Setters store a variable, set its bit in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears the flags under the lock and
 * updates only the views whose inputs changed. Bit 0x1 marks the item, 0x2 the language and 0x8 a
 * full refresh, so 0xb covers all three and 0x9 covers the item or a full refresh. The click
 * handler is stored but read by no binding expression.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;
import carbon.widget.HorizontalScrollView;
import carbon.widget.ImageView;

import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaViewHolderClick2;

public class PharmaViewHolder2BindingImpl extends PharmaViewHolder2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get binding slots 6 to 8; slots 0 to 5 hold the root
        // and the five views updated in executeBindings, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_layout, 6);
        sViewsWithIds.put(R.id.brandDetails, 7);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.videoList, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PharmaViewHolder2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine slots, one for each index used in the constructor
        // below, by walking the inflated views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PharmaViewHolder2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (HorizontalScrollView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[8]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.brandIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmaDetails.setTag(null);
        this.pharmaIcon.setTag(null);
        this.pharmaName.setTag(null);
        this.pharmaTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8 rather than adding to them; executeBindings tests
                // that bit through 0x9 and 0xb, so one pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // 53 and 4 match the ids setPharmaObject and setAppLanguage pass to notifyPropertyChanged;
        // any id other than these three returns false, telling the caller the variable is not part
        // of this layout.
        if (53 == variableId) {
            setPharmaObject((PharmaResponseBody) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((PharmaViewHolderClick2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPharmaObject(@Nullable PharmaResponseBody PharmaObject) {
        this.mPharmaObject = PharmaObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable PharmaViewHolderClick2 ClickHandler) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmaResponseBody pharmaObject = mPharmaObject;
        AppLanguage appLanguage = mAppLanguage;
        java.lang.String pharmaObjectMediaImage = null;
        java.lang.String pharmaNameText = null;
        boolean advertiserIsNull = false;
        int pharmaDetailsVisibility = 0;
        boolean pharmaObjectIsDefault = false;
        java.lang.String pharmaTitleText = null;
        Media advertiserMedia = null;
        PharmaResponseBody pharmaObjectAdvertiser = null;
        Media pharmaObjectMedia = null;
        java.lang.String advertiserMediaImage = null;
        boolean hidePharmaDetails = false;

        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (pharmaObject != null) {
                    // read pharmaObject.media
                    pharmaObjectMedia = pharmaObject.getMedia();
                    // read pharmaObject.advertiser
                    pharmaObjectAdvertiser = pharmaObject.getAdvertiser();
                }
                if (pharmaObjectMedia != null) {
                    // read pharmaObject.media.image
                    pharmaObjectMediaImage = pharmaObjectMedia.getImage();
                }

                // A null item leaves pharmaObjectAdvertiser null too, so it counts as having no
                // advertiser.
                advertiserIsNull = (pharmaObjectAdvertiser) == (null);
                if(advertiserIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (pharmaObjectAdvertiser != null) {
                    // read pharmaObject.advertiser.media
                    advertiserMedia = pharmaObjectAdvertiser.getMedia();
                }
                if (advertiserMedia != null) {
                    // read pharmaObject.advertiser.media.image
                    advertiserMediaImage = advertiserMedia.getImage();
                }
            }
            if (pharmaObject != null) {
                // read pharmaObject.getAdvertizerName(appLanguage)
                pharmaNameText = pharmaObject.getAdvertizerName(appLanguage);
                // read pharmaObject.getTitle(appLanguage)
                pharmaTitleText = pharmaObject.getTitle(appLanguage);
            }
        }
        // isDefault is read only when the item has an advertiser (bit 0x10 set just above);
        // without an advertiser the panel is hidden regardless.
        if ((dirtyFlags & 0x10L) != 0 && pharmaObject != null) {
            // read pharmaObject.isDefault()
            pharmaObjectIsDefault = pharmaObject.isDefault();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // pharma details are hidden without an advertiser or for the default entry
            hidePharmaDetails = advertiserIsNull || pharmaObjectIsDefault;
            if(hidePharmaDetails) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Example: an advertiser present and isDefault false gives VISIBLE; a null advertiser
            // or isDefault true gives INVISIBLE, which keeps the panel's space in the layout.
            pharmaDetailsVisibility = ((hidePharmaDetails) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Images and visibility depend only on the item, so a language change alone (bit 0x2)
        // leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapter.setImageUrl(this.brandIcon, pharmaObjectMediaImage);
            this.pharmaDetails.setVisibility(pharmaDetailsVisibility);
            ImageBindingAdapter.setImageUrl(this.pharmaIcon, advertiserMediaImage);
        }
        // Both texts depend on the item and the language, so they refresh on bit 0x1, 0x2 or 0x8;
        // with a null item both are set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.pharmaName, pharmaNameText);
            TextViewBindingAdapter.setText(this.pharmaTitle, pharmaTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
