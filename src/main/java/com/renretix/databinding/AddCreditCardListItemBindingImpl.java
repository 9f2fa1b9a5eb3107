/*
 * Concrete binding for the add-credit-card list item. It resolves the three views by index once,
 * at construction, and records pending work in a single dirty-flag word. The layout declares no
 * variables and no observed fields, so a rebind only clears the flag and never touches a view.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.R;

public class AddCreditCardListItemBindingImpl extends AddCreditCardListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports itself as pending from creation.
     * invalidateAll narrows this to bit 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, which
        // gives three slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCreditCardAddCardListItem, 1);
        sViewsWithIds.put(R.id.textViewHeaderPaymentMethodOnlineCreditCard, 2);
    }

    public AddCreditCardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a three-element array: index 0 is the root
        // container, 1 the button and 2 the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AddCreditCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (com.renretix.baseui.views.PeyaButton) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.widget.TextView) bindings[2]
        );
        // The container's tag is cleared and the root is then tagged with this binding.
        // invalidateAll then schedules the first pass.
        this.linearLayoutCreditCardListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes to the flags are guarded by this object's lock. requestRebind runs outside
            // the lock.
            mDirtyFlags = 0x1L;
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
        // The layout has no variables, so nothing is stored and the call returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags. After that,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
