/*
 * Binds a NewAds advertiser to a logo image. setAdvertiser stores the value, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the mask under
 * the lock, and when either bit is set it follows advertiser, then media, then image to produce a
 * URL for advertiserLogo.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PharmaLogoViewHolderBindingImpl extends PharmaLogoViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PharmaLogoViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root at 0 and advertiserLogo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PharmaLogoViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The constructor clears the view's tag once the view is captured.
        this.advertiserLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating here means the first pass runs and passes a null URL when no advertiser has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is used by no setter; it only marks a full refresh.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the only one handled; any other id returns false and stores nothing.
        if (2 == variableId) {
            setAdvertiser((telteria.apps.services.repository.pharma.model.response.NewAds) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertiser(@Nullable telteria.apps.services.repository.pharma.model.response.NewAds Advertiser) {
        this.mAdvertiser = Advertiser;
        synchronized(this) {
            // Bit 0x1 marks a changed advertiser.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a concurrent setter's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.repository.pharma.model.response.NewAds advertiser = mAdvertiser;
        telteria.apps.services.repository.pharma.model.response.Media advertiserMedia = null;
        java.lang.String advertiserMediaImage = null;

        // 0x3 covers the advertiser bit 0x1 and the full-refresh bit 0x2. For example, after
        // setAdvertiser alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the URL is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (advertiser != null) {
                    advertiserMedia = advertiser.getMedia();
                }

                // A null advertiser or null media leaves the URL null.
                if (advertiserMedia != null) {
                    advertiserMediaImage = advertiserMedia.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is handed to the image adapter even when it is null.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.advertiserLogo, advertiserMediaImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
