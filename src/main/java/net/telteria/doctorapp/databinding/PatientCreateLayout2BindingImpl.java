/*
 * Binds a patient create-or-edit form. The constructor maps the inflated view tree into a 26-slot
 * array, passes the views to the base binding and schedules a first bind. The setters store the
 * isConsultation and isCreate flags, set a dirty bit and request a rebind. executeBindings later
 * takes a snapshot of the dirty bits, clears them under the object lock, and derives the button
 * label, the title text, and the name field's enabled state and alpha from the two flags. It then
 * writes only the views whose inputs changed, and mDirtyFlags, guarded by synchronized(this), is
 * the only state shared between setters and binding.
 */
package net.telteria.doctorapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the root view and the dirty-bit bookkeeping. The bound views themselves are stored by the
 * base class from the array passed to its constructor.
 */
public class PatientCreateLayout2BindingImpl extends PatientCreateLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means this layout has no included sub-layouts to resolve.
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 4 to 25 come from this table,
        // while slots 0 to 3 are the tagged views that the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.bottomGuideLine, 4);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.constraintLayout, 5);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.onePatient, 6);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.descTextView, 7);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.divider, 8);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.extendPatientLayout, 9);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.genderLayout, 10);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.guideline11, 11);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.gender_status, 12);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.ageLayout, 13);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.dateOfBirth, 14);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.guideline19, 15);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.diseasesLayout, 16);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.guideline1, 17);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.diseasesTextView, 18);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.areaLayout, 19);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.guideline21, 20);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.regionText, 21);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.patientLangLayout, 22);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.guideline31, 23);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.patientLangText, 24);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.patientLangView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll call narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public PatientCreateLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // mapBindings walks the root view and fills a 26-slot array using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PatientCreateLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. The cast order must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (carbon.widget.ConstraintLayout) bindings[5]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[14]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[24]
            , (android.view.View) bindings[25]
            , (net.telteria.doctorapp.utils.customViews.CustomEditText) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[21]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.addPatientButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.patientNameLayout.setTag(null);
        this.toOnePatientLayout.setTag(null);
        // Attaches this binding to the root view so the view can be mapped back to its binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8 already lies inside both the 0xd and
                // 0xc masks and so forces every bound view to be written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means a bind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside the three handled here, so the caller knows this layout
        // does not declare that variable.
        boolean variableSet = true;
        // 29: isConsultation, 68: withExtendData, 30: isCreate
        if (29 == variableId) {
            setIsConsultation((Boolean) variable);
        }
        else if (68 == variableId) {
            setWithExtendData((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsCreate((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsConsultation(@Nullable Boolean IsConsultation) {
        this.mIsConsultation = IsConsultation;
        synchronized(this) {
            // Bit 0x1 marks isConsultation as changed, which makes the button label recompute
            // through the 0xd mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setWithExtendData(@Nullable Boolean WithExtendData) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mWithExtendData = WithExtendData;
    }
    @Override
    public void setIsCreate(@Nullable Boolean IsCreate) {
        this.mIsCreate = IsCreate;
        synchronized(this) {
            // Bit 0x4 marks isCreate as changed, and it falls under both the 0xd and 0xc masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it together under the lock means a setter running
            // during this pass sets a bit for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addPatientButtonAndroidStringSend = null;
        java.lang.String toOnePatientLayoutAndroidStringAddNewPatientToOnePatientLayoutAndroidStringEditPatientInfo = null;
        boolean isConsultationWithExtendData = false;
        float patientNameLayoutIsCreateFloat05FloatFloat10 = 0.0f;
        java.lang.String AddPatientButtonAndroidStringAddAddPatientButtonAndroidStringUpdate = null;
        java.lang.Boolean isConsultation = mIsConsultation;
        java.lang.Boolean isCreate = mIsCreate;
        boolean isCreateBoolean = false;

        // Mask 0xd covers isConsultation, isCreate and the full-rebind bit. safeUnbox turns null
        // into false.
        if ((dirtyFlags & 0xdL) != 0) {
            isConsultationWithExtendData = androidx.databinding.ViewDataBinding.safeUnbox(isConsultation);
            if((dirtyFlags & 0xdL) != 0) {
                if(isConsultationWithExtendData) {
                        // Bit 0x2000 marks the send branch and 0x1000 the add/update branch. Only
                        // 0x1000 is tested further down.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0xc covers isCreate and the full-rebind bit, which are the inputs to the title and
        // the name field.
        if ((dirtyFlags & 0xcL) != 0) {
            isCreateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCreate);
            if((dirtyFlags & 0xcL) != 0) {
                if(isCreateBoolean) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L | 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(isCreateBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The title text is chosen by create versus edit mode.
            if (isCreateBoolean) {
                toOnePatientLayoutAndroidStringAddNewPatientToOnePatientLayoutAndroidStringEditPatientInfo = toOnePatientLayout.getResources().getString(net.telteria.doctorapp.R.string.add_new_patient);
            } else {
                toOnePatientLayoutAndroidStringAddNewPatientToOnePatientLayoutAndroidStringEditPatientInfo = toOnePatientLayout.getResources().getString(net.telteria.doctorapp.R.string.edit_patient_info);
            }

            if (isCreateBoolean) {
                // Create mode shows the name field fully opaque, and edit mode shows it at half
                // opacity.
                patientNameLayoutIsCreateFloat05FloatFloat10 = 1.0f;
            } else {
                patientNameLayoutIsCreateFloat05FloatFloat10 = 0.5f;
            }
        }
        // the add/update label is only needed when the button does not show "send"
        if ((dirtyFlags & 0x1000L) != 0) {
            // isCreate is unboxed again because isCreateBoolean is only set when 0xc is dirty. For
            // example, if only isConsultation changed to false, dirtyFlags is 0x1, the block above
            // is skipped, and the add/update choice still needs the current isCreate.
            boolean isCreateForButton = androidx.databinding.ViewDataBinding.safeUnbox(isCreate);
            if((dirtyFlags & 0xcL) != 0) {
                if(isCreateForButton) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L | 0x8000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L | 0x4000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(isCreateForButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if (isCreateForButton) {
                AddPatientButtonAndroidStringAddAddPatientButtonAndroidStringUpdate = addPatientButton.getResources().getString(net.telteria.doctorapp.R.string.add);
            } else {
                AddPatientButtonAndroidStringAddAddPatientButtonAndroidStringUpdate = addPatientButton.getResources().getString(net.telteria.doctorapp.R.string.update);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: with isConsultation null and isCreate true, safeUnbox gives false, bit
            // 0x1000 is set, the label above resolves to the add string, and that string is used
            // here.
            if(isConsultationWithExtendData) {
                addPatientButtonAndroidStringSend = addPatientButton.getResources().getString(net.telteria.doctorapp.R.string.send);
            }
            else {
                addPatientButtonAndroidStringSend = AddPatientButtonAndroidStringAddAddPatientButtonAndroidStringUpdate;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The button text is rewritten only when one of its inputs or the full-rebind bit
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPatientButton, addPatientButtonAndroidStringSend);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.patientNameLayout.setVisibility(android.view.View.VISIBLE);
            // The name field stays visible in both modes but accepts input only while creating.
            this.patientNameLayout.setEnabled(isCreateBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toOnePatientLayout, toOnePatientLayoutAndroidStringAddNewPatientToOnePatientLayoutAndroidStringEditPatientInfo);
            // The setAlpha call is limited to API 11 and above, where View.setAlpha exists.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) { this.patientNameLayout.setAlpha(patientNameLayoutIsCreateFloat05FloatFloat10) ; }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields that could report a change.
        return false;
    }
}
