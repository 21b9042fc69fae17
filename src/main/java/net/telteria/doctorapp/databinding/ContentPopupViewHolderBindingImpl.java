/*
 * Concrete row binding that pushes a ContentVideo's title, duration, thumbnail, play state and
 * checked state into the row's views, and routes four clicks to the popup's callbacks. Setters
 * store a variable, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those flags and updates only the views whose inputs are marked. Binding
 * reads only the video; popup interface, position and click handler are read fresh in
 * _internalCallbackOnClick whenever a click arrives. The setters and the binding pass may run on
 * different threads, so they read and write the flag word only inside synchronized(this).
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class ContentPopupViewHolderBindingImpl extends ContentPopupViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that have no bound expressions to slots 9–12 of the bindings
        // array; the slots for bound views 0–8 are filled by mapBindings from the markers on those
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayingLayout, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.shareParent, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed container at slot 7, bound only for its visibility, so it has no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * Each listener wraps this object with a source id from 1 to 4 that _internalCallbackOnClick
     * switches on; they are built once in the constructor and reused on every click.
     */
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root's view tree and fills a 13-slot array, indices 0–12, that the
     * private constructor unpacks.
     */
    public ContentPopupViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentPopupViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index decides which view becomes which field, e.g. slot 1 is videoThumbnail,
        // slot 2 playVideo and slot 4 addToCart; the 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (carbon.widget.ImageView) bindings[1]
            , (CustomTextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that were used to locate these views.
        this.addToCart.setTag(null);
        this.checked.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.playVideo.setTag(null);
        this.videoDuration.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        // Source ids pair with views in executeBindings: 1 playVideo, 2 imageView5, 3 addToCart, 4
        // checked.
        mCallback76 = new OnClickListener(this, 4);
        mCallback75 = new OnClickListener(this, 3);
        mCallback73 = new OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so the first binding pass finds them
        // all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: it passes both the listener test (0x20) and the
                // video test (0x21), so the next pass sets every view. Assigning rather than
                // OR-ing is enough because this bit covers everything.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits for variables that no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 65 video, 55 popup interface, 56 position, 4 app language, 13
     * click handler; for any other id it returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setVideo((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else if (55 == variableId) {
            setPopupInterface((net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.popup.VideoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 is the only variable bit that executeBindings tests, through the 0x21 mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 65 has changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setPopupInterface(@Nullable net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface PopupInterface) {
        this.mPopupInterface = PopupInterface;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x10 mark these variables dirty, but no view depends on them, so
            // the rebind they request leaves the screen unchanged; clicks read the new values
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Only stores the value: no dirty bit, no notification and no rebind, and no code in this
        // class reads it.
        this.mAppLanguage = AppLanguage;
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.education.popup.VideoClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        boolean videoIsPlaying = false;
        java.lang.String videoFlavorDuration = null;
        boolean videoChecked = false;
        java.lang.String videoFlavorPicture = null;
        java.lang.String generalUtilsCalculateTimeVideoFlavorDuration = null;
        boolean videoCheckedLocally = false;
        // The variables are read into locals once, so the whole pass works from one consistent set
        // of values.
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface popupInterface = mPopupInterface;
        java.lang.Integer position = mPosition;
        net.telteria.doctorapp.views.education.popup.VideoClickHandler clickHandler = mClickHandler;
        int videoIsPlayingViewGONEViewVISIBLE = 0;
        telteria.apps.services.retrofit.model.FlavorVideo videoFlavor = null;

        // Mask 0x21 matches a new video (0x1) or a full refresh (0x20); with only 0x2, 0x4 or 0x10
        // set, nothing below changes.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null video every derived value keeps its default: not playing, not
                // checked locally, and no title or flavor.
                if (video != null) {
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.isPlaying
                    videoIsPlaying = video.isPlaying();
                    // read video.checkedLocally
                    videoCheckedLocally = video.isCheckedLocally();
                    // read video.flavorVideo
                    videoFlavor = video.getFlavorVideo();
                }
            // These branch bits go only into the local copy; of all such bits set in this pass,
            // only 0x100 is tested later.
            if((dirtyFlags & 0x21L) != 0) {
                if(videoIsPlaying) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x100 records 'not checked locally', which is what allows video.checked to be read
            // below.
            if((dirtyFlags & 0x21L) != 0) {
                if(videoCheckedLocally) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read video.isPlaying ? View.GONE : View.VISIBLE
                videoIsPlayingViewGONEViewVISIBLE = ((videoIsPlaying) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // A missing flavor leaves picture and duration null, and that null duration is still
            // passed to calculateTime.
            if (videoFlavor != null) {
                // read video.flavorVideo.picture
                videoFlavorPicture = videoFlavor.getPicture();
                // read video.flavorVideo.duration
                videoFlavorDuration = videoFlavor.getDuration();
            }


                // read GeneralUtils.INSTANCE.calculateTime(video.flavorVideo.duration)
                generalUtilsCalculateTimeVideoFlavorDuration = net.telteria.doctorapp.utils.GeneralUtils.INSTANCE.calculateTime(videoFlavorDuration);
        }

        // video.checked is only needed when the video is not checked locally
        if ((dirtyFlags & 0x100L) != 0) {

                if (video != null) {
                    // read video.checked
                    videoChecked = video.isChecked();
                }
        }

        java.lang.String videoIsCheckedRemoveAddToCart = null;
        android.graphics.drawable.Drawable videoIsCheckedIcCheckedIconIcNotCheckedIcon = null;
        boolean videoCheckedLocallyBooleanTrueVideoChecked = false;
        // Checked locally wins outright; otherwise video.checked decides. E.g. checkedLocally
        // false and checked true gives the checked icon and the remove label. The
        // 0x40/0x80/0x400/0x800 bits set here are not read afterwards.
        if((dirtyFlags & 0x21L) != 0) {

                // read video.checkedLocally ? true : video.checked
                videoCheckedLocallyBooleanTrueVideoChecked = ((videoCheckedLocally) ? (true) : (videoChecked));
            if((dirtyFlags & 0x21L) != 0) {
                if(videoCheckedLocallyBooleanTrueVideoChecked) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read (video.checkedLocally ? true : video.checked) ? @drawable/ic_checked_icon : @drawable/ic_not_checked_icon
                videoIsCheckedIcCheckedIconIcNotCheckedIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(checked.getContext(), videoCheckedLocallyBooleanTrueVideoChecked ? R.drawable.ic_checked_icon : R.drawable.ic_not_checked_icon);
                // read (video.checkedLocally ? true : video.checked) ? @string/remove : @string/add_to_cart
                videoIsCheckedRemoveAddToCart = ((videoCheckedLocallyBooleanTrueVideoChecked) ? (java.lang.String.format(addToCart.getResources().getString(R.string.remove))) : (java.lang.String.format(addToCart.getResources().getString(R.string.add_to_cart))));
        }
        // Listeners are attached only on a full refresh, because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addToCart.setOnClickListener(mCallback75);
            this.checked.setOnClickListener(mCallback76);
            this.imageView5.setOnClickListener(mCallback74);
            this.playVideo.setOnClickListener(mCallback73);
        }
        // All data views are written together whenever the video changes or a full refresh is
        // pending; e.g. a playing video sets GONE on both mboundView7 and playVideo, and a stopped
        // one sets VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, videoIsCheckedRemoveAddToCart);
            // The icon is applied through NotificationAdapter's setImageDrawable, not through
            // ImageView directly.
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, videoIsCheckedIcCheckedIconIcNotCheckedIcon);
            this.mboundView7.setVisibility(videoIsPlayingViewGONEViewVISIBLE);
            this.playVideo.setVisibility(videoIsPlayingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, generalUtilsCalculateTimeVideoFlavorDuration);
            // The rectangle placeholder drawable is passed to ImageBindingAdapter together with
            // the picture URL, which may be null.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoFlavorPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(videoThumbnail.getContext(), R.drawable.image_place_holder_rectangle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies which listener fired; each case reads the current fields, so values
        // set after the last binding pass are used.
        switch(sourceId) {
            case 1: {
                // video
                telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
                // popupInterface
                net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface popupInterface = mPopupInterface;
                // popupInterface != null
                boolean popupInterfaceJavaLangObjectNull = false;



                // A null popup interface makes the play click do nothing.
                popupInterfaceJavaLangObjectNull = (popupInterface != null);
                if (popupInterfaceJavaLangObjectNull) {


                    popupInterface.onPlayVideoClick(video);
                }
                break;
            }
            case 2: {
                // video
                telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
                // popupInterface
                net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface popupInterface = mPopupInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                net.telteria.doctorapp.views.education.popup.VideoClickHandler clickHandler = mClickHandler;



                // This is the imageView5 click; with a null click handler it does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    // All three check-related cases make this same call, passing videoThumbnail
                    // rather than the clicked view, plus the current video, popup interface and
                    // position.
                    clickHandler.onItemCheck(this.videoThumbnail, video, popupInterface, position);
                }
                break;
            }
            case 3: {
                // video
                telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
                // popupInterface
                net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface popupInterface = mPopupInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                net.telteria.doctorapp.views.education.popup.VideoClickHandler clickHandler = mClickHandler;



                // This is the addToCart click, handled exactly like the imageView5 and checked
                // clicks.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onItemCheck(this.videoThumbnail, video, popupInterface, position);
                }
                break;
            }
            case 4: {
                // video
                telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
                // popupInterface
                net.telteria.doctorapp.views.education.popup.ContentPopup.PopupInterface popupInterface = mPopupInterface;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                net.telteria.doctorapp.views.education.popup.VideoClickHandler clickHandler = mClickHandler;



                // This is the checked-icon click; it also goes to onItemCheck, so the handler
                // cannot tell which of the three views was tapped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onItemCheck(this.videoThumbnail, video, popupInterface, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
