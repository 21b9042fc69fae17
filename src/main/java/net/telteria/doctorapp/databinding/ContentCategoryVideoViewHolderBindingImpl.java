/*
 * Fills a video row from a ContentVideo and routes its two clicks to a
 * ContentCategoryVideoViewHolderHandler. Most setters store their value, OR a bit into mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the mask, recomputes only the
 * values whose input bits are set and writes them to the views. The variable bits are 0x1 type,
 * 0x2 video, 0x4 onVideoClick, 0x8 position and 0x20 clickHandler, and 0x40 means a full refresh.
 * The branches that read a variable test its bit together with 0x40. Listeners are attached on the
 * full refresh and read the current variables at click time.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.retrofit.model.FlavorVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.GeneralUtils;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.notification.NotificationAdapter;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentClickInterface;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.CategoryContentType;
import net.telteria.doctorapp.views.videoDetailsView.viewUtils.ContentCategoryVideoViewHolderHandler;

public class ContentCategoryVideoViewHolderBindingImpl extends ContentCategoryVideoViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expression and are found by id. They take slots 10 to
        // 12, after the tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 0x40
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 has no public field; its visibility always matches playVideo's.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Listener for the check control, matched as source id 2 in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback72;
    /**
     * Listener for the whole row, matched as source id 1 in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback71;

    public ContentCategoryVideoViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in 0, mboundView1 in 1, eight public tagged views in 2 to 9 and the
        // three id-mapped views in 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentCategoryVideoViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (AVLoadingIndicatorView) bindings[11]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[8]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            );
        // Unlike the other mapped views, check keeps a string tag, "UN_SELECTED", instead of
        // having its tag cleared to null.
        this.check.setTag("UN_SELECTED");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.playVideo.setTag(null);
        this.videoDescription.setTag(null);
        this.videoDuration.setTag(null);
        this.videoPlayingLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which sees 0x40, has
        // them ready to attach.
        mCallback72 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 makes every branch in executeBindings run, including the one that attaches
                // the listeners.
                mDirtyFlags = 0x40L;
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
        // Maps each variable id to its setter, and returns false for any id this layout does not
        // declare.
        if (66 == variableId) {
            setVideoViewHolderType((CategoryContentType) variable);
        }
        else if (65 == variableId) {
            setVideo((ContentVideo) variable);
        }
        else if (51 == variableId) {
            setOnVideoClick((CategoryContentClickInterface) variable);
        }
        else if (56 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((ContentCategoryVideoViewHolderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoViewHolderType(@Nullable CategoryContentType VideoViewHolderType) {
        this.mVideoViewHolderType = VideoViewHolderType;
        synchronized(this) {
            // Bit 0x1 feeds only the check visibility branch, which tests the mask 0x41.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setVideo(@Nullable ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x2 feeds every text, image, icon and visibility taken from the video; those
            // branches test the mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setOnVideoClick(@Nullable CategoryContentClickInterface OnVideoClick) {
        this.mOnVideoClick = OnVideoClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x4 or 0x8, because onVideoClick and position are
            // read only at click time; the requested rebind therefore changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        // Only stores the language. It sets no bit and requests no rebind, because no view reads
        // it.
        this.mAppLanguage = AppLanguage;
    }

    @Override
    public void setClickHandler(@Nullable ContentCategoryVideoViewHolderHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 is tested by no branch, because the handler is looked up when a click
            // arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter that runs during this pass sets
        // a new bit and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every view in this pass uses the same set of
        // values.
        CategoryContentType videoViewHolderType = mVideoViewHolderType;
        ContentVideo video = mVideo;
        CategoryContentClickInterface onVideoClick = mOnVideoClick;
        Integer position = mPosition;
        ContentCategoryVideoViewHolderHandler clickHandler = mClickHandler;

        boolean videoViewHolderTypeVIDEO_WITH_SHARE = false;
        int videoViewHolderTypeVIDEO_WITH_SHAREVISIBLEGONE = 0;
        boolean videoIsPlaying = false;
        String videoTitle = null;
        Media videoMedia = null;
        String videoCreatefrom = null;
        boolean videoIsChecked = false;
        String videoDescription = null;
        boolean videoDescriptionIsEmpty = false;
        boolean videoIsCheckedLocally = false;
        String videoFlavorVideoDurationCalculateTime = null;
        Drawable checkedVideoIsCheckedCheckedCheckIcCheckUncheck = null;
        boolean videoIsChecked1 = false;
        String videoMediaImage = null;
        int playVideoVISIBLEPlayVideoGONEVISIBLE = 0;
        int videoPlayingLayoutVISIBLEGONEVISIBLE = 0;
        int videoDescriptionGONEVISIBLE = 0;
        FlavorVideo videoFlavorVideo = null;
        String videoFlavorVideoDuration = null;

        // Example: after setVideoViewHolderType(VIDEO_WITH_SHARE) alone the mask is 0x1, so only
        // this branch and the check visibility write run, and check becomes VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                // A null type leaves the flag false, so check gets GONE, the same as any type
                // other than VIDEO_WITH_SHARE.
                if (videoViewHolderType != null) {
                    // read videoViewHolderType == CategoryContentType.VIDEO_WITH_SHARE
                    videoViewHolderTypeVIDEO_WITH_SHARE = (videoViewHolderType) == (CategoryContentType.VIDEO_WITH_SHARE);
                }
            // The 0x2000 and 0x4000 bits record which side of the test was taken; no later check
            // reads them.
            if((dirtyFlags & 0x41L) != 0) {
                if(videoViewHolderTypeVIDEO_WITH_SHARE) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read videoViewHolderTypeVIDEO_WITH_SHARE ? View.VISIBLE : View.GONE
                videoViewHolderTypeVIDEO_WITH_SHAREVISIBLEGONE = ((videoViewHolderTypeVIDEO_WITH_SHARE) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when the video changed or on a full refresh. If video is null, every value read
        // from it keeps the default set above.
        if ((dirtyFlags & 0x42L) != 0) {

                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.isPlaying()
                    videoIsPlaying = video.isPlaying();
                    // read video.media
                    videoMedia = video.getMedia();
                    // read video.createfrom
                    videoCreatefrom = video.getCreatefrom();
                    // read video.checkedLocally
                    videoIsCheckedLocally = video.isCheckedLocally();
                    // read video.flavorVideo
                    videoFlavorVideo = video.getFlavorVideo();
                    // read video.description
                    videoDescription = video.getDescription();
                }
                if((dirtyFlags & 0x42L) != 0) {
                    // The 0x8000 to 0x40000 bits only record the isPlaying outcome; nothing below
                    // tests them.
                    if(videoIsPlaying) {
                            dirtyFlags |= 0x10000L;
                        if((dirtyFlags & 0x42L) != 0) {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        if((dirtyFlags & 0x42L) != 0) {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                }

                // A video that is not checked locally sets 0x800, and that bit makes the block
                // below read video.isChecked. When checkedLocally is true, isChecked is never
                // called.
                if((dirtyFlags & 0x42L) != 0) {
                    if(videoIsCheckedLocally) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read video.isPlaying() ? View.GONE : View.VISIBLE
                playVideoVISIBLEPlayVideoGONEVISIBLE = ((videoIsPlaying) ? (View.GONE) : (View.VISIBLE));
                // read video.isPlaying() ? View.VISIBLE : View.GONE
                videoPlayingLayoutVISIBLEGONEVISIBLE = ((videoIsPlaying) ? (View.VISIBLE) : (View.GONE));

                if (videoMedia != null) {
                    // read video.media.image
                    videoMediaImage = videoMedia.getImage();
                }
                // duration stays null when video or flavorVideo is null, and it is passed to
                // GeneralUtils.INSTANCE.calculateTime unchanged.
                if (videoFlavorVideo != null) {
                    // read video.flavorVideo.duration
                    videoFlavorVideoDuration = videoFlavorVideo.getDuration();
                }
                // read video.description.isEmpty()
                videoDescriptionIsEmpty = videoDescription != null ? videoDescription.isEmpty() : false;
            // A null description counts as not empty, so the description view stays VISIBLE with
            // null text.
            if((dirtyFlags & 0x42L) != 0) {
                if(videoDescriptionIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read GeneralUtils.INSTANCE.calculateTime(video.flavorVideo.duration)
                videoFlavorVideoDurationCalculateTime = GeneralUtils.INSTANCE.calculateTime(videoFlavorVideoDuration);
                // read video.description.isEmpty() ? View.GONE : View.VISIBLE
                videoDescriptionGONEVISIBLE = ((videoDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Tested on the local copy, so the bit only exists when the block above has just set it in
        // this pass.
        if ((dirtyFlags & 0x800L) != 0) {
            if (video != null) {
                // read video.checked
                videoIsChecked = video.isChecked();
            }
        }
        // Worked cases: checkedLocally false and checked true gives true and ic_check;
        // checkedLocally true gives ic_check whatever checked holds; a null video gives false and
        // ic_uncheck.
        if ((dirtyFlags & 0x42L) != 0) {
            // read video.checkedLocally ? true : video.checked
            videoIsChecked1 = ((videoIsCheckedLocally) ? (true) : (videoIsChecked));
            // 0x200 and 0x400 record the outcome only; the icon itself is loaded with the check
            // view's context.
            if((dirtyFlags & 0x42L) != 0) {
                if(videoIsChecked1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read videoIsChecked1 ? @drawable/ic_check : @drawable/ic_uncheck
            checkedVideoIsCheckedCheckedCheckIcCheckUncheck = AppCompatResources.getDrawable(this.check.getContext(), videoIsChecked1 ? R.drawable.ic_check : R.drawable.ic_uncheck);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Written whenever the type changed or on a full refresh.
            this.check.setVisibility(videoViewHolderTypeVIDEO_WITH_SHAREVISIBLEGONE);
        }
        // Listeners are set only on a full refresh, since they read the variables when clicked
        // rather than when bound.
        if ((dirtyFlags & 0x40L) != 0) {
            this.check.setOnClickListener(mCallback72);
            this.mboundView0.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // NotificationAdapter.setImageDrawable places the chosen check or uncheck icon on the
            // check view.
            NotificationAdapter.setImageDrawable(this.check, checkedVideoIsCheckedCheckedCheckIcCheckUncheck);
            // mboundView1 and the play icon are visible while the video is not playing, and
            // videoPlayingLayout is visible only while it plays.
            this.mboundView1.setVisibility(playVideoVISIBLEPlayVideoGONEVISIBLE);
            this.playVideo.setVisibility(playVideoVISIBLEPlayVideoGONEVISIBLE);
            TextViewBindingAdapter.setText(this.videoDescription, videoDescription);
            this.videoDescription.setVisibility(videoDescriptionGONEVISIBLE);
            // Shows the text that calculateTime produced from the flavor video duration.
            TextViewBindingAdapter.setText(this.videoDuration, videoFlavorVideoDurationCalculateTime);
            this.videoPlayingLayout.setVisibility(videoPlayingLayoutVISIBLEGONEVISIBLE);
            // The thumbnail URL stays null when the video or its media is null; the rectangle
            // placeholder drawable goes to ImageBindingAdapter along with it.
            ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoMediaImage, AppCompatResources.getDrawable(this.videoThumbnail.getContext(), R.drawable.image_place_holder_rectangle));
            TextViewBindingAdapter.setText(this.videoTimeAgo, videoCreatefrom);
            TextViewBindingAdapter.setText(this.videoTitle, videoTitle);
        }
    }

    /**
     * Entry point for the two listeners built in the constructor; sourceId is the number each one
     * was created with.
     */
    public final void _internalCallbackOnClick(int sourceId , View v) {
        switch(sourceId) {
            // Check click: current variables are copied to locals first, so one click uses a
            // single consistent set.
            case 2: {
                // localize variables for thread safety
                // position
                Integer position = mPosition;
                // video
                ContentVideo video = mVideo;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                ContentCategoryVideoViewHolderHandler clickHandler = mClickHandler;
                // onVideoClick
                CategoryContentClickInterface onVideoClick = mOnVideoClick;

                // With no handler bound, the click is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // The handler gets videoThumbnail rather than the clicked view, together with
                    // the current video, callback and position.
                    clickHandler.onItemCheck(videoThumbnail, video, onVideoClick, position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // video
                ContentVideo video = mVideo;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                ContentCategoryVideoViewHolderHandler clickHandler = mClickHandler;
                // onVideoClick
                CategoryContentClickInterface onVideoClick = mOnVideoClick;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Row click passes the clicked root view, the video and the callback, but no
                    // position.
                    clickHandler.contentCategoryVideo(v, video, onVideoClick);
                }
                break;
            }
        }
    }
}
