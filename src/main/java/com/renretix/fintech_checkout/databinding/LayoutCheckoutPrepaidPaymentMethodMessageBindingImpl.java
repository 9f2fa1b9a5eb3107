/*
 * Fills the prepaid message binding by mapping the root container and four children, found by ID,
 * into the superclass fields. It keeps a dirty-flag cycle that writes nothing to the views,
 * because the layout declares no variables or expressions. Construction walks the view tree once,
 * clears the root tag, records the binding on the root and schedules the first pass.
 */
package com.renretix.fintech_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;

public class LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl extends LayoutCheckoutPrepaidPaymentMethodMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root container is slot 0 and the four IDs take slots 1 to 4, which matches the 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNewPaymentMethod, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
    }

    public LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root is passed as the first view field. The rest follow the parameter order, so
        // ivClose (slot 4) comes before ivNewPaymentMethod (slot 1).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.clCheckoutPrepaidPaymentMethodMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than ORed.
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
        // With no variables declared, every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so a pass counts as pending from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
