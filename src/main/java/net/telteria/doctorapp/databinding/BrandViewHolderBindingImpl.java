package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Clicks come back through _internalCallbackOnClick as the Listener.
 */
public class BrandViewHolderBindingImpl extends BrandViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0 is the root, 1 to 3 are tagged views and 4 and 5 are found by
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.constraintLayout, 4);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.gradientView, 5);
    }
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView0;
    @NonNull
    private final carbon.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public BrandViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrandViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (carbon.widget.ImageView) bindings[1]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            );
        // The root and the view at slot 2 have no public field, so they are kept privately.
        this.mboundView0 = (carbon.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (carbon.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pharmaImage.setTag(null);
        this.pharmaTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above brand 0x1, appLanguage 0x2 and clickHandler
                // 0x4.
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
        // These ids must match the ids passed to notifyPropertyChanged in the setters. Unknown ids
        // return false.
        if (6 == variableId) {
            setBrand((telteria.apps.services.repository.prescriptions.response.pharma.Brand) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter sets its own dirty bit, notifies observers, and then schedules a rebind.
     */
    public void setBrand(@Nullable telteria.apps.services.repository.prescriptions.response.pharma.Brand Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x4, so a new handler rebinds nothing. The handler is
     * read when the click happens instead.
     */
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.repository.prescriptions.response.pharma.Brand brand = mBrand;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        java.lang.String brandTitle = null;
        java.lang.String brandMediaImage = null;
        java.lang.Integer brandUnreadAdsCount = null;
        boolean brandUnreadAdsCountJavaLangObjectNull = false;
        telteria.apps.services.repository.pharma.model.response.Media brandMedia = null;

        // 0xb is brand, appLanguage and full rebind together, because the title depends on both
        // variables.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is brand and full rebind, because the unread count and the image depend only on
            // brand.
            if ((dirtyFlags & 0x9L) != 0) {

                if (brand != null) {
                    // read brand.unreadAdsCount
                    brandUnreadAdsCount = brand.getUnreadAdsCount();
                    // read brand.media
                    brandMedia = brand.getMedia();
                }

                // read (brand.unreadAdsCount) != (null)
                brandUnreadAdsCountJavaLangObjectNull = (brandUnreadAdsCount) != (null);
                if(brandUnreadAdsCountJavaLangObjectNull) {
                        // 0x200 means the count is non-null and gates the unboxing below. 0x100
                        // records the null case.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read brand.media.image
                brandMediaImage = (brandMedia != null ? brandMedia.getImage() : null);
            }

                if (brand != null) {
                    // read brand.getTitle(appLanguage)
                    brandTitle = brand.getTitle(appLanguage);
                }
        }
        boolean brandHasUnreadAds = false;
        if ((dirtyFlags & 0x200L) != 0) {
            // read (ViewDataBinding.safeUnbox(brand.unreadAdsCount)) > ((0))
            brandHasUnreadAds = (androidx.databinding.ViewDataBinding.safeUnbox(brandUnreadAdsCount)) > ((0));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read (brand.unreadAdsCount) != (null) ? (ViewDataBinding.safeUnbox(brand.unreadAdsCount)) > ((0)) : false
            brandHasUnreadAds = (brandUnreadAdsCountJavaLangObjectNull) && (brandHasUnreadAds);
            if(brandHasUnreadAds) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        else {
            brandHasUnreadAds = false;
        }
        boolean showUnreadBadge = false;
        // This is reached only when there are unread ads, which already implies brand is non-null.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !((brand) != (null) ? (brand.getItemIsReadLocal()) : (false))
                showUnreadBadge = !((brand) != (null) ? brand.getItemIsReadLocal() : false);
        }
        int mboundView2Visibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // The badge shows only when unread ads exist and the item is not read locally. With a
            // count of 2, read false gives VISIBLE and read true gives INVISIBLE. INVISIBLE keeps
            // the badge's space in the layout.
            showUnreadBadge = (brandHasUnreadAds) && (showUnreadBadge);
            if(showUnreadBadge) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            mboundView2Visibility = showUnreadBadge ? View.VISIBLE : View.INVISIBLE;
        }
        // The listener is attached only on a full rebind. It stays valid because the handler is
        // read at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.pharmaImage, brandMediaImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pharmaImage.getContext(), net.telteria.doctorapp.R.drawable.ic_pharma_placholder));
        }
        // The title is cleared to null when brand is null.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pharmaTitle, brandTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // brand
        telteria.apps.services.repository.prescriptions.response.pharma.Brand brand = mBrand;
        // appLanguage
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // clickHandler
        net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick clickHandler = mClickHandler;

        // With no handler the click is ignored. The brand and appLanguage passed along are the
        // current values and may be null.
        callbackJavaLangObjectNull = (clickHandler) != (null);
        if (callbackJavaLangObjectNull) {

            clickHandler.onClickBrand(callbackArg_0, brand, appLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
