/*
 * Connects the album row's views to its variables. Each setter stores a value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits to refresh
 * only the views they affect. Visibility, text, images and statistics come from the selected
 * ContentResult, the User and the AppLanguage. Three click listeners route taps back through
 * _internalCallbackOnClick to the OnAlbumClick or AlbumInterface set on the binding. The bitmask
 * is always read and written under the binding's own lock.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapterWithImages;

/**
 * Implements the callback listener interface, so each created OnClickListener forwards its tap
 * here with its numeric id.
 */
public class AlbumViewHolderBindingImpl extends AlbumViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 11 to 13 of the bindings array; executeBindings never updates
     * these views, so mapBindings finds them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.albumImage, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.arrowImageView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it.
     * Bits 0x1 to 0x200 follow the setters in order, 0x400 means a full rebind, and higher bits
     * are scratch flags set inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AlbumViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots in the bindings array, indices 0 to 13, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AlbumViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange has nothing to track; the array slots
        // are cast to each view type in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (carbon.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.badgeView.setTag(null);
        this.dataView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openVideo.setTag(null);
        this.openView.setTag(null);
        this.pharmaList.setTag(null);
        this.pocLibraryImage.setTag(null);
        this.sponseredByTextView.setTag(null);
        this.topSponsoredView.setTag(null);
        this.updatedByPocImage.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback3 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; without it the views would show no data until a setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every top-level mask tested in
                // executeBindings, so this one bit makes every view group refresh.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter. An unknown id returns false so the caller
        // knows this layout lacks that variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsVideoNeedSelection((Boolean) variable);
        }
        else if (64 == variableId) {
            setUser((User) variable);
        }
        else if (54 == variableId) {
            setPoistion((Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((OnAlbumClick) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((ContentResult) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((AddStatisticsInterface) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (27 == variableId) {
            setIsAlbumNeedSelection((Boolean) variable);
        }
        else if (3 == variableId) {
            setAlbumInterface((AlbumInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideoNeedSelection(@Nullable Boolean IsVideoNeedSelection) {
        // Sets bit 0x1, which no mask in executeBindings contains, so this value only matters when
        // a tap is handled; the same holds for bits 0x4, 0x8, 0x100 and 0x200.
        this.mIsVideoNeedSelection = IsVideoNeedSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Bit 0x2 drives the two image URLs read from the user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPoistion(@Nullable Integer Poistion) {
        this.mPoistion = Poistion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnAlbumClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable ContentResult SelectedObject) {
        // Bit 0x10 reaches most views: visibilities, the badge, both texts and the statistics
        // call.
        this.mSelectedObject = SelectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable AddStatisticsInterface AddStatisticsInterface) {
        // Bit 0x20 reruns the statistics call together with the selected object.
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable Boolean IsBroadCast) {
        // Stores the value only: no dirty bit is set, no change is notified, no rebind is
        // requested, and executeBindings never reads it.
        this.mIsBroadCast = IsBroadCast;
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        // Bit 0x80 refreshes the localized title and video count.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsAlbumNeedSelection(@Nullable Boolean IsAlbumNeedSelection) {
        this.mIsAlbumNeedSelection = IsAlbumNeedSelection;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAlbumInterface(@Nullable AlbumInterface AlbumInterface) {
        this.mAlbumInterface = AlbumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during binding marks a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        java.lang.Integer poistion = mPoistion;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;
        telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
        java.lang.String pocImageUrl = null;
        java.lang.String profileImageUrl = null;
        java.lang.Integer unreadSponsorshipCount = null;
        boolean hasUnreadSponsorshipCount = false;
        // Visibility locals default to 0, which is View.VISIBLE.
        int updatedByPocImageVisibility = 0;
        int sponsorshipVisibility = 0;
        int pocLibraryImageVisibility = 0;
        java.lang.String openVideoText = null;
        java.lang.String videoTitleText = null;
        boolean hasUnreadSponsorship = false;
        boolean showBadge = false;
        int badgeViewVisibility = 0;

        // Runs on a user change or a full rebind; a null user leaves both URLs null.
        if ((dirtyFlags & 0x402L) != 0 && user != null) {
            pocImageUrl = user.getPocImageUrl();
            profileImageUrl = user.getProfileImageUrl();
        }
        // The second test is narrower than the first, so the block runs only when the selected
        // object changed or a full rebind is due.
        if ((dirtyFlags & 0x4b0L) != 0 && (dirtyFlags & 0x410L) != 0) {
            java.lang.Boolean updatedByPoc = null;
            java.lang.Boolean hasSponsorship = null;
            java.lang.Boolean pocLibrary = null;
            if (selectedObject != null) {
                updatedByPoc = selectedObject.getUpdatedByPoc();
                hasSponsorship = selectedObject.getHasSponsorship();
                unreadSponsorshipCount = selectedObject.getUnreadSponsorshipCount();
                pocLibrary = selectedObject.isPocLibrary();
            }
            // safeUnbox turns a null Boolean into false, so a missing object or flag hides the
            // related views.
            boolean updatedByPocValue = ViewDataBinding.safeUnbox(updatedByPoc);
            boolean hasSponsorshipValue = ViewDataBinding.safeUnbox(hasSponsorship);
            hasUnreadSponsorshipCount = unreadSponsorshipCount != null;
            boolean pocLibraryValue = ViewDataBinding.safeUnbox(pocLibrary);
            if ((dirtyFlags & 0x410L) != 0) {
                // Records each branch taken as a high flag bit; 0x4000 in particular gates the
                // unread-count check below.
                dirtyFlags |= updatedByPocValue ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= hasSponsorshipValue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= hasUnreadSponsorshipCount ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x410L) != 0) {
                dirtyFlags |= pocLibraryValue ? 0x1000L : 0x800L;
            }
            // 0 is VISIBLE, 4 INVISIBLE and 8 GONE: hidden POC and sponsorship views keep their
            // space, while the POC library image collapses.
            updatedByPocImageVisibility = updatedByPocValue ? 0 : 4;
            sponsorshipVisibility = hasSponsorshipValue ? 0 : 4;
            pocLibraryImageVisibility = pocLibraryValue ? 0 : 8;
        }
        // Mask 0x490 covers a change to the selected object or the app language, or a full rebind.
        if ((dirtyFlags & 0x490L) != 0) {
            java.lang.String videoCount = null;
            if (selectedObject != null) {
                videoCount = selectedObject.getVideoCount(appLanguage);
                videoTitleText = selectedObject.getTitle(appLanguage);
            }
            // The label from R.string.view is followed by the count; when selectedObject is null,
            // videoCount stays null and string concatenation appends the text null.
            openVideoText = java.lang.String.format(this.openVideo.getResources().getString(R.string.view)) + videoCount;
        }
        // the unread count is only read when it is known to be non-null
        if ((dirtyFlags & 0x4000L) != 0 && ViewDataBinding.safeUnbox(unreadSponsorshipCount) > 0) {
            hasUnreadSponsorship = true;
        }
        // Clears the flag when the count is missing, then records the outcome as bit 0x40000 or
        // 0x20000; outside a selected-object change the flag is forced to false.
        if ((dirtyFlags & 0x410L) != 0) {
            if (!hasUnreadSponsorshipCount) {
                hasUnreadSponsorship = false;
            }
            dirtyFlags |= hasUnreadSponsorship ? 0x40000L : 0x20000L;
        }
        else {
            hasUnreadSponsorship = false;
        }
        // The local read state is consulted only when there is unread sponsorship: the badge shows
        // when the item has not been read locally.
        if ((dirtyFlags & 0x40000L) != 0) {
            showBadge = !(selectedObject != null ? selectedObject.getItemIsReadLocaly() : false);
        }
        // Trace: count 3 and not read locally gives showBadge true and visibility 0; count 3 and
        // read locally, or count 0, gives visibility 4.
        if ((dirtyFlags & 0x410L) != 0) {
            if (!hasUnreadSponsorship) {
                showBadge = false;
            }
            dirtyFlags |= showBadge ? 0x400000L : 0x200000L;
            if (!showBadge) {
                badgeViewVisibility = 4;
            }
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // The list, the sponsor label and the top sponsored bar share one visibility value, so
            // they appear or hide together.
            this.badgeView.setVisibility(badgeViewVisibility);
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.pocLibraryImage.setVisibility(pocLibraryImageVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
            this.topSponsoredView.setVisibility(sponsorshipVisibility);
            this.updatedByPocImage.setVisibility(updatedByPocImageVisibility);
        }
        // Listeners are attached only on a full rebind, since the callback objects stay the same;
        // they read the current variables when tapped.
        if ((dirtyFlags & 0x400L) != 0) {
            this.dataView.setOnClickListener(mCallback1);
            this.openView.setOnClickListener(mCallback3);
            this.pocLibraryImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            // Runs when the selected object or the statistics interface changes, or on a full
            // rebind, passing the root view with both values.
            EducationAdapterWithImages.addStatisticsContent(this.mboundView0, selectedObject, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            TextViewBindingAdapter.setText(this.openVideo, openVideoText);
            TextViewBindingAdapter.setText(this.videoTitle, videoTitleText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The POC library image shows the user's profile image, while updatedByPocImage shows
            // the POC image and also gets the user_place_holder drawable.
            ImageBindingAdapter.setImageUrl(this.pocLibraryImage, profileImageUrl);
            ImageBindingAdapter.setImageUrl(this.updatedByPocImage, pocImageUrl, AppCompatResources.getDrawable(this.updatedByPocImage.getContext(), R.drawable.user_place_holder));
        }
    }

    /**
     * Routes a tap by listener id: 1 is dataView, 2 the POC library image, 3 openView. Variables
     * are read at tap time, so the latest setter values apply even before a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;
        // Each branch checks its target for null, so a tap with no listener or interface set does
        // nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        java.lang.Integer poistion = mPoistion;

        if (sourceId == 1) {
            if (clickListenerJavaLangObjectNull) {
                // Passes albumImage rather than the tapped view, along with the row position and
                // the album selection flag.
                clickListener.albumCheckedBasedOnClickable(this.albumImage, poistion, selectedObject, albumInterface, isAlbumNeedSelection);
            }
        }
        else if (sourceId == 2) {
            // Re-reads mAlbumInterface into its own local and calls pocProfileImageClick only when
            // it is set.
            net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterfacePocProfileImageClickSelectedObject = mAlbumInterface;
            // albumInterfacePocProfileImageClickSelectedObject != null
            boolean albumInterfaceJavaLangObjectNull = false;

            albumInterfaceJavaLangObjectNull = (albumInterfacePocProfileImageClickSelectedObject) != (null);
            if (albumInterfaceJavaLangObjectNull) {
                albumInterfacePocProfileImageClickSelectedObject.pocProfileImageClick(callbackArg_0, selectedObject);
            }
        }
        else if (sourceId == 3) {
            if (clickListenerJavaLangObjectNull) {
                // Passes the tapped view, the object, the position and the video selection flag.
                clickListener.albumClicked(callbackArg_0, selectedObject, poistion, isVideoNeedSelection);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
