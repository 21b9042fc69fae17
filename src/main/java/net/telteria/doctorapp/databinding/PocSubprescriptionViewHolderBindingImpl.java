/*
 * Carries out the prescription-attachment row binding. It holds the six variables and tracks which
 * of them changed in a bit mask. It applies only those changes to the views in executeBindings,
 * which the data-binding framework runs after requestRebind. Content drives the icon URL and the
 * title text, viewType drives the visibility of a card, and isRead drives the label text and its
 * background colour. Every setter and executeBindings read or write mDirtyFlags under the same
 * lock.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.pharma.model.response.AttachmentContent;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType;

public class PocSubprescriptionViewHolderBindingImpl extends PocSubprescriptionViewHolderBinding {

    /**
     * sIncludes is null because the layout includes no other layouts; sViewsWithIds maps
     * cardHolder to slot 5 of the bindings array, since that view has an id but no bound
     * expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardHolder, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final net.telteria.doctorapp.utils.customViews.CustomTextView mboundView2;

    public PocSubprescriptionViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 is the root card and slots 1 to 4 are views
        // that carry binding expressions. The private constructor then reads them by those
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PocSubprescriptionViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured.
        this.itemIcon.setTag(null);
        this.mainView.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        // setRootTag stores this binding on the root, so a later bind call on the same view can
        // return it.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags, and this replaces them
        // with the single full-rebind bit 0x40 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests (0x41, 0x42, 0x50), so a full
                // invalidation re-evaluates all three groups of views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
     * The numbers are the variable ids that the setters also pass to notifyPropertyChanged, for
     * example 16 for content and 37 for isRead. An unknown id returns false, so the caller can
     * tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (16 == variableId) {
                setContent((AttachmentContent) variable);
            }
            else if (67 == variableId) {
                setViewType((net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType) variable);
            }
            else if (4 == variableId) {
                setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
            }
            else if (13 == variableId) {
                setClickHandler((net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView.ClickEvent) variable);
            }
            else if (37 == variableId) {
                setIsRead((java.lang.Boolean) variable);
            }
            else if (57 == variableId) {
                setPostion((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setContent(@Nullable AttachmentContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 marks content, which feeds the icon URL and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewType(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Only stored: no expression in executeBindings reads this variable, so nothing is marked
     * dirty and no rebind is requested; the same holds for setClickHandler and setPostion.
     */
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    public void setClickHandler(@Nullable net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView.ClickEvent ClickHandler) {
        this.mClickHandler = ClickHandler;
    }
    public void setIsRead(@Nullable java.lang.Boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            // Bit 0x10 marks isRead, which controls the status label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPostion(@Nullable java.lang.Integer Postion) {
        this.mPostion = Postion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields (local field count 0), so there are
        // never field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // binding sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentContent content = mContent;
        net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType viewType = mViewType;
        java.lang.Boolean isRead = mIsRead;
        boolean viewTypeEqualsPatientDetialsViewTypeEnumPATIENT_DETIALS = false;
        java.lang.String androidStringWatchedMboundView2AndroidStringUnwatchedMboundView2 = null;
        telteria.apps.services.repository.pharma.model.response.Media contentAttachment = null;
        int viewVISIBLEViewGONE = 0;
        int colorColorWatchedMboundView2ColorColorUnwatchedMboundView2 = 0;
        java.lang.String contentTitle = null;
        boolean isReadBoolean = false;
        java.lang.String contentAttachmentUrl = null;

        // Runs when content changed or on a full rebind. A null content, or a null attachment,
        // leaves the URL and title null, and those nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x41L) != 0) {

                if (content != null) {
                    // read content.attachment
                    contentAttachment = content.getAttachment();
                    // read content.title
                    contentTitle = content.getTitle();
                }

                if (contentAttachment != null) {
                    // read content.attachment.url
                    contentAttachmentUrl = contentAttachment.getUrl();
                }
        }
        // Any viewType other than PATIENT_DETIALS, null included, yields GONE; for example,
        // PATIENT_DETIALS gives View.VISIBLE to mboundView1.
        if ((dirtyFlags & 0x42L) != 0) {

                // read viewType == PrescriptionDetailsViewType.PATIENT_DETIALS
                viewTypeEqualsPatientDetialsViewTypeEnumPATIENT_DETIALS = (viewType) == (PrescriptionDetailsViewType.PATIENT_DETIALS);
            if((dirtyFlags & 0x42L) != 0) {
                if(viewTypeEqualsPatientDetialsViewTypeEnumPATIENT_DETIALS) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (viewType == PrescriptionDetailsViewType.PATIENT_DETIALS) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((viewTypeEqualsPatientDetialsViewTypeEnumPATIENT_DETIALS) ? (View.VISIBLE) : (View.GONE));
        }
        // safeUnbox turns a null isRead into false, so an unset value shows the unwatched text and
        // colour. For example, setIsRead(true) sets bit 0x10, and this block picks
        // R.string.watched and R.color.watched.
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(isRead)
                isReadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isRead);
                if((dirtyFlags & 0x50L) != 0) {
                    if(isReadBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(isReadBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read safeUnbox(isRead) ? @string/watched : @string/unwatched
                androidStringWatchedMboundView2AndroidStringUnwatchedMboundView2 = ((isReadBoolean) ? (mboundView2.getResources().getString(R.string.watched)) : (mboundView2.getResources().getString(R.string.unwatched)));
                // read safeUnbox(isRead) ? @color/watched : @color/unwatched
                colorColorWatchedMboundView2ColorColorUnwatchedMboundView2 = ((isReadBoolean) ? (getColorFromResource(mboundView2, R.color.watched)) : (getColorFromResource(mboundView2, R.color.unwatched)));
        }
        // View writes are grouped by the same masks as the computations, so a change to isRead
        // alone never touches the icon, the title or the card visibility.
        if ((dirtyFlags & 0x41L) != 0) {

            net.telteria.doctorapp.utils.ImageBindingAdapter.setImageUrl(this.itemIcon, contentAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, contentTitle);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The colour int is wrapped in a ColorDrawable, so the label's whole background
            // becomes that solid colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorColorWatchedMboundView2ColorColorUnwatchedMboundView2));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidStringWatchedMboundView2AndroidStringUnwatchedMboundView2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
