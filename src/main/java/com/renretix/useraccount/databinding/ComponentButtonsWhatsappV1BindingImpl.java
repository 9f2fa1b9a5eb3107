/*
 * Concrete binding for the three-control layout. The constructor maps the views, creates two click
 * callbacks and marks the binding fully dirty, so the first executeBindings attaches them. Clicks
 * on the SMS text view and on the PeyaButton arrive in _internalCallbackOnClick, which reads mVm
 * at click time and calls sendSMS(false) or sendWhatsApp(false) on it. mDirtyFlags is shared
 * between the setters and executeBindings under the instance lock. Bit 0x1 marks a new view model
 * and bit 0x2 a full invalidation.
 */
package com.renretix.useraccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.useraccount.BR;
import com.renretix.useraccount.R;
import com.renretix.useraccount.generated.callback.OnClickListener;

public class ComponentButtonsWhatsappV1BindingImpl extends ComponentButtonsWhatsappV1Binding implements com.renretix.useraccount.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only make_call_btn is located by its id, landing in bindings slot 3. The other views are
        // found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.make_call_btn, 3);
    }
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ComponentButtonsWhatsappV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 the PeyaButton, 2 the SMS text view and
        // 3 the call button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentButtonsWhatsappV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is watched. That is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.renretix.baseui.views.PeyaButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendSmsBtn.setTag(null);
        this.sendWhatsappBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, since it is the single bit executeBindings tests.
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
            // Bit 0x1 is never tested by executeBindings, so a new view model changes no views. No
            // rebinding is needed, because the callbacks read mVm only when a click happens.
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
            // The flags are copied and cleared under the lock, so a setter running during the view
            // updates sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation: once after construction, and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendSmsBtn.setOnClickListener(mCallback4);
            this.sendWhatsappBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no view model set, a click on either control does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // Make Action : vm.sendWhatsApp(false)
                    boolean vmBoolean;
                    // read Make Action : vm.sendWhatsApp(false)
                    vmBoolean = false;
                    // Make Call : vm.sendWhatsApp
                    vm.sendWhatsApp(vmBoolean);
                    break;
                }
                case 2: {
                    // Make Action : vm.sendSMS(false)
                    boolean vmBoolean;
                    // read Make Action : vm.sendSMS(false)
                    vmBoolean = false;
                    // Make Call : vm.sendSMS
                    vm.sendSMS(vmBoolean);
                    break;
                }
            }
        }
    }
}
