/*
 * Binds one education list item. Setters store a variable, set its bit in mDirtyFlags and schedule
 * a rebind; executeBindings later copies the fields, clears the bits and updates only the views
 * whose inputs changed. The contentResult drives the visibility of the sponsorship, library and
 * update views, whether dataView is clickable, the title and album-count text, and the statistics
 * call. The user supplies two image URLs. Three click listeners share one callback method, which
 * reads the current fields at click time and forwards to the click handler. The 0x800 bit forces
 * every section to run; invalidateAll sets it, and the constructor calls invalidateAll.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.views.education.CategoryInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick;

/**
 * Implements the callback Listener interface so that the three OnClickListener objects can route
 * every click back to _internalCallbackOnClick, tagged with a source id.
 */
public class EducationViewHolderBindingImpl extends EducationViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id, with no binding expression, are placed in slots 10 to 12 of
        // the bindings array. mapBindings fills the other slots from the views' binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryImage, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.arrowImageView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener is created once per binding with a fixed source id: mCallback2 uses 1 for
     * dataView, mCallback3 uses 2 for pocLibraryImage, and mCallback4 uses 3 for openView.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public EducationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: 0 for the root ConstraintLayout, 1 to 9 for views with
        // expressions, and 10 to 12 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EducationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingObjects) {
        // Passes 0 local observable fields, since no variable is watched for internal changes.
        // Each slot is cast to the view type the base constructor expects in that position; for
        // example, slot 12 becomes arrowImageView and slot 4 becomes dataView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingObjects[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindingObjects[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[4]
            , (android.view.View) bindingObjects[11]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindingObjects[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[8]
            , (androidx.recyclerview.widget.RecyclerView) bindingObjects[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindingObjects[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindingObjects[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindingObjects[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindingObjects[7]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks the
        // root with this binding so that a later bind on the same view can find it.
        this.dataView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindingObjects[0];
        this.mboundView0.setTag(null);
        this.openVideo.setTag(null);
        this.openView.setTag(null);
        this.pharmaList.setTag(null);
        this.pocLibraryImage.setTag(null);
        this.sponseredByTextView.setTag(null);
        this.topSponsoredView.setTag(null);
        this.updatedByPocImage.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback3 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. invalidateAll replaces the all-ones starting value of
        // mDirtyFlags with only the 0x800 bit, and every mask tested in executeBindings includes
        // that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet reached the views. This includes 0x800 after
        // invalidateAll and the bits that executeBindings never tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the numeric variable ids used by the layout to typed setters. An unknown id changes
        // nothing and returns false, so a caller can tell the variable does not belong here. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsVideoNeedSelection((Boolean) variable);
        }
        else if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        }
        else if (12 == variableId) {
            setCategoryInterface((net.telteria.doctorapp.views.education.CategoryInterface) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick) variable);
        }
        else if (17 == variableId) {
            setContentResult((telteria.apps.services.models.ContentResult) variable);
        }
        else if (35 == variableId) {
            setIsNeedSelection((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsAlbumNeedSelection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideoNeedSelection(@Nullable Boolean IsVideoNeedSelection) {
        // Each setter stores the value, sets its own dirty bit under the lock (0x1 here), notifies
        // observers with the variable's id and schedules a rebind. The bit stays set until
        // executeBindings clears every flag at once.
        this.mIsVideoNeedSelection = IsVideoNeedSelection;
        synchronized(this) {
            // Bits 0x1, 0x4, 0x10, 0x80, 0x200 and 0x400 appear in no mask tested by
            // executeBindings. Those variables change no view and are only read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // The user bit 0x2 belongs only to mask 0x802, which reloads both circle images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setCategoryInterface(@Nullable CategoryInterface CategoryInterface) {
        this.mCategoryInterface = CategoryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            // Bit 0x8 reruns addStatisticsContent on the root view with the current content and
            // statistics interface.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            // Bit 0x40 affects only the title and album-count text, because both are read with
            // appLanguage.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable EducationViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setContentResult(@Nullable ContentResult ContentResult) {
        this.mContentResult = ContentResult;
        synchronized(this) {
            // Bit 0x100 is in every content-related mask, so a new contentResult recomputes
            // visibilities, clickability, both texts and the statistics call.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsNeedSelection(@Nullable Boolean IsNeedSelection) {
        this.mIsNeedSelection = IsNeedSelection;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsAlbumNeedSelection(@Nullable Boolean IsAlbumNeedSelection) {
        this.mIsAlbumNeedSelection = IsAlbumNeedSelection;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is an observable field, so there is no field change to react to, and
        // returning false requests no rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the same lock the setters use. A setter that
        // runs after this point sets fresh bits and schedules another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so the whole pass works from one set of values
        // even if a setter runs during it.
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        telteria.apps.services.repository.user.model.response.User user = mUser;
        net.telteria.doctorapp.views.education.CategoryInterface categoryInterface = mCategoryInterface;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.Integer position = mPosition;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        java.lang.Boolean isNeedSelection = mIsNeedSelection;
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        java.lang.String userPocImageUrl = null;
        java.lang.String userProfileImageUrl = null;
        int pocLibraryVisibility = 0;
        int sponsorshipVisibility = 0;
        java.lang.String toStringContentResultGetId = null;
        java.lang.Boolean contentResultIsPocLibrary = null;
        java.lang.Boolean contentResultGetHasSponsorship = null;
        java.lang.Boolean contentResultGetUpdatedByPoc = null;
        java.lang.String contentResultGetAlbumsCount = null;
        java.lang.String contentResultGetTitle = null;
        boolean idIsMinusOne = false;
        boolean dataViewClickable = false;
        int updatedByPocVisibility = 0;
        java.lang.String openVideoAndroidStringView = null;

        // Mask 0x802 means the user changed or a full rebind is due. A null user leaves both URLs
        // null, and they are still passed to the image adapter further down.
        if ((dirtyFlags & 0x802L) != 0) {



                if (user != null) {
                    // read user.pocImageUrl
                    userPocImageUrl = user.getPocImageUrl();
                    // read user.profileImageUrl
                    userProfileImageUrl = user.getProfileImageUrl();
                }
        }
        // Mask 0x948 covers contentResult, appLanguage and addStatisticsInterface. The inner
        // blocks narrow it to the inputs each computed value needs.
        if ((dirtyFlags & 0x948L) != 0) {


            if ((dirtyFlags & 0x900L) != 0) {

                    // With a null contentResult every Boolean stays null and safeUnbox turns it
                    // into false. The result is pocLibraryImage GONE, the sponsorship views and
                    // updatedByPocImage INVISIBLE, and dataView clickable.
                    if (contentResult != null) {
                        // read contentResult.getId()
                        toStringContentResultGetId = contentResult.getId();
                        // read contentResult.isPocLibrary()
                        contentResultIsPocLibrary = contentResult.isPocLibrary();
                        // read contentResult.getHasSponsorship()
                        contentResultGetHasSponsorship = contentResult.getHasSponsorship();
                        // read contentResult.getUpdatedByPoc()
                        contentResultGetUpdatedByPoc = contentResult.getUpdatedByPoc();
                    }


                    if (toStringContentResultGetId != null) {
                        // read contentResult.getId().toString()
                        toStringContentResultGetId = toStringContentResultGetId.toString();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.isPocLibrary())
                    contentResultIsPocLibrary = androidx.databinding.ViewDataBinding.safeUnbox(contentResultIsPocLibrary);
                if((dirtyFlags & 0x900L) != 0) {
                    if(contentResultIsPocLibrary) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.getHasSponsorship())
                    contentResultGetHasSponsorship = androidx.databinding.ViewDataBinding.safeUnbox(contentResultGetHasSponsorship);
                if((dirtyFlags & 0x900L) != 0) {
                    if(contentResultGetHasSponsorship) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.getUpdatedByPoc())
                    contentResultGetUpdatedByPoc = androidx.databinding.ViewDataBinding.safeUnbox(contentResultGetUpdatedByPoc);
                if((dirtyFlags & 0x900L) != 0) {
                    if(contentResultGetUpdatedByPoc) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // The id is compared as a string. If getId() gives "-1", idIsMinusOne becomes
                    // true, dataViewClickable becomes false, and setOnClick leaves dataView
                    // non-clickable. A null id leaves idIsMinusOne false.
                    if (toStringContentResultGetId != null) {
                        // read (contentResult.getId().toString()).equals("-1")
                        idIsMinusOne = toStringContentResultGetId.equals("-1");
                    }
                if((dirtyFlags & 0x900L) != 0) {
                    if(idIsMinusOne) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // the data view is clickable unless the id is "-1"
                    dataViewClickable = !idIsMinusOne;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.isPocLibrary()) ? View.VISIBLE : View.GONE
                    pocLibraryVisibility = ((contentResultIsPocLibrary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.getHasSponsorship()) ? View.VISIBLE : View.INVISIBLE
                    sponsorshipVisibility = ((contentResultGetHasSponsorship) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(contentResult.getUpdatedByPoc()) ? View.VISIBLE : View.INVISIBLE
                    updatedByPocVisibility = ((contentResultGetUpdatedByPoc) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x940: the title and album count depend on both contentResult and appLanguage.
            // The openVideo text is the @string/view resource with the count appended directly,
            // with no separator added here.
            if ((dirtyFlags & 0x940L) != 0) {

                    if (contentResult != null) {
                        // read contentResult.getTitle(appLanguage)
                        contentResultGetTitle = contentResult.getTitle(appLanguage);
                        // read contentResult.getAlbumsCount(appLanguage)
                        contentResultGetAlbumsCount = contentResult.getAlbumsCount(appLanguage);
                    }


                    // read @string/view
                    openVideoAndroidStringView = openVideo.getResources().getString(R.string.view);


                    // read String.format(@string/view) + contentResult.getAlbumsCount(appLanguage)
                    contentResultGetAlbumsCount = java.lang.String.format(openVideoAndroidStringView) + contentResultGetAlbumsCount;
            }
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // setOnClick installs mCallback2 and applies the clickable flag together. pharmaList,
            // sponseredByTextView and topSponsoredView share one visibility value, so they show
            // and hide together. INVISIBLE keeps their space in the layout, while GONE removes
            // pocLibraryImage from it.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.dataView, mCallback2, dataViewClickable);
            this.pharmaList.setVisibility(sponsorshipVisibility);
            this.pocLibraryImage.setVisibility(pocLibraryVisibility);
            this.sponseredByTextView.setVisibility(sponsorshipVisibility);
            this.topSponsoredView.setVisibility(sponsorshipVisibility);
            this.updatedByPocImage.setVisibility(updatedByPocVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // Runs when contentResult or addStatisticsInterface changes. It hands the root view,
            // the content and the interface to EducationAdapterWithImages.addStatisticsContent,
            // passing nulls through unchanged.
            net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapterWithImages.addStatisticsContent(this.mboundView0, contentResult, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openVideo, contentResultGetAlbumsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, contentResultGetTitle);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The openView and pocLibraryImage listeners never change, so they are set only on a
            // full rebind. dataView's listener goes through setOnClick above because its
            // clickability depends on the content.
            this.openView.setOnClickListener(mCallback4);
            this.pocLibraryImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // pocLibraryImage receives the user's profile image URL. updatedByPocImage receives
            // pocImageUrl, with the user_place_holder drawable passed as an extra argument.
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.pocLibraryImage, userProfileImageUrl);
            de.hdodenhof.circleimageview.CircleImageView viewUpdatedByPocImageJavaLangObjectNull1 = this.updatedByPocImage;
            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(viewUpdatedByPocImageJavaLangObjectNull1, userPocImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(viewUpdatedByPocImageJavaLangObjectNull1.getContext(), R.drawable.user_place_holder));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickHandler
        net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderClick clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // contentResult
        telteria.apps.services.models.ContentResult contentResult = mContentResult;
        // position
        java.lang.Integer position = mPosition;
        // isNeedSelection
        java.lang.Boolean isNeedSelection = mIsNeedSelection;
        // isAlbumNeedSelection
        java.lang.Boolean isAlbumNeedSelection = mIsAlbumNeedSelection;
        // isVideoNeedSelection
        java.lang.Boolean isVideoNeedSelection = mIsVideoNeedSelection;
        // categoryInterface
        net.telteria.doctorapp.views.education.CategoryInterface categoryInterface = mCategoryInterface;



        // Values are read from the fields at click time, not bind time, so a click after
        // setPosition but before the next rebind already sees the new position. Each case does
        // nothing when clickHandler is null.
        switch(sourceId) {
            // Source 3 is openView, through mCallback4. It passes the clicked view, the content,
            // the position and the album and video selection flags.
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickEducation(callbackArg_0, contentResult, position, isAlbumNeedSelection, isVideoNeedSelection);
                }
                break;
            }
            // Source 1 is dataView, through mCallback2. It passes the dataView field rather than
            // the clicked view argument, together with all three selection flags and
            // categoryInterface.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.categoryCheckedBasedOnClick(isNeedSelection, dataView, position, contentResult, categoryInterface, isAlbumNeedSelection, isVideoNeedSelection);
                }
                break;
            }
            // Source 2 is pocLibraryImage, through mCallback3. It forwards only the clicked view
            // and the content.
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onClickPocImageProfile(callbackArg_0, contentResult);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
