/*
 * Concrete binding that maps the layout's views into an eight-slot array and embeds an included
 * phone-number component binding, to which it forwards the view model. setVm sets a dirty bit and
 * requests a rebind. Later, executeBindings takes and clears the flags under a lock, pushes the
 * view model into the include when bit 0x1 (vm changed) or 0x2 (everything invalidated) is set,
 * and then runs the include's own pending bindings.
 */
package com.renretix.useraccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.useraccount.BR;

public class EnterNumberFragmentV1BindingImpl extends EnterNumberFragmentV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 the CardView, 2 the included binding, and 3
        // to 7 the id-tagged views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Places component_phone_number_v1 inside the view at slot 1 and stores its binding at
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"component_phone_number_v1"},
            new int[] {2},
            new int[] {com.renretix.useraccount.R.layout.component_phone_number_v1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renretix.useraccount.R.id.scrollView, 3);
        sViewsWithIds.put(com.renretix.useraccount.R.id.title, 4);
        sViewsWithIds.put(com.renretix.useraccount.R.id.text, 5);
        sViewsWithIds.put(com.renretix.useraccount.R.id.send_code_primary_btn, 6);
        sViewsWithIds.put(com.renretix.useraccount.R.id.send_code_secondary_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final com.renretix.useraccount.databinding.ComponentPhoneNumberV1Binding mboundView11;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnterNumberFragmentV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 8-element array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EnterNumberFragmentV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.renretix.baseui.views.PeyaButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renretix.useraccount.databinding.ComponentPhoneNumberV1Binding) bindings[2];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Ensures the first executeBindings pushes the current vm, even when it is null, into the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, yet 0x2 still matches the 0x3 mask, so the vm
                // is pushed on the next execution.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated outside the lock, so it rebinds fully as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setVm that runs after this sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel vm = mVm;
        // Example: after setVm alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the vm is
        // pushed; with flags 0 the push is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setVm(vm);
        }
        // Runs even when the vm was not pushed, so the include's own dirty state is still flushed.
        executeBindingsOn(mboundView11);
    }
}
