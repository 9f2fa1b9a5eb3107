/*
 * Concrete binding for component_buttons_sms_only_v1 that routes clicks on the send-SMS-only
 * button to the bound view model. A long of dirty bits tracks pending work: bit 0x1 marks a new
 * view model and bit 0x2 a full invalidation. executeBindings copies and clears these bits under
 * the lock. The click listener is attached on a pass that sees 0x2. Because the listener reads mVm
 * at click time, later setVm calls take effect without reattaching it.
 */
package com.renretix.useraccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.BR;
import com.renretix.useraccount.generated.callback.OnClickListener;

public class ComponentButtonsSmsOnlyV1BindingImpl extends ComponentButtonsSmsOnlyV1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentButtonsSmsOnlyV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests two slots: index 0 is the root LinearLayout and index 1 the button.
        // sViewsWithIds is null, so no id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentButtonsSmsOnlyV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendSmsOnlyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from setVm is replaced by 0x2.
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
            // Only 0x1 is set, which executeBindings does not test, so the listener is not
            // reattached; the click path reads the new model directly.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means flags raised after this point are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.sendSmsOnlyBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;


        // mVm is read once into a local. A click while no model is set does nothing; otherwise the
        // click calls sendSMS with false.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.sendSMS(false);
        }
    }
}
