/*
 * Concrete binding for one ad-video row. It records which bindable variables changed as bits in a
 * mask, and when the framework runs executeBindings it recomputes only the view values those bits
 * affect. Setters for viewType, appLanguage, video and isRead store the value, set their bit,
 * notify listeners and request a rebind. executeBindings then snapshots and clears the bits,
 * derives the title, duration, thumbnail URL, watched badge and card visibility, and writes them
 * to the views. position and clickHandler are stored but not read here.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import carbon.widget.ConstraintLayout;

import telteria.apps.services.models.VideoObject;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.pharma.model.response.NewAds;
import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.GeneralUtils;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

public class AdsSubprescriptionViewHolderBindingImpl extends AdsSubprescriptionViewHolderBinding {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array; these take slots 6 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayingLayout, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.playVideo, 8);
        sViewsWithIds.put(R.id.shareParent, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.addToCart, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The card whose visibility follows viewType; it has no public field in the base class, so it
     * is kept here.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public AdsSubprescriptionViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 5 hold the root and the views with
        // expressions, and slots 6 to 12 hold the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdsSubprescriptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so slot indices are mixed:
        // for example, addToCart comes from slot 11 and circleImageView from slot 2. A local field
        // count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[11]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (carbon.widget.ImageView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            );
        // Clears the tags each expression-bound view carried in the layout, which were needed only
        // so mapBindings could find it.
        this.circleImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.videoDuration.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value with the single invalidate-all bit and schedules
        // the first pass, which fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x40 alone is enough, because every mask tested in executeBindings (0x41,
            // 0x54, 0x50, 0x60) includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes true once a setter that sets a bit has run, and stays true until
            // executeBindings clears the mask. setPosition and setClickHandler never make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged.
        // An unknown id returns false without storing anything, and a value of the wrong type
        // fails with ClassCastException.
        boolean variableSet = true;
        if (67 == variableId) {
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
        else if (65 == variableId) {
            setVideo((telteria.apps.services.repository.pharma.model.response.NewAds) variable);
        }
        else if (37 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first. requestRebind schedules executeBindings rather than running it
        // inside this call.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mPosition = Position;
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView.ClickEvent ClickHandler) {
        // Only stores the handler; nothing in this class reads it or schedules a rebind for it.
        this.mClickHandler = ClickHandler;
    }
    @Override
    public void setVideo(@Nullable telteria.apps.services.repository.pharma.model.response.NewAds Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x10 drives the duration, thumbnail and title updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            // Bit 0x20 drives only the watched badge on circleImageView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewType
        PrescriptionDetailsViewType viewType = mViewType;
        // appLanguage
        AppLanguage appLanguage = mAppLanguage;
        // video
        NewAds video = mVideo;
        // isRead
        Boolean isRead = mIsRead;
        // viewType == PrescriptionDetailsViewType.PATIENT_DETIALS ? View.VISIBLE : View.GONE
        int viewTypePatientDetailsVisibility = 0;
        // GeneralUtils.calculateTime(video.getMedia().getVideo().getVideoDuration())
        String videoDurationText = null;
        // video.getVideo().getMedia().getImage()
        String videoGetVideoGetMediaGetImage = null;
        // video.getTitle(appLanguage)
        String videoGetTitleAppLanguage = null;
        // isRead ? watched : unwatched (color)
        int isReadColor = 0;
        // isRead ? watched : unwatched (text)
        String isReadText = null;

        // 0x41 is viewType or invalidate-all. A null viewType, or any value other than
        // PATIENT_DETIALS, gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            // read viewType == PrescriptionDetailsViewType.PATIENT_DETIALS
            boolean viewTypePatientDetails = viewType == PrescriptionDetailsViewType.PATIENT_DETIALS;
            if (viewTypePatientDetails) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            viewTypePatientDetailsVisibility = viewTypePatientDetails ? View.VISIBLE : View.GONE;
        }
        // 0x54 covers appLanguage, video and invalidate-all, because the title depends on both
        // variables. The nested 0x50 block covers values that depend on video alone. For example,
        // after only setAppLanguage the mask is 0x4: 0x54 matches but 0x50 does not, so only the
        // title is recomputed.
        if ((dirtyFlags & 0x54L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                Media videoGetMedia = null;
                ContentVideo videoGetVideo = null;
                // A null video leaves every derived string null. Each later link in the chain is
                // null-checked, so a missing media or video object also yields null instead of
                // throwing.
                if (video != null) {
                    // read video.getMedia()
                    videoGetMedia = video.getMedia();
                    // read video.getVideo()
                    videoGetVideo = video.getVideo();
                }
                // read video.getMedia().getVideo()
                VideoObject videoGetMediaGetVideo = videoGetMedia != null ? videoGetMedia.getVideo() : null;
                // read video.getVideo().getMedia()
                Media videoGetVideoGetMedia = videoGetVideo != null ? videoGetVideo.getMedia() : null;
                // read video.getMedia().getVideo().getVideoDuration()
                String videoGetMediaGetVideoVideoDuration = videoGetMediaGetVideo != null ? videoGetMediaGetVideo.getVideoDuration() : null;
                // read video.getVideo().getMedia().getImage()
                videoGetVideoGetMediaGetImage = videoGetVideoGetMedia != null ? videoGetVideoGetMedia.getImage() : null;
                // Duration comes from video.getMedia().getVideo(), while the thumbnail comes from
                // video.getVideo().getMedia(). The duration string is passed to calculateTime even
                // when it is null.
                videoDurationText = GeneralUtils.INSTANCE.calculateTime(videoGetMediaGetVideoVideoDuration);
            }
            // Needs a non-null video; appLanguage is passed as it is, even when null.
            if (video != null) {
                // read video.getTitle(appLanguage)
                videoGetTitleAppLanguage = video.getTitle(appLanguage);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null isRead into false, so an unset value shows the unwatched
            // color and text.
            boolean isRead1 = ViewDataBinding.safeUnbox(isRead);
            if (isRead1) {
                dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                dirtyFlags |= 0x80L | 0x200L;
            }
            // Both the color and the text are taken from resources through circleImageView's
            // context and resources.
            isReadColor = getColorFromResource(circleImageView, isRead1 ? R.color.watched : R.color.unwatched);
            isReadText = circleImageView.getResources().getString(isRead1 ? R.string.watched : R.string.unwatched);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // The color int is wrapped as a drawable for the background, and the same view also
            // shows the status text.
            ViewBindingAdapter.setBackground(this.circleImageView, Converters.convertColorToDrawable(isReadColor));
            TextViewBindingAdapter.setText(this.circleImageView, isReadText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Hides or shows the whole card according to viewType.
            this.mboundView1.setVisibility(viewTypePatientDetailsVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.videoDuration, videoDurationText);
            // The placeholder drawable is loaded on every video change and passed along with the
            // image URL, which may be null.
            ImageBindingAdapter.setImageUrl(this.videoThumbnail, videoGetVideoGetMediaGetImage, AppCompatResources.getDrawable(this.videoThumbnail.getContext(), R.drawable.image_place_holder_rectangle));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Written under 0x54, so it also refreshes when only appLanguage changes, while the
            // duration and thumbnail above keep their last values.
            TextViewBindingAdapter.setText(this.videoTitle, videoGetTitleAppLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewType
        flag 2 (0x4L): appLanguage
        flag 4 (0x10L): video
        flag 5 (0x20L): isRead
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
