/*
 * Binds one album card to its data using the AndroidX data binding library: ten variables come in
 * through setters and drive the card's images, texts, visibilities and click routing. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, then recomputes only the views whose inputs changed. Clicks on five views
 * reach _internalCallbackOnClick through OnClickListener wrappers with source ids 1 to 5. That
 * method forwards each click to OnAlbumClick or AlbumInterface, using the variable values at the
 * moment of the click.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

public class AlbumViewHolder2BindingImpl extends AlbumViewHolder2Binding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so every view is found directly in this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the R.id of four views that have ids but no binding expressions, mapped to slots 12 to
     * 15 of the bindings array. Together with the tagged views in slots 0 to 11, this fills the 16
     * slots that the constructor asks mapBindings for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.openCart, 12);
        sViewsWithIds.put(R.id.imageView7, 13);
        sViewsWithIds.put(R.id.arrowImageView, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The root card (slot 0) and the image in slot 5 are not passed to the base class, so they are
     * kept here. Slot 5 shows the unread sponsorship indicator.
     */
    @NonNull
    private final carbon.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The numbers in the field names do not match the source ids. mCallback77 is id 1 (root card),
     * 78 is id 2 (circleImageView), 79 is id 3 (shareParent), 80 is id 4 (addToCart) and 81 is id
     * 5 (checked).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root view and returns a 16-slot array, locating views by their binding
     * tags and by the ids in sViewsWithIds.
     */
    public AlbumViewHolder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 tells the base class that this binding observes no fields, which matches onFieldChange
     * returning false. The remaining arguments are array slots cast in the order the base
     * constructor expects, which is why slot numbers jump around.
     */
    private AlbumViewHolder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[6]
        );
        // Each bound view's tag was needed only so mapBindings could find it, so it is cleared
        // once the view has been placed.
        this.addToCart.setTag(null);
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.circlePocImageView.setTag(null);
        // These two views have no field in the base class and are assigned from their slots here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (carbon.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.openVideo.setTag(null);
        this.pharmaList.setTag(null);
        this.shareParent.setTag(null);
        this.sponseredByTextView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        // The five wrappers are created once and reused. executeBindings attaches them only on a
        // full rebind.
        mCallback77 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback80 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback78 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback81 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        // Just before this line, the field initializer has set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x400 and schedules the first pass, so every block runs and
        // the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 lies above the ten variable bits (0x1 to 0x200). Every block in
            // executeBindings that is keyed on a variable also tests 0x400, so this one bit
            // recomputes all views.
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it immediately, so several setter calls can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has queued changes that executeBindings has not yet
        // taken.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that maps a variable id to its typed setter. An unknown id returns false
     * and changes nothing. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setIsVideoNeedSelection((java.lang.Boolean) variable);
        } else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        } else if (54 == variableId) {
            setPoistion((java.lang.Integer) variable);
        } else if (14 == variableId) {
            setClickListener((net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick) variable);
        } else if (60 == variableId) {
            setSelectedObject((telteria.apps.services.models.ContentResult) variable);
        } else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        } else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        } else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        } else if (27 == variableId) {
            setIsAlbumNeedSelection((java.lang.Boolean) variable);
        } else if (3 == variableId) {
            setAlbumInterface((net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All ten setters share one pattern: store the field, OR in their bit under the lock, notify
     * observers of this binding, then request a rebind. The bits run from 0x1 to 0x200 in the same
     * order as setVariable. This bit, 0x1, appears in no view mask. The value is read only by
     * click id 1.
     */
    public void setIsVideoNeedSelection(@Nullable java.lang.Boolean IsVideoNeedSelection) {
        this.mIsVideoNeedSelection = IsVideoNeedSelection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives only the two avatar images, through mask 0x402.
     */
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in no view mask. The position is read only when a click is handled.
     */
    public void setPoistion(@Nullable java.lang.Integer Poistion) {
        this.mPoistion = Poistion;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x8 changes no view. The listener is read from the field at click time, so replacing it
     * takes effect on the next click without a rebind.
     */
    public void setClickListener(@Nullable net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x10 feeds most of the view masks (0x410, 0x450, 0x490, 0x430), so changing the content
     * object redraws almost the whole card.
     */
    public void setSelectedObject(@Nullable telteria.apps.services.models.ContentResult SelectedObject) {
        this.mSelectedObject = SelectedObject;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * Bit 0x20 affects only the 0x430 block, which passes the root card to the statistics hook.
     */
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is part of mask 0x450 and only affects the text on addToCart.
     */
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is part of mask 0x490, because both the title and the video-count label are looked
     * up in the given language.
     */
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of mask 0x500 and only controls the visibility of shareParent.
     */
    public void setIsAlbumNeedSelection(@Nullable java.lang.Boolean IsAlbumNeedSelection) {
        this.mIsAlbumNeedSelection = IsAlbumNeedSelection;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x200 appears in no view mask. The interface is read by click ids 2 to 5.
     */
    public void setAlbumInterface(@Nullable net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface AlbumInterface) {
        this.mAlbumInterface = AlbumInterface;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passed a count of 0, so there is
     * never a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore queues a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one set of values
        // even if setters run on another thread.
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        java.lang.Integer poistion = mPoistion;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;
        telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
        // Defaults for derived values. Each value is applied to its view only under the same mask
        // that computes it, so a default never reaches a view whose block was skipped.
        java.lang.String userPocImageUrl = null;
        java.lang.String userProfileImageUrl = null;
        boolean selectedObjectIsSelected = false;
        java.lang.Integer unreadSponsershipCount = null;
        boolean hasUnreadSponsershipCount = false;
        java.lang.String imageUrl = null;
        int updatedByPocVisibility = 0;
        int hasSponsershipVisibility = 0;
        int pocLibraryVisibility = 0;
        java.lang.String openVideoText = null;
        java.lang.String title = null;
        int shareParentVisibility = 0;
        boolean selectedObjectIsPartiallySelected = false;
        android.graphics.drawable.Drawable notSelectedDrawable = null;
        android.graphics.drawable.Drawable checkedDrawable = null;
        boolean unreadSponsershipCountPositive = false;
        boolean hasUnreadSponsership = false;
        boolean selectedOrPartiallySelected = false;
        boolean isNotReadLocally = false;
        java.lang.String addToCartText = null;
        int unreadIndicatorVisibility = 0;

        // Runs for a user change or a full rebind. A null user leaves both URLs null, and they are
        // still handed to setImageUrl below.
        if ((dirtyFlags & 0x402L) != 0) {
            if (user != null) {
                // read user.pocImageUrl
                userPocImageUrl = user.getPocImageUrl();
                // read user.profileImageUrl
                userProfileImageUrl = user.getProfileImageUrl();
            }
        }
        // Outer gate for everything derived from selectedObject. It is entered for changes to the
        // object, the statistics hook, the broadcast flag or the language, and the inner masks
        // choose the actual work.
        if ((dirtyFlags & 0x4f0L) != 0) {
            // isSelected is needed for both the check image and the button text, so it is read
            // when either the object or the broadcast flag changed. A null object counts as not
            // selected.
            if ((dirtyFlags & 0x450L) != 0) {
                if (selectedObject != null) {
                    // read selectedObject.isSelected()
                    selectedObjectIsSelected = selectedObject.isSelected();
                }
                // From here on, the local dirtyFlags also carries bits above 0x400 that record
                // which branch a condition took. Some of them are tested later to skip unneeded
                // work: 0x2000 (not selected), 0x2000000 (not selected, text path), 0x100000
                // (count present), 0x1000000 (unread sponsorship) and 0x200000 (neither selected
                // nor partial). None of these bits are stored back into mDirtyFlags.
                if ((dirtyFlags & 0x410L) != 0) {
                    if (selectedObjectIsSelected) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x450L) != 0) {
                    if (selectedObjectIsSelected) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // A null object leaves all five properties null. safeUnbox turns a null Boolean into
            // false, so each of the three indicator views becomes GONE.
            if ((dirtyFlags & 0x410L) != 0) {
                java.lang.Boolean updatedByPoc = null;
                telteria.apps.services.repository.pharma.model.response.Media image = null;
                java.lang.Boolean hasSponsership = null;
                java.lang.Boolean pocLibrary = null;
                if (selectedObject != null) {
                    // read selectedObject.updatedByPoc
                    updatedByPoc = selectedObject.getUpdatedByPoc();
                    // read selectedObject.image
                    image = selectedObject.getImage();
                    // read selectedObject.hasSponsorship
                    hasSponsership = selectedObject.getHasSponsorship();
                    // read selectedObject.unreadSponsorshipCount
                    unreadSponsershipCount = selectedObject.getUnreadSponsorshipCount();
                    // read selectedObject.isPocLibrary()
                    pocLibrary = selectedObject.isPocLibrary();
                }
                boolean safeUnboxUpdatedByPoc = androidx.databinding.ViewDataBinding.safeUnbox(updatedByPoc);
                boolean safeUnboxHasSponsership = androidx.databinding.ViewDataBinding.safeUnbox(hasSponsership);
                // This only records whether a count exists. Whether it is positive is tested
                // later, under marker 0x100000.
                hasUnreadSponsershipCount = (unreadSponsershipCount) != null;
                boolean safeUnboxPocLibrary = androidx.databinding.ViewDataBinding.safeUnbox(pocLibrary);
                if ((dirtyFlags & 0x410L) != 0) {
                    if (safeUnboxUpdatedByPoc) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x410L) != 0) {
                    if (safeUnboxHasSponsership) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x410L) != 0) {
                    if (hasUnreadSponsershipCount) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x410L) != 0) {
                    if (safeUnboxPocLibrary) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // A missing image gives a null URL. setImageUrl below also receives the rectangle
                // placeholder drawable.
                if (image != null) {
                    // read selectedObject.image.image
                    imageUrl = image.getImage();
                }
                // read selectedObject.updatedByPoc ? View.VISIBLE : View.GONE
                updatedByPocVisibility = ((safeUnboxUpdatedByPoc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectedObject.hasSponsorship ? View.VISIBLE : View.GONE
                hasSponsershipVisibility = ((safeUnboxHasSponsership) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectedObject.isPocLibrary() ? View.VISIBLE : View.GONE
                pocLibraryVisibility = ((safeUnboxPocLibrary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The label is the view string followed directly by the video count, with no separator
        // added. For example, a count of "4" is appended right after the label text.
        if ((dirtyFlags & 0x490L) != 0) {
            java.lang.String videoCount = null;
            if (selectedObject != null) {
                // read selectedObject.getVideoCount(appLanguage)
                videoCount = selectedObject.getVideoCount(appLanguage);
                // read selectedObject.getTitle(appLanguage)
                title = selectedObject.getTitle(appLanguage);
            }
            openVideoText = String.format(this.openVideo.getResources().getString(R.string.view)) + videoCount;
        }
        // A null or false isAlbumNeedSelection gives GONE, so shareParent is hidden unless the
        // flag is true.
        if ((dirtyFlags & 0x500L) != 0) {
            // read isAlbumNeedSelection
            boolean safeUnboxIsAlbumNeedSelection = androidx.databinding.ViewDataBinding.safeUnbox(isAlbumNeedSelection);
            if ((dirtyFlags & 0x500L) != 0) {
                if (safeUnboxIsAlbumNeedSelection) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // read isAlbumNeedSelection ? View.VISIBLE : View.GONE
            shareParentVisibility = ((safeUnboxIsAlbumNeedSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered only when the item is not selected, through marker 0x2000 or 0x2000000. A
        // selected item needs neither the partial drawable nor the partial flag.
        if ((dirtyFlags & 0x2002000L) != 0) {
            if (selectedObject != null) {
                // read selectedObject.isPartiallySelected()
                selectedObjectIsPartiallySelected = selectedObject.isPartiallySelected();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (selectedObjectIsPartiallySelected) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            // An unselected item shows ic_indeterminate if it is partially selected, otherwise
            // ic_not_checked_icon.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read selectedObject.isPartiallySelected() ? ic_indeterminate : ic_not_checked_icon
                notSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checked.getContext(),
                        (selectedObjectIsPartiallySelected) ? (R.drawable.ic_indeterminate) : (R.drawable.ic_not_checked_icon));
            }
        }
        // The count is tested only when it is non-null, as recorded by marker 0x100000.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read selectedObject.unreadSponsorshipCount > 0
            unreadSponsershipCountPositive = androidx.databinding.ViewDataBinding.safeUnbox(unreadSponsershipCount) > 0;
        }
        // Trace: selected gives ic_checked_icon; not selected but partial gives ic_indeterminate;
        // neither gives ic_not_checked_icon. For the unread flag, a null count gives false, 0
        // gives false and 3 gives true.
        if ((dirtyFlags & 0x410L) != 0) {
            // read selectedObject.isSelected() ? ic_checked_icon : the not selected drawable
            checkedDrawable = ((selectedObjectIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checked.getContext(), R.drawable.ic_checked_icon)) : (notSelectedDrawable));
            // read selectedObject.unreadSponsorshipCount != null ? unreadSponsorshipCount > 0 : false
            hasUnreadSponsership = ((hasUnreadSponsershipCount) ? (unreadSponsershipCountPositive) : (false));
            if ((dirtyFlags & 0x410L) != 0) {
                if (hasUnreadSponsership) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        // A true result means the button reads remove. A false result sets marker 0x200000, which
        // unlocks the broadcast-dependent text below.
        if ((dirtyFlags & 0x450L) != 0) {
            // read selectedObject.isSelected() ? true : selectedObject.isPartiallySelected()
            selectedOrPartiallySelected = ((selectedObjectIsSelected) ? (true) : (selectedObjectIsPartiallySelected));
            if ((dirtyFlags & 0x450L) != 0) {
                if (selectedOrPartiallySelected) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // The read-locally flag is checked only when there is a positive unread count. A null
        // object would count as not read.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read !selectedObject.getItemIsReadLocaly()
            isNotReadLocally = !(selectedObject != null ? selectedObject.getItemIsReadLocaly() : false);
        }
        // Reached only when the item is neither selected nor partially selected. A broadcast flag
        // of true gives the add_to_cart text; false or null gives selectToShare.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read isBroadCast
            boolean safeUnboxIsBroadCast = androidx.databinding.ViewDataBinding.safeUnbox(isBroadCast);
            if ((dirtyFlags & 0x200000L) != 0) {
                if (safeUnboxIsBroadCast) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // read isBroadCast ? add_to_cart : selectToShare
            addToCartText = ((safeUnboxIsBroadCast) ? (String.format(this.addToCart.getResources().getString(R.string.add_to_cart))) : (String.format(this.addToCart.getResources().getString(R.string.selectToShare))));
        }
        // Trace: not selected, partial, broadcast true. 0x400000 is set and 0x200000 is not, so
        // the text is still null here and becomes remove. Outside mask 0x450 the text is null, but
        // the setText below is skipped then as well.
        if ((dirtyFlags & 0x450L) != 0) {
            if (selectedOrPartiallySelected) {
                // read selected or partially selected ? remove
                addToCartText = String.format(this.addToCart.getResources().getString(R.string.remove));
            }
        } else {
            addToCartText = null;
        }
        // Trace: a count of 2 on an item not read locally gives VISIBLE. The same count on an item
        // read locally gives INVISIBLE, which keeps the indicator's space in the layout, unlike
        // the GONE used elsewhere.
        if ((dirtyFlags & 0x410L) != 0) {
            // unread sponsorship indicator only for items not yet read locally
            boolean showUnreadIndicator = ((hasUnreadSponsership) ? (isNotReadLocally) : (false));
            if ((dirtyFlags & 0x410L) != 0) {
                if (showUnreadIndicator) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            unreadIndicatorVisibility = ((showUnreadIndicator) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full rebind. They read the variables when clicked,
            // so they never need re-attaching after a setter call.
            this.addToCart.setOnClickListener(mCallback80);
            this.checked.setOnClickListener(mCallback81);
            this.circleImageView.setOnClickListener(mCallback78);
            this.mboundView0.setOnClickListener(mCallback77);
            this.shareParent.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // addToCartText always comes from the selection and broadcast logic above, with remove
            // taking priority.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Every view driven by selectedObject is updated together. pharmaList and
            // sponseredByTextView share the sponsorship visibility, so they always appear and
            // disappear together.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.albumImage, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.albumImage.getContext(), R.drawable.image_place_holder_rectangle));
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.circleImageView.setVisibility(pocLibraryVisibility);
            this.circlePocImageView.setVisibility(updatedByPocVisibility);
            this.mboundView5.setVisibility(unreadIndicatorVisibility);
            this.pharmaList.setVisibility(hasSponsershipVisibility);
            this.sponseredByTextView.setVisibility(hasSponsershipVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVideo, openVideoText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Null URLs are passed through unchanged, so setImageUrl decides what each avatar
            // shows when no user is set.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.circlePocImageView, userPocImageUrl);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            // Called when either the content object or the statistics interface changes, passing
            // the root card so the hook can act on the whole item.
            net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapterWithImages.addStatisticsContent(this.mboundView0, selectedObject, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Applies the visibility computed from isAlbumNeedSelection.
            this.shareParent.setVisibility(shareParentVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes a click by the source id given to its wrapper. Each case reads the fields at
        // click time and does nothing if the listener it needs is null. Any id outside 1 to 5 is
        // ignored.
        switch (sourceId) {
            // Root card click: passes the tapped view, the object, the position and the
            // video-selection flag to albumClicked.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // selectedObject
                telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
                // clickListener
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;
                // poistion
                java.lang.Integer poistion = mPoistion;
                // isVideoNeedSelection
                java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.albumClicked(callbackArg_0, selectedObject, poistion, isVideoNeedSelection);
                }
                break;
            }
            // Avatar click: this case depends on albumInterface, not clickListener, so it still
            // works when no OnAlbumClick is set.
            case 2: {
                // localize variables for thread safety
                // selectedObject
                telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
                // albumInterface != null
                boolean albumInterfaceJavaLangObjectNull = false;
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;

                albumInterfaceJavaLangObjectNull = (albumInterface) != (null);
                if (albumInterfaceJavaLangObjectNull) {
                    albumInterface.pocProfileImageClick(callbackArg_0, selectedObject);
                }
                break;
            }
            // shareParent click. Ids 3, 4 and 5 all call albumChecked with albumImage rather than
            // the tapped view, so these three sources reach the handler with identical arguments.
            // albumInterface is passed even when it is null.
            case 3: {
                // localize variables for thread safety
                // selectedObject
                telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // poistion
                java.lang.Integer poistion = mPoistion;
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // clickListener
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            // addToCart click, handled the same way as id 3.
            case 4: {
                // localize variables for thread safety
                // selectedObject
                telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // poistion
                java.lang.Integer poistion = mPoistion;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
            // Click on checked, handled the same way as id 3.
            case 5: {
                // localize variables for thread safety
                // clickListener
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.OnAlbumClick clickListener = mClickListener;
                // selectedObject
                telteria.apps.services.models.ContentResult selectedObject = mSelectedObject;
                // poistion
                java.lang.Integer poistion = mPoistion;
                // albumInterface
                net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface albumInterface = mAlbumInterface;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
