/*
 * Binds the checkout_fragment layout, a NestedScrollView root holding an info card, a separator
 * and a recycler, without variables or observed fields. The public constructor maps the tree into
 * four slots and the private one casts slots 3, 1 and 2 into the superclass fields, in that order.
 * A rebind only clears dirtyFlags, so the binding works purely as a typed holder of these views.
 */
package com.renretix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.R;
import com.renretix.checkout.view.customviews.CheckoutRecycler;
import com.renretix.orderui.view.customviews.PartnerInfoCard;

public class CheckoutFragmentBindingImpl
        extends CheckoutFragmentBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits set at start, so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView boundView0;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the three ids fill slots 1 to 3 in this order.
        CheckoutFragmentBindingImpl.viewsWithIds.put(R.id.infoCardView, 1);
        CheckoutFragmentBindingImpl.viewsWithIds.put(R.id.separator, 2);
        CheckoutFragmentBindingImpl.viewsWithIds.put(R.id.checkout_recycler, 3);
    }

    public CheckoutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // 1L is the only flag this class uses; requestRebind schedules executeBindings.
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
        // Accepts any variable id and ignores the value, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false.
            dirtyFlags = 0;
        }
    }

    private CheckoutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects recycler, card, separator, hence the 3, 1, 2 index order.
        super(bindingComponent, root, 0, (CheckoutRecycler) bindings[3], (PartnerInfoCard) bindings[1], (View) bindings[2]);
        this.boundView0 = (NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        // Associates root with this binding before the first invalidateAll.
        setRootTag(root);
        invalidateAll();
    }
}
