/*
 * A concrete binding for image_capture_view. It maps the inflated views into the base class's
 * fields and connects four clickable views to the ImageCaptureView fragment. Construction collects
 * the views into an indexed array, clears the tags on the views it reads by slot, creates one
 * click callback per source id and marks the binding dirty. executeBindings then attaches those
 * callbacks when the full-invalidate bit is set. Each click reads the current fragment and calls
 * the matching method, and does nothing while the fragment is null. mDirtyFlags, shared by the
 * setters and executeBindings, is guarded by synchronizing on this.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

public class ImageCaptureViewBindingImpl extends ImageCaptureViewBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4
        // are absent here; those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.gallerySectionHolder, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.galleryView, 6);
        sViewsWithIds.put(R.id.cameraSectionHolder, 7);
        sViewsWithIds.put(R.id.detailsToolBar, 8);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.viewFinder, 9);
        sViewsWithIds.put(R.id.actionsLayout, 10);
        sViewsWithIds.put(R.id.cameraImageView, 11);
        sViewsWithIds.put(R.id.cameraTextView, 12);
        sViewsWithIds.put(R.id.cameraIndicator, 13);
        sViewsWithIds.put(R.id.galleryImageView, 14);
        sViewsWithIds.put(R.id.galleryTextView, 15);
        sViewsWithIds.put(R.id.galleryIndicator, 16);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.bottomFadingView, 17);
        sViewsWithIds.put(R.id.progress_countdown, 18);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.fabRecordVideo, 19);
        sViewsWithIds.put(R.id.shootingGroup, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImageCaptureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ImageCaptureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast takes a view from its slot; for example,
        // slot 10 is actionsLayout, per the map above, while slot 1 is cameraOption.
        super(bindingComponent, root, 0
            , (carbon.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (carbon.widget.LinearLayout) bindings[13]
            , (carbon.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[12]
            , (net.telteria.doctorapp.utils.customViews.InnerToolBarLayout) bindings[8]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (carbon.widget.LinearLayout) bindings[16]
            , (carbon.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.app.adprogressbarlib.AdCircleProgress) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.view.TextureView) bindings[9]
            );
        this.buttonFlash.setTag(null);
        this.buttonSwitchCamera.setTag(null);
        this.cameraOption.setTag(null);
        this.galleryOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback29 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback30 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback32 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 4);
        mCallback31 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidate bit, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, are replaced by 0x2, the bit executeBindings tests for listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setFragment or 0x2 from invalidateAll, means executeBindings
            // has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of fragment
        if (24 == variableId) {
            setFragment((net.telteria.doctorapp.views.imageCapture.ImageCaptureView) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false, so callers know
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable net.telteria.doctorapp.views.imageCapture.ImageCaptureView Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 marks the fragment as changed. executeBindings does not test this bit, because
            // the callbacks read mFragment at click time instead of capturing it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24 before scheduling the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running at the same time sets bits for
            // the next pass instead of losing them. Right after construction the flags are 0x2, so
            // this pass attaches the listeners. After a later setFragment the flags are 0x1, 0x1 &
            // 0x2 is 0, and nothing is reassigned.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.telteria.doctorapp.views.imageCapture.ImageCaptureView fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonFlash.setOnClickListener(mCallback32);
            this.buttonSwitchCamera.setOnClickListener(mCallback31);
            this.cameraOption.setOnClickListener(mCallback29);
            this.galleryOption.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        net.telteria.doctorapp.views.imageCapture.ImageCaptureView fragment = mFragment;



        // Each case checks for null first, so clicks before setFragment, or after it is set to
        // null, are ignored. The source ids are 1 for cameraOption, 2 for galleryOption, 3 for
        // buttonSwitchCamera and 4 for buttonFlash, as wired in executeBindings.
        switch(sourceId) {
            case 1: {
                // fragment.onCameraClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCameraClicked();
                }
                break;
            }
            case 2: {
                // fragment.onGalleryClicked()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onGalleryClicked();
                }
                break;
            }
            case 3: {
                // fragment.toggleCamera()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleCamera();
                }
                break;
            }
            case 4: {
                // fragment.toggleFlash()
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.toggleFlash();
                }
                break;
            }
        }
    }
}
