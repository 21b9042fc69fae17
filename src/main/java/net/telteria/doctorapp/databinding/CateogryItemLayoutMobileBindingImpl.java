/*
 * Fills one album row from a ContentResult: image URL, localized title, a check icon with three
 * states (checked, partly checked, not checked) and an unread-sponsorship badge. Clicks on the row
 * and on the check icon go to an OnSharedAlbumClick. Setters store their value and OR a bit into
 * mDirtyFlags before requesting a rebind, and executeBindings takes and clears those bits, then
 * recomputes only what depends on them. Within one pass it also ORs branch bits such as 0x400,
 * 0x8000 and 0x200 into its local copy, so later steps can tell which case an earlier step chose.
 * mPoistion, mAlbumInterface and mAppLanguage are read again at click time.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.notification.NotificationAdapter;
import net.telteria.doctorapp.views.sharing.OnSharedAlbumClick;

/**
 * Acts as the Listener for both click callbacks; their source ids, 1 and 2, tell the row apart
 * from the check icon in _internalCallbackOnClick.
 */
public class CateogryItemLayoutMobileBindingImpl extends CateogryItemLayoutMobileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // cardHolder and circleImageView are found by their view ids at slots 5 and 6. They take
        // part in no expressions, so the constructor only casts them and leaves their tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHolder, 5);
        sViewsWithIds.put(R.id.circleImageView, 6);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-change bits: 0x2 app language, 0x8 poistion, 0x10 click listener, 0x20 selected
     * object, 0x40 album interface and 0x80 full refresh. Higher bits appear only in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CateogryItemLayoutMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 4 come from tagged views, and 5 and 6 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CateogryItemLayoutMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is the album image, 2 the title, 5 the card holder, 4 the check icon, 6
        // the circle image and 0 the root parentLayout. Slot 3 is the unread badge, held in
        // mboundView3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (CircleImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested against the incoming bits includes 0x80, so this forces a full
                // pass that also attaches both click listeners.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one the corresponding setter announces. An unknown id returns false
        // and changes nothing.
        if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (64 == variableId) {
            setUser((User) variable);
        }
        else if (54 == variableId) {
            setPoistion((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((OnSharedAlbumClick) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((ContentResult) variable);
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
    public void setIsBroadCast(@Nullable java.lang.Boolean isBroadCast) {
        // Only stores the value, with no bit, no notification and no rebind; executeBindings never
        // reads it.
        this.mIsBroadCast = isBroadCast;
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage appLanguage) {
        this.mAppLanguage = appLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        // Like setIsBroadCast, this only stores the field.
        this.mUser = user;
    }
    @Override
    public void setPoistion(@Nullable java.lang.Integer poistion) {
        // Sets 0x8 and requests a rebind even though no view depends on it. The value matters only
        // when the check icon is clicked.
        this.mPoistion = poistion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnSharedAlbumClick clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable ContentResult selectedObject) {
        this.mSelectedObject = selectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setAlbumInterface(@Nullable AlbumInterface albumInterface) {
        // As with poistion, no view reads this value. It is passed along when the check icon is
        // clicked.
        this.mAlbumInterface = albumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The binding has 0 local fields, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A setter that runs later
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppLanguage appLanguage = mAppLanguage;
        java.lang.Integer poistion = mPoistion;
        OnSharedAlbumClick clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;
        AlbumInterface albumInterface = mAlbumInterface;

        boolean selectedObjectIsSelected = false;
        java.lang.Integer selectedObjectUnreadSponsorshipCount = null;
        java.lang.String selectedObjectImageImage = null;
        boolean hasUnreadSponsorshipCount = false;
        java.lang.String selectedObjectTitle = null;
        Drawable partialCheckDrawable = null;
        Drawable checkedDrawable = null;
        boolean hasUnreadSponsorships = false;
        boolean showUnreadBadge = false;
        int unreadBadgeVisibility = 0;

        // 0xa2 covers the title, which needs the language or the selected object. The image, check
        // state and badge inputs need the selected object or a full refresh (0xa0). A null
        // selected object leaves isSelected false and the count null.
        if ((dirtyFlags & 0xa2L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                Media selectedObjectImage = null;
                if (selectedObject != null) {
                    // read selectedObject.getImage()
                    selectedObjectImage = selectedObject.getImage();
                    // read selectedObject.isSelected()
                    selectedObjectIsSelected = selectedObject.isSelected();
                    // read selectedObject.getUnreadSponsorshipCount()
                    selectedObjectUnreadSponsorshipCount = selectedObject.getUnreadSponsorshipCount();
                }
                // 0x400 marks "not selected", so the partial-check drawable is computed only in
                // that case; 0x800 marks "selected".
                if((dirtyFlags & 0xa0L) != 0) {
                    if(selectedObjectIsSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read selectedObject.getImage().getImage()
                selectedObjectImageImage = (selectedObjectImage != null) ? selectedObjectImage.getImage() : null;
                // A non-null count sets 0x8000 and a null count sets 0x4000. The count > 0 test
                // below runs only under 0x8000.
                hasUnreadSponsorshipCount = selectedObjectUnreadSponsorshipCount != null;
                if((dirtyFlags & 0xa0L) != 0) {
                    if(hasUnreadSponsorshipCount) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
                // read selectedObject.getTitle(appLanguage)
                selectedObjectTitle = (selectedObject != null) ? selectedObject.getTitle(appLanguage) : null;
        }
        // For example, an object that is not selected but partly selected gives ic_indeterminate.
        // One that is neither selected nor partly selected gives ic_not_checked_icon.
        if ((dirtyFlags & 0x400L) != 0) {
                // read selectedObject != null ? selectedObject.isPartiallySelected() : false
                boolean selectedObjectIsPartiallySelected = (selectedObject != null) ? (selectedObject.isPartiallySelected()) : (false);
            if((dirtyFlags & 0x400L) != 0) {
                if(selectedObjectIsPartiallySelected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read selectedObject.isPartiallySelected() ? @drawable/ic_indeterminate : @drawable/ic_not_checked_icon
                partialCheckDrawable = AppCompatResources.getDrawable(checked.getContext(), selectedObjectIsPartiallySelected ? R.drawable.ic_indeterminate : R.drawable.ic_not_checked_icon);
        }
        // read selectedObject.getUnreadSponsorshipCount() > 0
        if ((dirtyFlags & 0x8000L) != 0 && ViewDataBinding.safeUnbox(selectedObjectUnreadSponsorshipCount) > 0) {
            hasUnreadSponsorships = true;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // read selectedObject.isSelected() ? @drawable/ic_checked_icon : partial check drawable
                checkedDrawable = selectedObjectIsSelected ? AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon) : partialCheckDrawable;
                if (!hasUnreadSponsorshipCount) {
                    hasUnreadSponsorships = false;
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(hasUnreadSponsorships) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            // Without 0xa0 none of the badge inputs were read, so the flag is reset to false.
            hasUnreadSponsorships = false;
        }
        // 0x200 is set only when there are unread sponsorships. In that case the badge shows
        // unless getItemIsReadLocaly() returns true.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !selectedObject.getItemIsReadLocaly()
                showUnreadBadge = !((selectedObject != null) ? selectedObject.getItemIsReadLocaly() : false);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                if (!hasUnreadSponsorships) {
                    showUnreadBadge = false;
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(showUnreadBadge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // INVISIBLE rather than GONE keeps the badge's space in the layout. For example, a
                // count of 2 not read locally gives VISIBLE, while a count of 2 read locally, a
                // count of 0 or a null count each give INVISIBLE.
                unreadBadgeVisibility = showUnreadBadge ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Image, check icon and badge are refreshed together whenever the selected object
            // changes or a full refresh runs. The check drawable is handed to
            // NotificationAdapter.setImageDrawable.
            ImageBindingAdapter.setImageUrl(this.albumImage, selectedObjectImageImage, AppCompatResources.getDrawable(albumImage.getContext(), R.drawable.image_place_holder_rectangle));
            NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.mboundView3.setVisibility(unreadBadgeVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // The title follows changes to either the language or the selected object.
            TextViewBindingAdapter.setText(this.albumTitle, selectedObjectTitle);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full refresh. Because they read the current fields
            // when clicked, later changes need no re-attachment.
            this.checked.setOnClickListener(mCallback2);
            this.parentLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        AlbumInterface albumInterface = mAlbumInterface;
        java.lang.Integer poistion = mPoistion;
        AppLanguage appLanguage = mAppLanguage;
        ContentResult selectedObject = mSelectedObject;
        OnSharedAlbumClick clickListener = mClickListener;

        // sourceId 1 is the row (parentLayout) and 2 is the check icon. Any other id does nothing,
        // and a null listener ignores the click.
        if (!(sourceId == 1)) {
            if (sourceId == 2) {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // Passes albumImage, not the clicked check icon, along with the current
                    // poistion, object and album interface.
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
            }
        }
        else {
                    clickListenerJavaLangObjectNull = (clickListener) != (null);
                    if (clickListenerJavaLangObjectNull) {
                        // A row click passes the clicked view, the selected object and the current
                        // app language.
                        clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                    }
        }
    }
}
