/*
 * Binds one video list item to its views. A NewAds value, an AppLanguage and several handlers come
 * in through setters. Each setter marks a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes a snapshot of those bits to decide which views to refresh. The
 * video's playing state, read flag, badge setting, thumbnail, duration and age text set the row's
 * visibility and text, while the title depends on both the video and the language. Clicks on the
 * whole row and on the play button both go through _internalCallbackOnClick to the click handler,
 * which reads position, video and the extra click listener only at click time.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoViewHolderBindingImpl extends VideoViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 9, 10 and 11 of the bindings array carry no binding expression and are
        // located by their resource id; the other slots below 12 hold the views this class
        // updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView3, 9);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView4, 10);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.linearLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final carbon.widget.ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 12 views of the layout into an array, using sViewsWithIds for slots 9 to 11,
        // before the private constructor picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable local fields, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            , (carbon.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (carbon.widget.ImageView) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (carbon.widget.ConstraintLayout) bindings[4]
            , (carbon.widget.ImageView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Tags on the bound views and the root are reset once the views have been mapped, and
        // setRootTag links the root back to this binding.
        this.mboundView1.setTag(null);
        this.mboundView6 = (carbon.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.parentView.setTag(null);
        this.playVideo.setTag(null);
        this.videoDuration.setTag(null);
        this.videoPlayingLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback12 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // The full rebind is requested only after both listeners exist, since the 0x80 pass
        // attaches them to parentView and playVideo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is tested by every view-updating block in executeBindings, so this forces a
                // full refresh including listener attachment; it also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll that executeBindings has not yet consumed
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (56 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (44 == variableId) {
                setListOfDAta((java.util.ArrayList<telteria.apps.services.repository.pharma.model.response.NewAds>) variable);
            }
            else if (4 == variableId) {
                setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
            }
            else if (13 == variableId) {
                setClickHandler((net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolderClick) variable);
            }
            else if (65 == variableId) {
                setVideo((telteria.apps.services.repository.pharma.model.response.NewAds) variable);
            }
            else if (1 == variableId) {
                setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
            }
            else if (51 == variableId) {
                setOnVideoClick((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position sets bit 0x1, which no block of executeBindings tests, so a new position
        // triggers a rebind pass but changes no view; it matters only when a click reads
        // mPosition.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.repository.pharma.model.response.NewAds> ListOfDAta) {
        // Stored without setting a dirty bit or requesting a rebind, and executeBindings never
        // reads mListOfDAta, so this value does not affect the views.
        this.mListOfDAta = ListOfDAta;
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolderClick ClickHandler) {
        // Bit 0x8, like 0x40 for onVideoClick, is tested by no block in executeBindings; the
        // handler is only read when a click arrives.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable telteria.apps.services.repository.pharma.model.response.NewAds Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnVideoClick(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew OnVideoClick) {
        this.mOnVideoClick = OnVideoClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setter called while views are
            // being updated marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.retrofit.model.ContentVideo videoPart = null;
        java.lang.String videoTitleAppLang = null;
        java.lang.String videoPartFlavorVideoDuration = null;
        java.lang.String videoDurationCalculateTime = null;
        boolean videoRead = false;
        java.lang.Boolean videoRemoveBadge = null;
        boolean safeUnboxVideoRemoveBadge = false;
        telteria.apps.services.retrofit.model.FlavorVideo videoPartFlavorVideo = null;
        java.lang.String videoPartFlavorVideoPicture = null;
        int videoPlayingLayoutViewVISIBLEViewGONE = 0;
        boolean videoReadOrRemoveBadge = false;
        int mboundView6ViewGONEViewVISIBLE = 0;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        telteria.apps.services.repository.pharma.model.response.NewAds video = mVideo;
        java.lang.String timeAgoVideo = null;
        int playVideoViewGONEViewVISIBLE = 0;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;

        // Mask 0xb4 covers all (0x80), addStatisticsInterface (0x20), video (0x10) and appLanguage
        // (0x4); 0x90 limits a step to video or full changes, and 0x94 adds the language. For
        // example setVideo then setAppLanguage leaves 0x14, so both the video block and the title
        // block run, while setAppLanguage alone leaves 0x4 and only the title is recomputed from
        // the current mVideo.
        if ((dirtyFlags & 0xb4L) != 0) {

            if ((dirtyFlags & 0x90L) != 0) {

                // A null video leaves read false and the part and age text null, so later steps
                // show the play button, hide the playing layout and show the mboundView6 view.
                if (video != null) {
                    // read video.read
                    videoRead = video.isRead();
                    // read video.video
                    videoPart = video.getVideo();
                    // read video.from
                    timeAgoVideo = video.getFrom();
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    // Bit 0x400 records that the video is unread; only then is the removeBadge
                    // value read below.
                    if (videoRead) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read GeneralUtils.INSTANCE
                net.telteria.doctorapp.utils.GeneralUtils generalUtilsINSTANCE = net.telteria.doctorapp.utils.GeneralUtils.INSTANCE;
                boolean videoPartIsPlaying = false;
                if (videoPart != null) {
                    // read video.video.isPlaying
                    videoPartIsPlaying = videoPart.isPlaying();
                    // read video.video.flavorVideo
                    videoPartFlavorVideo = videoPart.getFlavorVideo();
                }
                if ((dirtyFlags & 0x90L) != 0) {
                    if (videoPartIsPlaying) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read video.video.isPlaying ? View.GONE : View.VISIBLE
                playVideoViewGONEViewVISIBLE = ((videoPartIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read video.video.isPlaying ? View.VISIBLE : View.GONE
                videoPlayingLayoutViewVISIBLEViewGONE = ((videoPartIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (videoPartFlavorVideo != null) {
                    // read video.video.flavorVideo.picture
                    videoPartFlavorVideoPicture = videoPartFlavorVideo.getPicture();
                    // read video.video.flavorVideo.duration
                    videoPartFlavorVideoDuration = videoPartFlavorVideo.getDuration();
                }

                // read GeneralUtils.INSTANCE.calculateTime(video.video.flavorVideo.duration)
                videoDurationCalculateTime = generalUtilsINSTANCE.calculateTime(videoPartFlavorVideoDuration);
            }
            // The title depends on both the video and the language, so it is recomputed when
            // either one changes.
            if ((dirtyFlags & 0x94L) != 0) {

                if (video != null) {
                    // read video.getTitle(appLanguage)
                    videoTitleAppLang = video.getTitle(appLanguage);
                }
            }
        }
        // Reached only when the 0x90 block found the video unread; a null removeBadge, or a null
        // video part, unboxes to false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (videoPart != null) {
                    // read video.video.removeBadge
                    videoRemoveBadge = videoPart.getRemoveBadge();
                }

                // read ViewDataBinding.safeUnbox(video.video.removeBadge)
                safeUnboxVideoRemoveBadge = androidx.databinding.ViewDataBinding.safeUnbox(videoRemoveBadge);
        }

        if ((dirtyFlags & 0x90L) != 0) {

                // read video.read ? true : video.video.removeBadge
                videoReadOrRemoveBadge = (videoRead) ? (true) : (safeUnboxVideoRemoveBadge);
            if ((dirtyFlags & 0x90L) != 0) {
                if (videoReadOrRemoveBadge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (video.read ? true : video.video.removeBadge) ? View.GONE : View.VISIBLE
                mboundView6ViewGONEViewVISIBLE = ((videoReadOrRemoveBadge) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Applied as one group because each of these values comes from the video alone.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setVisibility(playVideoViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mboundView6ViewGONEViewVISIBLE);
            this.playVideo.setVisibility(playVideoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, videoDurationCalculateTime);
            this.videoPlayingLayout.setVisibility(videoPlayingLayoutViewVISIBLEViewGONE);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoPartFlavorVideoPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, timeAgoVideo);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x80L) != 0) {
            this.parentView.setOnClickListener(mCallback12);
            this.playVideo.setOnClickListener(mCallback13);
        }
        // Runs when either the video or the statistics interface changes, passing the current pair
        // to BrandingAdapter.addStatisticsContent.
        if ((dirtyFlags & 0xb0L) != 0) {
            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.parentView, video, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleAppLang);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback12 on parentView and 2 from mCallback13 on playVideo;
        // both cases forward the same arguments, so the handler can tell them apart only by the
        // view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                telteria.apps.services.repository.pharma.model.response.NewAds video = mVideo;
                net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew onVideoClick = mOnVideoClick;
                boolean clickHandlerJavaLangObjectNull = false;



                // With no click handler set the click is dropped; position, video and onVideoClick
                // are passed on even when null.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickVideo(callbackArg_0, position, video, onVideoClick);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer position = mPosition;
                telteria.apps.services.repository.pharma.model.response.NewAds video = mVideo;
                net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolderClick clickHandler = mClickHandler;
                net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew onVideoClick = mOnVideoClick;
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickVideo(callbackArg_0, position, video, onVideoClick);
                }
                break;
            }
        }
    }
}
