package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a layout that declares no variables. Slot 0 is the root, 1 and 2 are the containers
 * holding the includes, 3 to 10 are the eight included bindings, and 11 to 20 are views found by
 * id.
 */
public class BioPhaseLayoutBindingImpl extends BioPhaseLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the count passed to mapBindings, because slots 0 to 20 are cast
        // by index in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The four includes inside the view at slot 1 are stored at slots 3 to 6.
        sIncludes.setIncludes(1, 
            new String[] {"info_details_layout", "info_details_layout", "info_details_layout", "info_details_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout});
        // The four includes inside the view at slot 2 are stored at slots 7 to 10.
        sIncludes.setIncludes(2, 
            new String[] {"info_details_layout", "info_details_layout", "info_details_layout", "info_details_layout"},
            new int[] {7, 8, 9, 10},
            new int[] {net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout,
                net.telteria.doctorapp.R.layout.info_details_layout});
        // Views located by id rather than by tag take slots 11 to 20, after all tagged and
        // included slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.telteria.doctorapp.R.id.gradientBackground, 11);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.doctorTextCoverLayout, 12);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.doctorImage, 13);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.circle, 14);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.mainBackground, 15);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.dataSection, 16);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.doctorName, 17);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.doctorSpeciality, 18);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.infoSection, 19);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.dataInfoSectionScroll, 20);
    }

    public BioPhaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a slot index or this count drifts from sIncludes and sViewsWithIds, the casts in the
        // other constructor fail or pick the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BioPhaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is one local field per included binding, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (carbon.widget.ImageView) bindings[13]
            , (net.telteria.doctorapp.utils.customViews.Typewriter) bindings[17]
            , (net.telteria.doctorapp.utils.customViews.Typewriter) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[7]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[8]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[9]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[3]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[4]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[5]
            , (net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) bindings[6]
            );
        // These tags were only needed to locate the views during mapping, so they are cleared
        // afterwards.
        this.bioContainer.setTag(null);
        this.bioDetails.setTag(null);
        this.dummyLayout.setTag(null);
        // Each included binding is linked to this one so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.dummySection1);
        setContainedBinding(this.dummySection2);
        setContainedBinding(this.dummySection3);
        setContainedBinding(this.dummySection4);
        setContainedBinding(this.section1);
        setContainedBinding(this.section2);
        setContainedBinding(this.section3);
        setContainedBinding(this.section4);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x80 track the eight included bindings. 0x100 only makes the flags
                // nonzero so hasPendingBindings reports work before the first pass.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated as well, since executeBindings does nothing but forward to
        // them.
        section1.invalidateAll();
        section2.invalidateAll();
        section3.invalidateAll();
        section4.invalidateAll();
        dummySection1.invalidateAll();
        dummySection2.invalidateAll();
        dummySection3.invalidateAll();
        dummySection4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are set or any of the eight children has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (section1.hasPendingBindings()) {
            return true;
        }
        if (section2.hasPendingBindings()) {
            return true;
        }
        if (section3.hasPendingBindings()) {
            return true;
        }
        if (section4.hasPendingBindings()) {
            return true;
        }
        if (dummySection1.hasPendingBindings()) {
            return true;
        }
        if (dummySection2.hasPendingBindings()) {
            return true;
        }
        if (dummySection3.hasPendingBindings()) {
            return true;
        }
        if (dummySection4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        section1.setLifecycleOwner(lifecycleOwner);
        section2.setLifecycleOwner(lifecycleOwner);
        section3.setLifecycleOwner(lifecycleOwner);
        section4.setLifecycleOwner(lifecycleOwner);
        dummySection1.setLifecycleOwner(lifecycleOwner);
        dummySection2.setLifecycleOwner(lifecycleOwner);
        dummySection3.setLifecycleOwner(lifecycleOwner);
        dummySection4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are not in field order for the dummy sections. 4 is dummySection2, 5 is
        // dummySection1, 6 is dummySection4 and 7 is dummySection3. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSection1((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSection2((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSection3((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeSection4((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 4 :
                return onChangeDummySection2((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 5 :
                return onChangeDummySection1((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 6 :
                return onChangeDummySection4((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
            case 7 :
                return onChangeDummySection3((net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeSection1(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding Section1, int fieldId) {
        // Any other fieldId is ignored and reports no change. Each child owns one bit, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection2(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding Section2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection3(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding Section3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSection4(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding Section4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummySection2(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding DummySection2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummySection1(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding DummySection1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummySection4(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding DummySection4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDummySection3(net.telteria.doctorapp.databinding.InfoDetailsLayoutBinding DummySection3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass simply re-executes all
            // eight children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(section1);
        executeBindingsOn(section2);
        executeBindingsOn(section3);
        executeBindingsOn(section4);
        executeBindingsOn(dummySection1);
        executeBindingsOn(dummySection2);
        executeBindingsOn(dummySection3);
        executeBindingsOn(dummySection4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
