/*
 * Binds one campaign row: three text views show the campaign's name, date and number of patients,
 * each localized through the app language. Two click listeners report back to the campaign
 * interface, one for opening the campaign and one for deleting it. Each setter stores its
 * variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The click
 * handlers read the current fields when the click happens rather than using values from the last
 * bind.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Serves as the click target for both listener objects; the integer each listener carries tells
 * _internalCallbackOnClick which view was tapped.
 */
public class CampaignViewHolderBindingImpl extends CampaignViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CampaignViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six views of this layout; the private constructor below casts them
        // by index into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CampaignViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            );
        // Clearing the tags on the bound views, after mapBindings has used them, leaves the tags
        // free for other uses in the app.
        this.campaignName.setTag(null);
        this.createDate.setTag(null);
        this.deleteCampaign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentView.setTag(null);
        this.users.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback6 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Starting with only bit 0x10 set makes the first executeBindings set the texts and also
        // attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only bit that reattaches listeners, so after this call the next
                // bind refreshes the texts and the listeners together.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell that the variable does not belong to this layout.
        if (9 == variableId) {
            setCampaign((telteria.apps.services.repository.campaign.response.CampaignResponseBody) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setCampaignInterface((net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView.CampaignInterface) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCampaign(@Nullable telteria.apps.services.repository.campaign.response.CampaignResponseBody Campaign) {
        this.mCampaign = Campaign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
    public void setCampaignInterface(@Nullable net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView.CampaignInterface CampaignInterface) {
        this.mCampaignInterface = CampaignInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage) {
        this.mAppLanguage = appLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields of its variables, which is why the super constructor gets
        // 0 as the local field count; a change inside a bound object shows only after its setter
        // is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter running during
            // this bind leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.repository.campaign.response.CampaignResponseBody campaign = mCampaign;
        java.lang.Integer position = mPosition;
        net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView.CampaignInterface campaignInterface = mCampaignInterface;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        java.lang.String usersCampaignPeopleAccountGetNumberOfPatient = null;
        java.lang.String campaignName = null;
        java.lang.String campaignDate = null;

        // Mask 0x19 combines campaign (0x1), appLanguage (0x8) and full invalidation (0x10).
        // Changing only position (0x2) or campaignInterface (0x4) gives for example 0x2 & 0x19 =
        // 0, so no text is recomputed, because those two are used only when a click happens.
        if ((dirtyFlags & 0x19L) != 0) {



                // If campaign is null, all three strings stay null and the text views are set to
                // null.
                if (campaign != null) {
                    // read Campaign.getNumberOfPatients(appLanguage)
                    usersCampaignPeopleAccountGetNumberOfPatient = campaign.getNumberOfPatients(appLanguage);
                    // read Campaign.getName(appLanguage)
                    campaignName = campaign.getName(appLanguage);
                    // read Campaign.getDate(appLanguage)
                    campaignDate = campaign.getDate(appLanguage);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.campaignName, campaignName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createDate, campaignDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.users, usersCampaignPeopleAccountGetNumberOfPatient);
        }
        // Listeners are set only on the first bind or after invalidateAll; later binds leave them
        // in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteCampaign.setOnClickListener(mCallback6);
            this.parentView.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from a parentView click. Nothing happens if no interface is set;
            // otherwise the campaign and position, which may be null, are handed over as they
            // stand.
            case 1: {
                // localize variables for thread safety
                // campaignInterface
                net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView.CampaignInterface campaignInterface = mCampaignInterface;
                // campaign
                telteria.apps.services.repository.campaign.response.CampaignResponseBody campaign = mCampaign;
                // position
                java.lang.Integer position = mPosition;
                boolean campaignInterfaceJavaLangObjectNull = false;



                campaignInterfaceJavaLangObjectNull = (campaignInterface) != (null);
                if (campaignInterfaceJavaLangObjectNull) {



                        campaignInterface.clickCampaign(campaign, position);
                }
                break;
            }
            // Id 2 comes from a deleteCampaign click and follows the same null check, but calls
            // deleteCampaign instead of clickCampaign.
            case 2: {
                // localize variables for thread safety
                // campaignInterface
                net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView.CampaignInterface campaignInterface = mCampaignInterface;
                // campaignInterface != null
                boolean campaignInterfaceJavaLangObjectNull = false;
                // campaign
                telteria.apps.services.repository.campaign.response.CampaignResponseBody campaign = mCampaign;
                campaignInterfaceJavaLangObjectNull = (campaignInterface) != (null);
                if (campaignInterfaceJavaLangObjectNull) {
                    // position
                    java.lang.Integer position = mPosition;


                        campaignInterface.deleteCampaign(campaign, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campaign
        flag 1 (0x2L): position
        flag 2 (0x4L): campaignInterface
        flag 3 (0x8L): appLanguage
        flag 4 (0x10L): null
    flag mapping end*/
}
