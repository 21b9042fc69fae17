/*
 * Binds one notification row. Each of six setters stores its value in a field, sets its own bit in
 * mDirtyFlags and asks for a rebind; executeBindings later reads the set bits to decide which
 * views to refresh. The notification content drives the localized title, the time text, the read
 * or unread colors, the icon background and the image resource or url. BrandingAdapter receives
 * the content and the statistics interface for the root layout. Clicks on the content area and on
 * the more button reach _internalCallbackOnClick through two numbered callbacks, which pass the
 * current content, position and click interface to the click handler.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import telteria.apps.services.models.Ad;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.pharma.model.response.NewAds;
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.notification.NotificationAdapter;
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter;

/**
 * Implements the callback Listener so both click listeners built in the constructor route back
 * here, told apart by their numeric source id.
 */
public class NotificationViewHolderBindingImpl extends NotificationViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only lookups, so every bound view is found by its tag
        // index in mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views at binding indexes 1 and 6 are bound here but not exposed by the superclass, so they
     * are held locally.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final CustomTextView mboundView6;
    /**
     * mCallback49 carries source id 2 and is set on the more view; mCallback48 carries id 1 and is
     * set on contentView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public NotificationViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 8 tagged views and returns them in an array indexed by
        // tag; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to locate each view once it is captured; setRootTag then records
        // this binding on the root view.
        this.contentView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.more.setTag(null);
        this.notificationIcon.setTag(null);
        this.notificationImage.setTag(null);
        this.notificationTitle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 2);
        mCallback48 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x40 bit, which every branch mask in executeBindings includes except the
        // derived 0x80 and 0x100 bits, so the first pass refreshes every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a variable that changes no view, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter; an unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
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
        // The position bit 0x1 is in no mask of executeBindings, so a new position refreshes no
        // view; it is read only when a click arrives.
        this.mPosition = Position;
        // The field is written before the lock, and the flag is set under the lock so
        // executeBindings reads and clears it as one step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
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
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a setter that runs during this pass sets
        // fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.views.notification.NotificationViewHolderClick clickHandler = mClickHandler;
        telteria.apps.services.repository.notificationRepository.NotificationData notificationContent = mNotificationContent;
        net.telteria.doctorapp.views.notification.OnNotificationClickInterface onNotificationClickInterface = mOnNotificationClickInterface;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.String notificationTitleNotificationDataDataBody2Title = null;
        telteria.apps.services.repository.notificationRepository.Data notificationContentData = null;
        telteria.apps.services.repository.notificationRepository.Body notificationContentDataBody = null;
        int boxColorForReadOrNot = 0;
        java.lang.String notifiaciotTimeCreationDate = null;
        int notificationContentDataImageContent = 0;
        java.lang.String notificationUrl = null;
        java.lang.String patientImage = null;
        boolean notificationContentIsRead = false;
        android.graphics.drawable.Drawable drawbleForLogoWhenReadOrNot2 = null;
        boolean isImage = false;
        boolean isNoImageContent = false;
        int imageOrLogo = 0;
        java.lang.String url = null;

        // Bits: 0x2 language, 0x8 content, 0x20 statistics interface, 0x40 full refresh. 0x6a is
        // any change that views depend on, 0x4a is the title, and 0x48 is the content-only views.
        // The bits 0x4 click handler and 0x10 click interface change no view.
        if ((dirtyFlags & 0x6aL) != 0) {

            if ((dirtyFlags & 0x4aL) != 0) {

                    // Each step of the content, data, body chain is null-checked; a null at any
                    // step leaves the title null, and that null is passed to setText.
                    if (notificationContent != null) {
                        notificationContentData = notificationContent.getData();
                    }
                    if (notificationContentData != null) {
                        notificationContentDataBody = notificationContentData.getBody();
                    }
                    if (notificationContentDataBody != null) {
                        // The title depends on both the content and the app language, which is why
                        // it sits under 0x4a rather than 0x48.
                        notificationTitleNotificationDataDataBody2Title = notificationContentDataBody.getTitle(appLanguage);
                    }

                if ((dirtyFlags & 0x48L) != 0) {
                    if (notificationContentData != null) {
                        notificationContentDataImageContent = notificationContentData.getImageContent();
                    }
                    // Example: imageContent 5 makes isImage true and selects the patient bit 0x80.
                    // With 0, the ad bit 0x100 is chosen. With -1, both booleans are false, so the
                    // patient image is used and imageOrLogo stays 0.
                    isImage = notificationContentDataImageContent > 0;
                    isNoImageContent = notificationContentDataImageContent == 0;
                    if (isImage) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                    // the image url comes from the ad (0x100) or the patient (0x80)
                    if (isNoImageContent) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {

                    // With null content the date stays null and isRead stays false, so the row is
                    // drawn with the unread color and icon.
                    if (notificationContent != null) {
                        notifiaciotTimeCreationDate = notificationContent.getCreationDate();
                        notificationContentIsRead = notificationContent.isRead();
                    }
                if (notificationContentIsRead) {
                    dirtyFlags |= 0x400L | 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }

                // Read rows get offWhiteBackgroundColor and unread rows get hint_color_shadow,
                // both resolved against mboundView1's resources.
                boxColorForReadOrNot = getColorFromResource(mboundView1,
                        notificationContentIsRead ? R.color.offWhiteBackgroundColor : R.color.hint_color_shadow);
                drawbleForLogoWhenReadOrNot2 = AppCompatResources.getDrawable(notificationIcon.getContext(),
                        notificationContentIsRead ? R.drawable.ic_notification_icon_background_read
                        : R.drawable.ic_notification_icon_background);
            }
        }
        // Walks ad, advertiser, media and image; a missing link leaves notificationUrl null. The
        // 0x100 and 0x80 bits are set only inside the 0x48 block, so this runs only when content
        // or a full refresh is pending.
        if ((dirtyFlags & 0x100L) != 0) {
            Ad ad = null;
            NewAds advertiser = null;
            Media media = null;
            if (notificationContentData != null) {
                ad = notificationContentData.getAd();
            }
            if (ad != null) {
                advertiser = ad.getAdvertiser();
            }
            if (advertiser != null) {
                media = advertiser.getMedia();
            }
            if (media != null) {
                notificationUrl = media.getImage();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            PatientUser patient = null;
            if (notificationContentData != null) {
                patient = notificationContentData.getPatient();
            }
            if (patient != null) {
                patientImage = patient.getPatientImage();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only a positive imageContent is used as the image resource; any other value becomes
            // 0. The url comes from the ad when imageContent is exactly 0, and from the patient
            // otherwise.
            imageOrLogo = isImage ? notificationContentDataImageContent : 0;
            url = isNoImageContent ? notificationUrl : patientImage;
        }
        // Listeners are attached only on a full refresh. The callbacks read the fields at click
        // time, so a new handler or interface needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.contentView.setOnClickListener(mCallback48);
            this.more.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(boxColorForReadOrNot));
            TextViewBindingAdapter.setText(this.mboundView6, notifiaciotTimeCreationDate);
            ViewBindingAdapter.setBackground(this.notificationIcon, drawbleForLogoWhenReadOrNot2);
            // The resource is applied before NotificationAdapter.setImages runs on the same
            // ImageView, so the url adapter acts last on that view.
            this.notificationImage.setImageResource(imageOrLogo);
            NotificationAdapter.setImages(this.notificationImage, url);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.notificationTitle, notificationTitleNotificationDataDataBody2Title);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs when the content or the statistics interface changes, or on a full refresh, so
            // BrandingAdapter always receives the current pair.
            BrandingAdapter.addStatisticsContent(this.rootLayout, notificationContent, addStatisticsInterface);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the more view and id 1 is contentView; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.notification.OnNotificationClickInterface onNotificationClickInterface = null;
                java.lang.Integer position = null;
                // Fields are read at click time, not at bind time; a null click handler makes the
                // click do nothing.
                net.telteria.doctorapp.views.notification.NotificationViewHolderClick clickHandler = mClickHandler;
                telteria.apps.services.repository.notificationRepository.NotificationData notificationContent = mNotificationContent;
                onNotificationClickInterface = mOnNotificationClickInterface;
                position = mPosition;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // The more view goes to onOptionClick, while the content area at id 1 goes to
                    // onClick with the same three values.
                    clickHandler.onOptionClick(callbackArg_0, notificationContent, position, onNotificationClickInterface);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.telteria.doctorapp.views.notification.OnNotificationClickInterface onNotificationClickInterface = null;
                java.lang.Integer position = null;
                net.telteria.doctorapp.views.notification.NotificationViewHolderClick clickHandler = mClickHandler;
                telteria.apps.services.repository.notificationRepository.NotificationData notificationContent = mNotificationContent;
                onNotificationClickInterface = mOnNotificationClickInterface;
                position = mPosition;
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onClick(callbackArg_0, notificationContent, position, onNotificationClickInterface);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the superclass), so a field change
        // never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
