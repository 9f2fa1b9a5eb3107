/*
 * Concrete binding for the payment-button layout. It maps the inflated views into an array by
 * index, passes them to the abstract parent, and records pending work in a single dirty-flag word.
 * A rebind only clears that flag and sets no view properties.
 */
package com.renretix.fintech_payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_payments.R;

public class FintechPaymentButtonBindingImpl extends FintechPaymentButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the button's id into slot 1 of the bindings array. Slot 0 is the root, so
        // mapBindings is asked for an array of two.
        sViewsWithIds.put(R.id.button, 1);
    }

    public FintechPaymentButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FintechPaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the map above: bindings[1] is the button and bindings[0] is
        // the root container. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the root's tag after mapping. setRootTag then records this binding on the root so
        // that later lookups for the same view return this instance.
        this.buttonViewContainer.setTag(null);
        setRootTag(root);
        // The field initializer has just set every dirty bit. invalidateAll narrows them to 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending, from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored for every id, and the result is true regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the same lock makes hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
