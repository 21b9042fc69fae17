/*
 * Binds one prescribed-album list row to its views. Each of the four setters stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind, and executeBindings later updates only
 * the views whose bits were set. The selected marker and image depend on the album alone, the
 * title on the album and the language, and the click listeners are attached only on a full
 * invalidation. Both clickable views go through one callback that passes the view, album and
 * position to the click handler. Every access to mDirtyFlags is guarded by synchronizing on this.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.generated.callback.OnClickListener;

public class PrescriptionViewHolderBindingImpl extends PrescriptionViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expressions but still need fields are looked up by id and
        // given slots 5 and 6 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuide, 6);
    }
    // views
    @NonNull
    private final carbon.widget.LinearLayout mboundView0;
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback46;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PrescriptionViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: slots 0 to 4 hold the bound views
        // and slots 5 and 6 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrescriptionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (carbon.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (carbon.widget.ImageView) bindings[2]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
        );
        // mapBindings has already put these views in the array, so their tags are cleared.
        this.imageView.setTag(null);
        this.mboundView0 = (carbon.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (carbon.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pharmaImage.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 1);
        // The first executeBindings pass therefore runs with the full-refresh bit set, which
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit, and it is assigned rather than OR-ed in.
                // Because 0x10 is part of both 0x18 and 0x1a, every section of executeBindings
                // runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings snapshots and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 56, 4, 13 and 17 match those passed to notifyPropertyChanged by the setters. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.cart.filterPresciptions.SelectedAlbumsInterface) variable);
        }
        else if (17 == variableId) {
            setContentResult((telteria.apps.services.repository.patientManagement.response.PrescribedAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is part of neither 0x18 nor 0x1a, so changing only the position updates no
            // view. The position is read only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            // Bit 0x2 is part of 0x1a only, so a language change recomputes only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.cart.filterPresciptions.SelectedAlbumsInterface ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is tested by no section of executeBindings. The handler is read from
            // mClickHandler only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContentResult(@Nullable telteria.apps.services.repository.patientManagement.response.PrescribedAlbum ContentResult) {
        this.mContentResult = ContentResult;
        synchronized(this) {
            // Bit 0x8 is part of both 0x18 and 0x1a, so a new album refreshes the selection
            // marker, the image and the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.cart.filterPresciptions.SelectedAlbumsInterface clickHandler = mClickHandler;
        telteria.apps.services.repository.patientManagement.response.PrescribedAlbum contentResult = mContentResult;

        boolean contentResultIsSelected = false;
        java.lang.String contentResultAlbumImage = null;
        java.lang.String contentResultAlbumTitleAppLanguage = null;

        // The mask 0x18 covers a changed album or a full refresh. With a null album, selected
        // stays false and the image URL stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (contentResult != null) {
                    // read contentResult.selected
                    contentResultIsSelected = contentResult.isSelected();
                    // read contentResult.albumImage
                    contentResultAlbumImage = contentResult.getAlbumImage();
                }
        }
        // The mask 0x1a covers a full refresh, a changed album or a changed language. For example,
        // a language-only change leaves dirtyFlags at 0x2: 0x2 & 0x1a is nonzero, so the title is
        // recomputed, while 0x2 & 0x18 is zero, so the image is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (contentResult != null) {
                    // read contentResult.getAlbumTitle(appLanguage)
                    contentResultAlbumTitleAppLanguage = contentResult.getAlbumTitle(appLanguage);
                }
        }
        // The listeners are set only when the full-refresh bit is present, because they never
        // change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView.setOnClickListener(mCallback47);
            this.mboundView1.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsAdapter.setAlbumSelected(this.imageView, contentResultIsSelected);
            // The rectangle placeholder drawable is resolved from the view's context on each pass
            // and passed along with the URL.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.pharmaImage, contentResultAlbumImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(pharmaImage.getContext(), net.telteria.doctorapp.R.drawable.image_place_holder_rectangle));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null album leaves the title as null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, contentResultAlbumTitleAppLanguage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound click sources are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // clickHandler
        net.telteria.doctorapp.views.cart.filterPresciptions.SelectedAlbumsInterface clickHandler = mClickHandler;
        // contentResult
        telteria.apps.services.repository.patientManagement.response.PrescribedAlbum contentResult = mContentResult;
        // clickHandler != null
        boolean clickHandlerOnClickContentJavaLangObjectNull = false;



        // The fields are read at click time, so a click always uses the latest position, handler
        // and album. A null handler makes the click do nothing.
        clickHandlerOnClickContentJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerOnClickContentJavaLangObjectNull) {




            // Both sources call the same method, so the handler can only tell them apart by the
            // view it receives.
            clickHandler.onClickContent(callbackArg_0, contentResult, position);
        }
    }
}
