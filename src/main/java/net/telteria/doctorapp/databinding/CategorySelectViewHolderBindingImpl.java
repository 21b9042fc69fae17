/*
 * Binds one category list item: each of the six variables has its own dirty bit, and the derived
 * values are pushed into the views later in executeBindings. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags, recomputes only the values whose masks match, and
 * writes them to the views. Two OnClickListener callbacks send clicks on the container and on the
 * selection icon into _internalCallbackOnClick, which reads the handler, content and position at
 * click time. The constructor ends with invalidateAll so that the first pass binds everything,
 * including those listeners.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.LinearLayout;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public class CategorySelectViewHolderBindingImpl extends CategorySelectViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so null is passed for them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, each mapped to its slot in the
        // bindings array. Slot 7 is constraintLayout, 8 is centerGuide and 9 is pharmaList,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuide, 8);
        sViewsWithIds.put(R.id.pharmaList, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is slot 1 of the bindings, and it receives callback 1 in executeBindings. Slot 0, the
     * root LinearLayout, only has its tag cleared.
     */
    @NonNull
    private final carbon.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback59;
    /**
     * mCallback59 carries source id 1 and mCallback60 carries source id 2, and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback60;

    public CategorySelectViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 10-slot array. Bound views are found
        // by their tags and the others through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CategorySelectViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each public field gets; for example, slot 4 becomes
        // albumCount and slot 3 becomes videoTitle. The 0 means no observable fields are tracked,
        // which is why onFieldChange never acts.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (carbon.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (carbon.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (CustomTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.albumCount.setTag(null);
        this.circleImageView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (carbon.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pharmaImage.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        // Sets bit 0x40 so that the first executeBindings runs every block. This includes the
        // block that attaches the click listeners, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask tested in
                // executeBindings: 0x42, 0x54, 0x50 and 0x60.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the matching typed setter. An unknown id changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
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
     * Sets bit 0x1, which no mask in executeBindings includes. Position therefore changes no view
     * and is read only when a click is handled.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0x42, so this drives only the visibility of albumCount.
     */
    public void setIsFromPatient(@Nullable java.lang.Boolean IsFromPatient) {
        this.mIsFromPatient = IsFromPatient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0x54, so a new language recomputes only the title text.
     */
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested by no mask. The handler is read from mClickHandler at click time, so
     * replacing it needs no rebind.
     */
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in masks 0x54 and 0x50. It refreshes the title as well as the album count,
     * the selection icon, the library badge and the pharma image.
     */
    public void setContentResult(@Nullable telteria.apps.services.models.ContentResult ContentResult) {
        this.mContentResult = ContentResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only mask 0x60, which reloads the profile image into circleImageView.
     */
    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter running during this pass then
        // sets a fresh bit that triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are snapshotted into locals so that the whole pass works on one consistent
        // set of values.
        java.lang.Integer position = mPosition;
        java.lang.Boolean isFromPatient = mIsFromPatient;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        telteria.apps.services.repository.user.model.response.User user = mUser;

        java.lang.String contentResultAlbumCount = null;
        boolean isFromPatientBoolean = false;
        int contentResultIsSelectedViewVISIBLEViewGONE = 0;
        int isFromPatientViewGONEViewVISIBLE = 0;
        boolean contentResultIsSelected = false;
        java.lang.String contentResultTitle = null;
        telteria.apps.services.repository.pharma.model.response.Media contentResultImage = null;
        int contentResultIsPocLibraryViewVISIBLEViewGONE = 0;
        java.lang.Boolean contentResultIsPocLibrary = null;
        boolean contentResultIsPocLibraryBoolean = false;
        java.lang.String contentResultImageGetImage = null;
        java.lang.String userProfileImageUrl = null;

        // Runs when isFromPatient changed or on a full rebind. A null Boolean counts as false, so
        // albumCount stays VISIBLE unless isFromPatient is true.
        if ((dirtyFlags & 0x42L) != 0) {



                if (isFromPatient != null) {
                    // read isFromPatient.booleanValue()
                    isFromPatientBoolean = isFromPatient.booleanValue();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isFromPatientBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isFromPatient.booleanValue() ? View.GONE : View.VISIBLE
                isFromPatientViewGONEViewVISIBLE = ((isFromPatientBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // This block is nested inside mask 0x54 because the title below also depends on
            // appLanguage. The values here depend on contentResult alone, so a language change
            // skips them.
            if ((dirtyFlags & 0x50L) != 0) {

                // With contentResult null, every derived value keeps its default: the selection
                // icon and library badge are GONE, the count text is null and the image URL is
                // null.
                if (contentResult != null) {
                    // read contentResult.isSelected()
                    contentResultIsSelected = contentResult.isSelected();
                    // read contentResult.isPocLibrary()
                    contentResultIsPocLibrary = contentResult.isPocLibrary();
                    // read contentResult.getImage()
                    contentResultImage = contentResult.getImage();
                    // read contentResult.getAlbumCount()
                    contentResultAlbumCount = contentResult.getAlbumCount();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(contentResultIsSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read contentResult.isSelected() ? View.VISIBLE : View.GONE
                contentResultIsSelectedViewVISIBLEViewGONE = ((contentResultIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // safeUnbox turns a null isPocLibrary into false, and the circle image is then
                // GONE.
                contentResultIsPocLibraryBoolean = ViewDataBinding.safeUnbox(contentResultIsPocLibrary);
                if((dirtyFlags & 0x50L) != 0) {
                    if(contentResultIsPocLibraryBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A missing image object leaves the URL null, and setImageUrl still receives the
                // rectangle placeholder drawable with it.
                if (contentResultImage != null) {
                    // read contentResult.getImage().getImage()
                    contentResultImageGetImage = contentResultImage.getImage();
                }
                // read contentResult.isPocLibrary() ? View.VISIBLE : View.GONE
                contentResultIsPocLibraryViewVISIBLEViewGONE = ((contentResultIsPocLibraryBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // Runs for either a language change or a content change, and getTitle receives
                // appLanguage even when it is null.
                if (contentResult != null) {
                    // read contentResult.getTitle(appLanguage)
                    contentResultTitle = contentResult.getTitle(appLanguage);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // A null user yields a null URL, and that null is passed to setImageUrl.
                if (user != null) {
                    // read user.getProfileImageUrl()
                    userProfileImageUrl = user.getProfileImageUrl();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.albumCount.setVisibility(isFromPatientViewGONEViewVISIBLE);
        }
        // Only the content mask writes these views. For example, content with isSelected true and
        // isPocLibrary false shows imageView and hides circleImageView.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.albumCount, contentResultAlbumCount);
            this.circleImageView.setVisibility(contentResultIsPocLibraryViewVISIBLEViewGONE);
            this.imageView.setVisibility(contentResultIsSelectedViewVISIBLEViewGONE);
            // The selected state also goes to SelectedCategoryAdapter.setSelected for the same
            // icon, in addition to setting its visibility.
            net.telteria.doctorapp.views.uploadView.categorySelect.SelectedCategoryAdapter.setSelected(this.imageView, contentResultIsSelected);
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.pharmaImage, contentResultImageGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.pharmaImage.getContext(), net.telteria.doctorapp.R.drawable.image_place_holder_rectangle));
        }
        // circleImageView takes its visibility from contentResult above but its picture from user
        // here. The user picture therefore shows only for library content.
        if ((dirtyFlags & 0x60L) != 0) {

            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
        }
        // The listeners are attached only on a full rebind. They read the variables at click time,
        // so they never need re-attaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView.setOnClickListener(mCallback60);
            this.mboundView1.setOnClickListener(mCallback59);
        }
        // Uses the same mask as the title computation, so a language switch updates only
        // videoTitle.
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.videoTitle, contentResultTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick clickHandler = mClickHandler;
        // contentResult
        telteria.apps.services.models.ContentResult contentResult = mContentResult;



        // Source id 1 comes from the container mboundView1 and source id 2 from the selection icon
        // imageView. Both forward to the same onClickContent along with the clicked view, so the
        // handler tells them apart by that view. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // if clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onClickContent(callbackArg_0, contentResult, position);
                }
                break;
            }
            case 2: {
                // if clickHandler != null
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
