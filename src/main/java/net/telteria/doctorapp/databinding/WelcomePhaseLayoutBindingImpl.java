/*
 * Concrete binding for welcome_phase_layout. It maps eleven view ids to slots 1 to 11, and the
 * constructor hands the mapped views to the parent in its parameter order. Unlike the watching
 * layout's binding, the root itself (slot 0) is the parent's welcomeContainer field, so no
 * separate root field is kept. Nothing is bound to any view: the dirty flag set by invalidateAll
 * is the only state, and executeBindings just clears it.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telteria.doctorapp.R;

public class WelcomePhaseLayoutBindingImpl extends WelcomePhaseLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a unique slot from 1 to 11; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_bg, 1);
        sViewsWithIds.put(R.id.blackTransparentView, 2);
        sViewsWithIds.put(R.id.welcome_square_view, 3);
        sViewsWithIds.put(R.id.welcome_border_lottie_animation, 4);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.end_Guideline, 6);
        sViewsWithIds.put(R.id.welcome_text_view, 7);
        sViewsWithIds.put(R.id.in_text_view, 8);
        sViewsWithIds.put(R.id.clinic, 9);
        sViewsWithIds.put(R.id.welcome_client_profile_photo, 10);
        sViewsWithIds.put(R.id.welcome_client_profile_name, 11);
    }
    /**
     * All bits set means a first pass is pending; invalidateAll in the constructor then narrows it
     * to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelcomePhaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots is the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WelcomePhaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with parameters through the table. For example, R.id.clinic maps to 9, so
        // bindings[9] is the second argument, clinic. The root, bindings[0], becomes
        // welcomeContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            );
        // welcomeContainer is the root, so clearing its tag clears the root tag that mapping read.
        this.welcomeContainer.setTag(null);
        // Records this binding on the root so that later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Placed after every field is assigned, so the scheduled pass runs on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view values are written.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
