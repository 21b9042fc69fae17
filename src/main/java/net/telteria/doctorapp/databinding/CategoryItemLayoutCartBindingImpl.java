/*
 * Binds one album-category card to its views. Seven variables arrive through their setters or
 * through setVariable. Each setter records a dirty bit and schedules a rebind, and executeBindings
 * later reads the bits it has collected and recomputes only the texts, images, drawables and
 * visibilities that depend on the changed variables. The selected ContentResult drives most of the
 * card: the checkbox icon, the add-to-cart label, the sponsorship views and the unread badge. The
 * user supplies the profile image, and the language picks the localized title and count. The
 * constructor creates six click listeners once, and they all route into _internalCallbackOnClick,
 * which forwards to whichever click listener or album interface is set at the moment of the click.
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
import net.telteria.doctorapp.views.notification.NotificationAdapter;

/**
 * Implements Listener so that the six OnClickListener objects can call back into this binding with
 * their source ids 1 to 6.
 */
public class CategoryItemLayoutCartBindingImpl extends CategoryItemLayoutCartBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views listed here get no binding expressions. They are found by their R.id and
        // placed in slots 13, 14 and 15 of the 16-entry bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView7, 13);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.arrowImageView, 14);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.shareParent, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final carbon.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public CategoryItemLayoutCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-element array. Its indices 0 to 15
        // match the casts in the private constructor, and index 0 is the root CardView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CategoryItemLayoutCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent is the number of locally observed fields. It matches
        // onFieldChange, which reacts to no field changes.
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
        // Clearing each bound view's tag removes the markers used to locate views during mapping,
        // so the tags are free for other code.
        this.addToCart.setTag(null);
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.imageView5.setTag(null);
        // mboundView1 and mboundView5 are held here and not in the parent class. The inner layout
        // carries the album-click listener, and the carbon image serves as the unread badge.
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
        mCallback62 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 6 correspond to mCallback61 to mCallback66, even though the fields are declared in a
        // different order.
        mCallback63 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback65 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        mCallback64 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback66 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 6);
        mCallback61 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // Setting bit 0x80 makes the first executeBindings pass apply every expression. That
        // includes attaching the click listeners, which happens only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here rather than ORed in. Nothing is lost, because every
                // mask that executeBindings tests on the variable bits (0x81, 0xb8, 0x98, 0x88,
                // 0xa8, 0x80) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules a pass and does not run executeBindings at once, so later setter
        // calls can still join the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has not yet consumed the changes, whether they came
        // from a setter or from invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids are the variable identifiers of the layout. An unknown id returns false
        // and changes no state. A value of the wrong type for a known id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (64 == variableId) {
            setUser((User) variable);
        }
        else if (54 == variableId) {
            setPoistion((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((net.telteria.doctorapp.views.sharing.OnSharedCategoryClick) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((ContentResult) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (3 == variableId) {
            setAlbumInterface((net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps. It stores the value, then ORs in its bit under the lock
     * (User 0x1, Poistion 0x2, ClickListener 0x4, SelectedObject 0x8, IsBroadCast 0x10,
     * AppLanguage 0x20, AlbumInterface 0x40). It then notifies observers of that variable id and
     * schedules a rebind, so several setters called before the next pass merge into one
     * executeBindings call.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, 0x4 or 0x40. Poistion, ClickListener and
     * AlbumInterface are read only when a click is handled, so setting them changes nothing on
     * screen.
     */
    @Override
    public void setPoistion(@Nullable java.lang.Integer Poistion) {
        this.mPoistion = Poistion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable net.telteria.doctorapp.views.sharing.OnSharedCategoryClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable ContentResult SelectedObject) {
        this.mSelectedObject = SelectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        java.lang.Integer poistion = mPoistion;
        net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;

        java.lang.String userProfileImageUrl = null;
        boolean selectedObjectIsSelected = false;
        Media selectedObjectMedia = null;
        java.lang.Boolean selectedObjectHasSponsorship = null;
        java.lang.Integer selectedObjectUnreadSponsorshipCount = null;
        boolean selectedObjectUnreadSponsorshipCountNotNull = false;
        java.lang.Boolean selectedObjectIsPocLibrary = null;
        int sponsorshipVisibility = 0;
        int pocLibraryVisibility = 0;
        java.lang.String selectedObjectMediaImage = null;
        java.lang.String selectedObjectTitle = null;
        java.lang.String selectedObjectAlbumsCount = null;
        java.lang.String openVideoText = null;
        boolean selectedObjectIsPartiallySelected = false;
        Drawable checkedDrawable = null;
        boolean hasUnreadSponsorship = false;
        boolean notReadLocally = false;
        java.lang.String shareText = null;
        java.lang.String addToCartText = null;
        int unreadBadgeVisibility = 0;

        // Mask 0x81 covers a user change or a full rebind. A null user leaves the URL null, and
        // that null is still passed to setImageUrl at the end.
        if ((dirtyFlags & 0x81L) != 0) {
                if (user != null) {
                    userProfileImageUrl = user.getProfileImageUrl();
                }
        }
        // Mask 0xb8 covers changes to selectedObject, isBroadCast or appLanguage, and a full
        // rebind.
        if ((dirtyFlags & 0xb8L) != 0) {
                // isSelected is needed both for the checkbox icon (mask 0x88) and for the
                // add-to-cart label (mask 0x98), so it is read once here. A null selectedObject
                // counts as not selected.
                if ((dirtyFlags & 0x98L) != 0) {
                        if (selectedObject != null) {
                            selectedObjectIsSelected = selectedObject.isSelected();
                        }
                    // the higher bits record which branch each expression took
                    if ((dirtyFlags & 0x88L) != 0) {
                        if(selectedObjectIsSelected) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x98L) != 0) {
                        if(selectedObjectIsSelected) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // These reads run only when selectedObject changed or on a full rebind. A null
                // object or null media leaves the image URL and all the flags at null.
                if ((dirtyFlags & 0x88L) != 0) {
                    if (selectedObject != null) {
                        selectedObjectMedia = selectedObject.getMedia();
                        selectedObjectHasSponsorship = selectedObject.getHasSponsorship();
                        selectedObjectUnreadSponsorshipCount = selectedObject.getUnreadSponsorshipCount();
                        selectedObjectIsPocLibrary = selectedObject.isPocLibrary();
                    }
                    if (selectedObjectMedia != null) {
                        selectedObjectMediaImage = selectedObjectMedia.getImage();
                    }
                    // safeUnbox turns a null Boolean into false. A missing sponsorship or
                    // POC-library flag therefore hides the related views.
                    boolean hasSponsorship = ViewDataBinding.safeUnbox(selectedObjectHasSponsorship);
                    selectedObjectUnreadSponsorshipCountNotNull = selectedObjectUnreadSponsorshipCount != null;
                    boolean isPocLibrary = ViewDataBinding.safeUnbox(selectedObjectIsPocLibrary);
                    if(hasSponsorship) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    if(selectedObjectUnreadSponsorshipCountNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                    if(isPocLibrary) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // Example: hasSponsorship true makes pharmaList and sponseredByTextView
                    // VISIBLE. A false or null value makes them GONE, so they take up no space.
                    sponsorshipVisibility = hasSponsorship ? View.VISIBLE : View.GONE;
                    pocLibraryVisibility = isPocLibrary ? View.VISIBLE : View.GONE;
                }
        }
        // The title and album count depend on both the object and appLanguage, so a change of
        // language alone recomputes them.
        if ((dirtyFlags & 0xa8L) != 0) {
                if (selectedObject != null) {
                    selectedObjectAlbumsCount = selectedObject.getAlbumsCount(appLanguage);
                    selectedObjectTitle = selectedObject.getTitle(appLanguage);
                }
                // The result is the view string resource followed directly by the count string,
                // with no separator added here.
                openVideoText = String.format(openVideo.getResources().getString(R.string.view)) + selectedObjectAlbumsCount;
        }
        // Both bits mean that the object was found not selected: 0x400 is set by the 0x88 path and
        // 0x100000 by the 0x98 path. The partial-selection state matters only in that case.
        if ((dirtyFlags & 0x100400L) != 0) {
                if (selectedObject != null) {
                    selectedObjectIsPartiallySelected = selectedObject.isPartiallySelected();
                }
                // Example: isSelected false and isPartiallySelected true gives ic_indeterminate.
                // Both false gives ic_not_checked_icon.
                if ((dirtyFlags & 0x400L) != 0) {
                    if(selectedObjectIsPartiallySelected) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                    checkedDrawable = AppCompatResources.getDrawable(checked.getContext(), selectedObjectIsPartiallySelected ? R.drawable.ic_indeterminate : R.drawable.ic_not_checked_icon);
                }
        }
        // Bit 0x8000 is set only when the unread count is non-null, so the unboxed value is real
        // here. A count of 3 gives true, and 0 gives false.
        if ((dirtyFlags & 0x8000L) != 0) {
                hasUnreadSponsorship = ViewDataBinding.safeUnbox(selectedObjectUnreadSponsorshipCount) > 0;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // A fully selected object takes ic_checked_icon. In that case the 0x400 branch
                // above did not run, so the drawable is still null at this point.
                if (selectedObjectIsSelected) {
                    checkedDrawable = AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon);
                }
                // A null unread count forces hasUnreadSponsorship to false. This overrides the
                // default result of the 0x8000 block, which did not run in that case.
                if (!selectedObjectUnreadSponsorshipCountNotNull) {
                    hasUnreadSponsorship = false;
                }
                if(hasUnreadSponsorship) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        else {
                // Outside the 0x88 path these values are never applied to views, so they are reset
                // to their defaults.
                checkedDrawable = null;
                hasUnreadSponsorship = false;
        }
        if ((dirtyFlags & 0x98L) != 0) {
                // A fully selected object is treated as partially selected. Both states then show
                // the remove label; for example, isSelected true gives remove.
                if (selectedObjectIsSelected) {
                    selectedObjectIsPartiallySelected = true;
                }
                if(selectedObjectIsPartiallySelected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        else {
                // Outside the 0x98 path the label is not updated, so this value goes unused.
                selectedObjectIsPartiallySelected = false;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
                // This runs only when the unread count is above zero, so getItemIsReadLocaly is
                // consulted only for items that have unread sponsorships.
                notReadLocally = !(selectedObject != null ? selectedObject.getItemIsReadLocaly() : false);
        }
        // Bit 0x10000 means the object is neither selected nor partially selected. The share text
        // is built only in that case, when it will actually be shown.
        if ((dirtyFlags & 0x10000L) != 0) {
                boolean isBroadCastUnboxed = ViewDataBinding.safeUnbox(isBroadCast);
                if(isBroadCastUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // A null isBroadCast unboxes to false and gives the selectToShare text, while true
                // gives the add_to_cart text.
                shareText = isBroadCastUnboxed ? String.format(addToCart.getResources().getString(R.string.add_to_cart))
                        : String.format(addToCart.getResources().getString(R.string.selectToShare));
        }
        if ((dirtyFlags & 0x98L) != 0) {
                // Example: isSelected false, isPartiallySelected false and isBroadCast true gives
                // add_to_cart. Any selection gives remove.
                addToCartText = selectedObjectIsPartiallySelected ? String.format(addToCart.getResources().getString(R.string.remove)) : shareText;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // The badge needs an unread count above zero and the item not read locally. A
                // count of 2 on an item already read locally gives INVISIBLE, which keeps its
                // space, unlike GONE.
                if (!hasUnreadSponsorship) {
                    notReadLocally = false;
                }
                if(notReadLocally) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                unreadBadgeVisibility = notReadLocally ? View.VISIBLE : View.INVISIBLE;
        }
        // The listeners are final objects that read the current variables at click time. They
        // therefore need attaching only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addToCart.setOnClickListener(mCallback65);
            this.checked.setOnClickListener(mCallback66);
            this.circleImageView.setOnClickListener(mCallback62);
            this.imageView5.setOnClickListener(mCallback64);
            this.mboundView1.setOnClickListener(mCallback61);
            this.openCart.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The placeholder drawable is fetched again on each pass that changes the selected
            // object. The checkbox drawable goes through NotificationAdapter.setImageDrawable.
            ImageBindingAdapter.setImageUrl(this.albumImage, selectedObjectMediaImage,
                    AppCompatResources.getDrawable(albumImage.getContext(), R.drawable.image_place_holder_rectangle));
            NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            // circleImageView is shown only for POC-library items. Its image comes from the user
            // and is bound separately under mask 0x81.
            this.circleImageView.setVisibility(pocLibraryVisibility);
            this.mboundView5.setVisibility(unreadBadgeVisibility);
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.albumTitle, selectedObjectTitle);
            TextViewBindingAdapter.setText(this.openVideo, openVideoText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 inner layout, 2 profile image, 3 openCart, 4
        // imageView5, 5 addToCart, 6 checked. An id outside 1 to 6 does nothing. Each case copies
        // the fields into locals before use.
        switch(sourceId) {
            // The inner layout and openCart (case 3) both report albumClicked with the clicked
            // view. Nothing happens while no click listener is set.
            case 1: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                boolean clickListenerAlbumClickedAndroidOldestAppLanguage = false;
                AppLanguage appLanguage = mAppLanguage;

                clickListenerAlbumClickedAndroidOldestAppLanguage = (clickListener) != (null);
                if (clickListenerAlbumClickedAndroidOldestAppLanguage) {
                    clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                }
                break;
            }
            // Tapping the profile image goes to the album interface and not to the click listener,
            // and it is ignored while no album interface is set.
            case 2: {
                // localize variables for thread safety
                ContentResult selectedObject = mSelectedObject;
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                boolean albumInterfacePocProfileImageClickAndroidOldestSelectedObject1 = false;

                albumInterfacePocProfileImageClickAndroidOldestSelectedObject1 = (albumInterface) != (null);
                if (albumInterfacePocProfileImageClickAndroidOldestSelectedObject1) {
                    albumInterface.pocProfileImageClick(callbackArg_0, selectedObject);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
                ContentResult selectedObject = mSelectedObject;
                boolean clickListenerAlbumClickedAndroidOldestAppLanguage1 = false;
                AppLanguage appLanguage = mAppLanguage;

                clickListenerAlbumClickedAndroidOldestAppLanguage1 = (clickListener) != (null);
                if (clickListenerAlbumClickedAndroidOldestAppLanguage1) {
                    clickListener.albumClicked(callbackArg_0, selectedObject, appLanguage);
                }
                break;
            }
            // Cases 4, 5 and 6 are identical. Each passes the albumImage view, the position, the
            // object and the album interface to albumChecked, and does nothing while no click
            // listener is set.
            case 4: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
                boolean clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = false;
                ContentResult selectedObject = mSelectedObject;
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                java.lang.Integer poistion = mPoistion;

                clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = (clickListener) != (null);
                if (clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
                boolean clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = false;
                ContentResult selectedObject = mSelectedObject;
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                java.lang.Integer poistion = mPoistion;

                clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = (clickListener) != (null);
                if (clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.sharing.OnSharedCategoryClick clickListener = mClickListener;
                boolean clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = false;
                ContentResult selectedObject = mSelectedObject;
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                java.lang.Integer poistion = mPoistion;

                clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface = (clickListener) != (null);
                if (clickListenerAlbumCheckedAndroidOldestPoistionSelectedObjectAlbumInterface) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
        }
    }
    // bits 0-6 mark changed variables, bit 7 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
