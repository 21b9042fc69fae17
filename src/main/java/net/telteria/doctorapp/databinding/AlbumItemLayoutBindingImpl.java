/*
 * Binds one album row: reads the selected content item, user, language and broadcast flag, turns
 * them into text, images, check drawables and visibilities, and routes six click sources to the
 * listener or album interface. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings snapshots the bits, records each computed boolean as extra helper bits,
 * and updates only views whose inputs changed. Bit 0x80 marks a full refresh, set from the
 * constructor, so the first pass fills every view and attaches listeners. Click handling reads the
 * fields at click time.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.notification.NotificationAdapter;
import net.telteria.doctorapp.views.sharing.OnSharedAlbumClick;

/**
 * Implementing the callback Listener lets the six OnClickListener objects below call back into
 * _internalCallbackOnClick with their source id.
 */
public class AlbumItemLayoutBindingImpl extends AlbumItemLayoutBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slot in the bindings
        // array; slots 13 to 15 follow the bound views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.arrowImageView, 14);
        sViewsWithIds.put(R.id.shareParent, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 5, the unread marker whose visibility executeBindings sets; like mboundView1 it is held
     * only here, not in the base class.
     */
    @NonNull
    private final carbon.widget.ImageView mboundView5;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
     * executeBindings pairs them with views as 1 mboundView1, 2 circleImageView, 3 openCart, 4
     * imageView5, 5 addToCart, 6 checked.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;

    public AlbumItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-slot array, placing the three
        // id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AlbumItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor expects, with slot 0 being the CardView
        // root; the local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // code; setRootTag then stores this binding on the root so bind can find it again.
        this.addToCart.setTag(null);
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.imageView5.setTag(null);
        // Slots 1 and 5 are bound views with no field in the base class, so they are taken from
        // the array here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (carbon.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.openCart.setTag(null);
        this.openVideo.setTag(null);
        this.parentLayout.setTag(null);
        this.pharmaList.setTag(null);
        this.sponseredByTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 6);
        // Listeners are created once and reused across rebinds; each holds this binding and its
        // source id.
        mCallback50 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback51 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback52 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback54 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        mCallback53 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the full-refresh bit 0x80,
                // which each view-update mask in executeBindings includes.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work, including bits from setters whose values no
            // view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged, for example 64 for
        // user; an unknown id returns false without changing anything, while a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (54 == variableId) {
            setPoistion((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((net.telteria.doctorapp.views.sharing.OnSharedAlbumClick) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((telteria.apps.services.models.ContentResult) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (3 == variableId) {
            setAlbumInterface((net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers with the variable id, then request a rebind. User is bit 0x1, which
        // only the profile image in executeBindings reads.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPoistion(@Nullable java.lang.Integer Poistion) {
        // The position (0x2), click listener (0x4) and album interface (0x40) bits are never
        // tested in executeBindings; those values are read only when a click arrives, so setting
        // them schedules a pass that updates no view.
        this.mPoistion = Poistion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable net.telteria.doctorapp.views.sharing.OnSharedAlbumClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable telteria.apps.services.models.ContentResult SelectedObject) {
        // Bit 0x8; almost every view depends on the selected item, so this causes the widest
        // update.
        this.mSelectedObject = SelectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        // Bit 0x10; feeds only the add-to-cart text.
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Bit 0x20; feeds the title and video-count text, both resolved for the chosen language.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAlbumInterface(@Nullable net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface AlbumInterface) {
        this.mAlbumInterface = AlbumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable object ever triggers a rebind; updates come only
        // through the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        ContentResult selectedObject = mSelectedObject;
        Boolean isBroadCast = mIsBroadCast;
        AppLanguage appLanguage = mAppLanguage;
        String userProfileImageUrl = null;
        boolean selectedObjectIsSelected = false;
        Integer selectedObjectUnreadSponsorshipCount = null;
        boolean hasUnreadSponsorshipCount = false;
        int pocLibraryVisibility = 0;
        String selectedObjectImageImage = null;
        int sponsorshipVisibility = 0;

        // Only a user change or a full refresh updates the profile image; a null user leaves the
        // URL null.
        if ((dirtyFlags & 0x81L) != 0 && user != null) {
            userProfileImageUrl = user.getProfileImageUrl();
        }
        // Helper bits above 0x80 record each boolean's outcome, so later blocks can test, for
        // example, 0x400 for an unselected item instead of reading the item again.
        if ((dirtyFlags & 0xb8L) != 0) {
            if ((dirtyFlags & 0x98L) != 0) {
                if (selectedObject != null) {
                    selectedObjectIsSelected = selectedObject.isSelected();
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    // 0x800 and 0x400 mean selected and not selected for the check drawable;
                    // 0x200000 and 0x100000 record the same under the wider mask that includes the
                    // broadcast flag.
                    dirtyFlags |= selectedObjectIsSelected ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    dirtyFlags |= selectedObjectIsSelected ? 0x200000L : 0x100000L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                Media selectedObjectImage = null;
                Boolean selectedObjectHasSponsorship = null;
                Boolean selectedObjectIsPocLibrary = null;
                if (selectedObject != null) {
                    selectedObjectImage = selectedObject.getImage();
                    selectedObjectHasSponsorship = selectedObject.getHasSponsorship();
                    selectedObjectUnreadSponsorshipCount = selectedObject.getUnreadSponsorshipCount();
                    selectedObjectIsPocLibrary = selectedObject.isPocLibrary();
                }
                if (selectedObjectImage != null) {
                    selectedObjectImageImage = selectedObjectImage.getImage();
                }
                // safeUnbox turns a null Boolean into false, so a missing sponsorship or POC flag
                // hides those views with GONE.
                boolean hasSponsorship = ViewDataBinding.safeUnbox(selectedObjectHasSponsorship);
                // Only nullness is recorded here; whether the count is above zero is checked
                // further down.
                hasUnreadSponsorshipCount = selectedObjectUnreadSponsorshipCount != null;
                boolean isPocLibrary = ViewDataBinding.safeUnbox(selectedObjectIsPocLibrary);
                dirtyFlags |= hasSponsorship ? 0x2000L : 0x1000L;
                dirtyFlags |= hasUnreadSponsorshipCount ? 0x8000L : 0x4000L;
                dirtyFlags |= isPocLibrary ? 0x200L : 0x100L;
                sponsorshipVisibility = hasSponsorship ? View.VISIBLE : View.GONE;
                pocLibraryVisibility = isPocLibrary ? View.VISIBLE : View.GONE;
            }
        }

        String selectedObjectTitle = null;
        String openVideoText = null;
        if ((dirtyFlags & 0xa8L) != 0) {
            String selectedObjectVideoCount = null;
            if (selectedObject != null) {
                selectedObjectVideoCount = selectedObject.getVideoCount(appLanguage);
                selectedObjectTitle = selectedObject.getTitle(appLanguage);
            }
            // Joins the localized view label with the item's video count for the chosen language.
            openVideoText = String.format(openVideo.getResources().getString(R.string.view)) + selectedObjectVideoCount;
        }

        boolean selectedObjectIsPartiallySelected = false;
        Drawable checkedDrawable = null;
        // The partial state is read only for an item that is not fully selected (bit 0x100000 or
        // 0x400); such an item gets the indeterminate icon if partly selected, otherwise the empty
        // box.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (selectedObject != null) {
                selectedObjectIsPartiallySelected = selectedObject.isPartiallySelected();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= selectedObjectIsPartiallySelected ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                checkedDrawable = AppCompatResources.getDrawable(checked.getContext(),
                        selectedObjectIsPartiallySelected ? R.drawable.ic_indeterminate : R.drawable.ic_not_checked_icon);
            }
        }

        // Example: a count of 3 with bit 0x8000 gives true; a null count never sets 0x8000 and a
        // count of 0 fails the comparison, so both give false.
        boolean hasPositiveUnreadCount = (dirtyFlags & 0x8000L) != 0
                && ViewDataBinding.safeUnbox(selectedObjectUnreadSponsorshipCount) > 0;
        if ((dirtyFlags & 0x88L) != 0) {
            // A fully selected item replaces the drawable chosen above with the checked icon.
            if (selectedObjectIsSelected) {
                checkedDrawable = AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon);
            }
            if (!hasUnreadSponsorshipCount) {
                hasPositiveUnreadCount = false;
            }
            dirtyFlags |= hasPositiveUnreadCount ? 0x80000L : 0x40000L;
        } else {
            // Outside an item update these values go unused, because the views that consume them
            // are set only under mask 0x88.
            checkedDrawable = null;
            hasPositiveUnreadCount = false;
        }

        // a fully selected album also shows the remove text
        if ((dirtyFlags & 0x98L) != 0) {
            // From here the variable is true for partly or fully selected items; bit 0x10000 means
            // neither, and only then is the share text needed.
            if (selectedObjectIsSelected) {
                selectedObjectIsPartiallySelected = true;
            }
            dirtyFlags |= selectedObjectIsPartiallySelected ? 0x20000L : 0x10000L;
        } else {
            selectedObjectIsPartiallySelected = false;
        }

        boolean isUnread = false;
        if ((dirtyFlags & 0x80000L) != 0) {
            // An item with a positive unread count counts as unread unless it was marked read
            // locally.
            isUnread = !(selectedObject != null ? selectedObject.getItemIsReadLocaly() : false);
        }

        String shareText = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            // A null broadcast flag unboxes to false and gives the select-to-share text; true
            // gives the add-to-cart text.
            boolean broadCast = ViewDataBinding.safeUnbox(isBroadCast);
            dirtyFlags |= broadCast ? 0x8000000L : 0x4000000L;
            shareText = broadCast ? String.format(addToCart.getResources().getString(R.string.add_to_cart))
                    : String.format(addToCart.getResources().getString(R.string.selectToShare));
        }
        String addToCartText = null;
        if ((dirtyFlags & 0x98L) != 0) {
            // Example: an unselected but partly selected item gets the remove text, and an item
            // with neither state gets shareText.
            addToCartText = selectedObjectIsPartiallySelected
                    ? String.format(addToCart.getResources().getString(R.string.remove)) : shareText;
        }

        int unreadVisibility = 0;
        if ((dirtyFlags & 0x88L) != 0) {
            if (!hasPositiveUnreadCount) {
                isUnread = false;
            }
            dirtyFlags |= isUnread ? 0x800000L : 0x400000L;
            // INVISIBLE rather than GONE keeps the marker's space in the layout when there is no
            // positive unread count or the item was read locally.
            unreadVisibility = isUnread ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full refresh; because they read the fields when
            // clicked, later setter changes need no reattachment.
            this.addToCart.setOnClickListener(mCallback54);
            this.checked.setOnClickListener(mCallback55);
            this.circleImageView.setOnClickListener(mCallback51);
            this.imageView5.setOnClickListener(mCallback53);
            this.mboundView1.setOnClickListener(mCallback50);
            this.openCart.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Runs when the item or the broadcast flag changes, since both feed this text.
            TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageBindingAdapter.setImageUrl(this.albumImage, selectedObjectImageImage,
                    AppCompatResources.getDrawable(albumImage.getContext(), R.drawable.image_place_holder_rectangle));
            NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.circleImageView.setVisibility(pocLibraryVisibility);
            this.mboundView5.setVisibility(unreadVisibility);
            // Sponsorship drives both the pharma list and its sponsored-by label, so they appear
            // and disappear together.
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.albumTitle, selectedObjectTitle);
            TextViewBindingAdapter.setText(this.openVideo, openVideoText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // circleImageView takes its visibility from the item but its picture from the user, so
            // each updates under its own mask.
            ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listener construction; the current fields are read per click, so a
        // listener set after binding still receives clicks, and a null listener or interface makes
        // the click do nothing.
        switch (sourceId) {
            case 1: {
                OnSharedAlbumClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                AppLanguage appLanguage = mAppLanguage;
                if (clickListener != null) {
                    // Ids 1 and 3 both open the album, from the container and from openCart.
                    clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                }
                break;
            }
            case 2: {
                ContentResult selectedObject = mSelectedObject;
                AlbumInterface albumInterface = mAlbumInterface;
                if (albumInterface != null) {
                    albumInterface.pocProfileImageClick(callbackArg_0, selectedObject);
                }
                break;
            }
            case 3: {
                OnSharedAlbumClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                AppLanguage appLanguage = mAppLanguage;
                if (clickListener != null) {
                    clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                }
                break;
            }
            case 4: {
                OnSharedAlbumClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                AlbumInterface albumInterface = mAlbumInterface;
                Integer poistion = mPoistion;
                if (clickListener != null) {
                    // Ids 4, 5 and 6 all report a check action and pass albumImage, not the
                    // clicked view, together with the current position.
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            case 5: {
                OnSharedAlbumClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                AlbumInterface albumInterface = mAlbumInterface;
                Integer poistion = mPoistion;
                if (clickListener != null) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            case 6: {
                OnSharedAlbumClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                AlbumInterface albumInterface = mAlbumInterface;
                Integer poistion = mPoistion;
                if (clickListener != null) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
