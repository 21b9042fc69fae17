/*
 * Concrete gallery item binding that keeps a bit mask of changed variables, so that
 * executeBindings pushes only the affected values into views. Each setter stores its value, ORs in
 * its own bit, notifies observers and requests a rebind. invalidateAll instead sets a separate bit
 * that forces a full pass, which is the only pass that installs the click listener on mboundView1.
 * Clicks arrive through OnClickListener.Listener, and _internalCallbackOnClick reads media
 * content, position and listener at click time rather than during binding.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.generated.callback.OnClickListener;

public class GalleryViewHolderBindingImpl extends GalleryViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array given to the private constructor. Slots 5, 6
     * and 7 are found by id; slots 0 to 4 are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageThumbnail, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces it with 0x10L.
     */
    private long mDirtyFlags = -1L;

    public GalleryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to cover slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GalleryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (carbon.widget.ConstraintLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3], (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]);
        this.mboundView0 = (carbon.widget.LinearLayout) bindings[0];
        // Each tag-resolved view has its tag cleared once captured. imageThumbnail and imageView
        // are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (carbon.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (carbon.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoDuration.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // The value 1 comes back as sourceId in _internalCallbackOnClick. Only this one callback
        // exists, so that method never checks the value.
        mCallback4 = new OnClickListener(this, 1);
        // Runs after mCallback4 is assigned because the forced pass installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10L. Every test
                // in executeBindings (0x10, 0x11, 0x14) includes that bit, so all views update on
                // the next pass.
                mDirtyFlags = 0x10L;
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
        if (67 == variableId) {
            setViewType((net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setMediaContent((net.telteria.doctorapp.views.galleryOrFlash.MediaContent) variable);
        }
        else if (14 == variableId) {
            setClickListener((net.telteria.doctorapp.views.galleryOrFlash.SelectedVideoInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            // Bit 0x1 is viewType's; the other setters use 0x2 for position, 0x4 for mediaContent
            // and 0x8 for clickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new position changes no view and is
            // only read when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setMediaContent(@Nullable net.telteria.doctorapp.views.galleryOrFlash.MediaContent MediaContent) {
        this.mMediaContent = MediaContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable net.telteria.doctorapp.views.galleryOrFlash.SelectedVideoInterface ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. Setters that run during binding then set
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType viewType = mViewType;
        java.lang.Integer position = mPosition;
        net.telteria.doctorapp.views.galleryOrFlash.MediaContent mediaContent = mMediaContent;
        net.telteria.doctorapp.views.galleryOrFlash.SelectedVideoInterface clickListener = mClickListener;
        java.lang.String videoTitleMediaContentDuration = null;
        boolean viewTypeIsVideo = false;
        int viewTypeVIDEOOSViewVISIBLEViewTypeVIDEOOSVideoTitleGONE = 0;
        java.lang.String videoTitleMediaContentTitle = null;

        // 0x11 is viewType's bit or the full-invalidate bit. For example, after only
        // setMediaContent (mask 0x4), this block and the visibility update are skipped.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read viewType == VIDEOOS
                    viewTypeIsVideo = net.telteria.doctorapp.views.galleryOrFlash.GalleryViewType.VIDEOOS == viewType;
                if((dirtyFlags & 0x11L) != 0) {
                    if(viewTypeIsVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewType == VIDEOOS ? View.VISIBLE : View.GONE
                    viewTypeVIDEOOSViewVISIBLEViewTypeVIDEOOSVideoTitleGONE = ((viewTypeIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null mediaContent leaves both strings null, so the title and duration texts
                // are set to null.
                if (mediaContent != null) {
                    // read mediaContent.duration
                    videoTitleMediaContentDuration = mediaContent.getDuration();
                    // read mediaContent.title
                    videoTitleMediaContentTitle = mediaContent.getTitle();
                }
        }
        // Only a full invalidate installs the click listener; mCallback4 never changes, so later
        // passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView2 and videoDuration share one visibility: VISIBLE when viewType is
            // VIDEOOS, and GONE otherwise, including when viewType is null.
            this.mboundView2.setVisibility(viewTypeVIDEOOSViewVISIBLEViewTypeVIDEOOSVideoTitleGONE);
            this.videoDuration.setVisibility(viewTypeVIDEOOSViewVISIBLEViewTypeVIDEOOSVideoTitleGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.videoDuration.setText(videoTitleMediaContentDuration);
            this.videoTitle.setText(videoTitleMediaContentTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // mediaContent
        net.telteria.doctorapp.views.galleryOrFlash.MediaContent mediaContent = mMediaContent;
        // clickListener
        net.telteria.doctorapp.views.galleryOrFlash.SelectedVideoInterface clickListener = mClickListener;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            // Forwards the clicked View with the current mediaContent and position, either of
            // which may be null. A null listener silently drops the click.
            clickListener.onClickContent(callbackArg_0, mediaContent, position);
        }
    }
}
