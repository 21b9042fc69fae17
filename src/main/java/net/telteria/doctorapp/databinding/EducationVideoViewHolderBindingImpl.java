/*
 * Binds one education video list row: it holds the row's data variables, turns them into view
 * state (title, duration, thumbnail, avatars, checkmark, button text, unread badge, and which
 * areas are shown) and routes five click sources to a handler. Each setter stores its value, ORs a
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, computes values only for the blocks whose mask matches, and
 * pushes them into the views. During that pass it adds higher bits to a local copy to record which
 * branch of a condition was taken, so dependent values are computed only when they will be used.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.doctorApp.R;

public class EducationVideoViewHolderBindingImpl extends EducationVideoViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * Left null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs that carry no binding tag to slots in the bindings array, here slots 14,
        // 15 and 16, so those three views are found by ID rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pharmaList, 14);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView4, 15);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView3, 16);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * There is one listener per clickable view, and each carries the id that
     * _internalCallbackOnClick switches on. They are final and built once, so every rebind
     * reattaches the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Collects the row's 17 views into an array, indexed by the layout's binding tags plus the
     * three ID-mapped slots above, and hands it to the private constructor.
     */
    public EducationVideoViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EducationVideoViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observable fields this binding listens to; it is
        // zero, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            , (carbon.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (carbon.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[13]
            , (carbon.widget.ConstraintLayout) bindings[3]
            , (carbon.widget.ImageView) bindings[1]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            );
        // Clearing the tags removes the layout's binding markers from these views. setRootTag then
        // marks the root so the binding can be found from the row's root view.
        this.addToCart.setTag(null);
        this.badgeView.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.circleImageView2.setTag(null);
        this.constraintLayout2.setTag(null);
        this.imageView5.setTag(null);
        this.parentLayout.setTag(null);
        this.playVideo.setTag(null);
        this.shareParent.setTag(null);
        this.videoDuration.setTag(null);
        this.videoPlayingLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback95 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback96 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback98 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 5);
        mCallback97 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x1000 is part of every mask tested in
                // executeBindings, so this single bit makes the next pass recompute and apply
                // everything, including the listener block that depends on it alone.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one whose mask would match no block, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are binding variable constants. An unknown id returns false so the caller can tell
        // the variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsVideoNeedSelection((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setOnClickVideo((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (65 == variableId) {
            setVideo((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else if (51 == variableId) {
            setOnVideoClick((net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.OnVideoClick) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setCategoryContent((java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo>) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.EducationVideoViewHolderHandler) variable);
        }
        else if (32 == variableId) {
            setIsFromSearch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideoNeedSelection(@Nullable java.lang.Boolean IsVideoNeedSelection) {
        this.mIsVideoNeedSelection = IsVideoNeedSelection;
        // The lock makes the OR atomic against executeBindings, which reads and clears the flags
        // under the same lock. notifyPropertyChanged informs observers of this binding, and
        // requestRebind schedules executeBindings.
        synchronized(this) {
            // Bit 0x1 feeds only the selection-area visibility block, mask 0x1001.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setOnClickVideo(@Nullable net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick OnClickVideo) {
        this.mOnClickVideo = OnClickVideo;
        synchronized(this) {
            // Bit 0x2 is part of no mask in executeBindings; this value is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 refreshes both avatar images through mask 0x1004.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x8 is in almost every mask, because most of the row's view state comes from the
            // video.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            // Bit 0x10 reaches only the statistics hook (mask 0x1018) and the outer 0x1918 check.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnVideoClick(@Nullable net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.OnVideoClick OnVideoClick) {
        this.mOnVideoClick = OnVideoClick;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x40 is in no mask; position matters only when a click arrives, so no view needs
            // refreshing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCategoryContent(@Nullable java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> CategoryContent) {
        this.mCategoryContent = CategoryContent;
    }
    @Override
    public void setIsBroadCast(@Nullable java.lang.Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            // Bit 0x100 reaches the cart button text through mask 0x1108, which also re-reads
            // video.selected.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.EducationVideoViewHolderHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x400 is in no mask; the handler is read at click time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsFromSearch(@Nullable java.lang.Boolean IsFromSearch) {
        this.mIsFromSearch = IsFromSearch;
        synchronized(this) {
            // Bit 0x800 reaches the unread badge through mask 0x1808.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing invalidates the binding from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying into locals keeps each value fixed for the whole pass, even if a setter replaces
        // a field meanwhile.
        java.lang.Boolean isBroadCast = mIsBroadCast;
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        java.lang.Boolean isFromSearch = mIsFromSearch;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.String userImage = null;
        java.lang.String pocImage = null;
        java.lang.String addToCartText = null;
        java.lang.String addToCartDefaultText = null;
        android.graphics.drawable.Drawable checkedDrawable = null;
        boolean videoSelected = false;
        boolean videoIsUnRead = false;
        boolean videoIsUnReadLocally = false;
        boolean videoIsUnReadEverywhere = false;
        boolean showUnReadBadge = false;
        int isVideoNeedSelectionVisibility = 0;
        int videoPlayingGone = 0;
        int videoPlayingVisible = 0;
        int updatedByPocVisibility = 0;
        int isByPocUserVisibility = 0;
        int badgeVisibility = 0;
        java.lang.String videoTitleText = null;
        java.lang.String videoPicture = null;
        java.lang.String videoDurationText = null;

        // This runs on a full rebind or when isVideoNeedSelection changed. safeUnbox turns null
        // into false, so a null flag hides the selection area.
        if ((dirtyFlags & 0x1001L) != 0) {
                // read safeUnbox(isVideoNeedSelection)
                boolean needSelection = androidx.databinding.ViewDataBinding.safeUnbox(isVideoNeedSelection);
            // The inner check repeats the outer one. The bit set here only records which branch of
            // the condition applied.
            if((dirtyFlags & 0x1001L) != 0) {
                if(needSelection) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                isVideoNeedSelectionVisibility = ((needSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null user both URLs stay null, and the image adapter below receives null for each
        // avatar.
        if ((dirtyFlags & 0x1004L) != 0) {
                if (user != null) {
                    // read user.pocImageUrl
                    pocImage = user.getPocImageUrl();
                    // read user.profileImageUrl
                    userImage = user.getProfileImageUrl();
                }
        }
        // The outer mask 0x1918 is the union of 0x1000, 0x800, 0x100, 0x10 and 0x8. Each inner
        // block then narrows to the variables it really reads.
        if ((dirtyFlags & 0x1918L) != 0) {
                if ((dirtyFlags & 0x1008L) != 0) {
                        boolean videoPlaying = false;
                        java.lang.Boolean updatedByPoc = null;
                        java.lang.Boolean isByPocUser = null;
                        telteria.apps.services.retrofit.model.FlavorVideo flavorVideo = null;
                        java.lang.String flavorDuration = null;

                        // With a null video every derived value keeps its default: null text and
                        // picture, and false flags. As a result the playing layout is hidden, and
                        // the play button and its container are shown.
                        if (video != null) {
                            // read video.title
                            videoTitleText = video.getTitle();
                            // read video.playing
                            videoPlaying = video.isPlaying();
                            // read video.updatedByPoc
                            updatedByPoc = video.getUpdatedByPoc();
                            // read video.isByPocUser
                            isByPocUser = video.isByPocUser();
                            // read video.flavorVideo
                            flavorVideo = video.getFlavorVideo();
                        }

                        if((dirtyFlags & 0x1008L) != 0) {
                            if(videoPlaying) {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                        }

                            // The two visibilities are always opposite. While a video plays, the
                            // play button and its container are gone and the playing layout is
                            // visible; otherwise it is the reverse.
                            videoPlayingGone = ((videoPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                            videoPlayingVisible = ((videoPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // Null Boolean flags become false here, so a video with no value for
                        // updatedByPoc or isByPocUser hides the matching avatar.
                        boolean updatedByPocValue = androidx.databinding.ViewDataBinding.safeUnbox(updatedByPoc);
                        boolean isByPocUserValue = androidx.databinding.ViewDataBinding.safeUnbox(isByPocUser);

                        if((dirtyFlags & 0x1008L) != 0) {
                            if(updatedByPocValue) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        if((dirtyFlags & 0x1008L) != 0) {
                            if(isByPocUserValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                            // A null flavorVideo leaves picture and duration null, so
                            // calculateTime is called with null.
                            if (flavorVideo != null) {
                                    // read video.flavorVideo.picture
                                    videoPicture = flavorVideo.getPicture();
                                    // read video.flavorVideo.duration
                                    flavorDuration = flavorVideo.getDuration();
                            }

                            updatedByPocVisibility = ((updatedByPocValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            isByPocUserVisibility = ((isByPocUserValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                                    // read GeneralUtils.INSTANCE.calculateTime(video.flavorVideo.duration)
                                    videoDurationText = net.telteria.doctorapp.utils.GeneralUtils.INSTANCE.calculateTime(flavorDuration);
                }

                // Mask 0x1808 adds isFromSearch, so the unread check is redone whenever the search
                // flag changes, because the badge depends on both. A null video or null isRead
                // unboxes to false, so it counts as unread.
                if ((dirtyFlags & 0x1808L) != 0) {
                        // read !video.isRead
                        videoIsUnRead = !androidx.databinding.ViewDataBinding.safeUnbox(((video != null) ? (video.isRead()) : null));
                        if((dirtyFlags & 0x1808L) != 0) {
                            // Bit 0x10000000 is raised only for unread videos, so the local-read
                            // flag at 429 is checked only in that case. This behaves like a
                            // short-circuit &&.
                            if(videoIsUnRead) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                }

                // This runs when the video or isBroadCast changed. A null video counts as not
                // selected.
                if ((dirtyFlags & 0x1108L) != 0) {
                    if (video != null) {
                        // read video.selected
                        videoSelected = video.isSelected();
                    }
                    if((dirtyFlags & 0x1008L) != 0) {
                        if(videoSelected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // Bit 0x80000 marks the not-selected branch. It gates the default button text
                    // at 408, so that text is looked up only when it will be shown.
                    if((dirtyFlags & 0x1108L) != 0) {
                        if(videoSelected) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // The checkmark depends only on the video, so it is resolved under the
                    // narrower mask 0x1008, even though selection was read under 0x1108.
                    if ((dirtyFlags & 0x1008L) != 0) {
                            // read AppCompatResources.getDrawable(checked.getContext(),((video.selected) ? (drawable.ic_checked_icon) : (drawable.ic_not_checked_icon)))
                            checkedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checked.getContext()
                , ((videoSelected) ? (net.telteria.doctorapp.R.drawable.ic_checked_icon) : (net.telteria.doctorapp.R.drawable.ic_not_checked_icon)));
                    }
                }
        }
        // Example: if only isBroadCast changes, the flags are 0x100. Mask 0x1108 matches, so
        // video.selected is read. If it is false, 0x80000 is set and this block picks the default
        // text. If it is true, the bit stays clear and 433 uses the remove text instead.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read !isBroadCast
                boolean isNotBroadCast = !androidx.databinding.ViewDataBinding.safeUnbox(isBroadCast);
            if((dirtyFlags & 0x80000L) != 0) {
                if(isNotBroadCast) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            if (isNotBroadCast) {
                    // read String.format(addToCart.getResources().getString(string.selectToShare))
                    addToCartDefaultText = java.lang.String.format(this.addToCart.getResources().getString(net.telteria.doctorapp.R.string.selectToShare));
            }
            else {
                    // read String.format(addToCart.getResources().getString(string.add_to_cart))
                    addToCartDefaultText = java.lang.String.format(this.addToCart.getResources().getString(net.telteria.doctorapp.R.string.add_to_cart));
            }
        }
        // A null video gives false here, so it counts as unread locally too.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // read !video.isReadLocally()
                videoIsUnReadLocally = !((video != null) ? (video.isReadLocally()) : false);
        }
        // A selected video always shows the remove text. Otherwise the default is used, which is
        // filled in because bit 0x80000 was raised in exactly that case.
        if ((dirtyFlags & 0x1108L) != 0) {
            if (videoSelected) {
                // read String.format(addToCart.getResources().getString(string.remove))
                addToCartText = java.lang.String.format(this.addToCart.getResources().getString(net.telteria.doctorapp.R.string.remove));
            }
            else {
                addToCartText = addToCartDefaultText;
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                // read !video.isRead() && !video.isReadLocally()
                videoIsUnReadEverywhere = ((videoIsUnRead) ? (videoIsUnReadLocally) : (false));
            if((dirtyFlags & 0x1808L) != 0) {
                if(videoIsUnReadEverywhere) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // isFromSearch is read only when the video is unread both ways. A null value unboxes to
        // false, which leaves the badge eligible.
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read !isFromSearch
                showUnReadBadge = !androidx.databinding.ViewDataBinding.safeUnbox(isFromSearch);
        }
        // Example: isRead false, isReadLocally false and isFromSearch false give VISIBLE; any one
        // of them true gives GONE. A null video with a null isFromSearch ends VISIBLE, because
        // every unboxed value is false.
        if ((dirtyFlags & 0x1808L) != 0) {
                // the badge is shown only for unread videos outside of search
                showUnReadBadge = ((videoIsUnReadEverywhere) ? (showUnReadBadge) : (false));
            if((dirtyFlags & 0x1808L) != 0) {
                if(showUnReadBadge) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                badgeVisibility = ((showUnReadBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This applies all video-dependent state at once, so clearing the video resets these views
        // to the null-video defaults described above.
        if ((dirtyFlags & 0x1008L) != 0) {
            // The checkmark goes through a static adapter method that takes the view and the
            // drawable resolved at 401.
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.circleImageView.setVisibility(updatedByPocVisibility);
            this.circleImageView2.setVisibility(isByPocUserVisibility);
            this.constraintLayout2.setVisibility(videoPlayingGone);
            this.playVideo.setVisibility(videoPlayingGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, videoDurationText);
            this.videoPlayingLayout.setVisibility(videoPlayingVisible);
            // The thumbnail receives a rectangle placeholder drawable, loaded from resources on
            // each bind, along with the picture URL, which may be null.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.videoThumbnail.getContext(), net.telteria.doctorapp.R.drawable.image_place_holder_rectangle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleText);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // The POC avatar gets a user placeholder; the profile avatar uses the two-argument
            // overload with no placeholder.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.circleImageView, pocImage, androidx.appcompat.content.res.AppCompatResources.getDrawable
        (this.circleImageView.getContext(), net.telteria.doctorapp.R.drawable.user_place_holder));
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.circleImageView2, userImage);
        }
        if ((dirtyFlags & 0x1108L) != 0) {
            // addToCartText is null only when neither branch at 433 assigned it, which cannot
            // happen inside this mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        // Listeners are attached only on a full rebind because they are fixed instances. The
        // handler and its arguments are read at click time, so later changes to them need no
        // rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.addToCart.setOnClickListener(mCallback97);
            this.checked.setOnClickListener(mCallback98);
            this.imageView5.setOnClickListener(mCallback96);
            this.parentLayout.setOnClickListener(mCallback94);
            this.playVideo.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The badge is refreshed only with the unread computation, since badgeVisibility is
            // computed under the same mask.
            this.badgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x1018L) != 0) {
            // This runs when the video or the statistics interface changes, and may pass null for
            // either.
            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.parentLayout, video, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // The selection area shares the visibility computed at 279; it is GONE unless
            // isVideoNeedSelection is true.
            this.shareParent.setVisibility(isVideoNeedSelectionVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // clickHandler
        net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.EducationVideoViewHolderHandler clickHandler = mClickHandler;
        // video
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        // onClickVideo
        net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick onClickVideo = mOnClickVideo;

        // Each listener passes its own id. Ids 1 and 2 (parent layout, play button) open the
        // video, and 3 to 5 (imageView5, cart button, checkmark) toggle its selection. Each case
        // does nothing while the click handler is null.
        switch(sourceId) {
            case 1: {
                // android.view.View.OnClick
                // handler not null
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {
                                    // callbackArg_0 is the view that was clicked. position, video
                                    // and onClickVideo are the values current at click time and
                                    // may be null.
                                    clickHandler.onClickEducationVideo(callbackArg_0, position, video, onClickVideo);
                }
                break;
            }
            case 2: {
                // android.view.View.OnClick
                // handler not null
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {
                                    clickHandler.onClickEducationVideo(callbackArg_0, position, video, onClickVideo);
                }
                break;
            }
            case 3: {
                // android.view.View.OnClick
                // handler not null
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {
                                    // onItemCheck always receives the thumbnail view, not the
                                    // clicked view, whichever of ids 3, 4 or 5 fired.
                                    clickHandler.onItemCheck(videoThumbnail, video, onClickVideo, position);
                }
                break;
            }
            case 4: {
                // android.view.View.OnClick
                // handler not null
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {
                                    clickHandler.onItemCheck(videoThumbnail, video, onClickVideo, position);
                }
                break;
            }
            case 5: {
                // android.view.View.OnClick
                // handler not null
                boolean clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {
                                    clickHandler.onItemCheck(videoThumbnail, video, onClickVideo, position);
                }
                break;
            }
        }
    }
}
