/*
 * Binds a feed row layout: a constraint-layout root holding a logo image and a custom text view
 * whose text is the feed item's body. Setters store the bound variables and set dirty bits under
 * the object's lock. requestRebind later leads to executeBindings, which copies and clears the
 * bits and updates only the views those bits cover. The constructor maps the inflated tree into a
 * three-slot array, drops the view tags and calls invalidateAll so the first pass refreshes
 * everything.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import telteria.apps.doctorApp.R;

public class FeedViewBindingImpl extends FeedViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo takes slot 2, which the constructor casts to ImageView; slots 0 and 1 hold the
        // root and the feed text view.
        sViewsWithIds.put(R.id.logo, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: root, text view and logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are held in fields, the tags used to locate them in the tree are cleared.
        this.mboundView0.setTag(null);
        this.textViewFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 belongs to no variable. It is part of executeBindings' 0xc mask, so a full
            // invalidate still sets the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not matched here return false, which tells the caller that this layout does not
        // declare that variable.
        if (64 == variableId) {
            setUser((telteria.apps.services.repository.user.model.response.User) variable);
        } else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        } else if (21 == variableId) {
            setFeedItem((telteria.apps.services.retrofit.model.FeedContent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable telteria.apps.services.repository.user.model.response.User User) {
        this.mUser = User;
    }

    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }

    public void setFeedItem(@Nullable telteria.apps.services.retrofit.model.FeedContent FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized (this) {
            // The 0x4 bit is set before the rebind is requested, so the next executeBindings
            // treats the feed item as changed; notifyPropertyChanged(21) lets listeners for id 21
            // react.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock. A setter that runs during this pass
            // then sets bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValues
        telteria.apps.services.retrofit.model.FeedContent feedItem = mFeedItem;
        java.lang.String feedItemBody = null;

        // The 0xc mask covers the feed item bit (0x4) and the invalidate bit (0x8). Example: after
        // setFeedItem alone the flags are 0x4, and 0x4 & 0xc = 0x4, so the body is read. A null
        // item leaves the body null, and the text view is then set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (feedItem != null) {
                    // read feedItem.body
                    feedItemBody = feedItem.getBody();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textViewFeed, feedItemBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): appLanguage
        flag 2 (0x4L): feedItem
        flag 3 (0x8L): null
    flag mapping end*/
}
