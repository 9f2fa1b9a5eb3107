/*
 * Binds the checkout_dynamic_form layout and nests the binding of an included
 * checkout_no_internet_view inside it. mapBindings fills five slots, the included binding in slot
 * 1, and the constructor registers it as a contained binding observed as local field 0.
 * Invalidation, pending-binding checks, lifecycle owner and binding execution all pass through to
 * that child, so a maintainer adding views or variables must keep this forwarding. Two dirty bits
 * exist: 2L for a full invalidate and 1L for a change reported by the child.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.checkout.BR;
import com.renretix.checkout.R;

public class CheckoutDynamicFormBindingImpl
        extends CheckoutDynamicFormBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Five slots cover the root, the include and three id-mapped views.
        includedLayouts = new IncludedLayouts(5);
        // Tells mapBindings that the view in slot 0 contains an include tagged
        // checkout_no_internet_view, whose binding goes to slot 1 and is built from
        // R.layout.checkout_no_internet_view.
        CheckoutDynamicFormBindingImpl.includedLayouts.setIncludes(0, new String[] { "checkout_no_internet_view" }, new int[] { 1 }, new int[] { R.layout.checkout_no_internet_view });
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 4 must agree with the casts in the private constructor.
        CheckoutDynamicFormBindingImpl.viewsWithIds.put(R.id.billingCoordinatorLayout, 2);
        CheckoutDynamicFormBindingImpl.viewsWithIds.put(R.id.custom_primary_toolbar, 3);
        CheckoutDynamicFormBindingImpl.viewsWithIds.put(R.id.billing_container, 4);
    }

    public CheckoutDynamicFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-invalidate bit, distinct from 1L, which marks a change in the
            // included binding.
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so its own views are rebound on the next pass.
        noInternetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when its own flags are
        // clear.
        if (noInternetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so any lifecycle-aware bindings it holds follow this
        // screen.
        noInternetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered by setContainedBinding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeNoInternetView((CheckoutNoInternetViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoInternetView(CheckoutNoInternetViewBinding noInternetView, int fieldId) {
        // Only the catch-all BR._all id marks this binding dirty, setting bit 1; other field ids
        // return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The parent writes nothing itself, then runs the child's pending bindings so they
        // complete in the same pass.
        executeBindingsOn(noInternetView);
    }

    private CheckoutDynamicFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the child; for example bindings[1] is the
        // CheckoutNoInternetViewBinding produced from the include.
        super(bindingComponent, root, 1, (LinearLayout) bindings[4], (CoordinatorLayout) bindings[2], (CustomPrimaryToolbar) bindings[3], (ConstraintLayout) bindings[0], (CheckoutNoInternetViewBinding) bindings[1]);
        this.formDynamicContainer.setTag(null);
        // Registers the child so it is observed as local field 0 and executed from this binding.
        setContainedBinding(noInternetView);
        setRootTag(root);
        invalidateAll();
    }
}
