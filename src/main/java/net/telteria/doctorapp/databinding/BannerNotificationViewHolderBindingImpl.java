/*
 * Keeps the banner notification row's views in step with its six bindable slots through a
 * dirty-flag scheme. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock, recomputes only
 * the text, image and statistics values whose input bits are set, and writes them to the views.
 * Three click listeners built in the constructor route taps back to _internalCallbackOnClick,
 * which reads the slots at tap time and passes them to the click handler. The bit meanings are
 * listed in the flag mapping after the class.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public class BannerNotificationViewHolderBindingImpl extends BannerNotificationViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; sViewsWithIds assigns slots 8 to 10 of the mapped view array
     * to views that have an id but no binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notificationIcon, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final net.telteria.doctorapp.utils.customViews.CustomTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * One listener per clickable view; the number each is built with becomes the sourceId switched
     * on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flags, see the flag mapping at the end of this file
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into an array of 11 views: indices 0 to 7 come from the layout's
     * binding tags and 8 to 10 from sViewsWithIds.
     */
    public BannerNotificationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BannerNotificationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view fills which field, for example bindings[0] is
        // rootLayout, bindings[1] is contentView and bindings[7] is deleteTextView.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            , (carbon.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[10]
            );
        // Clears the tags used during mapping on the eight views that carry binding expressions;
        // the three id-only views are not touched.
        this.contentView.setTag(null);
        this.deleteTextView.setTag(null);
        // Index 4 has no id, so it is held only in this private field; it receives the creation
        // date text.
        this.mboundView4 = (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationHoster.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationTitle.setTag(null);
        this.openTextView.setTag(null);
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 3);
        // Ids 1, 2 and 3 belong to contentView, deleteTextView and openTextView respectively,
        // attached in executeBindings.
        mCallback15 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        mCallback16 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40 set, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is tested alongside every input bit, so it alone
                // makes every section of executeBindings run, and any other pending bits are
                // dropped.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.notification.NotificationViewHolderClick) variable);
        }
        else if (47 == variableId) {
            setNotificationContent((telteria.apps.services.repository.notificationRepository.NotificationData) variable);
        }
        else if (50 == variableId) {
            setOnNotificationClickInterface((net.telteria.doctorapp.views.notification.OnNotificationClickInterface) variable);
        }
        else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Store, mark, notify, then schedule. Position (0x1), clickHandler (0x4) and the click
        // interface (0x10) drive no view section; they are only read when a tap is handled.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Bit 0x2 refreshes only the hoster and title texts, the two values read with appLanguage.
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.notification.NotificationViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setNotificationContent(@Nullable telteria.apps.services.repository.notificationRepository.NotificationData NotificationContent) {
        // Bit 0x8 feeds every content-derived section: hoster and title texts, creation date,
        // image and statistics.
        this.mNotificationContent = NotificationContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setOnNotificationClickInterface(@Nullable net.telteria.doctorapp.views.notification.OnNotificationClickInterface OnNotificationClickInterface) {
        this.mOnNotificationClickInterface = OnNotificationClickInterface;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        // Bit 0x20 reruns only the statistics call on rootLayout.
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor declares zero observed local fields, so no field change
        // can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs while the views
            // below are updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each slot is read once into a local so every view in this pass uses the same values.
        java.lang.Integer position = mPosition;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.notification.NotificationViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.repository.notificationRepository.NotificationData notificationContent = mNotificationContent;
        net.telteria.doctorapp.views.notification.OnNotificationClickInterface onNotificationClickInterface = mOnNotificationClickInterface;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.String patientImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContentGt0 = false;
        java.lang.String imagePath = null;
        telteria.apps.services.repository.notificationRepository.Body body = null;
        telteria.apps.services.repository.pharma.model.response.Media Media = null;
        telteria.apps.services.repository.pharma.model.response.NewAds NewAds = null;
        telteria.apps.services.models.Ad Ad = null;
        telteria.apps.services.repository.notificationRepository.Data data = null;
        int androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContent = 0;
        java.lang.String advertizerName = null;
        java.lang.String creationDate = null;
        java.lang.String title = null;
        boolean notificationContentImageContentEq0 = false;
        telteria.apps.services.repository.prescriptions.response.patients.PatientUser PatientUser = null;
        int imageResource = 0;
        java.lang.String imageSource = null;

        // 0x6a is any of 0x40, 0x20, 0x8 or 0x2, the bits whose sections read notificationContent.
        if ((dirtyFlags & 0x6aL) != 0) {

            // 0x4a (content, language or full refresh) needs data, body and the localized texts;
            // each read is skipped when its parent is null, which leaves that text null.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (notificationContent != null) {
                    // read notificationContent.data
                    data = notificationContent.getData();
                    // read notificationContent.getAdvertizerName(appLanguage)
                    advertizerName = notificationContent.getAdvertizerName(appLanguage);
                }


                if (data != null) {
                    // read notificationContent.data.body
                    body = data.getBody();
                }


                if (body != null) {
                    // read notificationContent.data.body.getTitle(appLanguage)
                    title = body.getTitle(appLanguage);
                }
                // Image values depend only on content (0x48). A null data leaves imageContent at
                // 0, which counts as equal to 0 and selects the advertiser path.
                if ((dirtyFlags & 0x48L) != 0) {


                        if (data != null) {
                            // read notificationContent.data.imageContent
                            androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContent = data.getImageContent();
                        }


                        // read (notificationContent.data.imageContent) > (0)
                        androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContentGt0 = (androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContent) > (0);


                        // read (notificationContent.data.imageContent) == (0)
                        notificationContentImageContentEq0 = (androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContent) == (0);
                    // The comparison results are also stored as bits 0x80 to 0x400 in the local
                    // dirtyFlags, so the blocks below read only the image path that will be used.
                    if((dirtyFlags & 0x48L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContentGt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x48L) != 0) {
                        if(notificationContentImageContentEq0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {


                    if (notificationContent != null) {
                        // read notificationContent.creationDate
                        creationDate = notificationContent.getCreationDate();
                    }
            }
        }
        // Runs only when imageContent is 0: walks data, ad, advertiser and media, stopping at the
        // first null, so imagePath stays null if any link is missing.
        if ((dirtyFlags & 0x100L) != 0) {


                if (data != null) {
                    // read notificationContent.data.ad
                    Ad = data.getAd();
                }


                if (Ad != null) {
                    // read notificationContent.data.ad.advertiser
                    NewAds = Ad.getAdvertiser();
                }


                if (NewAds != null) {
                    // read notificationContent.data.ad.advertiser.media
                    Media = NewAds.getMedia();
                }


                if (Media != null) {
                    // read notificationContent.data.ad.advertiser.media.image
                    imagePath = Media.getImage();
                }
        }
        // Runs only when imageContent is not 0, negative values included: reads the patient's
        // image, or leaves it null.
        if ((dirtyFlags & 0x80L) != 0) {


                if (data != null) {
                    // read notificationContent.data.patient
                    PatientUser = data.getPatient();
                }


                if (PatientUser != null) {
                    // read notificationContent.data.patient.patientImage
                    patientImage = PatientUser.getPatientImage();
                }
        }
        // Example: imageContent 5 gives imageResource 5 and the patient image; 0 gives resource 0
        // and the advertiser image; -2 gives resource 0 and the patient image.
        if ((dirtyFlags & 0x48L) != 0) {

                // read (notificationContent.data.imageContent) > (0) ? notificationContent.data.imageContent : 0
                imageResource = ((androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContentGt0) ? (androidxDatabindingViewDataBindingSafeUnboxNotificationContentImageContent) : (0));
                // read (notificationContent.data.imageContent) == (0) ? advertiser image : patient image
                imageSource = ((notificationContentImageContentEq0) ? (imagePath) : (patientImage));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh because the callback objects never
            // change; the handler, content and position are resolved at tap time instead.
            this.contentView.setOnClickListener(mCallback15);
            this.deleteTextView.setOnClickListener(mCallback16);
            this.openTextView.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Runs when content, language or everything changed; a null content, data or body sets
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationHoster, advertizerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, title);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, creationDate);
            // The resource is set first and setImages runs after it with imageSource, so whatever
            // setImages applies comes on top of that resource.
            this.notificationImage.setImageResource(imageResource);
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImages(this.notificationImage, imageSource);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Content and statistics hook are passed together, so this reruns when either changes
            // or on a full refresh; either may be null.
            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.rootLayout, notificationContent, addStatisticsInterface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notificationContent
        telteria.apps.services.repository.notificationRepository.NotificationData notificationContent = mNotificationContent;
        // onNotificationClickInterface
        net.telteria.doctorapp.views.notification.OnNotificationClickInterface onNotificationClickInterface = mOnNotificationClickInterface;
        // position
        java.lang.Integer position = mPosition;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        net.telteria.doctorapp.views.notification.NotificationViewHolderClick clickHandler = mClickHandler;



        // With no click handler set, taps on all three views are ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Ids 1 (contentView) and 3 (openTextView) call onClick and id 2 (deleteTextView)
            // calls onRemove. Each gets the tapped view and the slot values as they are at tap
            // time, which may be newer than the last executeBindings pass.
            switch(sourceId) {
                case 1: {
                    clickHandler.onClick(callbackArg_0, notificationContent, position, onNotificationClickInterface);
                    break;
                }
                case 3: {
                    clickHandler.onClick(callbackArg_0, notificationContent, position, onNotificationClickInterface);
                    break;
                }
                case 2: {
                    clickHandler.onRemove(callbackArg_0, notificationContent, position, onNotificationClickInterface);
                    break;
                }
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): position
//   flag 1 (0x2L): appLanguage
//   flag 2 (0x4L): clickHandler
//   flag 3 (0x8L): notificationContent
//   flag 4 (0x10L): onNotificationClickInterface
//   flag 5 (0x20L): addStatisticsInterface
//   flag 6 (0x40L): null
//   flag 7 (0x80L): notificationContent.data.imageContent == 0 is false
//   flag 8 (0x100L): notificationContent.data.imageContent == 0 is true
//   flag 9 (0x200L): notificationContent.data.imageContent > 0 is false
//   flag 10 (0x400L): notificationContent.data.imageContent > 0 is true
// flag mapping end
