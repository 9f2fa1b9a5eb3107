/*
 * Fills the selection binding from an inflated layout. mapBindings walks the view tree once and
 * places each view with a listed id into an array slot, and the private constructor casts those
 * slots into the base class's fields. setVariable stores nothing and onFieldChange reports no
 * change, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * sets and clears a flag without touching any view.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.fintech_checkout.R;

public class ActivityPaymentMethodSelectionBindingImpl extends ActivityPaymentMethodSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering
        // starts at 1, and the constructor's casts must use these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_primary_toolbar, 1);
        sViewsWithIds.put(com.renretix.R.id.scroll_view, 2);
        sViewsWithIds.put(com.renretix.R.id.paymentMethodsList, 3);
        sViewsWithIds.put(com.renretix.R.id.flApplyButtonContainer, 4);
        sViewsWithIds.put(com.renretix.R.id.btnApply, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPaymentMethodSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[5]
            , (CustomPrimaryToolbar) bindings[1]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root view so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only a full rebind is tracked; requestRebind then
                // schedules executeBindings.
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
        boolean variableSet = true;
            // Accepts any variable id and reports it as set without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to one bit and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
