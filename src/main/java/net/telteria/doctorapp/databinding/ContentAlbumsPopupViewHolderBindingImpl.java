/*
 * Concrete binding for the albums popup row: it locates the four views, stores the three variables
 * and makes no view updates of its own. The constructor maps the views, tags the root and calls
 * invalidateAll. That call marks the binding dirty and requests a rebind, and executeBindings then
 * only clears the dirty mask, since no view here reads a variable.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.doctorApp.R;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.popup.ContentPopup;

public class ContentAlbumsPopupViewHolderBindingImpl extends ContentAlbumsPopupViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id. Each value is the view's slot in the array from
        // mapBindings, and slot 0 holds the root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.albumName, 2);
        sViewsWithIds.put(R.id.videoRecycelView, 3);
    }
    private long mDirtyFlags = -1L;

    public ContentAlbumsPopupViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root container, close, albumName and videoRecycelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentAlbumsPopupViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        this.container.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only dirty bit used here; any nonzero mask keeps hasPendingBindings
                // true until executeBindings resets it to 0.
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
        // Maps a variable id to its setter. An unknown id returns false, telling the caller the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (56 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (55 == variableId) {
            setPopupInterface((ContentPopup.PopupInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // These setters only store the value; they set no dirty bit and request no rebind, since
        // no view reads the variables.
        this.mPosition = Position;
    }

    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
    }

    @Override
    public void setPopupInterface(@Nullable ContentPopup.PopupInterface PopupInterface) {
        this.mPopupInterface = PopupInterface;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
