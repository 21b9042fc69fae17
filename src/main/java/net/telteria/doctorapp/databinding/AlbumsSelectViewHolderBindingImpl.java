/*
 * Concrete binding for the album row. It maps the inflated views by index and tracks in a bitmask
 * which of the six variables changed, so executeBindings pushes only the affected values into the
 * views. Each setter stores its value, ORs its bit into mDirtyFlags under the object lock,
 * notifies property observers and requests a rebind. executeBindings takes a snapshot of the mask
 * and clears it, derives the texts, visibilities and image URLs, then applies them block by block.
 * Two click listeners are built in the constructor and call back into _internalCallbackOnClick,
 * which forwards both the row click and the image click to the click handler with the current
 * content and position.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class AlbumsSelectViewHolderBindingImpl extends AlbumsSelectViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7, 8 and 9 through this
        // table. Slots 0 to 6 are the root and the views that carry expressions, which mapBindings
        // finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuide, 8);
        sViewsWithIds.put(R.id.pharmaList, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public AlbumsSelectViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 10-slot array, one slot per view index
        // from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlbumsSelectViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field mapping: 0 parentView (the root), 1 mboundView1, 2 pharmaImage, 3
        // videoTitle, 4 albumCount, 5 imageView, 6 circleImageView, 7 constraintLayout, 8
        // centerGuide, 9 pharmaList. The local field count is 0 because no observable fields are
        // tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (carbon.widget.LinearLayout) bindings[0]
            , (carbon.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (CustomTextView) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the references are
        // held, so the views' tags are free for other use.
        this.albumCount.setTag(null);
        this.circleImageView.setTag(null);
        this.imageView.setTag(null);
        // mboundView1 is the inner constraint layout in slot 1. It is not exposed publicly and is
        // kept only so the row click listener can be attached to it.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentView.setTag(null);
        this.pharmaImage.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback18 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the bit just above the six variable bits (0x1 to 0x20) and means a full
            // rebind. Every apply mask in executeBindings contains it (0x42, 0x50, 0x54, 0x60,
            // 0x40), so all blocks run on the next pass.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters and executeBindings use, so a bit set
            // by a setter on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are indexes from the data binding resource class: 56 position, 31 isFromPatient, 4
        // appLanguage, 13 clickHandler, 17 contentResult, 64 user. An unknown id returns false so
        // the caller can tell the variable is not part of this layout, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setIsFromPatient((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick) variable);
        }
        else if (17 == variableId) {
            setContentResult((telteria.apps.services.models.ContentResult) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. No apply block tests 0x1 alone, so changing the position updates no view; the
     * click callbacks read mPosition at click time, so the new value still takes effect at once.
     * The handler bit 0x8 behaves the same way.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        // The lock keeps this OR from racing with executeBindings, which reads and zeroes the mask
        // on the binding thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsFromPatient(@Nullable java.lang.Boolean IsFromPatient) {
        // Bit 0x2 drives the albumCount visibility through the 0x42 blocks.
        this.mIsFromPatient = IsFromPatient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Bit 0x4 only affects the title, which depends on both language and content through mask
        // 0x54.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setContentResult(@Nullable telteria.apps.services.models.ContentResult ContentResult) {
        // Bit 0x10 reruns the title, count, selection marker, pharma image and circle visibility
        // through masks 0x50 and 0x54.
        this.mContentResult = ContentResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        // Bit 0x20 reloads only the profile image through mask 0x60.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that races this pass sets its bit
        // again for the next pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        java.lang.Integer position = mPosition;
        java.lang.Boolean isFromPatient = mIsFromPatient;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        int isFromPatientViewGONEViewVISIBLE = 0;
        boolean contentResultIsSelected = false;
        java.lang.String userProfileImageUrl = null;
        int contentResultIsPocLibraryViewVISIBLEViewGONE = 0;
        java.lang.Boolean contentResultGetIsPocLibrary = null;
        java.lang.String contentResultGetAlbumCount = null;
        boolean contentResultIsPocLibrary = false;
        java.lang.String contentResultGetImageImage = null;
        boolean isFromPatient1 = false;
        telteria.apps.services.repository.pharma.model.response.Media contentResultGetImage = null;
        java.lang.String contentResultGetTitleAppLanguageToString = null;

        // Runs when isFromPatient changed or on a full rebind. A null flag stays false, so
        // albumCount is shown. For example, true gives View.GONE and false or null gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {



                if (isFromPatient != null) {
                    // read isFromPatient
                    isFromPatient1 = isFromPatient;
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isFromPatient1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isFromPatient ? View.GONE : View.VISIBLE
                isFromPatientViewGONEViewVISIBLE = ((isFromPatient1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x54 is language (0x4), content (0x10) or a full rebind (0x40). The title is
        // computed here because it needs both the content and the language.
        if ((dirtyFlags & 0x54L) != 0) {


                if (contentResult != null) {
                    // read contentResult.getTitle(appLanguage)
                    contentResultGetTitleAppLanguageToString = contentResult.getTitle(appLanguage);
                }
            // Mask 0x50 excludes the language bit, so a change of language alone does not read
            // selection, image or count again.
            if((dirtyFlags & 0x50L) != 0) {

                    // With a null contentResult, the count and image stay null, selection stays
                    // false and the pocLibrary flag stays null.
                    if (contentResult != null) {
                        // read contentResult.isSelected()
                        contentResultIsSelected = contentResult.isSelected();
                        // read contentResult.isPocLibrary()
                        contentResultGetIsPocLibrary = contentResult.isPocLibrary();
                        // read contentResult.image
                        contentResultGetImage = contentResult.getImage();
                        // read contentResult.getAlbumCount()
                        contentResultGetAlbumCount = contentResult.getAlbumCount();
                    }


                    // read safeUnbox(contentResult.isPocLibrary())
                    contentResultIsPocLibrary = androidx.databinding.ViewDataBinding.safeUnbox(contentResultGetIsPocLibrary);
                if((dirtyFlags & 0x50L) != 0) {
                    if(contentResultIsPocLibrary) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // A null media object leaves the image URL null; that null still goes to
                    // setImageUrl together with the placeholder drawable.
                    if (contentResultGetImage != null) {
                        // read contentResult.image.image
                        contentResultGetImageImage = contentResultGetImage.getImage();
                    }
                    // read safeUnbox(contentResult.isPocLibrary()) ? View.VISIBLE : View.GONE
                    contentResultIsPocLibraryViewVISIBLEViewGONE = ((contentResultIsPocLibrary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x60 is a user change or a full rebind; a null user leaves the profile URL null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (user != null) {
                    // read user.getProfileImageUrl()
                    userProfileImageUrl = user.getProfileImageUrl();
                }
        }
        // Example: calling only setContentResult sets 0x10, so the 0x50 and 0x54 blocks run while
        // the 0x42, 0x60 and 0x40 blocks are skipped.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumCount, contentResultGetAlbumCount);
            this.circleImageView.setVisibility(contentResultIsPocLibraryViewVISIBLEViewGONE);
            net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsAdapter.setAlbumSelected(this.imageView, contentResultIsSelected);
            // The placeholder drawable is resolved again on every content pass from the pharma
            // image's own context.
            ImageBindingAdapter.setImageUrl(this.pharmaImage, contentResultGetImageImage, AppCompatResources.getDrawable(this.pharmaImage.getContext(), net.telteria.doctorapp.R.drawable.image_place_holder_rectangle));
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The album count is hidden for the patient flow and shown otherwise.
            this.albumCount.setVisibility(isFromPatientViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // circleImageView shows the user's profile image, but whether it is visible is decided
            // by the content's pocLibrary flag in the 0x50 block.
            ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
        }
        // The listeners are final objects created once, so they are attached only on a full rebind
        // (0x40) and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The title is written when either the content or the language changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, contentResultGetTitleAppLanguageToString);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback19;
    /**
     * Each listener holds a reference to this binding plus its source id, and routes clicks back
     * through _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback18;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches do the same thing: they read the current handler, content and position and
        // call onClickContent. The clicked view is passed along, so the handler can tell the image
        // from the row. A null handler means the click is ignored, and a null position is passed
        // on as null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHandler
                net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick clickHandler = mClickHandler;
                // position
                java.lang.Integer position = mPosition;
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickContent(callbackArg_0, contentResult, position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // contentResult
                telteria.apps.services.models.ContentResult contentResult = mContentResult;
                // position
                java.lang.Integer position = mPosition;
                // clickHandler
                net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickContent(callbackArg_0, contentResult, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
