/*
 * Binds a layout whose root is a LinearLayoutCompat holding a CheckBox and a separator View, with
 * no bindable variables and no observed fields. The public constructor walks the inflated tree
 * into a view array, and the private constructor passes the checkbox and separator to the
 * superclass and then marks the binding dirty. Because nothing is bound, executeBindings only
 * clears the dirty flag, so the class simply exposes the views to callers.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;

public class CheckoutDynamicCheckboxBindingImpl
        extends CheckoutDynamicCheckboxBinding {
    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * checkbox lands in 1 and the separator in 2.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1L sets every bit, so a new instance reports pending bindings until the first
     * executeBindings; any nonzero value counts as dirty.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat boundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        CheckoutDynamicCheckboxBindingImpl.viewsWithIds.put(R.id.checkboxBillingDynamic, 1);
        CheckoutDynamicCheckboxBindingImpl.viewsWithIds.put(R.id.viewSeparatorTop, 2);
    }

    public CheckoutDynamicCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array: root plus the two ids listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind schedules executeBindings on the next frame.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CheckoutDynamicCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed; the indices must match viewsWithIds or the casts fail.
        super(bindingComponent, root, 0, (CheckBox) bindings[1], (View) bindings[2]);
        this.boundView0 = (LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so the view can later be resolved back to this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
}
