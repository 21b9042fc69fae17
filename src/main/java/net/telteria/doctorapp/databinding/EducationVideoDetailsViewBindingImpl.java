/*
 * Concrete binding for the video details layout: it maps twelve views into fixed slots, tracks
 * changed inputs in a three-bit mask and, on rebind, fills the title, time text and description
 * from the current video. setVideo marks its bit, notifies property observers and requests a
 * rebind, while setAppLanguage only stores its value. executeBindings copies and clears the mask
 * under the lock, reads the three strings from the video if there is one, and writes them to the
 * text views.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;

public class EducationVideoDetailsViewBindingImpl extends EducationVideoDetailsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions occupy slots 4–11, after the bound slots 0–3. The
        // titleLayout and videosList ids come from telteria.apps.doctorApp.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.playerLayout, 7);
        sViewsWithIds.put(R.id.video_layout_container, 8);
        sViewsWithIds.put(R.id.video_container, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.videosList, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EducationVideoDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array: slot 0 holds the root, slots 1 to 3 hold the
        // title, time and description text views that carry expressions, and the views with ids
        // only land in their listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EducationVideoDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so guidelineEnd takes slot 5 and
        // guidelineStart slot 4, although the static map lists them the other way round.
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
        // Tags are cleared only on the root and on the three text views that carry expressions.
        this.mboundView0.setTag(null);
        this.videoDescription.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the next executeBindings treats it as if the video
                // had changed.
                mDirtyFlags = 0x4L;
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
        // Ids other than 65 and 4 store nothing and return false; a value of the wrong type for
        // either id throws ClassCastException at the cast.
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

    @Override
    public void setVideo(@Nullable telteria.apps.services.retrofit.model.ContentVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            // 0x1 marks the video as changed, and executeBindings tests it together with 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Stored only: no expression reads appLanguage, so changing it triggers no rebind.
        this.mAppLanguage = AppLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVideo arriving during this pass sets a
        // new bit and requests a new rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        java.lang.String videoDescription = null;
        java.lang.String videoCreatefrom = null;
        java.lang.String videoTitle = null;

        // Mask 0x5 is the video bit (0x1) or full refresh (0x4). Example: after setVideo the flags
        // are 0x1, and 0x1 & 0x5 = 0x1, so the three strings are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null video the three strings stay null, so the text views are cleared
                // instead of keeping the previous video's text.
                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.createfrom
                    videoCreatefrom = video.getCreatefrom();
                }
        }
        // All three texts are written together whenever either bit is set, even if only one string
        // differs; setText skips any view whose text is already equal.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, videoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, videoCreatefrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): appLanguage
        flag 2 (0x4L): null
    flag mapping end*/
}
