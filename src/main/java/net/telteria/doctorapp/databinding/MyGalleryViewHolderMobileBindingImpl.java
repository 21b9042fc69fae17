/*
 * Fills in the gallery item binding. It maps the inflated views, keeps a bit set recording which
 * bound values changed, and on executeBindings pushes only the affected values into the views.
 * Each observed setter stores its value, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits under a lock, derives the title,
 * thumbnail, check icon and extra-icon visibility from the content item, and attaches click
 * listeners on a full rebind. All three listeners route into _internalCallbackOnClick, which reads
 * the current handler, position and content at click time and forwards the click to the handler.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick;

public class MyGalleryViewHolderMobileBindingImpl extends MyGalleryViewHolderMobileBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings locates the views only through the layout's own binding
     * markers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final carbon.widget.ImageView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries its own id so one shared callback method can tell which view was
     * tapped: 1 is parentLayout, 2 is cardHolder and 3 is checked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Maps the six marked views of the layout into an array before delegating. The indices are 0
     * parentLayout (the root), 1 cardHolder, 2 videoThumbnail, 3 the unnamed extra icon, 4
     * albumTitle and 5 checked.
     */
    public MyGalleryViewHolderMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyGalleryViewHolderMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no bound value is observed for inner field changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            , (carbon.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (carbon.widget.ConstraintLayout) bindings[0]
            , (carbon.widget.ImageView) bindings[2]
            );
        // Clears the tag of each mapped view once the views have been located.
        this.albumTitle.setTag(null);
        this.cardHolder.setTag(null);
        this.checked.setTag(null);
        // The extra icon has no public field; it is kept privately because executeBindings sets
        // its visibility.
        this.mboundView3 = (carbon.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.parentLayout.setTag(null);
        this.videoThumbnail.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so that the listeners and all derived values get applied.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, the full-rebind bit in the flag mapping. The masks 0x100, 0x101, 0x108
     * and 0x181 in executeBindings all contain it, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any setter marks a bit until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its numeric id. Ids not in this list return false, telling the caller
     * this layout has no such variable; a value of the wrong type fails with a ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCategoryContent((ContentVideo) variable);
        }
        else if (56 == variableId) {
            setPosition((Integer) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((Boolean) variable);
        }
        else if (33 == variableId) {
            setIsNeedAddToCart((Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick) variable);
        }
        else if (25 == variableId) {
            setGalleryInterface((net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern for the observed setters: store the value, set its dirty bit under the lock, notify
     * listeners of the property id, then request a rebind that later runs executeBindings.
     */
    @Override
    public void setCategoryContent(@Nullable ContentVideo CategoryContent) {
        this.mCategoryContent = CategoryContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Only stored: no dirty bit, notification or rebind. executeBindings never reads this value,
     * so changing it does not alter the views.
     */
    @Override
    public void setIsBroadCast(@Nullable Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
    }
    @Override
    public void setIsNeedAddToCart(@Nullable Boolean IsNeedAddToCart) {
        this.mIsNeedAddToCart = IsNeedAddToCart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Like isBroadCast, this value is only stored and never read during binding.
     */
    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    /**
     * The handler is read again at click time in _internalCallbackOnClick, so a new handler serves
     * the next click even before the rebind runs.
     */
    @Override
    public void setClickHandler(@Nullable MyGalleryViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setGalleryInterface(@Nullable OnVideoClick GalleryInterface) {
        this.mGalleryInterface = GalleryInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of the 0x181 mask, so a new statistics interface re-runs
     * addStatisticsContent without recomputing the text or images.
     */
    @Override
    public void setAddStatisticsInterface(@Nullable AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no bound value is an observable whose inner fields trigger updates.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and then resetting the bits under the lock means a setter called during binding
     * marks a fresh set for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = false;
        boolean isChecked = false;
        java.lang.String albumTitleTelteriaAppsServicesRetrofitModelContentVideoTitlesAlbumTitleTelteriaAppsServicesRetrofitModelContentVideoTitle = null;
        java.lang.String albumTitleAttachmentTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCartViewGONEViewVISIBLE = 0;
        Drawable categoryContentSelectedDrawable = null;
        java.lang.Object categoryContentThumbnail = null;
        telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
        java.lang.Integer position = mPosition;
        java.lang.Boolean isNeedAddToCart = mIsNeedAddToCart;
        net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;
        net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCart = false;
        telteria.apps.services.repository.library.model.response.Attachment categoryContentAttachment = null;

        // Content-derived values are computed only when the content changed or a full rebind is
        // pending (0x101). A change to the statistics interface alone (0x80) passes the outer test
        // but skips this part.
        if ((dirtyFlags & 0x181L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {

                // Null content leaves isVideo and isChecked false, so the item shows the
                // not-checked icon and takes the non-video path.
                if (categoryContent != null) {
                    // read categoryContent.video
                    isVideo = categoryContent.isVideo();
                    // read categoryContent.selected
                    isChecked = categoryContent.isSelected();
                }
                // These local bits choose which values are loaded below: a video sets 0x400 (read
                // titles) and 0x10000 (read picture); anything else sets 0x200 (read the
                // attachment title).
                if((dirtyFlags & 0x101L) != 0) {
                    if(isVideo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The selected bits are recorded, but the drawable on the next line is chosen
                // directly from isChecked.
                if((dirtyFlags & 0x101L) != 0) {
                    if(isChecked) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read categoryContent.selected ? @drawable/ic_checked_icon : @drawable/ic_not_checked_icon
                categoryContentSelectedDrawable = (isChecked) ? AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_checked_icon) : AppCompatResources.getDrawable(checked.getContext(), R.drawable.ic_not_checked_icon);
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset isNeedAddToCart leaves the extra
        // icon VISIBLE. True hides it with GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x108L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCart = androidx.databinding.ViewDataBinding.safeUnbox(isNeedAddToCart);
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCart) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isNeedAddToCart) ? android.view.View.GONE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCartViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCart) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Non-video items take their title from the attachment; null content or a null attachment
        // leaves the title null.
        if ((dirtyFlags & 0x200L) != 0) {



                if (categoryContent != null) {
                    // read categoryContent.attachment
                    categoryContentAttachment = categoryContent.getAttachment();
                }


                if (categoryContentAttachment != null) {
                    // read categoryContent.attachment.title
                    albumTitleAttachmentTitle = categoryContentAttachment.getTitle();
                }
        }
        java.lang.String categoryContentTitles = null;
        // Video items use the content's titles string as the title.
        if ((dirtyFlags & 0x400L) != 0) {


                if (categoryContent != null) {
                    // read categoryContent.titles
                    categoryContentTitles = categoryContent.getTitles();
                }
        }
        java.lang.String categoryContentPicture = null;
        // Video items use the picture value, a String that is later handed to
        // MyGalleryViewHolder.setImage.
        if ((dirtyFlags & 0x10000L) != 0) {


                if (categoryContent != null) {
                    // read categoryContent.picture
                    categoryContentPicture = categoryContent.getPicture();
                }
        }

        // The thumbnail is typed Object because it is either a String or a Drawable. Example: a
        // selected video gives the title from titles, the picture string as thumbnail and the
        // checked icon. An unselected non-video item gives the attachment title, the doc_icon
        // drawable and the not-checked icon.
        if((dirtyFlags & 0x181L) != 0) {
            if((dirtyFlags & 0x101L) != 0) {

                        // read (video) ? (categoryContent.titles) : (categoryContent.attachment.title)
                        albumTitleTelteriaAppsServicesRetrofitModelContentVideoTitlesAlbumTitleTelteriaAppsServicesRetrofitModelContentVideoTitle = ((isVideo) ? (categoryContentTitles) : (albumTitleAttachmentTitle));
                        // read (video) ? (categoryContent.picture) : (@drawable/doc_icon)
                        categoryContentThumbnail = ((isVideo) ? (categoryContentPicture) : (AppCompatResources.getDrawable(videoThumbnail.getContext(), R.drawable.doc_icon)));
            }
        }
        // Title, check icon and thumbnail are applied together whenever the content changed or a
        // full rebind is due.
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.albumTitle, albumTitleTelteriaAppsServicesRetrofitModelContentVideoTitlesAlbumTitleTelteriaAppsServicesRetrofitModelContentVideoTitle);
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, categoryContentSelectedDrawable);
            net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder.setImage(this.videoThumbnail, categoryContentThumbnail);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because the
        // handler and its arguments are looked up at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cardHolder.setOnClickListener(mCallback2);
            this.checked.setOnClickListener(mCallback3);
            this.parentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsNeedAddToCartViewGONEViewVISIBLE);
        }
        // Runs on a change to the content, the statistics interface or a full rebind, passing the
        // possibly null content and interface on for the root layout.
        if ((dirtyFlags & 0x181L) != 0) {

            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.parentLayout, categoryContent, addStatisticsInterface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // galleryInterface
        net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick galleryInterface = mGalleryInterface;
        // position
        java.lang.Integer position = mPosition;
        // categoryContent
        telteria.apps.services.retrofit.model.ContentVideo categoryContent = mCategoryContent;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick clickHandler = mClickHandler;



        // Values are copied into locals so a setter running meanwhile cannot change them mid-call.
        // A null handler makes every click do nothing.
        switch(sourceId) {
            // For the check icon, albumChecked receives videoThumbnail rather than the tapped
            // view.
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.albumChecked(videoThumbnail, position, categoryContent, galleryInterface);
                }
                break;
            }
            // A tap on the root opens the content through onClickContent, passing the tapped view.
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickContent(callbackArg_0, position, categoryContent, galleryInterface);
                }
                break;
            }
            // Same action as id 1, so a tap on the card and a tap on the surrounding area behave
            // alike.
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickContent(callbackArg_0, position, categoryContent, galleryInterface);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryContent
        flag 1 (0x2L): position
        flag 2 (0x4L): isBroadCast
        flag 3 (0x8L): isNeedAddToCart
        flag 4 (0x10L): appLanguage
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): galleryInterface
        flag 7 (0x80L): addStatisticsInterface
        flag 8 (0x100L): null
        flag 9 (0x200L): categoryContent.video false
        flag 10 (0x400L): categoryContent.video true
        flag 11 (0x800L): isNeedAddToCart false
        flag 12 (0x1000L): isNeedAddToCart true
        flag 13 (0x2000L): categoryContent.selected false
        flag 14 (0x4000L): categoryContent.selected true
        flag 15 (0x8000L): categoryContent.video false
        flag 16 (0x10000L): categoryContent.video true
    flag mapping end*/
}
