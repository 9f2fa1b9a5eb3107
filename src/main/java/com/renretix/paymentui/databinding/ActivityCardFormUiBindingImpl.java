/*
 * Keeps the card form's accept button and confirm layout in step with the view model. The button's
 * enabled state follows formIsValidated, the confirm layout's visibility follows
 * confirmLayoutVisibility, and a click on the button calls onButtonClicked. Changes are recorded
 * as bits in mDirtyFlags under a lock on this object. executeBindings takes and clears those bits
 * in one step, then refreshes only the views whose bits are set. The two LiveData values are
 * observed under local field ids 0 and 1, which onFieldChange turns back into dirty bits.
 */
package com.renretix.paymentui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.paymentui.BR;
import com.renretix.paymentui.R;

public class ActivityCardFormUiBindingImpl extends ActivityCardFormUiBinding implements com.renretix.paymentui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expressions are found by id and placed at slots 3 to 5 of the
        // bindings array. Slots 0 to 2 hold the root, the confirm layout and the button.
        sViewsWithIds.put(R.id.cardFormLayout, 3);
        sViewsWithIds.put(R.id.custom_primary_toolbar, 4);
        sViewsWithIds.put(R.id.cardFormContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCardFormUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indexed the way the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardFormUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: the two LiveData values registered under ids 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.renretix.baseui.views.PeyaButton) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[4]
            );
        // Slots 0 to 2 are found through their tags, so those tags are cleared once the views are
        // held, and the root then gets its binding tag from setRootTag.
        this.buttonAcceptOnlinePayment.setTag(null);
        this.confirmLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.renretix.paymentui.generated.callback.OnClickListener(this, 1);
        // Starting with only flag 0x8 makes the first pass read both values and set the click
        // listener, since 0x8 falls inside the 0xd, 0xe and 0x8 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, but 0x8 alone already
                // forces every branch of executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 hits both value branches, since 0x4 & 0xd and 0x4 & 0xe are both non-zero,
            // but not the listener branch. A new model therefore re-reads and re-registers both
            // LiveData values without setting the listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots passed to updateLiveDataRegistration. A true result marks
        // the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormIsValidated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormIsValidated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFormIsValidated, int fieldId) {
        // Only a whole-value change (BR._all) sets a flag; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConfirmLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing the flags under the lock means changes arriving during binding
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFormIsValidated = null;
        int viewModelConfirmLayoutVisibilityUnboxed = 0;
        boolean viewModelFormIsValidatedGetValue = false;
        com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmLayoutVisibility = null;
        java.lang.Integer viewModelConfirmLayoutVisibilityGetValue = null;
        java.lang.Boolean viewModelFormIsValidatedGetValue1 = null;

        // Mask 0xf covers all four flags. 0xd is flags 0x1, 0x4 and 0x8, the ones that affect
        // formIsValidated. 0xe is 0x2, 0x4 and 0x8, the ones that affect confirmLayoutVisibility.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formIsValidated
                    viewModelFormIsValidated = viewModel.getFormIsValidated();
                }
                // Registering under id 0 is what routes later changes of this LiveData to
                // onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelFormIsValidated);

                // With no model or no value, safeUnbox turns null into false, so the button ends
                // up disabled.
                if (viewModelFormIsValidated != null) {
                    // read viewModel.formIsValidated.getValue()
                    viewModelFormIsValidatedGetValue1 = viewModelFormIsValidated.getValue();
                }

                // read ViewModel.formIsValidated.getValue()
                viewModelFormIsValidatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormIsValidatedGetValue1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmLayoutVisibility
                    viewModelConfirmLayoutVisibility = viewModel.getConfirmLayoutVisibility();
                }
                updateLiveDataRegistration(1, viewModelConfirmLayoutVisibility);

                // A null model or value unboxes to 0, which is View.VISIBLE, so the confirm layout
                // is shown in that case.
                if (viewModelConfirmLayoutVisibility != null) {
                    // read viewModel.confirmLayoutVisibility.getValue()
                    viewModelConfirmLayoutVisibilityGetValue = viewModelConfirmLayoutVisibility.getValue();
                }

                // read ViewModel.confirmLayoutVisibility.getValue()
                viewModelConfirmLayoutVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmLayoutVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation, because mCallback1 is created once
            // in the constructor and never replaced.
            this.buttonAcceptOnlinePayment.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, formIsValidated changing sets 0x1. Since 0x1 & 0xd is non-zero and 0x1
            // & 0xe is zero, only the button is updated.
            this.buttonAcceptOnlinePayment.setEnabled(viewModelFormIsValidatedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.confirmLayout.setVisibility(viewModelConfirmLayoutVisibilityUnboxed);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renretix.paymentui.cardform.viewmodel.CardContainerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 with id 1 is the only callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set, a click does nothing.
            viewModel.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formIsValidated
        flag 1 (0x2L): viewModel.confirmLayoutVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
