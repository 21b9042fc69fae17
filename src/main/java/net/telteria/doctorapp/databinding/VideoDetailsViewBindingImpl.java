/*
 * Implements the video details binding: the constructor locates the screen's views, stores them
 * through the parent constructor and schedules a first bind. A 64-bit dirty mask records what
 * changed: setVideo sets bit 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the
 * mask under the instance lock, then writes the video's description, title and creation text into
 * three text views. setVariable routes a numeric variable id to the matching setter.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public class VideoDetailsViewBindingImpl extends VideoDetailsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        // This entry and the videosList one use ids from telteria.apps.doctorApp.R rather than
        // this module's R, so the layout must declare those views with those ids.
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.playerLayout, 7);
        sViewsWithIds.put(R.id.video_layout_container, 8);
        sViewsWithIds.put(R.id.video_container, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.videosList, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: guidelineEnd is mapped to 5 and read from
        // bindings[5], guidelineStart mapped to 4 and read from bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (carbon.widget.LinearLayout) bindings[10]
            , (carbon.widget.ConstraintLayout) bindings[7]
            , (net.telteria.doctorapp.utils.customViews.InnerToolBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            , (carbon.widget.ConstraintLayout) bindings[8]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoDescription.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        // setRootTag records this binding on the root; invalidateAll then sets 0x4 so the first
        // executeBindings writes all three texts even before any video is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask; 0x4 alone still passes the 0x5 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is also the id setVideo passes to notifyPropertyChanged; any id other than 65 or 4
        // changes nothing and returns false.
        if (65 == variableId) {
            setVideo((telteria.apps.services.retrofit.model.ContentVideo) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 marks the video as changed; notifyPropertyChanged then informs listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is ever registered and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then zeroes the mask in one locked step, so a setVideo arriving during the
            // writes below sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescriptionAppLanguageDescription = null;
        // mVideo is read once; a null video leaves all three strings null, and setText then
        // receives null for each view.
        telteria.apps.services.retrofit.model.ContentVideo Video = mVideo;
        java.lang.String videoTitleAppLanguageTitle = null;
        java.lang.String videoTimeAgoAppLanguageCreatefrom = null;

        // 0x5 covers the video bit 0x1 and the invalidate-all bit 0x4; after construction the mask
        // is 0x4, and 0x4 & 0x5 = 0x4, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Video != null) {
                    // read video.getDescription()
                    videoDescriptionAppLanguageDescription = Video.getDescription();
                    // read video.getTitle()
                    videoTitleAppLanguageTitle = Video.getTitle();
                    // read video.getCreatefrom()
                    videoTimeAgoAppLanguageCreatefrom = Video.getCreatefrom();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, videoDescriptionAppLanguageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, videoTimeAgoAppLanguageCreatefrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitleAppLanguageTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
