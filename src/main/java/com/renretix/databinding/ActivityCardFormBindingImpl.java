/*
 * Connects the card form layout to a CardContainerViewModel: the accept button's enabled state
 * follows the formIsValidated LiveData, the confirm container's visibility follows the
 * confirmLayoutVisibility LiveData, and a button click calls onButtonClicked. Four dirty bits
 * drive the work: 0x1 means formIsValidated changed, 0x2 means confirmLayoutVisibility changed,
 * 0x4 means the view model was replaced and 0x8 means a full invalidation. LiveData callbacks and
 * setViewModel set bits under the object lock and request a rebind. executeBindings then takes and
 * clears the bits, re-registers the LiveData observers and updates only the views whose masks
 * match.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.R;

public class ActivityCardFormBindingImpl extends ActivityCardFormBinding implements com.renretix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are views found by id; slots 0, 1 and 2 (root, confirmLayout and the accept
        // button) are not listed and are cast from the bindings array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardFormLayout, 3);
        // This toolbar id is taken from a different module's R class than the other ids.
        sViewsWithIds.put(com.renretix.fintech_checkout.R.id.custom_primary_toolbar, 4);
        sViewsWithIds.put(R.id.cardFormContainer, 5);
        sViewsWithIds.put(R.id.network_error_view, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.error_title, 8);
        sViewsWithIds.put(R.id.cardFormErrorButton, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityCardFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCardFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the formIsValidated LiveData and slot 1 the
        // confirmLayoutVisibility LiveData, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.renretix.baseui.views.PeyaButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.renretix.baseui.views.PeyaButton) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.buttonAcceptOnlinePayment.setTag(null);
        this.confirmLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renretix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes all three masks used later (0xd, 0xe and 0x8), so a full
                // invalidation refreshes every view.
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
        // Returns true only for the viewModel id, and the cast fails on an object of another type;
        // other ids change nothing.
        boolean variableSet = true;
        // 155 is the generated binding id of the viewModel variable
        if (155 == variableId) {
            setViewModel((com.renretix.checkout.cardform.viewmodel.CardContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.checkout.cardform.viewmodel.CardContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-reads both LiveData values
            // and re-registers both observers, but does not reinstall the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations in executeBindings; an unknown slot returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormIsValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormIsValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormIsValidated, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in mask 0xd only, so a change in validation refreshes only the
                    // button's enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConfirmLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in mask 0xe only, so this change refreshes only the confirm
                    // container's visibility.
                    mDirtyFlags |= 0x2L;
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
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFormIsValidated = null;
        java.lang.Boolean viewModelFormIsValidatedGetValue = null;
        com.renretix.checkout.cardform.viewmodel.CardContainerViewModel viewModel = mViewModel;
        int intViewModelConfirmLayoutVisibilityValue = 0;
        boolean booleanViewModelFormIsValidatedValue = false;
        java.lang.Integer viewModelConfirmLayoutVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConfirmLayoutVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the validation value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.formIsValidated
                    if (viewModel != null) {
                        viewModelFormIsValidated = viewModel.getFormIsValidated();
                    }
                    // Runs on every such pass, so slot 0 observes the LiveData of the current view
                    // model, or nothing when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelFormIsValidated);


                    // read ViewModel.formIsValidated.getValue()
                    if (viewModelFormIsValidated != null) {
                        viewModelFormIsValidatedGetValue = viewModelFormIsValidated.getValue();
                    }




                    // read safeUnbox(ViewModel.formIsValidated.getValue())
                    booleanViewModelFormIsValidatedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormIsValidatedGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8 together: the visibility value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.confirmLayoutVisibility
                    if (viewModel != null) {
                        viewModelConfirmLayoutVisibility = viewModel.getConfirmLayoutVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelConfirmLayoutVisibility);


                    // read ViewModel.confirmLayoutVisibility.getValue()
                    if (viewModelConfirmLayoutVisibility != null) {
                        viewModelConfirmLayoutVisibilityGetValue = viewModelConfirmLayoutVisibility.getValue();
                    }




                    // read safeUnbox(ViewModel.confirmLayoutVisibility.getValue())
                    intViewModelConfirmLayoutVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmLayoutVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonAcceptOnlinePayment.setEnabled(booleanViewModelFormIsValidatedValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener does not depend on the view model, so it is installed only on a
            // full-invalidation pass, such as the first bind or an invalidateAll.
            this.buttonAcceptOnlinePayment.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmLayout.setVisibility(intViewModelConfirmLayoutVisibilityValue);
        }
    }
    // callback 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was set, so a later
        // setViewModel takes effect at once; with a null view model the click does nothing.
        com.renretix.checkout.cardform.viewmodel.CardContainerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
