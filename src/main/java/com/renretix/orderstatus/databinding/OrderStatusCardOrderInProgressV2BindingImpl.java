/*
 * Implements the view lookup for the order_status_card_order_in_progress_v2 binding. It resolves
 * all id'd views in one tree walk, passes them up to the abstract parent, and then tracks only
 * whether a rebind is pending. No variables or observable fields are bound, so executeBindings
 * simply resets the pending flag. Construction order matters: slot mapping, field assignment, root
 * tagging, then invalidateAll to schedule the first pass.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.renretix.baseui.views.PeyaTag;
import com.renretix.orderstatus.R;

public class OrderStatusCardOrderInProgressV2BindingImpl extends OrderStatusCardOrderInProgressV2Binding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings. Slot 0 is reserved for the root, so the fifteen ids occupy
     * slots 1 to 15 and the slot array has 16 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_card, 1);
        sViewsWithIds.put(R.id.tv_vendor_name, 2);
        sViewsWithIds.put(R.id.tv_current_step, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.view_line_vertical, 5);
        sViewsWithIds.put(R.id.ic_qr_scanner, 6);
        sViewsWithIds.put(R.id.tv_qr_scanner_label, 7);
        sViewsWithIds.put(R.id.clickable_view_qr_pay, 8);
        sViewsWithIds.put(R.id.group_qr_pay, 9);
        sViewsWithIds.put(R.id.iv_clock, 10);
        sViewsWithIds.put(R.id.tv_estimated_time, 11);
        sViewsWithIds.put(R.id.tv_order_number, 12);
        sViewsWithIds.put(R.id.cl_delivery_time_changed, 13);
        sViewsWithIds.put(R.id.cl_own_delivery_pill, 14);
        sViewsWithIds.put(R.id.tv_vendor_delivery_pill, 15);
    }

    /**
     * Pending-rebind marker. Its initial value of -1 has all bits set, so a rebind counts as
     * needed from the start. invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusCardOrderInProgressV2BindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // A single walk of root fills 16 slots: index 0 for the root and one index per mapped id.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderStatusCardOrderInProgressV2BindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot numbers, not argument order, pick each cast. For example,
        // R.id.cl_delivery_time_changed maps to slot 13, so bindings[13] is cast to PeyaTag and
        // becomes clDeliveryTimeChanged, the second view argument. The root in bindings[0] becomes
        // osCardInProgress. The 0 before the views means no local observable fields.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (PeyaTag) bindings[13],
                (PeyaTag) bindings[14],
                (View) bindings[8],
                (Group) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (PeyaTag) bindings[15],
                (TextView) bindings[2],
                (View) bindings[4],
                (View) bindings[5]);
        // The root's own tag is cleared before setRootTag stores this binding on it, which lets
        // later lookups from the root view return this instance.
        this.osCardInProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than calling it here, so several
        // invalidations in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the instance lock so this read matches the writes made in invalidateAll and
        // executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ignores the id and the value and reports true for every id, since no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a change is never reported and never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all a rebind does here; the views are left untouched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
