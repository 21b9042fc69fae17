/*
 * Implements the patient data binding for patient_view_holder2. It maps the layout's root and its
 * patientImage view into a bindings array and tracks pending work in a dirty-flag field.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import telteria.apps.doctorApp.R;

public class PatientViewHolder2BindingImpl extends PatientViewHolder2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts patientImage in slot 1 of the bindings array. Slot 0 is the root, hence the size of
        // 2 passed to mapBindings.
        sViewsWithIds.put(R.id.patientImage, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PatientViewHolder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PatientViewHolder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so later bind calls
        // on root can find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every other flag with the single 0x2 bit, so hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 52 is the generated binding id of the "patient" variable
        if (52 == variableId) {
            setPatient((telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatient(@Nullable telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse Patient) {
        this.mPatient = Patient;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the
        // superclass, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x2.
     * After construction it is read and changed only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
