/*
 * Fills the subprescription video item from three variables. The video drives the title, duration,
 * thumbnail, checked icon, add/remove text and the play overlay. isRead drives circleImageView's
 * text and background colour, and viewType shows or hides the card. Setters record which variable
 * changed as a bit in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits under the lock and refreshes only the views whose inputs changed. position,
 * appLanguage and clickHandler are stored but set no bit and are never read while binding.
 * invalidateAll sets the bit that forces every group to refresh, and the constructor calls it once
 * after mapping the views.
 */
package net.telteria.doctorapp.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

public class ContentSubprescriptionViewHolderBindingImpl extends ContentSubprescriptionViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10–14 of the bindings array for views reached only by id; the
        // private constructor reads them back from exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayingLayout, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.shareParent, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView8;

    /**
     * mapBindings fills an array of 15 slots: indexes 0–9 hold the views the layout binds
     * expressions to, and 10–14 come from sViewsWithIds.
     */
    public ContentSubprescriptionViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentSubprescriptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange can return false. The argument order must match the base constructor, so
        // for example bindings[5] becomes addToCart and bindings[14] becomes imageView3.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (carbon.widget.ImageView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views; the id-only views at
        // 10–14 are left untouched.
        this.addToCart.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.playVideo.setTag(null);
        this.videoDuration.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the bits instead of ORing into them. Any pending
                // per-variable bits are replaced by 0x40, which every mask in executeBindings
                // includes, so one pass still refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the typed setter, using the same ids the setters
        // pass to notifyPropertyChanged where they notify. An unknown id returns false without
        // storing anything. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (65 == variableId) {
            setVideo((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else if (37 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setViewType((net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType) variable);
        }
        else if (56 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView.ClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // The field is stored, the bit is set under the lock and only then is a rebind
            // requested, so the pass this triggers sees both the new value and its bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewType(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // This setter only stores the value: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mPosition. setAppLanguage and setClickHandler below behave
        // the same way.
        this.mPosition = Position;
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView.ClickEvent ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step. A setter that runs after this point
        // sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String durationString = null;
        java.lang.String isReadText = null;
        int isReadColor = 0;
        java.lang.String videoVideoTitle = null;
        int ViewTypePATIENTDETIALSViewTypeGONEViewTypeVISIBLE = 0;
        // Copies the variables into locals once, so the whole pass works on one consistent set
        // even if a setter replaces a field mid-pass.
        telteria.apps.services.retrofit.model.ContentVideo Video = mVideo;
        java.lang.Boolean IsRead = mIsRead;
        net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType ViewType = mViewType;

        boolean videoCheckedLocally = false;
        boolean videoPlaying = false;
        int videoVideoPlayingGONEVISIBLE = 0;
        boolean IsReadSafeUnboxIsRead = false;
        boolean ViewTypePATIENTDETIALS = false;
        java.lang.String durations = null;
        java.lang.String videoVideoPicture = null;
        boolean videoChecked = false;

        // The mask 0x41 matches when the video changed or a full rebind was requested. With a null
        // video every local keeps its default, so title, picture and durations stay null and both
        // flags stay false.
        if ((dirtyFlags & 0x41L) != 0) {
            if (Video != null) {
                // read Video.checkedLocally
                videoCheckedLocally = Video.isCheckedLocally();
                // read Video.title
                videoVideoTitle = Video.getTitle();
                // read Video.playing
                videoPlaying = Video.isPlaying();
                // read Video.picture
                videoVideoPicture = Video.getPicture();
                // read Video.durations
                durations = Video.getDurations();
            }
            // Records the branch taken in extra bits of the local copy. 0x800, set when the video
            // is not checked locally, is what later gates the read of Video.isChecked().
            if((dirtyFlags & 0x41L) != 0) {
                if(videoCheckedLocally) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(videoPlaying) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // A playing video hides both playVideo and mboundView8; a video that is not
                // playing, or a null video, shows them.
                if (videoPlaying) {
                    videoVideoPlayingGONEVISIBLE = View.GONE;
                } else {
                    videoVideoPlayingGONEVISIBLE = View.VISIBLE;
                }

            // This runs whenever the block runs, so calculateTime also receives null when the
            // video is null.
            durationString = net.telteria.doctorapp.utils.GeneralUtils.INSTANCE.calculateTime(durations);
        }
        // safeUnbox turns a null isRead into false, so an unset value shows the unwatched string
        // and colour.
        if ((dirtyFlags & 0x42L) != 0) {

                // read ViewDataBinding.safeUnbox(IsRead)
                IsReadSafeUnboxIsRead = ViewDataBinding.safeUnbox(IsRead);
            if((dirtyFlags & 0x42L) != 0) {
                if(IsReadSafeUnboxIsRead) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(IsReadSafeUnboxIsRead) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // One boolean picks both the label text and its colour, and the colour is later
                // wrapped into a background drawable; for example, isRead true gives
                // R.string.watched on R.color.watched.
                isReadText = circleImageView.getResources().getString(IsReadSafeUnboxIsRead ? R.string.watched : R.string.unwatched);
                isReadColor = getColorFromResource(circleImageView, IsReadSafeUnboxIsRead ? R.color.watched : R.color.unwatched);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read ViewType == ViewType.PATIENT_DETIALS
                ViewTypePATIENTDETIALS = (ViewType) == (PrescriptionDetailsViewType.PATIENT_DETIALS);
            if((dirtyFlags & 0x44L) != 0) {
                if(ViewTypePATIENTDETIALS) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                if (ViewTypePATIENTDETIALS) {
                    ViewTypePATIENTDETIALSViewTypeGONEViewTypeVISIBLE = View.VISIBLE;
                } else {
                    ViewTypePATIENTDETIALSViewTypeGONEViewTypeVISIBLE = View.GONE;
                }
        }

        // Video.checked is only read when the video is not checked locally
        if (((dirtyFlags & 0x800L) != 0)) {
                if (Video != null) {
                    // read Video.checked
                    videoChecked = Video.isChecked();
                }
        }

        Drawable AppCompatResourcesGetChecked = null;
        java.lang.String addToCartText = null;

        // Combines the two flags: checked locally forces true, and otherwise videoChecked holds
        // Video.isChecked() from above. For example, checkedLocally false with checked true gives
        // ic_checked_icon and the remove text, while both false give ic_not_checked_icon and
        // add_to_cart.
        if ((dirtyFlags & 0x41L) != 0) {
                if(videoCheckedLocally) {
                    videoChecked = true;
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(videoChecked) {
                        dirtyFlags |= 0x100L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x8000L;
                }
            }
                AppCompatResourcesGetChecked = AppCompatResources.getDrawable(checked.getContext(), videoChecked ? R.drawable.ic_checked_icon : R.drawable.ic_not_checked_icon);
                if (videoChecked) {
                    // With no arguments, String.format still processes any format specifier in the
                    // text, so a literal percent sign in these resources must be written as %%.
                    addToCartText = String.format(addToCart.getResources().getString(R.string.remove));
                } else {
                    addToCartText = String.format(addToCart.getResources().getString(R.string.add_to_cart));
                }
        }
        // Views are written only after all values are computed, grouped by the same masks, so a
        // change to isRead alone leaves the video views and the thumbnail load untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToCart, addToCartText);
            net.telteria.doctorapp.views.notification.NotificationAdapter.setImageDrawable(this.checked, AppCompatResourcesGetChecked);
            this.mboundView8.setVisibility(videoVideoPlayingGONEVISIBLE);
            this.playVideo.setVisibility(videoVideoPlayingGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, durationString);
                // The placeholder drawable is looked up on every pass of this group and passed
                // along with the URL, which is null for a null video.
                net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoVideoPicture, AppCompatResources.getDrawable(videoThumbnail.getContext(), R.drawable.image_place_holder_rectangle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoVideoTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // convertColorToDrawable wraps the resolved colour int into a drawable so it can be
            // set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.circleImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(isReadColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleImageView, isReadText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A viewType of PATIENT_DETIALS shows the card; any other value, or null, sets it GONE
            // so it takes no space.
            this.mboundView1.setVisibility(ViewTypePATIENTDETIALSViewTypeGONEViewTypeVISIBLE);
        }
    }
    // dirty flags: 0x1 video, 0x2 isRead, 0x4 viewType, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
