/*
 * Binds one prescription album card: it copies a ContentResult's image URL and localized title, a
 * watched/unwatched badge and a view-type-dependent visibility onto the card's views, and it
 * forwards clicks on the inner layout to a ClickEvent. Each bound setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches the click listener.
 */
package net.telteria.doctorapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

/**
 * Implements OnClickListener.Listener so that the single click callback created in the constructor
 * routes back into _internalCallbackOnClick on this binding.
 */
public class CategorySubprescriptionViewHolderBindingImpl extends CategorySubprescriptionViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Inner layout that receives the album click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Card that is shown only when the view type is PATIENT_DETIALS and is GONE otherwise.
     */
    @NonNull
    private final MaterialCardView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending changes: 0x1 view type, 0x2 app language, 0x8 read state, 0x10 click
     * listener, 0x20 selected object and 0x40 full refresh. It starts at -1, with all bits set, so
     * a binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CategorySubprescriptionViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the inflated layout into an array indexed 0 to 5, and
        // the private constructor below casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategorySubprescriptionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the album image, 5 is the title and 4 is the read badge. The super
        // constructor gets 0 local fields because no observable field is tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            );
        // Tags used during mapBindings are cleared now that the views are held in fields.
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.circleImageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit. Every mask tested in executeBindings includes 0x40, so a
                // full pass refreshes all views and re-attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each numeric id is the same id that the matching setter passes to notifyPropertyChanged.
        // An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (67 == variableId) {
            setViewType((PrescriptionDetailsViewType) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (54 == variableId) {
            setPoistion((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setIsRead((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((PatientPrescriptionDetailsView.ClickEvent) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((ContentResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable PrescriptionDetailsViewType ViewType) {
        // Each bound setter follows the same pattern: store the field, mark its bit under the
        // lock, announce the property id, then schedule a rebind.
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage appLanguage) {
        this.mAppLanguage = appLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPoistion(@Nullable java.lang.Integer poistion) {
        // Only stores the value. No bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mPoistion = poistion;
    }
    @Override
    public void setIsRead(@Nullable java.lang.Boolean isRead) {
        this.mIsRead = isRead;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable PatientPrescriptionDetailsView.ClickEvent clickListener) {
        // Sets 0x10, but no view update tests that bit on its own. The listener is read when a
        // click arrives, so a new listener takes effect on the next click.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable ContentResult selectedObject) {
        this.mSelectedObject = selectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. A setter that runs after
            // this point sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works on one snapshot.
        PrescriptionDetailsViewType viewType = mViewType;
        AppLanguage appLanguage = mAppLanguage;
        java.lang.Boolean isRead = mIsRead;
        PatientPrescriptionDetailsView.ClickEvent clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;

        int isReadColor = 0;
        int viewTypeVisibility = 0;
        java.lang.String isReadText = null;
        java.lang.String selectedObjectImageImage = null;
        java.lang.String selectedObjectTitle = null;

        // 0x41 means the view type changed or a full refresh is due. A null viewType compares
        // unequal to PATIENT_DETIALS, so the card gets GONE.
        if ((dirtyFlags & 0x41L) != 0) {
                // read viewType == PATIENT_DETIALS
                boolean viewTypePATIENTDETIALS = viewType == PrescriptionDetailsViewType.PATIENT_DETIALS;
            if((dirtyFlags & 0x41L) != 0) {
                if(viewTypePATIENTDETIALS) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewType == PATIENT_DETIALS ? View.VISIBLE : View.GONE
                viewTypeVisibility = ((viewTypePATIENTDETIALS) ? (View.VISIBLE) : (View.GONE));
        }
        // The title depends on both the app language and the selected object, so either change
        // recomputes it, while the image URL needs 0x60 only. For example, calling only
        // setAppLanguage gives 0x2, so just the title is redone.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                Media selectedObjectImage = null;
                // A null selected object or a null Media leaves the URL null.
                if (selectedObject != null) {
                    // read selectedObject.getImage()
                    selectedObjectImage = selectedObject.getImage();
                }
                if (selectedObjectImage != null) {
                    // read selectedObject.getImage().getImage()
                    selectedObjectImageImage = selectedObjectImage.getImage();
                }
            }
                // read selectedObject.getTitle(appLanguage)
                selectedObjectTitle = (selectedObject != null) ? selectedObject.getTitle(appLanguage) : null;
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset read state shows the
                // unwatched colour and text.
                boolean isReadUnboxed = ViewDataBinding.safeUnbox(isRead);
            if((dirtyFlags & 0x48L) != 0) {
                if(isReadUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read isRead ? @color/watched : @color/unwatched
                isReadColor = getColorFromResource(circleImageView, isReadUnboxed ? R.color.watched : R.color.unwatched);
                // read isRead ? @string/watched : @string/unwatched
                Resources resources = circleImageView.getResources();
                isReadText = resources.getString(isReadUnboxed ? R.string.watched : R.string.unwatched);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Passes the image URL, which may be null, together with a rectangle placeholder
            // drawable to ImageBindingAdapter.
            ImageBindingAdapter.setImageUrl(this.albumImage, selectedObjectImageImage, AppCompatResources.getDrawable(albumImage.getContext(), R.drawable.image_place_holder_rectangle));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.albumTitle, selectedObjectTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The badge colour becomes the badge's background drawable, and the chosen string
            // becomes its text.
            ViewBindingAdapter.setBackground(this.circleImageView, Converters.convertColorToDrawable(isReadColor));
            TextViewBindingAdapter.setText(this.circleImageView, isReadText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full refresh attaches the listener. It stays attached across later partial
            // passes because the callback reads the current fields at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setVisibility(viewTypeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PatientPrescriptionDetailsView.ClickEvent clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;
        // A null listener makes the click a no-op. sourceId is not checked because the constructor
        // creates only callback 1.
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClickAlbum(callbackArg_0, selectedObject);
        }
    }
}
