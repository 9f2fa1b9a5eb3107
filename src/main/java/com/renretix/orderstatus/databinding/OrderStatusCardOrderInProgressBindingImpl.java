/*
 * Supplies the concrete view lookup for the in-progress card binding. It finds every view that has
 * an id once, at construction, and hands them to the parent constructor. It also keeps a
 * dirty-flag word that follows the ViewDataBinding rebind cycle. The layout binds no variables or
 * observable fields, so a rebind only clears the flag and never writes to a view. The steps run in
 * a fixed order: mapBindings fills the slot array, the parent stores the views, the root is
 * tagged, and invalidateAll schedules the first pass.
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

public class OrderStatusCardOrderInProgressBindingImpl extends OrderStatusCardOrderInProgressBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root, so the ids start at 1, and the highest slot, 15, gives an array size of 16.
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
     * Nonzero while a rebind is pending. It starts with every bit set, so a binding counts as
     * pending even before invalidateAll runs. invalidateAll sets it to 1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusCardOrderInProgressBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Walks the tree under root once. The 16 is the slot count: one slot for the root plus the
        // 15 mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderStatusCardOrderInProgressBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Each cast reads the slot recorded in sViewsWithIds, not the argument's position. For
        // example, R.id.tv_order_number is slot 12, so bindings[12] becomes tvOrderNumber even
        // though it is the eleventh view argument, and bindings[0], the root, becomes
        // osCardInProgress. The 0 means no observable fields are tracked.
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
        // Clears the root's existing tag first, then setRootTag records this binding on the root
        // so that later lookups from that view find this instance.
        this.osCardInProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so repeated
        // invalidations fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by invalidateAll and executeBindings, so a
        // caller on another thread sees either the pending or the cleared state, never a partial
        // one.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // There are no variables: both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so this never reports a change or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
