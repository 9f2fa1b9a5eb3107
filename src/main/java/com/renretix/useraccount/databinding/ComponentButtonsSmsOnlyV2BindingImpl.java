/*
 * Concrete binding for component_buttons_sms_only_v2 that resolves its views and stores the view
 * model. invalidateAll sets dirty flags and executeBindings clears them, but this class binds no
 * view property or listener. setVm neither marks anything dirty nor requests a rebind.
 */
package com.renretix.useraccount.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.BR;
import com.renretix.useraccount.R;

public class ComponentButtonsSmsOnlyV2BindingImpl extends ComponentButtonsSmsOnlyV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the button's id to bindings slot 1, so mapBindings locates the button by this id.
        sViewsWithIds.put(R.id.send_sms_only_btn, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentButtonsSmsOnlyV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root LinearLayout and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentButtonsSmsOnlyV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationViewModel Vm) {
        // Only stores the model; there is no dirty bit, notifyPropertyChanged or requestRebind, so
        // observers see no change.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits without touching any view, so hasPendingBindings returns
            // false after each pass.
            mDirtyFlags = 0;
        }
    }
}
