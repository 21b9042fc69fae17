/*
 * Binds one category item row to its data. Each setter stores a variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and pushes
 * only the affected text, images, check drawable and visibilities into the views. Flags on the
 * content result decide which optional views are visible, its selected and partially-selected
 * state decide the action label and check icon, and the user supplies the two avatar images. Five
 * click callbacks carry source ids into _internalCallbackOnClick, which forwards to the click
 * handler using the variables read at click time.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

/**
 * Implementing the callback Listener interface lets every wrapped OnClickListener route its click
 * back into this instance together with the source id it was built with.
 */
public class CategoryItemLayoutBindingImpl extends CategoryItemLayoutBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 17, 18 and 19 of the 20-slot bindings array so mapBindings
        // can place card_view, imageView7 and arrowImageView; none of those three has its tag
        // cleared or a value bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.imageView7, 18);
        sViewsWithIds.put(R.id.arrowImageView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView4 are plain views that the sponsor-click flag shows in opposite
     * directions: one is GONE whenever the other is VISIBLE.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * mboundView8 shows the user's profile image and mboundView9 the user's poc image; their
     * visibility comes from the content result's pocLibrary and updatedByPoc flags, not from the
     * user.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView8;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source ids per listener: mCallback34 is 1 on the root, mCallback35 is 2 on openCart,
     * mCallback36 is 3 on imageView5, mCallback37 is 4 on addToCart and mCallback38 is 5 on
     * checked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 user, 0x2 position,
     * 0x4 isBroadCast, 0x8 appLanguage, 0x10 clickHandler, 0x20 contentResult, 0x40
     * albumInterface, 0x80 full rebind. It starts as all ones, but invalidateAll in the
     * constructor overwrites it with 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 20-slot array by index, and the private constructor then
     * casts each slot by position, so every index below must match the layout's view order or a
     * cast fails.
     */
    public CategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; the sixteen views that
        // follow are handed to the superclass in its constructor's parameter order.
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
        // Each bound view's tag is cleared once the view has been captured from the array, so the
        // live views no longer carry the tags used to locate them.
        this.addToCart.setTag(null);
        this.albumCount.setTag(null);
        this.cardView2.setTag(null);
        this.categoryImage.setTag(null);
        this.checked.setTag(null);
        this.imageView5.setTag(null);
        // The root and four unnamed views are held in this class's private fields; they are
        // reached only through these references.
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
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback36 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback37 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback38 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        mCallback34 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every view mask in
                // executeBindings includes 0x80, so this single bit rebinds everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x2, 0x10 and 0x40, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. A mismatched object type fails at the
        // cast with ClassCastException, null passes through to the setter, and an unknown id
        // stores nothing and returns false.
        boolean variableSet = true;
        if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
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
            setClickHandler((net.telteria.doctorapp.views.searchView.OnCategoryClick) variable);
        }
        else if (17 == variableId) {
            setContentResult((telteria.apps.services.models.ContentResult) variable);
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
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // the variable id, then request a rebind. A null user leaves both image urls null for the
        // next bind.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 appears in no mask in executeBindings, so a new position redraws nothing; it is
        // read only when a checkbox-style click arrives.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        // Bit 0x4 is inside mask 0xa4, so a broadcast change re-reads selection state and
        // recomputes the addToCart label, but not visibilities.
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Bit 0x8 is inside mask 0xa8 only, which covers the title, the albums count and the
        // openVideo text, since those are read with the language.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.searchView.OnCategoryClick ClickHandler) {
        // Like position, bit 0x10 drives no view; the handler is read fresh on each click.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContentResult(@Nullable telteria.apps.services.models.ContentResult ContentResult) {
        // Bit 0x20 is inside every content mask (0xa0, 0xa4, 0xa8), so a new content result
        // recomputes all item-dependent views.
        this.mContentResult = ContentResult;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAlbumInterface(@Nullable net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface AlbumInterface) {
        // Bit 0x40 drives no view; the interface is passed through only on clicks with source ids
        // 3, 4 and 5.
        this.mAlbumInterface = AlbumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked local fields there is nothing to react to, so the method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once so the whole pass works from one consistent set of
        // values even if setters run meanwhile.
        telteria.apps.services.repository.user.model.response.User user = mUser;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        java.lang.String userPocImageUrl = null;
        java.lang.String userProfileImageUrl = null;
        int pocLibraryVisibility = 0;
        int sponsorshipVisibility = 0;
        int updatedByPocVisibility = 0;
        int shareParentVisibility = 0;
        int sponserClickVisibility = 0;
        int sponserClickGoneVisibility = 0;
        float videoTitlePaddingBottom = 0;
        java.lang.String contentResultImageImage = null;
        boolean contentResultIsSelected = false;
        boolean contentResultIsPartiallySelected = false;
        boolean showRemove = false;
        java.lang.String contentResultTitle = null;
        java.lang.String contentResultAlbumsCount = null;
        java.lang.String openVideoText = null;
        android.graphics.drawable.Drawable checkedDrawable = null;
        java.lang.String addToCartText = null;

        // Mask 0x81 is user or full rebind; with a null user both urls stay null.
        if ((dirtyFlags & 0x81L) != 0) {
                if (user != null) {
                    // read user.pocImageUrl
                    userPocImageUrl = user.getPocImageUrl();
                    // read user.profileImageUrl
                    userProfileImageUrl = user.getProfileImageUrl();
                }
        }
        // Mask 0xac combines 0x80, 0x20, 0x8 and 0x4, the bits that feed any content-derived value
        // computed below.
        if ((dirtyFlags & 0xacL) != 0) {
            // For a null contentResult every Boolean stays null and safeUnbox turns it into false.
            // The category image is then visible, the sponsor, library and poc views are GONE, the
            // title padding is sixteen, and share stays visible because the null id is not the
            // placeholder.
            if ((dirtyFlags & 0xa0L) != 0) {
                java.lang.String contentResultId = null;
                java.lang.Boolean contentResultIsPocLibrary = null;
                java.lang.Boolean contentResultHasSponsorship = null;
                telteria.apps.services.repository.pharma.model.response.Media contentResultImage = null;
                java.lang.Boolean contentResultUpdatedByPoc = null;
                boolean contentResultIsSponserClick = false;
                if (contentResult != null) {
                    contentResultId = contentResult.getId();
                    contentResultIsPocLibrary = contentResult.isPocLibrary();
                    contentResultHasSponsorship = contentResult.getHasSponsorship();
                    contentResultImage = contentResult.getImage();
                    contentResultUpdatedByPoc = contentResult.getUpdatedByPoc();
                    contentResultIsSponserClick = contentResult.isSponserClick();
                }
                if (contentResultIsSponserClick) {
                        dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                }
                java.lang.String contentResultIdString = null;
                if (contentResultId != null) {
                    contentResultIdString = contentResultId.toString();
                }
                // safeUnbox maps a null Boolean to false, so a missing flag behaves exactly like
                // an explicit false.
                boolean pocLibrary = androidx.databinding.ViewDataBinding.safeUnbox(contentResultIsPocLibrary);
                boolean hasSponsorship = androidx.databinding.ViewDataBinding.safeUnbox(contentResultHasSponsorship);
                boolean updatedByPoc = androidx.databinding.ViewDataBinding.safeUnbox(contentResultUpdatedByPoc);
                // Sponsor click true shows cardView2 and mboundView4 and hides categoryImage and
                // mboundView2; false does the reverse.
                sponserClickVisibility = ((contentResultIsSponserClick) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sponserClickGoneVisibility = ((contentResultIsSponserClick) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if (pocLibrary) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                if (hasSponsorship) {
                        dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                }
                if (updatedByPoc) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read contentResult.getImage().image
                if (contentResultImage != null) {
                    contentResultImageImage = contentResultImage.getImage();
                }
                // an id of "-1" hides the share controls
                boolean contentResultIdIsPlaceholder = false;
                // A null id leaves the placeholder flag false, so the share controls stay visible.
                if (contentResultIdString != null) {
                    contentResultIdIsPlaceholder = contentResultIdString.equals("-1");
                }
                if (contentResultIdIsPlaceholder) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                pocLibraryVisibility = ((pocLibrary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                sponsorshipVisibility = ((hasSponsorship) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The padding follows sponsorship: with a sponsor row shown below, the title gets
                // zero_padding; without one it gets sixteen_padding.
                videoTitlePaddingBottom = videoTitle.getResources().getDimension((hasSponsorship) ? (R.dimen.zero_padding) : (R.dimen.sixteen_padding));
                updatedByPocVisibility = ((updatedByPoc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                shareParentVisibility = ((contentResultIdIsPlaceholder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xa4 re-reads selection on a content or broadcast change, because the label
            // that broadcast feeds also depends on selection.
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (contentResult != null) {
                        // read contentResult.isSelected()
                        contentResultIsSelected = contentResult.isSelected();
                    }
                if (contentResultIsSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // Only under 0xa0 does a not-selected item set 0x10000000, which alone lets the
                // block below choose a check drawable.
                if ((dirtyFlags & 0xa0L) != 0) {
                    if (contentResultIsSelected) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (contentResult != null) {
                        // read contentResult.getTitle(appLanguage)
                        contentResultTitle = contentResult.getTitle(appLanguage);
                        // read contentResult.getAlbumsCount(appLanguage)
                        contentResultAlbumsCount = contentResult.getAlbumsCount(appLanguage);
                    }
                    // The label is the view string followed directly by the language-dependent
                    // albums count, with no separator added.
                    openVideoText = java.lang.String.format(openVideo.getResources().getString(R.string.view)) + contentResultAlbumsCount;
            }
        }
        // 0x100000 is set only for not-selected items, so partial selection is read only then; a
        // selected item leaves it false.
        if ((dirtyFlags & 0x10100000L) != 0) {
                if (contentResult != null) {
                    // read contentResult.isPartiallySelected()
                    contentResultIsPartiallySelected = contentResult.isPartiallySelected();
                }
            // For a not-selected item, a partially selected one gets the indeterminate icon and
            // any other gets the not-checked icon.
            if ((dirtyFlags & 0x10000000L) != 0) {
                if (contentResultIsPartiallySelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (contentResultIsPartiallySelected) {
                    checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_indeterminate);
                }
                else {
                    checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_not_checked_icon);
                }
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                // read contentResult.isSelected() ? true : contentResult.isPartiallySelected()
                showRemove = ((contentResultIsSelected) ? (true) : (contentResultIsPartiallySelected));
                if (showRemove) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        // A selected item skipped the block above, so this is its only drawable source; for a
        // not-selected item the earlier choice stands.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (contentResultIsSelected) {
                    checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon);
                }
        }
        // Bit 0x100 is set only when showRemove is false, so this label choice applies only to
        // items neither selected nor partially selected. A null broadcast flag unboxes to false
        // and gives selectToShare.
        if ((dirtyFlags & 0x100L) != 0) {
                boolean isBroadCastUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBroadCast);
                if (isBroadCastUnboxed) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                if (isBroadCastUnboxed) {
                    addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.add_to_cart));
                }
                else {
                    addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.selectToShare));
                }
        }
        // When showRemove is true, addToCartText is still null at this point, so this assignment
        // alone provides the remove label.
        if ((dirtyFlags & 0xa4L) != 0) {
                if (showRemove) {
                    addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.remove));
                }
        }
        // Listeners and the cardView2 drawable never depend on variables, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addToCart.setOnClickListener(mCallback37);
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.cardView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(cardView2.getContext(), R.drawable.ic_updated_pharma_icon));
            this.checked.setOnClickListener(mCallback38);
            this.imageView5.setOnClickListener(mCallback36);
            this.mboundView0.setOnClickListener(mCallback34);
            this.openCart.setOnClickListener(mCallback35);
        }
        // The label is pushed under the same 0xa4 mask it was computed under, so a broadcast-only
        // change updates it.
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumCount, contentResultAlbumsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVideo, openVideoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, contentResultTitle);
        }
        // Visibilities, images, the check drawable and the padding are applied only under 0xa0, so
        // a broadcast or language change leaves them as they were.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.cardView2.setVisibility(sponserClickVisibility);
            this.categoryImage.setVisibility(sponserClickGoneVisibility);
            // Passes the content image url together with a rectangle placeholder drawable.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.categoryImage, contentResultImageImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(categoryImage.getContext(), R.drawable.image_place_holder_rectangle));
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.mboundView2.setVisibility(sponserClickGoneVisibility);
            this.mboundView4.setVisibility(sponserClickVisibility);
            this.mboundView8.setVisibility(pocLibraryVisibility);
            this.mboundView9.setVisibility(updatedByPocVisibility);
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.shareParent.setVisibility(shareParentVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.videoTitle, videoTitlePaddingBottom);
        }
        // The two avatar images follow the user alone, independent of which content item is shown.
        if ((dirtyFlags & 0x81L) != 0) {
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.mboundView8, userProfileImageUrl);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.mboundView9, userPocImageUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 (root) and 2 (openCart) call albumClicked with the clicked view. Ids 3
        // (imageView5), 4 (addToCart) and 5 (checked) call albumChecked with categoryImage rather
        // than the clicked view, plus position and albumInterface. With a null click handler the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                net.telteria.doctorapp.views.searchView.OnCategoryClick clickHandler = mClickHandler;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Hands the clicked view and the current content result, which may be null, to
                    // the handler.
                    clickHandler.albumClicked(callbackArg_0, contentResult);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler
                net.telteria.doctorapp.views.searchView.OnCategoryClick clickHandler = mClickHandler;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // categoryImage is passed as the view even though the click came from
                    // addToCart.
                    clickHandler.albumChecked(categoryImage, position, contentResult, albumInterface);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                net.telteria.doctorapp.views.searchView.OnCategoryClick clickHandler = mClickHandler;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.albumClicked(callbackArg_0, contentResult);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler
                net.telteria.doctorapp.views.searchView.OnCategoryClick clickHandler = mClickHandler;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // Same call as source id 4, so imageView5 and addToCart behave identically.
                    clickHandler.albumChecked(categoryImage, position, contentResult, albumInterface);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler
                net.telteria.doctorapp.views.searchView.OnCategoryClick clickHandler = mClickHandler;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // The checked icon triggers the same albumChecked call as imageView5 and
                    // addToCart.
                    clickHandler.albumChecked(categoryImage, position, contentResult, albumInterface);
                }
                break;
            }
        }
    }
}
