/*
 * Binds one pharma education row. Each of the six setters stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears that mask to choose
 * which views to refresh. Only brand and appLanguage reach the views: the brand media image URL
 * goes to brandImage and the brand title for the language goes to videoTitle. Advertiser,
 * showBrand, clickHandler and position are stored and announced but not read here. Every access to
 * the mask happens under the instance lock, so setters and the binding pass cannot lose each
 * other's bits.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public class PharmaEducationViewHolderBindingImpl extends PharmaEducationViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3 to 5 of the bindings array, while the root (slot 0) and
        // the bound views (slots 1 and 2) fill the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.openVideo, 4);
        sViewsWithIds.put(R.id.arrowImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PharmaEducationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs six slots because the highest index used is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PharmaEducationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, in the order the parent constructor takes its views:
        // arrowImageView is 5, brandImage 1, divider 3, openVideo 4 and videoTitle 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            );
        this.brandImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit means the first pass writes the image and the title
        // even if no setter is ever called; with a null brand both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x40, and it lies inside both masks tested in executeBindings, so
                // it forces every view update.
                mDirtyFlags = 0x40L;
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
        // Each id maps to one setter. An unknown id changes nothing and returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            setAdvertiser((telteria.apps.services.repository.prescriptions.response.pharma.Advertiser) variable);
        }
        else if (6 == variableId) {
            setBrand((telteria.apps.services.repository.prescriptions.response.pharma.Brand) variable);
        }
        else if (61 == variableId) {
            setShowBrand((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaEducationViewHolderClick) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is outside both masks tested in executeBindings, so a new advertiser alone changes
     * no view.
     */
    public void setAdvertiser(@Nullable telteria.apps.services.repository.prescriptions.response.pharma.Advertiser Advertiser) {
        this.mAdvertiser = Advertiser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setBrand(@Nullable telteria.apps.services.repository.prescriptions.response.pharma.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new brand refreshes both the image and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setShowBrand(@Nullable java.lang.Boolean ShowBrand) {
        this.mShowBrand = ShowBrand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaEducationViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setter that runs after this adds
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.repository.prescriptions.response.pharma.Brand brand = mBrand;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        java.lang.String brandTitle = null;
        java.lang.String brandMediaImage = null;
        telteria.apps.services.repository.pharma.model.response.Media brandMedia = null;

        // 0x4a combines brand 0x2, appLanguage 0x8 and full refresh 0x40, the inputs of the title.
        // For example, if only setAppLanguage ran, dirtyFlags is 0x8, and 0x8 & 0x4a is 0x8, so
        // the title is recomputed.
        if ((dirtyFlags & 0x4aL) != 0) {
            // 0x42 combines brand and full refresh, the inputs of the image; with dirtyFlags 0x8
            // this test gives 0 and the image is left alone.
            if ((dirtyFlags & 0x42L) != 0) {

                if (brand != null) {
                    brandMedia = brand.getMedia();
                }

                // A null brand or a brand without media leaves the URL null.
                brandMediaImage = (brandMedia != null ? brandMedia.getImage() : null);
            }

                if (brand != null) {
                    brandTitle = brand.getTitle(appLanguage);
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.brandImage, brandMediaImage);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // brandTitle stays null when brand is null, and that null is passed on to the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, brandTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
