/*
 * Implements the phone-validation binding: on construction it maps the layout's seven views into
 * an array, stores the typed references, registers the included four-digit-code binding and
 * creates one click callback, then marks everything dirty. setVm records the model and sets a
 * dirty bit; the next executeBindings clears the flags, pushes the model into the included binding
 * and, on a full refresh, installs the click listener on resendCodeBtn. A click calls back into
 * _internalCallbackOnClick, which asks the current model to resend. mDirtyFlags is shared state,
 * read and written only under the instance lock.
 */
package com.renretix.useraccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.useraccount.BR;

public class ValidateNumberFragmentV1BindingImpl extends ValidateNumberFragmentV1Binding implements com.renretix.useraccount.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: index 0 root, 1 the inner LinearLayout, 2
        // resendCodeBtn, 3 the included layout, 4 to 6 the ID-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Records that view slot 1 contains an include of component_four_digit_code_v1, whose
        // binding is stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"component_four_digit_code_v1"},
            new int[] {3},
            new int[] {com.renretix.useraccount.R.layout.component_four_digit_code_v1});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps views that have IDs but no binding expressions to fixed slots: title 4, text 5,
        // resend_code_text 6.
        sViewsWithIds.put(com.renretix.useraccount.R.id.title, 4);
        sViewsWithIds.put(com.renretix.useraccount.R.id.text, 5);
        sViewsWithIds.put(com.renretix.useraccount.R.id.resend_code_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.renretix.useraccount.databinding.ComponentFourDigitCodeV1Binding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ValidateNumberFragmentV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ValidateNumberFragmentV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false; the array indices pick which mapped view fills each TextView field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets to null the tags read during mapBindings; setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renretix.useraccount.databinding.ComponentFourDigitCodeV1Binding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.resendCodeBtn.setTag(null);
        setRootTag(root);
        // The 1 is the source ID passed back as sourceId to _internalCallbackOnClick; with a
        // single callback the handler does not check it.
        mCallback8 = new com.renretix.useraccount.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats as a full refresh: the model is
                // re-pushed and the click listener reinstalled. Any pending 0x1 is overwritten
                // because 0x2 already covers it.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local flag is set or the included binding has its own
            // pending updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other ID returns false so the caller knows it was
        // not applied.
        if (BR.vm == variableId) {
            setVm((com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 means only the model changed, so executeBindings updates the included
            // binding but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setVm racing with this pass sets a
            // fresh bit and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;

        // Example: after setVm alone the flags are 0x1; 0x1 & 0x3 is nonzero, so vm is passed on,
        // while 0x1 & 0x2 is zero, so the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setVm(vm);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.resendCodeBtn.setOnClickListener(mCallback8);
        }
        // Runs the included binding's pending work within this pass so both update together.
        executeBindingsOn(mboundView11);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;



        // A click may arrive when no model is set; in that case nothing happens.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.resend();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
