/*
 * Binds program_status_activity: the view model's loaderVisibility LiveData drives the visibility
 * of the layout's RelativeLayout. The constructor maps three views from the root, captures them,
 * and calls invalidateAll to schedule a first pass. setViewModel and LiveData change callbacks set
 * bits in mDirtyFlags under the instance lock, then request a rebind. executeBindings takes and
 * clears those bits, registers an observer on the current LiveData, and copies its value onto the
 * RelativeLayout's visibility.
 */
package com.renretix.loyalty_program.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.loyalty_program.BR;
import com.renretix.loyalty_program.R;

public class ProgramStatusActivityBindingImpl extends ProgramStatusActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container is the only view found by id. It sits at index 2 of the bindings
        // array, which is why the private constructor casts bindings[2] to FrameLayout.
        sViewsWithIds.put(R.id.fragment, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ProgramStatusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root. Indexes 0 and 1 are cast to the
        // ConstraintLayout and the RelativeLayout, and index 2 is the id-mapped fragment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgramStatusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which executeBindings uses for
        // loaderVisibility.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind even if no view model is ever set, so the RelativeLayout's
        // visibility is always written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 (0x4), which falls inside the 0x7 mask in
                // executeBindings and forces a full re-read.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.loyalty_program.delivery.userstatus.ProgramStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.loyalty_program.delivery.userstatus.ProgramStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records a new view model. notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loaderVisibility LiveData registered in executeBindings. A change
                // there sets bit 0, so the next pass re-reads the value.
                return onChangeViewModelLoaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoaderVisibility, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoaderVisibility = null;
        com.renretix.loyalty_program.delivery.userstatus.ProgramStatusViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityInt0 = 0;
        java.lang.Integer viewModelLoaderVisibilityInt = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData. When the view model or its LiveData is null, a null is registered
                // here.
                updateLiveDataRegistration(0, viewModelLoaderVisibility);


                if (viewModelLoaderVisibility != null) {
                    // read viewModel.loaderVisibility.getValue()
                    viewModelLoaderVisibilityInt = viewModelLoaderVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibilityInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same 0x7 mask as the read above, so the visibility is applied on every
            // pass that read it.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderVisibilityInt0);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
