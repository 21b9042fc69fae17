/*
 * Connects a camera-recording screen layout to a DoctorVideoSourceView held as the fragment
 * variable, so that four views (flash, switch camera, camera option, gallery option) call methods
 * on it when tapped. The constructor gathers 23 views through mapBindings, hands them to the
 * superclass, clears the tags on five of them, creates four click wrappers numbered 1 to 4 and
 * calls invalidateAll. mDirtyFlags, read and written under synchronized(this), records pending
 * work: setFragment sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * flags, then attaches the listeners when 0x2 is set. Each tap ends in _internalCallbackOnClick,
 * which reads the current fragment and dispatches on the wrapper's number.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.doctorApp.R;

public class ViewRecordingCameraBindingImpl extends ViewRecordingCameraBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 4 are missing here because
        // those five views are found through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallerySectionHolder, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.galleryView, 6);
        sViewsWithIds.put(R.id.cameraSectionHolder, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.viewFinder, 8);
        sViewsWithIds.put(R.id.actionsLayout, 9);
        sViewsWithIds.put(R.id.cameraImageView, 10);
        sViewsWithIds.put(R.id.cameraTextView, 11);
        sViewsWithIds.put(R.id.cameraIndicator, 12);
        sViewsWithIds.put(R.id.galleryImageView, 13);
        sViewsWithIds.put(R.id.galleryTextView, 14);
        sViewsWithIds.put(R.id.galleryIndicator, 15);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.bottomFadingView, 16);
        sViewsWithIds.put(R.id.progress_countdown, 17);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.fabRecordVideo, 18);
        sViewsWithIds.put(R.id.textView_countdown, 19);
        sViewsWithIds.put(R.id.shootingGroup, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
        sViewsWithIds.put(R.id.detailsToolBar, 22);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ViewRecordingCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 covers the highest slot, 22, which holds detailsToolBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewRecordingCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (carbon.widget.LinearLayout) bindings[12]
            , (carbon.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[11]
            , (net.telteria.doctorapp.utils.customViews.InnerToolBarLayout) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (carbon.widget.LinearLayout) bindings[15]
            , (carbon.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.adprogressbarlib.AdCircleProgress) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.TextureView) bindings[8]
            );
        // Clears the layout tags by which mapBindings found these five views, now that each is
        // held in a field.
        this.buttonFlash.setTag(null);
        this.buttonSwitchCamera.setTag(null);
        this.cameraOption.setTag(null);
        this.galleryOption.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback67 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback70 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback68 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Sets 0x2, so the first executeBindings pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because the
                // 0x2 pass is the only one that does any work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 identifies the fragment variable, and setFragment passes the same id to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this binding
        // does not hold that variable.
        if (24 == variableId) {
            setFragment((net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView Fragment) {
        // The click handler reads mFragment directly, so a new fragment receives taps at once,
        // even before the requested rebind runs.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flag set by another thread after this point
        // starts a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView fragment = mFragment;
        // Only 0x2 is tested. After setFragment alone the flags are 0x1, so this branch is
        // skipped; the listeners stay attached and reach the new fragment anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonFlash.setOnClickListener(mCallback68);
            this.buttonSwitchCamera.setOnClickListener(mCallback67);
            this.cameraOption.setOnClickListener(mCallback69);
            this.galleryOption.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView fragment = mFragment;


        // Each case checks fragment for null first, so a tap before setFragment, or after it is
        // given null, does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleCamera();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.toggleFlash();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCameraClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onGalleryClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
