/*
 * Keeps the complement row in sync with an AddressConfirmationViewModel in both directions. Three
 * things record changes as bits in a dirty mask and request a rebind: setViewModel, the handlers
 * for three observed model fields, and invalidateAll. executeBindings reads and clears the mask,
 * re-reads only the flagged values, re-registers observers and updates the hint, text, counter and
 * counter visibility. Edits return through an InverseBindingListener installed on the complements
 * field: it writes the text into the complement LiveData, whose change sets a flag that refreshes
 * the counter on the next pass.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel;

public class LocationFlowInputFieldComplementBindingImpl extends LocationFlowInputFieldComplementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings locates views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener complementsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.complement
            String complementsText = TextViewBindingAdapter.getTextString(complements);
            AddressConfirmationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComplement = viewModel.getComplement();
                if (viewModelComplement != null) {
                    // setValue must run on the main thread. When observed, it sets flag 0x4
                    // through onChangeViewModelComplement, so the counter is rebuilt on the next
                    // rebind.
                    viewModelComplement.setValue(complementsText);
                }
            }
        }
    };

    public LocationFlowInputFieldComplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of tagged views: root 0, input layout 1, edit text 2, counter 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationFlowInputFieldComplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer table; indices 0 to 2 must match onFieldChange and the
        // registrations in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate each view, now that the fields hold them.
        this.complementInputLayout.setTag(null);
        this.complements.setTag(null);
        this.locationFlowTextInputCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup returns this instance.
        setRootTag(root);
        // Queues the first pass; the all-ones initial mask becomes 0x10 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone suffices, since every mask tested in executeBindings contains 0x10.
                // A full pass thus reads all three values and is the only case that installs the
                // text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last pass means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled; other ids return false to show the variable was not applied.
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
            // Flag 0x8 is part of 0x19, 0x1a and 0x1c. A new model, or null, refreshes all three
            // values and moves every observer, but does not reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners, then queues the rebind that applies the model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices follow the registration calls: 0 counter visibility, 1 hint, 2 complement text.
        // Other ids schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityFieldComplementCounter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelComplementHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelComplement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityFieldComplementCounter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVisibilityFieldComplementCounter, int fieldId) {
        // Changes to a LiveData or to a whole ObservableField arrive as BR._all; true asks the
        // base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplementHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelComplementHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Flag 0x2 makes the next pass resolve the hint again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComplement(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComplement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Flag 0x4 makes the next pass reload the text and rebuild the counter.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change during the pass sets a new bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComplementHintGetValueGetResourcesGetString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelComplementHint = null;
        java.lang.String viewModelComplementGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVisibilityFieldComplementCounter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComplement = null;
        java.lang.Integer viewModelComplementHintGetValue = null;
        java.lang.Integer viewModelVisibilityFieldComplementCounterGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelComplementHintGetValue = 0;
        int viewModelComplementGetValueGetLength = 0;
        java.lang.String viewModelComplementGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldComplementCounterGet = 0;
        com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel viewModel = mViewModel;

        // 0x1f covers all five flags; with none set, the pass changes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a visibility change (0x1), a new model (0x8) or a full pass (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityFieldComplementCounter
                        viewModelVisibilityFieldComplementCounter = viewModel.getVisibilityFieldComplementCounter();
                    }
                    // Passing null when there is no model removes the observer from the previous
                    // model's field.
                    updateRegistration(0, viewModelVisibilityFieldComplementCounter);


                    if (viewModelVisibilityFieldComplementCounter != null) {
                        // read viewModel.visibilityFieldComplementCounter.get()
                        viewModelVisibilityFieldComplementCounterGet = viewModelVisibilityFieldComplementCounter.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibilityFieldComplementCounter.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldComplementCounterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityFieldComplementCounterGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.complementHint
                        viewModelComplementHint = viewModel.getComplementHint();
                    }
                    updateLiveDataRegistration(1, viewModelComplementHint);


                    if (viewModelComplementHint != null) {
                        // read viewModel.complementHint.getValue()
                        viewModelComplementHintGetValue = viewModelComplementHint.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.complementHint.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelComplementHintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComplementHintGetValue);
                    // read getRoot().getContext().getString(safeUnbox(viewModel.complementHint.getValue()))
                    viewModelComplementHintGetValueGetResourcesGetString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelComplementHintGetValue);
            }
            // Runs for a text change (0x4), a new model or a full pass.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.complement
                        viewModelComplement = viewModel.getComplement();
                    }
                    updateLiveDataRegistration(2, viewModelComplement);


                    if (viewModelComplement != null) {
                        // read viewModel.complement.getValue()
                        viewModelComplementGetValue = viewModelComplement.getValue();
                    }

                    // read (viewModel.complement.getValue()).length()
                    viewModelComplementGetValueGetLength = ((viewModelComplementGetValue) != null) ? (viewModelComplementGetValue.length()) : 0;
                    // read (length) + ("/")
                    viewModelComplementGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = ((viewModelComplementGetValueGetLength)) + ("/");


                    // read ((viewModel.complement.getValue()).length() + "/") + (locationFlowTextInputCounter.getResources().getInteger(R.integer.location_flow_complement_length))
                    viewModelComplementGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger = (viewModelComplementGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger) + (locationFlowTextInputCounter.getResources().getInteger(R.integer.location_flow_complement_length));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.complementInputLayout.setHint(viewModelComplementHintGetValueGetResourcesGetString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so a value just written back by
            // the watcher is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complements, viewModelComplementGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationFlowTextInputCounter, viewModelComplementGetValueGetLengthLocationFlowTextInputCounterResourcesGetInteger);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full pass. complementsandroidTextAttrChanged is the change listener,
            // and the three null handlers add nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complements, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complementsandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The unboxed integer is applied directly as a visibility constant.
            this.locationFlowTextInputCounter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityFieldComplementCounterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibilityFieldComplementCounter
        flag 1 (0x2L): viewModel.complementHint
        flag 2 (0x4L): viewModel.complement
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
