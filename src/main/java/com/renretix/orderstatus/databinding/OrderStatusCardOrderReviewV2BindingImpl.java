package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renretix.orderstatus.R;

/**
 * Concrete binding for the review card, with no variables and no observables.
 */
public class OrderStatusCardOrderReviewV2BindingImpl extends OrderStatusCardOrderReviewV2Binding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 8 hold the stars in order, so star n sits at index n + 3. For example,
        // iv_start1 is at 4 and iv_start5 at 8.
        sViewsWithIds.put(R.id.cl_order_review_card, 1);
        sViewsWithIds.put(R.id.tv_vendor_name, 2);
        sViewsWithIds.put(R.id.tv_order_review_title, 3);
        sViewsWithIds.put(R.id.iv_start1, 4);
        sViewsWithIds.put(R.id.iv_start2, 5);
        sViewsWithIds.put(R.id.iv_start3, 6);
        sViewsWithIds.put(R.id.iv_start4, 7);
        sViewsWithIds.put(R.id.iv_start5, 8);
    }

    /**
     * Pending from the start until invalidateAll sets one bit.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusCardOrderReviewV2BindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots hold the root at 0 and the eight mapped ids at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderStatusCardOrderReviewV2BindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Index 0 is the root LinearLayout, which has no id entry in the map.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clears the inflater's tag on the root so that it is not treated as unbound.
        this.osCardOrderReview.setTag(null);
        // Lets later bind calls on this root reuse this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable as accepted although none is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, because there are no expressions to bind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
