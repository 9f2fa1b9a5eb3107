/*
 * Concrete binding for the courier form layout. Its constructor asks mapBindings to fill a 14-slot
 * array with the root and the 13 views listed in the id table. It then passes those views, cast to
 * their types, to CourierActivityFormBinding. The layout has no variables or expressions, so the
 * dirty flag only records whether the first executeBindings has run.
 */
package com.renretix.courier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.courier.R;
import com.renretix.courier.view.customviews.FormRow;

public class CourierActivityFormBindingImpl extends CourierActivityFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the bindings-array slot the private constructor reads for that view. Slot
        // 0 is the root CoordinatorLayout and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.fr_pickup, 4);
        sViewsWithIds.put(R.id.fr_drop_off, 5);
        sViewsWithIds.put(R.id.fr_what, 6);
        sViewsWithIds.put(R.id.fr_time, 7);
        sViewsWithIds.put(R.id.fr_payment_type, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.iv_ticket, 11);
        sViewsWithIds.put(R.id.ll_button, 12);
        sViewsWithIds.put(R.id.btn_send_order, 13);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Set bits mean pending bindings. All bits start set, and invalidateAll uses the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public CourierActivityFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is root slot 0 plus id slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CourierActivityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (FormRow) bindings[5]
                , (FormRow) bindings[8]
                , (FormRow) bindings[4]
                , (FormRow) bindings[7]
                , (FormRow) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[10]
                , (CustomPrimaryToolbar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (View) bindings[3]
        );
        // The root is held only here; it is not a field of the base class.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist to store; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
