/*
 * Binds a video-detail layout to one ContentVideo. It maps 29 views of the inflated layout and
 * hands them to the base class. It then copies the video's title, description and creation text
 * into three text views. setVideo sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the pending bits under the lock, and it updates the views only when the video
 * bit or the full-invalidate bit is set. The list and language setters only store their values and
 * never cause a rebind.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import telteria.apps.doctorApp.R;

/**
 * Dirty-bit layout: 0x4 for the video variable and 0x8 for a full invalidate; after construction
 * no other bit is ever set.
 */
public class MyGalleryvideoDetailsViewBindingImpl extends MyGalleryvideoDetailsViewBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills; slots 0 to 3
        // are not listed, so the root and the three data-bound text views are filled from views
        // that carry binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.playerLayout, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.video_layout_container, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.video_container, 7);
        sViewsWithIds.put(R.id.share, 8);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.linearLayout, 9);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuide2, 10);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuide, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.titleText, 13);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.customTextView, 14);
        sViewsWithIds.put(R.id.startGuideline, 15);
        sViewsWithIds.put(R.id.endGuideline, 16);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.customTextView2, 17);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuideline, 18);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.centerGuideline1, 19);
        sViewsWithIds.put(R.id.deleteContent, 20);
        sViewsWithIds.put(R.id.addToMyLibraryImage, 21);
        sViewsWithIds.put(R.id.myGalleryTextView, 22);
        sViewsWithIds.put(R.id.addToEducationAlbums, 23);
        sViewsWithIds.put(R.id.addToTelteriaLibraryImage, 24);
        sViewsWithIds.put(R.id.educationTextView, 25);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.bottomView, 26);
        sViewsWithIds.put(R.id.shadow, 27);
        sViewsWithIds.put(R.id.startBtn, 28);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public MyGalleryvideoDetailsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one slot for each index 0 to 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MyGalleryvideoDetailsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle; the casts follow the base constructor's parameter order, so each
        // index must match the view mapped to it above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (carbon.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (carbon.widget.ConstraintLayout) bindings[12]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[14]
            , (carbon.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (carbon.widget.LinearLayout) bindings[9]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[22]
            , (carbon.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (net.telteria.doctorapp.utils.customViews.InnerToolBarLayout) bindings[4]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            , (carbon.widget.ConstraintLayout) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the three data-bound views once they are mapped;
        // setRootTag then tags the root with this binding so the binding can be found from the
        // view.
        this.mboundView0.setTag(null);
        this.videoDescription.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the text views even if
        // setVideo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 alone already satisfies the 0xc check
                // in executeBindings.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setListOfDAta((java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo>) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else if (65 == variableId) {
            setVideo((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListOfDAta(@Nullable java.util.ArrayList<telteria.apps.services.retrofit.model.ContentVideo> ListOfDAta) {
        this.mListOfDAta = ListOfDAta;
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }
    @Override
    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        java.lang.String videoDescription = null;
        java.lang.String videoCreatefrom = null;
        java.lang.String videoTitle = null;

        // 0xc covers the video bit 0x4 and the invalidate bit 0x8; when video is null all three
        // strings stay null and are passed as null to the text views.
        if ((dirtyFlags & 0xcL) != 0) {



                // Each local is named differently from the getter it holds; following the values,
                // the videoDescription view gets getDescription(), videoTimeAgo gets
                // getCreatefrom() and videoTitle gets getTitle().
                if (video != null) {
                    // read video.getTitle()
                    videoDescription = video.getTitle();
                    // read video.getDescription()
                    videoCreatefrom = video.getDescription();
                    // read video.getCreatefrom()
                    videoTitle = video.getCreatefrom();
                }
        }
        // Same mask as above, so the views are written exactly when the strings were recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, videoCreatefrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, videoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoDescription);
        }
    }
}
