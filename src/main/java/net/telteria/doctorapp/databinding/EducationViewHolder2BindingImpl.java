/*
 * Binds one education content card to its views through the androidx data binding library. Each
 * setter stores a variable, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only the views whose inputs changed,
 * adding extra high bits to its local copy to record which branch each derived value took. Six
 * click listeners are created in the constructor and attached on the first full pass; they route
 * through _internalCallbackOnClick to the click handler, which reads the current variables at
 * click time. The constructor's call to invalidateAll is what makes the first pass attach the
 * listeners and the fixed drawable.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

/**
 * Implements the callback listener contract so each click listener object can call back into this
 * instance with its numeric source id.
 */
public class EducationViewHolder2BindingImpl extends EducationViewHolder2Binding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by resource id; each value is that
        // view's slot in the bindings array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.arrowImageView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with bindings but no public field, held here so executeBindings can set their
     * visibility, images and listeners.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView8;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public EducationViewHolder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 20 slots, putting tagged views at
        // their tag index and the id-mapped views at slots 17 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EducationViewHolder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the named views in its own parameter order, so each cast picks the
        // matching slot; the 0 is the number of observable fields this binding tracks, which
        // matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[15]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            );
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.addToCart.setTag(null);
        this.albumCount.setTag(null);
        this.cardView2.setTag(null);
        this.categoryImage.setTag(null);
        this.checked.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.openCart.setTag(null);
        this.openVideo.setTag(null);
        this.pharmaList.setTag(null);
        this.shareParent.setTag(null);
        this.sponseredByTextView.setTag(null);
        this.videoTitle.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        // Source ids map as follows: 5 addToCart, 1 root, 6 checked, 2 first circle image, 3
        // openCart, 4 imageView5; executeBindings attaches them only when bit 0x800 is set.
        mCallback23 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 6);
        mCallback24 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback25 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback26 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        // Setting the full-refresh bit makes the first executeBindings pass compute every value
        // and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask over variable bits in
                // executeBindings includes 0x800, so that bit alone already matches all of them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable or a full refresh, means a pass is owed; the
            // branch bits are only added to the local copy and never stay in the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the numeric variable identifiers the layout declares; an unknown id returns
        // false so the caller knows the variable is not handled here, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsVideoNeedSelection((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (12 == variableId) {
            setCategoryInterface((net.telteria.doctorapp.views.education.CategoryInterface) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick) variable);
        }
        else if (17 == variableId) {
            setContentResult((telteria.apps.services.models.ContentResult) variable);
        }
        else if (35 == variableId) {
            setIsNeedSelection((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsAlbumNeedSelection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store, set one bit under the lock, notify observers of the
     * variable id, then schedule a rebind. Bits: 0x1 video, 0x2 user, 0x4 category interface, 0x8
     * statistics interface, 0x10 position, 0x20 broadcast, 0x40 language, 0x80 click handler,
     * 0x100 content, 0x200 need selection, 0x400 album selection.
     */
    public void setIsVideoNeedSelection(@Nullable java.lang.Boolean IsVideoNeedSelection) {
        this.mIsVideoNeedSelection = IsVideoNeedSelection;
        synchronized(this) {
            // No mask in executeBindings contains 0x1; this value is only read when a click
            // arrives, and the same holds for 0x4, 0x10, 0x80 and 0x400.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized(this) {
            // The user bit feeds only mask 0x802, which refreshes the two circle images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setCategoryInterface(@Nullable net.telteria.doctorapp.views.education.CategoryInterface CategoryInterface) {
        this.mCategoryInterface = CategoryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            // The broadcast bit is part of mask 0x920, so changing it refreshes the add-to-cart
            // text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            // The language bit feeds mask 0x940, which re-reads the title and album count for that
            // language.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setContentResult(@Nullable telteria.apps.services.models.ContentResult ContentResult) {
        this.mContentResult = ContentResult;
        synchronized(this) {
            // The content bit appears in nearly every mask, so a new item refreshes almost the
            // whole card.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsNeedSelection(@Nullable java.lang.Boolean IsNeedSelection) {
        this.mIsNeedSelection = IsNeedSelection;
        synchronized(this) {
            // The need-selection bit only affects share visibility, through mask 0xb00.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIsAlbumNeedSelection(@Nullable java.lang.Boolean IsAlbumNeedSelection) {
        this.mIsAlbumNeedSelection = IsAlbumNeedSelection;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading every variable into locals once keeps the whole pass consistent even if a setter
        // replaces a field midway.
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        net.telteria.doctorapp.views.education.CategoryInterface categoryInterface = mCategoryInterface;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        java.lang.Boolean isNeedSelection = mIsNeedSelection;
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        java.lang.String addToCartText = null;
        java.lang.String userPocImageUrl = null;
        java.lang.String userProfileImageUrl = null;

        // Runs on a user change or a full refresh; a null user leaves both URLs null, and those
        // nulls are still passed to the image adapter below.
        if ((dirtyFlags & 0x802L) != 0 && user != null) {
            userPocImageUrl = user.getPocImageUrl();
            userProfileImageUrl = user.getProfileImageUrl();
        }

        java.lang.String contentResultTitle = null;
        boolean contentResultIsSelected = false;
        java.lang.String openVideoText = null;
        int showProfileVisibility = 0;
        boolean contentResultIdIsMinusOne = false;
        java.lang.String contentResultAlbumsCount = null;
        float videoTitlePaddingBottom = 0f;
        int sponserClickVisibility = 0;
        int categoryImageVisibility = 0;
        java.lang.String contentResultImageUrl = null;
        int pocImageVisibility = 0;
        int sponsorshipVisibility = 0;

        // 0xb68 is the union of the masks checked inside, so the whole derivation is skipped when
        // none of its inputs changed.
        if ((dirtyFlags & 0xb68L) != 0) {
            if ((dirtyFlags & 0xb00L) != 0) {
                java.lang.String contentResultId = null;
                if (contentResult != null) {
                    // A null item or null id leaves contentResultIdIsMinusOne false, which then
                    // counts as an ordinary id.
                    contentResultId = contentResult.getId();
                }
                java.lang.String contentResultIdString = null;
                if (contentResultId != null) {
                    contentResultIdString = contentResultId.toString();
                }
                if (contentResultIdString != null) {
                    // An id equal to "-1" records bit 0x80000000; any other id records 0x40000000,
                    // and only that bit lets isNeedSelection be read further down.
                    contentResultIdIsMinusOne = contentResultIdString.equals("-1");
                }
                if((dirtyFlags & 0xb00L) != 0) {
                    if(contentResultIdIsMinusOne) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                if (contentResult != null) {
                    // Selected records 0x800000, otherwise 0x400000; under mask 0x900 the pair
                    // 0x800000000/0x400000000 is also recorded, and the unselected bits are what
                    // later trigger the partial-selection lookup.
                    contentResultIsSelected = contentResult.isSelected();
                }
                if((dirtyFlags & 0x920L) != 0) {
                    if(contentResultIsSelected) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(contentResultIsSelected) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x900L) != 0) {
                java.lang.Boolean contentResultIsPocLibrary = null;
                java.lang.Boolean contentResultHasSponsorship = null;
                telteria.apps.services.repository.pharma.model.response.Media contentResultImage = null;
                java.lang.Boolean contentResultUpdatedByPoc = null;
                boolean contentResultIsSponserClick = false;
                // With a null item every flag stays false or null and safeUnbox turns null
                // Booleans into false, so the card falls to its defaults: sponsor views gone,
                // category image visible, profile and POC images gone.
                if (contentResult != null) {
                    contentResultIsPocLibrary = contentResult.isPocLibrary();
                    contentResultHasSponsorship = contentResult.getHasSponsorship();
                    contentResultImage = contentResult.getImage();
                    contentResultUpdatedByPoc = contentResult.getUpdatedByPoc();
                    contentResultIsSponserClick = contentResult.isSponserClick();
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(contentResultIsSponserClick) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                boolean isPocLibrary = androidx.databinding.ViewDataBinding.safeUnbox(contentResultIsPocLibrary);
                boolean hasSponsorship = androidx.databinding.ViewDataBinding.safeUnbox(contentResultHasSponsorship);
                boolean updatedByPoc = androidx.databinding.ViewDataBinding.safeUnbox(contentResultUpdatedByPoc);
                // A sponsor-click item swaps the category image and mboundView2 for the sponsor
                // card and mboundView4, so exactly one of each pair is visible.
                sponserClickVisibility = contentResultIsSponserClick ? View.VISIBLE : View.GONE;
                categoryImageVisibility = contentResultIsSponserClick ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x900L) != 0) {
                    if(isPocLibrary) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(hasSponsorship) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x900L) != 0) {
                    if(updatedByPoc) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The URL comes from the nested Media object; a missing Media yields null, which
                // is passed along with the rectangle placeholder below.
                contentResultImageUrl = contentResultImage != null ? contentResultImage.getImage() : null;
                showProfileVisibility = isPocLibrary ? View.VISIBLE : View.GONE;
                sponsorshipVisibility = hasSponsorship ? View.VISIBLE : View.GONE;
                // Sponsored items use the zero_padding dimension for the title's bottom padding
                // and others use sixteen_padding; sponsorship also shows pharmaList and the
                // sponsored-by label.
                videoTitlePaddingBottom = hasSponsorship ? videoTitle.getResources().getDimension(R.dimen.zero_padding) : videoTitle.getResources().getDimension(R.dimen.sixteen_padding);
                pocImageVisibility = updatedByPoc ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x940L) != 0) {
                if (contentResult != null) {
                    // Title and album count both take appLanguage, which is why the language bit
                    // joins content and full refresh in mask 0x940.
                    contentResultTitle = contentResult.getTitle(appLanguage);
                    contentResultAlbumsCount = contentResult.getAlbumsCount(appLanguage);
                }
                // The label is the localized view string followed directly by the album count,
                // with no separator added here.
                openVideoText = String.format(openVideo.getResources().getString(R.string.view)) + contentResultAlbumsCount;
            }
        }

        // share is hidden when selection is not needed, unless the item is the "-1" placeholder
        boolean isNeedSelectionNot = (dirtyFlags & 0x40000000L) != 0 ? !androidx.databinding.ViewDataBinding.safeUnbox(isNeedSelection) : false;
        boolean contentResultIsPartiallySelected = false;
        android.graphics.drawable.Drawable checkedDrawable = null;

        // Partial selection is only looked up when the item is not fully selected (bit 0x400000 or
        // 0x400000000); a selected item leaves it false.
        if ((dirtyFlags & 0x400400000L) != 0) {
            if (contentResult != null) {
                contentResultIsPartiallySelected = contentResult.isPartiallySelected();
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                if(contentResultIsPartiallySelected) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400000000L) != 0) {
                // For an unselected item the checkbox shows the indeterminate icon when partially
                // selected, otherwise the empty icon; the selected case is handled further down.
                checkedDrawable = contentResultIsPartiallySelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_indeterminate) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_not_checked_icon);
            }
        }

        boolean selectedOrPartiallySelected = false;
        if ((dirtyFlags & 0x920L) != 0) {
            // Example: selected false and partially true gives true, so the button later shows the
            // remove text; both false sets 0x1000 and the text then comes from isBroadCast.
            selectedOrPartiallySelected = contentResultIsSelected ? true : contentResultIsPartiallySelected;
            if((dirtyFlags & 0x920L) != 0) {
                if(selectedOrPartiallySelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        int shareParentVisibility = 0;
        if ((dirtyFlags & 0xb00L) != 0) {
            // The share row is hidden when the id is "-1" or, for any other id, when
            // isNeedSelection unboxes to false (null counts as false); it shows only for a non
            // "-1" item with isNeedSelection true.
            boolean hideShareParent = contentResultIdIsMinusOne ? true : isNeedSelectionNot;
            if((dirtyFlags & 0xb00L) != 0) {
                if(hideShareParent) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            shareParentVisibility = hideShareParent ? View.GONE : View.VISIBLE;
        }

        // A selected item replaces the earlier choice with the checked icon; when mask 0x900 did
        // not fire the drawable is cleared, and it is not applied to the view in that case anyway.
        if ((dirtyFlags & 0x900L) != 0) {
            if (contentResultIsSelected) {
                checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon);
            }
        }
        else {
            checkedDrawable = null;
        }

        java.lang.String addOrShareText = null;
        // Only items that are neither selected nor partially selected reach this branch; the
        // broadcast flag picks between the add-to-cart and select-to-share strings.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean isBroadCastUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBroadCast);
            if((dirtyFlags & 0x1000L) != 0) {
                if(isBroadCastUnboxed) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            addOrShareText = isBroadCastUnboxed ? String.format(addToCart.getResources().getString(R.string.add_to_cart)) : String.format(addToCart.getResources().getString(R.string.selectToShare));
        }
        // The remove text wins whenever anything is selected; example: isBroadCast true with a
        // selected item yields the remove string, not add_to_cart.
        if ((dirtyFlags & 0x920L) != 0) {
            if (selectedOrPartiallySelected) {
                addOrShareText = String.format(addToCart.getResources().getString(R.string.remove));
            }
            addToCartText = addOrShareText;
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners and the fixed sponsor-card drawable are set only on a full refresh, since
            // nothing here changes them afterward.
            this.addToCart.setOnClickListener(mCallback27);
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.cardView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(cardView2.getContext(), R.drawable.ic_updated_pharma_icon));
            this.checked.setOnClickListener(mCallback28);
            this.imageView5.setOnClickListener(mCallback26);
            this.mboundView0.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback24);
            this.openCart.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x940L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumCount, contentResultAlbumsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVideo, openVideoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, contentResultTitle);
        }
        // Visibility, images and padding derived from the item are applied together, so the
        // sponsor and category views stay in step.
        if ((dirtyFlags & 0x900L) != 0) {
            this.cardView2.setVisibility(sponserClickVisibility);
            this.categoryImage.setVisibility(categoryImageVisibility);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.categoryImage, contentResultImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryImage.getContext(), R.drawable.image_place_holder_rectangle));
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.mboundView2.setVisibility(categoryImageVisibility);
            this.mboundView4.setVisibility(sponserClickVisibility);
            this.mboundView8.setVisibility(showProfileVisibility);
            this.mboundView9.setVisibility(pocImageVisibility);
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.videoTitle, videoTitlePaddingBottom);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // Re-runs when the item, the statistics interface or a full refresh is pending,
            // passing the root view with both values.
            net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapterWithImages.addStatisticsContent(this.mboundView0, contentResult, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The profile image is set without a placeholder, while the POC image gets the user
            // placeholder.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.mboundView8, userProfileImageUrl);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.mboundView9, userPocImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.user_place_holder));
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // Applied only when the id, need-selection or full-refresh bits changed, the same mask
            // under which the value was computed.
            this.shareParent.setVisibility(shareParentVisibility);
        }
    }
    /**
     * Reads the variables at click time, so a click uses whatever was last set even if no rebind
     * has run yet; every branch does nothing when the click handler is null.
     */
    @SuppressWarnings("DuplicateBranchesInSwitch")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick clickHandler = mClickHandler;
        // isVideoNeedSelection
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        // isAlbumNeedSelection
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        // contentResult
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        // position
        java.lang.Integer position = mPosition;
        // categoryInterface
        net.telteria.doctorapp.views.education.CategoryInterface categoryInterface = mCategoryInterface;
        // clickHandler != null
        boolean javaLangObjectNull = false;



        switch(sourceId) {
            // Sources 1 and 3, the root and openCart, both call onClickEducation with the clicked
            // view, the position and both selection flags.
            case 1: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {



                    clickHandler.onClickEducation(callbackArg_0, contentResult, position, isAlbumNeedSelection, isVideoNeedSelection);
                }
                break;
            }
            case 2: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {



                    // Source 2, the first circle image, calls onClickPocImageProfile for the
                    // current item.
                    clickHandler.onClickPocImageProfile(callbackArg_0, contentResult);
                }
                break;
            }
            case 3: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {



                    clickHandler.onClickEducation(callbackArg_0, contentResult, position, isAlbumNeedSelection, isVideoNeedSelection);
                }
                break;
            }
            case 4: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {




                    // Sources 4, 5 and 6 (imageView5, addToCart, checked) all call
                    // categoryChecked, and each passes categoryImage rather than the clicked view.
                    clickHandler.categoryChecked(this.categoryImage, position, contentResult, categoryInterface);
                }
                break;
            }
            case 5: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {




                    clickHandler.categoryChecked(this.categoryImage, position, contentResult, categoryInterface);
                }
                break;
            }
            case 6: {
                javaLangObjectNull = (clickHandler) != (null);
                if (javaLangObjectNull) {




                    clickHandler.categoryChecked(this.categoryImage, position, contentResult, categoryInterface);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bound objects never cause a
        // rebind; only the setters do.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
