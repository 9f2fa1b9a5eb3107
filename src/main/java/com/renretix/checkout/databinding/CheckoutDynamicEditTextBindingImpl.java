/*
 * Binds the checkout_dynamic_edit_text layout, a LinearLayoutCompat root holding a TextInputLayout
 * with a TextInputEditText, without variables or observed fields. Construction maps the view tree
 * into a three-slot array, hands the two input views to the superclass in its parameter order, and
 * flags the binding dirty. executeBindings has nothing to write to the views and only resets the
 * flag, so the instance serves as a typed view holder.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.checkout.R;

public class CheckoutDynamicEditTextBindingImpl
        extends CheckoutDynamicEditTextBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set so a fresh binding always has pending work; zero means up to date.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat boundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The layout sits in slot 1 and the edit text in slot 2; the private constructor relies on
        // these exact slots.
        CheckoutDynamicEditTextBindingImpl.viewsWithIds.put(R.id.billingTextInput, 1);
        CheckoutDynamicEditTextBindingImpl.viewsWithIds.put(R.id.billingEditText, 2);
    }

    public CheckoutDynamicEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces an Object[3]: index 0 the root, then the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues a rebind; with no variables that pass only clears dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock used by the writers in invalidateAll and
            // executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, since the layout declares nothing to set.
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

    private CheckoutDynamicEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the edit text first, so slot 2 is passed before slot 1; swapping
        // them would throw ClassCastException.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.boundView0 = (LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        // Links root to this binding before the initial invalidateAll triggers the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
