/*
 * Binds a ContentVideo's description, title and creation text into the three text views of the
 * video details layout. The constructor maps the layout's views into a twelve-slot array and hands
 * most of them to the superclass. It then clears the tags on the root and the text views and
 * forces a first bind with invalidateAll. Setters store a value and set a bit in mDirtyFlags under
 * the instance lock; requestRebind later runs executeBindings, which takes and clears the flags
 * and writes the text only when the video bit or the full-refresh bit is set.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

@SuppressWarnings("unchecked")
public class CategoryContentVideoDetailsViewBindingImpl extends CategoryContentVideoDetailsViewBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing of that kind
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // the constructor reads them as the root and the three text views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public CategoryContentVideoDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the four slots 0 to 3 plus the eight IDs listed above, which take
        // indices 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CategoryContentVideoDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Drops the marker tags used to locate these views, so the tag is free once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.videoDescription.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // Runs the first bind so the text views are filled even if no setter is ever called; with
        // no video yet they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. Assigning rather than OR-ing discards other
                // bits, since everything will be rebound anyway.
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
        // 65 is the id that setVideo notifies, and 4 routes to setAppLanguage. Any other id stores
        // nothing and returns false, so the caller knows this layout has no such variable.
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
            // Bit 0x1 marks the video as changed; it lies inside the 0x5 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        // Only stores the value: it sets no dirty bit and requests no rebind, so changing the
        // language alone refreshes no view.
        this.mAppLanguage = AppLanguage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here (the superclass was given a local field count of 0), so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during the bind then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        telteria.apps.services.retrofit.model.ContentVideo video = mVideo;
        java.lang.String videoDescription = null;
        java.lang.String videoTimeAgo = null;
        java.lang.String videoTitle = null;

        // 0x5 covers the video bit and the full-refresh bit. For example, after setVideo the flags
        // are 0x1, and 0x1 & 0x5 = 1, so the text is read and set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null video all three strings stay null, and the text views below are
                // cleared.
                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.createfrom
                    videoTimeAgo = video.getCreatefrom();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescription, videoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTimeAgo, videoTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
