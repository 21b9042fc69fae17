/*
 * Binds one gallery video item's ContentVideo to its row views and sends three button taps to a
 * click handler. Each setter stores its variable, sets that variable's bit in mDirtyFlags under
 * the object's lock, and requests a rebind. executeBindings later takes and clears those bits,
 * works out visibilities, texts and a drawable from the content, and writes them to the views.
 * Only the content bit (0x8) and the full-invalidation bit (0x100) lead to view writes; the other
 * variables are read when a tap fires in _internalCallbackOnClick. The constructor must end with
 * invalidateAll so that the first pass attaches the click listeners.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.GeneralUtils;

public class MyGalleryVideoDetailsViewHolderBindingImpl extends MyGalleryVideoDetailsViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve for this
     * row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 16 to 19 of the bindings
     * array, after the tagged views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.picture_holder, 17);
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.linearLayout, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 container, visible only when the item is not a local upload. It, the slot 0 root and
     * slot 4 carry bindings but have no id, so they are held here and not in the superclass.
     */
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView1;
    /**
     * Slot 4 container, the reverse of mboundView1: it is visible only for a local upload.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own source id: mCallback5 uses 1
     * (close), mCallback4 uses 2 (share) and mCallback6 uses 3 (playVideo).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Collects the row's 20 views into an array before the private constructor runs. Indexes 0 to
     * 15 come from layout tags and 16 to 19 come from sViewsWithIds.
     */
    public MyGalleryVideoDetailsViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyGalleryVideoDetailsViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the order of the superclass constructor's parameters. An
        // index paired with the wrong parameter casts a view to the wrong type and throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (carbon.widget.LinearLayout) bindings[19]
            , (carbon.widget.ImageView) bindings[17]
            , (carbon.widget.ImageView) bindings[15]
            , (com.github.lzyzsd.circleprogress.CircleProgress) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[14]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (carbon.widget.RelativeLayout) bindings[7]
            , (carbon.widget.ImageView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[13]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views. The root instead gets the
        // binding itself through setRootTag.
        this.bottomView.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (carbon.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.playVideo.setTag(null);
        this.progressCountdown.setTag(null);
        this.share.setTag(null);
        this.timeLeft.setTag(null);
        this.timeLeftText.setTag(null);
        this.videoDescription.setTag(null);
        this.videoDuration.setTag(null);
        this.videoPlayingLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback6 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        // Runs last so the first rebind finds every view and listener already in place. It sets
        // 0x100, and that bit is what makes executeBindings attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than OR-ing them, because executeBindings treats 0x100 alone as
        // covering every binding. This also overwrites the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while a setter or invalidateAll has left a bit that executeBindings has not
        // yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters. An id not listed here returns false, telling the
        // caller this layout has no such variable. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setGalleryInterface((net.telteria.doctorapp.views.myGalleryView.viewUtils.GalleryInterface) variable);
        }
        else if (66 == variableId) {
            setVideoViewHolderType((net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderType) variable);
        }
        else if (51 == variableId) {
            setOnVideoClick((net.telteria.doctorapp.views.myGalleryView.viewUtils.OnVideoClick) variable);
        }
        else if (11 == variableId) {
            setCategoryContent((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else if (44 == variableId) {
            setListOfDAta((java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo>) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 requests a rebind, but executeBindings writes no view for it. The interface is read
     * only when share is tapped (case 2).
     */
    public void setGalleryInterface(@Nullable net.telteria.doctorapp.views.myGalleryView.viewUtils.GalleryInterface GalleryInterface) {
        this.mGalleryInterface = GalleryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2; the value is read only by the playVideo tap (case 3).
     */
    public void setVideoViewHolderType(@Nullable net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderType VideoViewHolderType) {
        this.mVideoViewHolderType = VideoViewHolderType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x4; the value is read only by the playVideo tap and passed on to onClickVideo.
     */
    public void setOnVideoClick(@Nullable net.telteria.doctorapp.views.myGalleryView.viewUtils.OnVideoClick OnVideoClick) {
        this.mOnVideoClick = OnVideoClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is the only variable bit that drives view updates. With it set, executeBindings
     * re-reads every content field and rewrites all item views.
     */
    public void setCategoryContent(@Nullable telteria.apps.services.retrofit.model.ContentVideo CategoryContent) {
        this.mCategoryContent = CategoryContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10; the list is passed unchanged to onClickVideo when playVideo is tapped.
     */
    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> ListOfDAta) {
        this.mListOfDAta = ListOfDAta;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x20; the position is passed to albumChecked from the share tap.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * and no binding or tap reads it.
     */
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    /**
     * Bit 0x80. Every click case checks the handler for null at tap time, so a row with no handler
     * ignores taps.
     */
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views get when categoryContent is null. For example,
        // invalidateAll with no content leaves the texts null, the progress 0, expiry views,
        // description and videoPlayingLayout GONE, mboundView1, share and playVideo VISIBLE,
        // mboundView4 GONE, and share showing ic_album_uncheck.
        java.lang.String categoryContentTitle = null;
        java.lang.String categoryContentFlavorVideoDuration = null;
        boolean isSelectedCategoryContent = false;
        java.lang.String categoryContentCreatefrom = null;
        net.telteria.doctorapp.views.myGalleryView.viewUtils.GalleryInterface galleryInterface = mGalleryInterface;
        java.lang.String categoryContentDescription = null;
        java.lang.String stringCalculateTimeCategoryContentFlavorVideoDuration = null;
        telteria.apps.services.retrofit.model.FlavorVideo categoryContentFlavorVideo = null;
        net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderType videoViewHolderType = mVideoViewHolderType;
        android.graphics.drawable.Drawable shareAndroidDrawableIcAlbumUncheckCategoryContentIsSelectedShareAndroidDrawableIcAlbumCheck = null;
        java.lang.String categoryContentExpiredOn = null;
        boolean categoryContentExpiredOnNotNull = false;
        boolean categoryContentDescriptionIsNull = false;
        int categoryContentExpiredOnVisibility = 0;
        int categoryContentDescriptionVisibility = 0;
        int categoryContentIsLocalUploadVisible = 0;
        int categoryContentIsLocalUploadGone = 0;
        int playVideoVisibility = 0;
        net.telteria.doctorapp.views.myGalleryView.viewUtils.OnVideoClick OnVideoClick = mOnVideoClick;
        int categoryContentUploadProgress = 0;
        telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
        telteria.apps.services.repository.pharma.model.response.Media categoryContentMedia = null;
        java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> listOfDAta = mListOfDAta;
        boolean categoryContentIsPlaying = false;
        boolean categoryContentIsLocalUpload = false;
        java.lang.Integer position = mPosition;
        java.lang.Boolean categoryContentIsLocalUpload1 = null;
        net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
        java.lang.String categoryContentMediaImage = null;
        int categoryContentIsPlayingVisibility = 0;

        // The 0x108 mask means the content changed or everything was invalidated; only then are
        // content fields read and views written.
        if ((dirtyFlags & 0x108L) != 0) {



                // A null content skips every read and keeps the defaults declared above.
                if (categoryContent != null) {
                    // read categoryContent.isPlaying
                    categoryContentIsPlaying = categoryContent.isPlaying();
                    // read categoryContent.flavorVideo
                    categoryContentFlavorVideo = categoryContent.getFlavorVideo();
                    // read categoryContent.expiredOn
                    categoryContentExpiredOn = categoryContent.getExpiredOn();
                    // read categoryContent.uploadProgress
                    categoryContentUploadProgress = categoryContent.getUploadProgress();
                    // read categoryContent.isSelected
                    isSelectedCategoryContent = categoryContent.isSelected();
                    // read categoryContent.description
                    categoryContentDescription = categoryContent.getDescription();
                    // read categoryContent.media
                    categoryContentMedia = categoryContent.getMedia();
                    // read categoryContent.isLocalUpload
                    categoryContentIsLocalUpload1 = categoryContent.isLocalUpload();
                    // read categoryContent.title
                    categoryContentTitle = categoryContent.getTitle();
                    // read categoryContent.createfrom
                    categoryContentCreatefrom = categoryContent.getCreatefrom();
                }
            // The bits OR-ed into the local copy from here on record which branch each condition
            // took. Later tests look only at 0x108 and 0x100, so these bits do not change which
            // views get written.
            if((dirtyFlags & 0x108L) != 0) {
                if(categoryContentIsPlaying) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x108L) != 0) {
                if(isSelectedCategoryContent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read categoryContent.isPlaying ? View.VISIBLE : View.GONE
            categoryContentIsPlayingVisibility = ((categoryContentIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (categoryContent.expiredOn != null)
            categoryContentExpiredOnNotNull = (categoryContentExpiredOn) != (null);
            // read categoryContent.isSelected ? @drawable/ic_album_check : @drawable/ic_album_uncheck
            shareAndroidDrawableIcAlbumUncheckCategoryContentIsSelectedShareAndroidDrawableIcAlbumCheck = ((isSelectedCategoryContent) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(share.getContext(), R.drawable.ic_album_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(share.getContext(), R.drawable.ic_album_uncheck)));
            // read (categoryContent.description == null)
            categoryContentDescriptionIsNull = (categoryContentDescription) == (null);
            // read categoryContent.isLocalUpload
            categoryContentIsLocalUpload = androidx.databinding.ViewDataBinding.safeUnbox(categoryContentIsLocalUpload1);
        if((dirtyFlags & 0x108L) != 0) {
            if(categoryContentExpiredOnNotNull) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x108L) != 0) {
            if(categoryContentDescriptionIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // One local-upload flag drives three outputs. For a local upload, mboundView1 and share
        // become GONE and mboundView4 becomes VISIBLE; otherwise the reverse. safeUnbox has
        // already turned a null isLocalUpload into false, so null counts as not uploading.
        if((dirtyFlags & 0x108L) != 0) {
            if(categoryContentIsLocalUpload) {
                    dirtyFlags |= 0x400L;
					dirtyFlags |= 0x10000L;
					dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200L;
					dirtyFlags |= 0x8000L;
					dirtyFlags |= 0x200000L;
            }
        }


            // A missing flavorVideo leaves the duration null, and calculateTime is still called
            // with that null.
            if (categoryContentFlavorVideo != null) {
                // read categoryContent.flavorVideo.duration
                categoryContentFlavorVideoDuration = categoryContentFlavorVideo.getDuration();
            }


            // A missing media leaves the image string null when it is handed to
            // MyGalleryViewHolder.setImage for the thumbnail.
            if (categoryContentMedia != null) {
                // read categoryContent.media.image
                categoryContentMediaImage = categoryContentMedia.getImage();
            }
            // read (categoryContent.expiredOn != null) ? View.VISIBLE : View.GONE
            categoryContentExpiredOnVisibility = ((categoryContentExpiredOnNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (categoryContent.description == null) ? View.GONE : View.VISIBLE
            categoryContentDescriptionVisibility = ((categoryContentDescriptionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read categoryContent.isLocalUpload ? View.VISIBLE : View.GONE
            categoryContentIsLocalUploadVisible = ((categoryContentIsLocalUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read categoryContent.isLocalUpload ? View.GONE : View.VISIBLE
            categoryContentIsLocalUploadGone = ((categoryContentIsLocalUpload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read net.telteria.doctorapp.utils.GeneralUtils.INSTANCE.calculateTime(categoryContent.flavorVideo.duration)
            stringCalculateTimeCategoryContentFlavorVideoDuration = GeneralUtils.INSTANCE.calculateTime(categoryContentFlavorVideoDuration);
        }

        // Example: isLocalUpload true and isPlaying false gives GONE, and both false gives
        // VISIBLE.
        if ((dirtyFlags & 0x108L) != 0) {
            if((dirtyFlags & 0x108L) != 0) {
                if(categoryContentIsLocalUpload || categoryContentIsPlaying) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // the play button is hidden while the video is uploading or already playing
                playVideoVisibility = ((categoryContentIsLocalUpload || categoryContentIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All content-driven views are written in this one block. bottomView and timeLeft share
        // the expiry visibility, so an item with expiredOn set shows both, and timeLeftText shows
        // the raw expiredOn string.
        if ((dirtyFlags & 0x108L) != 0) {
            this.bottomView.setVisibility(categoryContentExpiredOnVisibility);
            this.mboundView1.setVisibility(categoryContentIsLocalUploadGone);
            this.mboundView4.setVisibility(categoryContentIsLocalUploadVisible);
            this.playVideo.setVisibility(playVideoVisibility);
            // Upload progress goes through a static binding helper on SelectedCategoryViewHolder;
            // with null content the helper receives 0.
            net.telteria.doctorapp.views.uploadView.categorySelect.SelectedCategoryViewHolder.setProgress(this.progressCountdown, categoryContentUploadProgress);
            // share shows ic_album_check when the item is selected and ic_album_uncheck otherwise,
            // both loaded through share's own context.
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.share, shareAndroidDrawableIcAlbumUncheckCategoryContentIsSelectedShareAndroidDrawableIcAlbumCheck);
            this.share.setVisibility(categoryContentIsLocalUploadGone);
            this.timeLeft.setVisibility(categoryContentExpiredOnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeftText, categoryContentExpiredOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, categoryContentDescription);
            this.videoDescription.setVisibility(categoryContentDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, stringCalculateTimeCategoryContentFlavorVideoDuration);
            this.videoPlayingLayout.setVisibility(categoryContentIsPlayingVisibility);
            net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder.setImage(this.videoThumbnail, categoryContentMediaImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, categoryContentCreatefrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, categoryContentTitle);
        }
        // Listeners are attached only on a full invalidation (bit 0x100), which the constructor
        // triggers. They stay current because each tap reads the variables as they are when it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.close.setOnClickListener(mCallback5);
            this.playVideo.setOnClickListener(mCallback6);
            this.share.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for close, 2 for share
        // and 3 for playVideo.
        switch(sourceId) {
            case 1: {
                // clickHandler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler.onCancelUpload(close)
                if (clickHandlerJavaLangObjectNull) {


                    // Passes the tapped close view to onCancelUpload.
                    clickHandler.onCancelUpload(callbackArg_0);
                }
                break;
            }
            // Position, content, handler and interface are read at the moment of the tap, so
            // values set since the last rebind are still used.
            case 2: {
                // position
                java.lang.Integer position = mPosition;
                // categoryContent
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // clickHandler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
                // galleryInterface
                net.telteria.doctorapp.views.myGalleryView.viewUtils.GalleryInterface galleryInterface = mGalleryInterface;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface)
                if (clickHandlerJavaLangObjectNull) {


                    // The view argument is the videoThumbnail field, not the tapped view given in
                    // callbackArg_0.
                    clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface);
                }
                break;
            }
            case 3: {
                // categoryContent
                telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
                // listOfDAta
                java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> listOfDAta = mListOfDAta;
                // clickHandler
                net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
                // videoViewHolderType
                net.telteria.doctorapp.views.myGalleryView.viewUtils.VideoViewHolderType videoViewHolderType = mVideoViewHolderType;
                // onVideoClick
                net.telteria.doctorapp.views.myGalleryView.viewUtils.OnVideoClick onVideoClick = mOnVideoClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler.onClickVideo(videoViewHolderType, playVideo, categoryContent, listOfDAta, onVideoClick)
                if (clickHandlerJavaLangObjectNull) {


                    // Passes the tapped playVideo view, the item, the whole list and the holder
                    // type to onClickVideo.
                    clickHandler.onClickVideo(videoViewHolderType, callbackArg_0, categoryContent, listOfDAta, onVideoClick);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
