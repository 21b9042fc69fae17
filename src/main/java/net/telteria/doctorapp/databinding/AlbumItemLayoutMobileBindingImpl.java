/*
 * Concrete binding for album_item_layout_mobile: it copies the values of an album entry into its
 * views and routes two clicks back to a listener. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one
 * synchronized step and updates only the views whose inputs changed. selectedObject drives the
 * album image, the check icon and the unread badge, and selectedObject with appLanguage drives the
 * title. The constructor's invalidateAll forces the first full pass, which also attaches the click
 * listeners, and the click handlers read the fields at click time.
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

public class AlbumItemLayoutMobileBindingImpl extends AlbumItemLayoutMobileBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array:
        // cardHolder at 5 and circleImageView at 6, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHolder, 5);
        sViewsWithIds.put(R.id.circleImageView, 6);
    }
    // views
    @NonNull
    private final ImageView boundView3;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Both listeners are built once in the constructor and attached only on a full rebind;
     * mCallback4 carries source id 2 for the check icon and mCallback3 carries source id 1 for the
     * whole item.
     */
    private final View.OnClickListener mCallback3;

    public AlbumItemLayoutMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: index 0 is the root parentLayout, 1 to 4 are albumImage,
        // albumTitle, boundView3 and checked, and 5 and 6 are the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumItemLayoutMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (CircleImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        // The tags that marked bound views in the layout are cleared once the views are mapped,
        // and setRootTag then ties the root view to this binding.
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.boundView3 = (ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 1);
        // This runs last, after both listeners exist, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests against the setters' bits (0xa2, 0xa0 and
                // 0x80) includes 0x80, so a full invalidation recomputes every view and
                // re-attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a bit from a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Matches the variable id against fixed ids and casts the value. An id this layout does
        // not use returns false, and a non-null value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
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

    /**
     * Nothing in executeBindings reads isBroadCast, so this only stores the value: it sets no
     * dirty bit, sends no notification and requests no rebind.
     */
    public void setIsBroadCast(@Nullable Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
    }
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        // Bit 0x2 reaches only the title section (mask 0xa2), so a language change re-reads the
        // title without touching the image, the check icon or the badge.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Registered property callbacks are told the variable id before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Like setIsBroadCast, this only stores the value, because executeBindings never reads the
     * user.
     */
    public void setUser(@Nullable User User) {
        this.mUser = User;
    }
    public void setPoistion(@Nullable Integer Poistion) {
        // Bit 0x8 is set, but no section of executeBindings tests it; the position is read
        // straight from the field when the check icon is clicked.
        this.mPoistion = Poistion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives no view either. The listener is looked up at click time, so a new one takes
     * effect without re-attaching the View listeners.
     */
    public void setClickListener(@Nullable OnSharedAlbumClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSelectedObject(@Nullable ContentResult SelectedObject) {
        // Bit 0x20 is in masks 0xa0 and 0xa2, so a new object refreshes the image, the check icon,
        // the badge and the title.
        this.mSelectedObject = SelectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setAlbumInterface(@Nullable AlbumInterface AlbumInterface) {
        // No section tests bit 0x40; albumInterface is only passed along when the check icon is
        // clicked.
        this.mAlbumInterface = AlbumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once into a local, so the whole pass works from one consistent set
        // of values.
        AppLanguage appLanguage = mAppLanguage;
        java.lang.Integer poistion = mPoistion;
        OnSharedAlbumClick clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;
        AlbumInterface albumInterface = mAlbumInterface;
        Media selectedObjectImage = null;
        java.lang.String selectedObjectImageUrl = null;
        boolean selectedObjectSelected = false;
        java.lang.Integer unreadSponsorshipCount = null;
        boolean hasUnreadSponsorshipCount = false;
        java.lang.String selectedObjectTitle = null;
        boolean selectedObjectPartiallySelected = false;
        boolean selectedObjectItemIsReadLocaly = false;
        boolean showUnreadCount = false;
        boolean showUnreadBadge = false;
        int unreadBadgeVisibility = 0;
        Drawable uncheckedDrawable = null;
        Drawable checkedDrawable = null;

        // Values from selectedObject are gathered only when the object, the language or a full
        // invalidation has changed.
        if ((dirtyFlags & 0xa2L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {

                if (selectedObject != null) {
                    // read selectedObject.image
                    selectedObjectImage = selectedObject.getImage();
                    // read selectedObject.selected
                    selectedObjectSelected = selectedObject.isSelected();
                    // read selectedObject.unreadSponsorshipCount
                    unreadSponsorshipCount = selectedObject.getUnreadSponsorshipCount();
                }

                if ((dirtyFlags & 0xa0L) != 0) {
                    // Bits from 0x100 upward belong only to this pass: they record which side of a
                    // conditional is needed so that only that side is computed below. For example,
                    // selected true sets 0x800 and skips the partiallySelected read.
                    if (selectedObjectSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                if (selectedObjectImage != null) {
                    // read selectedObject.image.image
                    selectedObjectImageUrl = selectedObjectImage.getImage();
                }

                // read selectedObject.unreadSponsorshipCount != null
                hasUnreadSponsorshipCount = (unreadSponsorshipCount) != (null);

                // A null count sets 0x4000, so the count > 0 test below is skipped and
                // showUnreadCount ends false.
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (hasUnreadSponsorshipCount) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            // The title depends on appLanguage, which is why it is read under mask 0xa2 rather
            // than 0xa0.
            if (selectedObject != null) {
                // read selectedObject.title(appLanguage)
                selectedObjectTitle = selectedObject.getTitle(appLanguage);
            }
        }
        // Runs only when the item is not selected; partiallySelected true picks ic_indeterminate,
        // and otherwise ic_not_checked_icon is used.
        if ((dirtyFlags & 0x400L) != 0) {

                if (selectedObject != null) {
                    // read selectedObject.partiallySelected
                    selectedObjectPartiallySelected = selectedObject.isPartiallySelected();
                }

                if ((dirtyFlags & 0x400L) != 0) {
                    if (selectedObjectPartiallySelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

            // read partiallySelected ? R.drawable.ic_indeterminate : R.drawable.ic_not_checked_icon
            uncheckedDrawable = (selectedObjectPartiallySelected) ? (AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_indeterminate)) : (AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_not_checked_icon));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read (selectedObject.unreadSponsorshipCount) > (0)
                showUnreadCount = ViewDataBinding.safeUnbox(unreadSponsorshipCount) > 0;
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read unreadSponsorshipCount != null ? unreadSponsorshipCount > 0 : false
                showUnreadCount = (hasUnreadSponsorshipCount) ? (showUnreadCount) : (false);

                if ((dirtyFlags & 0xa0L) != 0) {
                    if (showUnreadCount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read selected ? R.drawable.ic_checked_icon : uncheckedDrawable
                checkedDrawable = selectedObjectSelected ? (AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon)) : uncheckedDrawable;
        }
        // Runs only when showUnreadCount is true, so itemIsReadLocaly is never queried for items
        // without unread sponsorships.
        if ((dirtyFlags & 0x200L) != 0) {

                if (selectedObject != null) {
                    // read selectedObject.itemIsReadLocaly
                    selectedObjectItemIsReadLocaly = selectedObject.getItemIsReadLocaly();
                }

                // read !selectedObject.itemIsReadLocaly
                showUnreadBadge = !selectedObjectItemIsReadLocaly;
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read showUnreadCount ? !itemIsReadLocaly : false
                showUnreadBadge = (showUnreadCount) ? (showUnreadBadge) : (false);

                if ((dirtyFlags & 0xa0L) != 0) {
                    if (showUnreadBadge) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read showUnreadBadge ? View.VISIBLE : View.INVISIBLE
                unreadBadgeVisibility = (showUnreadBadge) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The placeholder drawable is passed on every call along with the url, which is null
            // when selectedObject or its image is null.
            ImageBindingAdapter.setImageUrl(this.albumImage, selectedObjectImageUrl, AppCompatResources.getDrawable(albumImage.getContext(), R.drawable.image_place_holder_rectangle));
            // With a null selectedObject every flag stays false, so the check icon gets
            // ic_not_checked_icon and the badge is INVISIBLE.
            NotificationAdapter.setImageDrawable(this.checked, (checkedDrawable));
            this.boundView3.setVisibility(unreadBadgeVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.albumTitle, selectedObjectTitle);
        }
        // Listeners are attached only on a full invalidation, such as the one from the
        // constructor; later setter calls never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.checked.setOnClickListener(mCallback4);
            this.parentLayout.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: case 2 is the check
        // icon and case 1 is the whole item.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener
                OnSharedAlbumClick clickListener = mClickListener;
                // selectedObject
                ContentResult selectedObject = mSelectedObject;
                // albumInterface
                AlbumInterface albumInterface = mAlbumInterface;
                // poistion
                java.lang.Integer poistion = mPoistion;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Passes albumImage rather than the clicked check view, along with the current
                    // position, object and interface, any of which may be null.
                    clickListener.albumChecked(this.albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickListener
                OnSharedAlbumClick clickListener = mClickListener;
                // selectedObject
                ContentResult selectedObject = mSelectedObject;
                // appLanguage
                AppLanguage appLanguage = mAppLanguage;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Here the clicked view itself, parentLayout, is passed with the current
                    // object and language.
                    clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
