/*
 * Binds one gallery item view to a ContentVideo and a few flags, choosing which controls, texts
 * and icons show for video versus document content, and passes taps back to a
 * MyGalleryViewHolderClick handler. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * derives every visibility, text and drawable from the current fields, and writes only the view
 * groups whose input bits were set. Extra high bits are ORed in during that pass to record which
 * branch a condition took, so later steps read only the values that branch needs. Five click
 * listeners are built with a source id, attached on the full rebind, and dispatched by
 * _internalCallbackOnClick, which reads the fields at tap time.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.library.model.response.Attachment;
import telteria.apps.services.retrofit.model.ContentVideo;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.GeneralUtils;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick;

/**
 * Click callbacks arrive here through the Listener interface by source id; most bound views are
 * fields of MyGalleryViewHolderBinding, while the root layout and the image at slot 2 are held
 * only in this class.
 */
public class MyGalleryViewHolderBindingImpl extends MyGalleryViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id at these two slots of the
     * 16-entry bindings array; mapBindings fills the remaining slots from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final carbon.widget.ImageView boundImageView;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks root and fills a 16-slot array, one entry per view the binding tracks,
     * then hands it to the private constructor.
     */
    public MyGalleryViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MyGalleryViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which is why
        // onFieldChange returns false; each cast must match the view type at its slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (carbon.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (carbon.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[13]
            , (carbon.widget.ConstraintLayout) bindings[3]
            , (carbon.widget.ImageView) bindings[1]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags drops the markers the layout used for view lookup, leaving each view's
        // tag free for other code.
        this.addToCart.setTag(null);
        this.checked.setTag(null);
        this.constraintLayout2.setTag(null);
        this.imageView5.setTag(null);
        // The root and the image at slot 2 are not fields of the base class, so they are stored in
        // the private finals above.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundImageView = (carbon.widget.ImageView) bindings[2];
        this.boundImageView.setTag(null);
        this.openFile.setTag(null);
        this.playVideo.setTag(null);
        this.shareParent.setTag(null);
        this.videoDuration.setTag(null);
        this.videoPlayingLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Storing the binding on the root lets it be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        // Source ids as wired in executeBindings: 1 thumbnail, 2 imageView5, 3 add-to-cart button,
        // 4 check icon, 5 play button; the field names do not follow these ids.
        mCallback8 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback6 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback5 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback4 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view gets its initial state and listeners before
        // the item is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit; every mask in executeBindings that tests setter
                // bits includes it, so a full pass recomputes all views and attaches the
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or invalidateAll and not yet consumed by executeBindings
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false for ids this layout
     * does not declare; a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setIsNeedAddToCart((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setGalleryInterface((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else if (11 == variableId) {
            setCategoryContent((telteria.apps.services.retrofit.model.ContentVideo) variable);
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
            setClickHandler((net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNeedAddToCart(@Nullable java.lang.Boolean IsNeedAddToCart) {
        this.mIsNeedAddToCart = IsNeedAddToCart;
        synchronized(this) {
            // Store, set the own bit under the lock, notify, then request a rebind; bit 0x1 feeds
            // only the add-to-cart visibility block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setGalleryInterface(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick GalleryInterface) {
        this.mGalleryInterface = GalleryInterface;
        synchronized(this) {
            // galleryInterface affects no view: it is read only by the click callbacks, so bit 0x2
            // matches no mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            // Bit 0x4 makes the statistics hook on the root layout run again, together with the
            // content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCategoryContent(@Nullable telteria.apps.services.retrofit.model.ContentVideo CategoryContent) {
        this.mCategoryContent = CategoryContent;
        synchronized(this) {
            // Bit 0x8 is the main input: nearly every view update is gated on 0x108, meaning
            // content changed or a full rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Position, like the click handler, matters only at tap time; no view is recomputed
            // from bit 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            // Bit 0x20 recomputes only the add-to-cart label.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x80 requests a rebind, but the handler itself is read only inside
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Turns the dirty bits into view updates: inputs are snapshotted, derived values are computed
     * in dependency order (content flags, then titles and images, then labels and visibilities),
     * and each view group is written only when its mask matched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isNeedAddToCart = mIsNeedAddToCart;
        OnVideoClick galleryInterface = mGalleryInterface;
        AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        ContentVideo categoryContent = mCategoryContent;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isBroadCast = mIsBroadCast;
        MyGalleryViewHolderClick clickHandler = mClickHandler;

        int shareParentVisibility;
        int isNeedAddToCartViewGONEViewVISIBLE;
        // Example: isNeedAddToCart null or false unboxes to false, so boundImageView and
        // viewDivider become VISIBLE and shareParent GONE; true gives the reverse.
        if ((dirtyFlags & 0x101L) != 0) {
            // read isNeedAddToCart
            boolean isNeedAddToCartUnboxed = ViewDataBinding.safeUnbox(isNeedAddToCart);
            if (isNeedAddToCartUnboxed) {
                dirtyFlags |= 0x4000L | 0x1000000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x800000000L;
            }
            // read isNeedAddToCart?_viewGONE:_viewVISIBLE
            isNeedAddToCartViewGONEViewVISIBLE = isNeedAddToCartUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
            // read isNeedAddToCart?_viewVISIBLE:_viewGONE
            shareParentVisibility = isNeedAddToCartUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // Placeholders only: the views these feed are written under the same 0x101 mask.
            shareParentVisibility = 0;
            isNeedAddToCartViewGONEViewVISIBLE = 0;
        }

        boolean categoryContentIsVideo;
        boolean categoryContentIsPlaying;
        boolean isVideoContent;
        java.lang.String durationText;
        boolean isLocalUpload;
        boolean categoryContentIsSelected;
        Drawable checkedDrawable;
        int videoDurationVisibility;
        // 0x12c covers content, statistics interface, broadcast flag and full rebind; the inner
        // 0x108 test limits content reads to when content itself changed, while selection is still
        // read for the add-to-cart label.
        if ((dirtyFlags & 0x12cL) != 0) {
            if ((dirtyFlags & 0x108L) != 0) {
                java.lang.Boolean categoryContentIsLocalUpload;
                java.lang.String categoryContentGetDurations;
                // Null content reads as a non-video that is neither playing nor locally uploaded.
                if (categoryContent != null) {
                    categoryContentIsVideo = categoryContent.isVideo();
                    categoryContentIsPlaying = categoryContent.isPlaying();
                    isVideoContent = categoryContent.isVideo();
                    categoryContentGetDurations = categoryContent.getDurations();
                    categoryContentIsLocalUpload = categoryContent.isLocalUpload();
                } else {
                    categoryContentGetDurations = null;
                    categoryContentIsVideo = false;
                    categoryContentIsPlaying = false;
                    isVideoContent = false;
                    categoryContentIsLocalUpload = null;
                }
                // Branch bits steer later steps: 0x1000000 and 0x40000000 cause the picture and
                // getTitles() to be read for a video, 0x20000000 causes the attachment title to be
                // read otherwise.
                if (categoryContentIsVideo) {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x20000000L;
                }
                // 0x40000 (playing) or 0x2000000000 (not playing) opens the title and image block
                // below; the not-playing bit also gates notVideo there.
                dirtyFlags |= categoryContentIsPlaying ? 0x40000L : 0x20000L;
                dirtyFlags |= categoryContentIsPlaying ? 0x4000000000L : 0x2000000000L;
                dirtyFlags |= isVideoContent ? 0x10000000L : 0x8000000L;
                // read categoryContent.isVideo()?_viewVISIBLE:_viewGONE
                videoDurationVisibility = isVideoContent ? android.view.View.VISIBLE : android.view.View.GONE;
                durationText = GeneralUtils.INSTANCE.calculateTime(categoryContentGetDurations);
                // A null isLocalUpload unboxes to false.
                isLocalUpload = ViewDataBinding.safeUnbox(categoryContentIsLocalUpload);
                if (isLocalUpload) {
                    dirtyFlags |= 0x400000L | 0x100000000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x80000000000L;
                }
            } else {
                durationText = null;
                isLocalUpload = false;
                categoryContentIsVideo = false;
                categoryContentIsPlaying = false;
                videoDurationVisibility = 0;
                isVideoContent = false;
            }
            // read categoryContent.isSelected()
            categoryContentIsSelected = categoryContent != null ? categoryContent.isSelected() : false;
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= categoryContentIsSelected ? 0x10000L : 0x8000L;
            }
            // Not-selected sets 0x80000000, which lets the add-to-cart label be derived from
            // isBroadCast further down.
            dirtyFlags |= categoryContentIsSelected ? 0x100000000L : 0x80000000L;
            if ((dirtyFlags & 0x108L) != 0) {
                // The check icon mirrors selection, for example selected content shows
                // ic_checked_icon and unselected ic_not_checked_icon.
                checkedDrawable = AppCompatResources.getDrawable(checked.getContext(),
                        categoryContentIsSelected ? R.drawable.ic_checked_icon : R.drawable.ic_not_checked_icon);
            } else {
                checkedDrawable = null;
            }
        } else {
            checkedDrawable = null;
            videoDurationVisibility = 0;
            durationText = null;
            isLocalUpload = false;
            categoryContentIsVideo = false;
            categoryContentIsPlaying = false;
            isVideoContent = false;
            categoryContentIsSelected = false;
        }

        boolean notVideo;
        java.lang.String categoryContentGetTitles;
        java.lang.String videoTitleText;
        java.lang.Object thumbnailImage;
        // The mask is the union of branch bits set above, so this runs whenever the content branch
        // ran and reads only what the chosen branches need.
        if ((dirtyFlags & 0x2061040000L) != 0) {
            // read categoryContent.getPicture()
            thumbnailImage = (dirtyFlags & 0x1000000L) != 0 && categoryContent != null ? categoryContent.getPicture() : null;
            if ((dirtyFlags & 0x2000040000L) != 0) {
                if (categoryContent != null) {
                    isVideoContent = categoryContent.isVideo();
                }
                if ((dirtyFlags & 0x108L) != 0) {
                    dirtyFlags |= isVideoContent ? 0x10000000L : 0x8000000L;
                }
                // read !categoryContent.isVideo()
                notVideo = (dirtyFlags & 0x2000000000L) != 0 && !isVideoContent;
            } else {
                notVideo = false;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                // read categoryContent.getAttachment().getTitle()
                Attachment categoryContentGetAttachment = categoryContent != null ? categoryContent.getAttachment() : null;
                videoTitleText = categoryContentGetAttachment != null ? categoryContentGetAttachment.getTitle() : null;
            } else {
                videoTitleText = null;
            }
            // read categoryContent.getTitles()
            categoryContentGetTitles = (dirtyFlags & 0x40000000L) != 0 && categoryContent != null ? categoryContent.getTitles() : null;
        } else {
            notVideo = false;
            videoTitleText = null;
            categoryContentGetTitles = null;
            thumbnailImage = null;
        }

        boolean hidePlayVideo = true;
        java.lang.String addToCartText;
        // The label is derived from isBroadCast only for unselected content; a selected item is
        // relabelled below.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // read !isBroadCast
            boolean notBroadCast = !ViewDataBinding.safeUnbox(isBroadCast);
            dirtyFlags |= notBroadCast ? 0x40000000000L : 0x20000000000L;
            // Not broadcast shows the selectToShare text, broadcast shows add_to_cart.
            if (notBroadCast) {
                addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.selectToShare));
            } else {
                addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.add_to_cart));
            }
        } else {
            addToCartText = null;
        }

        boolean localUploadOrPlaying;
        if ((dirtyFlags & 0x108L) != 0) {
            // read categoryContent.isLocalUpload()||categoryContent.isPlaying()
            localUploadOrPlaying = isLocalUpload ? true : categoryContentIsPlaying;
            dirtyFlags |= localUploadOrPlaying ? 0x4000000L : 0x2000000L;
        } else {
            localUploadOrPlaying = false;
        }

        boolean playingVideo;
        int videoPlayingLayoutVisibility;
        if ((dirtyFlags & 0x200108L) != 0) {
            // read categoryContent.isPlaying()&&categoryContent.isVideo()
            playingVideo = categoryContentIsPlaying ? isVideoContent : false;
            if ((dirtyFlags & 0x108L) != 0) {
                dirtyFlags |= playingVideo ? 0x1000L : 0x800L;
                videoPlayingLayoutVisibility = playingVideo ? android.view.View.VISIBLE : android.view.View.GONE;
                // From here playingVideo means a playing video or a local upload.
                if (isLocalUpload) {
                    playingVideo = true;
                }
                dirtyFlags |= playingVideo ? 0x400000000L : 0x200000000L;
            } else {
                playingVideo = false;
                videoPlayingLayoutVisibility = 0;
            }
        } else {
            playingVideo = false;
            videoPlayingLayoutVisibility = 0;
        }

        int constraintLayout2Visibility;
        if ((dirtyFlags & 0x108L) != 0) {
            // documents show a placeholder icon and the attachment title
            if (!categoryContentIsVideo) {
                // Example: a document gets doc_icon and its attachment title; a video keeps its
                // picture and getTitles().
                thumbnailImage = AppCompatResources.getDrawable(videoThumbnail.getContext(), R.drawable.doc_icon);
            }
            if (categoryContentIsVideo) {
                videoTitleText = categoryContentGetTitles;
            }
            // constraintLayout2 is visible only for a video that is not playing; a playing item or
            // a document hides it.
            boolean hideConstraintLayout = categoryContentIsPlaying ? true : notVideo;
            dirtyFlags |= hideConstraintLayout ? 0x10000000000L : 0x8000000000L;
            constraintLayout2Visibility = hideConstraintLayout ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            constraintLayout2Visibility = 0;
            videoTitleText = null;
            thumbnailImage = null;
        }

        int playVideoVisibility = 0;
        // Selected content shows the remove label, replacing the broadcast-based one; under 0x128
        // the label therefore always ends non-null, since selection was read above.
        if ((dirtyFlags & 0x128L) != 0) {
            if (categoryContentIsSelected) {
                addToCartText = java.lang.String.format(addToCart.getResources().getString(R.string.remove));
            }
        } else {
            addToCartText = null;
        }
        // 0x2000000 is set when the item is neither a local upload nor playing, the only case
        // where the play button decision uses notVideo.
        if ((dirtyFlags & 0x2000000L) != 0) {
            notVideo = !isVideoContent;
        }

        int openFileVisibility;
        if ((dirtyFlags & 0x108L) != 0) {
            // openFile shows only for a document that is not a local upload; a video or a local
            // upload hides it.
            if (playingVideo) {
                isVideoContent = true;
            }
            dirtyFlags |= isVideoContent ? 0x100000L : 0x80000L;
            openFileVisibility = isVideoContent ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            openFileVisibility = 0;
        }
        // hidePlayVideo starts true, so the play button appears only for a video that is neither a
        // local upload nor playing.
        if ((dirtyFlags & 0x108L) != 0) {
            if (!localUploadOrPlaying) {
                hidePlayVideo = notVideo;
            }
            dirtyFlags |= hidePlayVideo ? 0x400L : 0x200L;
            playVideoVisibility = hidePlayVideo ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The listener objects are final and never replaced, so they are attached only on the full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                this.addToCart.setOnClickListener(mCallback8);
                this.checked.setOnClickListener(mCallback5);
                this.imageView5.setOnClickListener(mCallback6);
                this.playVideo.setOnClickListener(mCallback3);
                this.videoThumbnail.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x128L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        // Every content-derived value is written in one group under 0x108, from the same snapshot.
        if ((dirtyFlags & 0x108L) != 0) {
                net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
                this.constraintLayout2.setVisibility(constraintLayout2Visibility);
                this.openFile.setVisibility(openFileVisibility);
                this.playVideo.setVisibility(playVideoVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, durationText);
                this.videoDuration.setVisibility(videoDurationVisibility);
                this.videoPlayingLayout.setVisibility(videoPlayingLayoutVisibility);
                // setImage receives either the content picture or the document Drawable, hence the
                // Object argument.
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder.setImage(this.videoThumbnail, thumbnailImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleText);
        }
        // The statistics hook runs again when the content, the interface or everything changes,
        // and receives null for whichever was never set.
        if ((dirtyFlags & 0x10cL) != 0) {
                net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.rootLayout, categoryContent, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.boundImageView.setVisibility(isNeedAddToCartViewGONEViewVISIBLE);
                this.shareParent.setVisibility(shareParentVisibility);
                this.viewDivider.setVisibility(isNeedAddToCartViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, not bind time, so a click uses the values currently stored
        // even if no rebind has run since they were set.
        switch(sourceId) {
            // Source 1, the thumbnail, and source 5, the play button, both open the content and
            // pass the tapped view.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // category content
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // click handler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;

                // Nothing happens when no click handler has been set.
                boolean clickHandlerNull = clickHandler != null;
                if (clickHandlerNull) {
                    clickHandler.onClickContent(callbackArg_0, position, categoryContent, galleryInterface);
                }
                break;
            }
            // Sources 2, 3 and 4 (imageView5, the add-to-cart button, the check icon) all call
            // albumChecked and pass videoThumbnail as the view.
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // category content
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // click handler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;

                boolean clickHandlerNull = clickHandler != null;
                if (clickHandlerNull) {
                    clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // category content
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // click handler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;

                boolean clickHandlerNull = clickHandler != null;
                if (clickHandlerNull) {
                    clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // category content
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // click handler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;

                boolean clickHandlerNull = clickHandler != null;
                if (clickHandlerNull) {
                    clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // category content
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // click handler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;

                boolean clickHandlerNull = clickHandler != null;
                if (clickHandlerNull) {
                    clickHandler.onClickContent(callbackArg_0, position, categoryContent, galleryInterface);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
