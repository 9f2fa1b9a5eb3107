/*
 * Switches between two included address forms according to the view model's isFormForParaguay
 * LiveData, and hands the same AddressConfirmationViewModel to both. The child bindings are
 * contained in this one: invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to
 * them, and each executeBindings pass finishes by running theirs. Changes follow a dirty-flag
 * cycle: a setter or observer sets a bit, requestRebind schedules a pass, and the pass reads only
 * what the taken flags select.
 */
package com.renretix.location_flows.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;

public class FragmentLocationFlowSearchFormV3BindingImpl extends FragmentLocationFlowSearchFormV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 and the two included layouts at 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that holds the includes. Each tag name maps to its slot and layout,
        // so mapBindings stores a child binding rather than a plain view at bindings[1] and
        // bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"location_flow_view_address_form_v3", "location_flow_view_address_form_py"},
            new int[] {1, 2},
            new int[] {R.layout.location_flow_view_address_form_v3,
                R.layout.location_flow_view_address_form_py});
        // No views are looked up by ID alone.
        sViewsWithIds = null;
    }

    public FragmentLocationFlowSearchFormV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLocationFlowSearchFormV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the local field ids handled in onFieldChange: the isFormForParaguay
        // LiveData at 0 and the two child bindings at 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.renretix.location_flows.databinding.LocationFlowViewAddressFormV3Binding) bindings[1]
            , (com.renretix.location_flows.databinding.LocationFlowViewAddressFormPyBinding) bindings[2]
            );
        this.content.setTag(null);
        // Marking the children as contained lets their rebind requests go through this binding, so
        // parent and children are executed together.
        setContainedBinding(this.formContent);
        setContainedBinding(this.formContentPy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which both masks 0x19 and 0x18 include, so the next pass sets
                // both forms' visibility and passes the view model down.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own flags, so they must be invalidated separately.
        formContent.invalidateAll();
        formContentPy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since it is executed as part of this binding's
        // pass.
        if (formContent.hasPendingBindings()) {
            return true;
        }
        if (formContentPy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in both masks, so a new view model re-reads isFormForParaguay and is
            // forwarded to both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData bound inside the child layouts be observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        formContent.setLifecycleOwner(lifecycleOwner);
        formContentPy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormForParaguay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFormContent((com.renretix.location_flows.databinding.LocationFlowViewAddressFormV3Binding) object, fieldId);
            case 2 :
                return onChangeFormContentPy((com.renretix.location_flows.databinding.LocationFlowViewAddressFormPyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormForParaguay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFormForParaguay, int fieldId) {
        // Only a whole-value change marks flag 0; other property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormContent(com.renretix.location_flows.databinding.LocationFlowViewAddressFormV3Binding FormContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormContentPy(com.renretix.location_flows.databinding.LocationFlowViewAddressFormPyBinding FormContentPy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Takes and clears the flags under the lock, so changes arriving mid-pass set bits for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFormForParaguayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFormForParaguay = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguayInt4 = 0;
        com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguay = false;

        // 0x19 is isFormForParaguay (0x1), viewModel (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isFormForParaguay
                    viewModelIsFormForParaguay = null;
                // A null view model leaves the LiveData null, the registration is dropped, and
                // safeUnbox yields false.
                if (viewModel != null) {
                    // read viewModel.isFormForParaguay
                    viewModelIsFormForParaguay = viewModel.isFormForParaguay();
                }
                // Keeps slot 0 observing the current LiveData, so its changes reach
                // onChangeViewModelIsFormForParaguay.
                updateLiveDataRegistration(0, viewModelIsFormForParaguay);


                if (viewModelIsFormForParaguay != null) {
                    // read viewModel.isFormForParaguay.get()
                    viewModelIsFormForParaguayGet = viewModelIsFormForParaguay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormForParaguay.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormForParaguayGet);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguay) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormForParaguay.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguayInt4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguay) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Exactly one form is shown. True hides formContent and shows formContentPy; false or a
        // missing value shows formContent and hides formContentPy.
        if ((dirtyFlags & 0x19L) != 0) {

            this.formContent.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguayInt4);
            this.formContentPy.getRoot().setVisibility(((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormForParaguay) ? (View.VISIBLE) : (View.GONE)));
        }
        // 0x18 covers only the view model and invalidateAll, so a change in isFormForParaguay
        // switches visibility without passing the view model again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.formContent.setViewModel(viewModel);
            this.formContentPy.setViewModel(viewModel);
        }
        // Runs after the view model is handed down, so the children bind against the new model in
        // this same pass rather than a later one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(formContent);
        androidx.databinding.ViewDataBinding.executeBindingsOn(formContentPy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFormForParaguay
        flag 1 (0x2L): formContent
        flag 2 (0x4L): formContentPy
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFormForParaguay.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isFormForParaguay.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isFormForParaguay.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isFormForParaguay.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
