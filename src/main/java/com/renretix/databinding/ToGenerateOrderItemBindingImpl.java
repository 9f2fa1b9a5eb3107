/*
 * Concrete binding for the order item. Its constructor has mapBindings walk the root and fill a
 * six-slot array, with slot 0 holding the root LinearLayout and slots 1 to 5 holding the views
 * listed in sViewsWithIds. Those slots are then handed to the superclass fields. mDirtyFlags
 * drives hasPendingBindings: invalidateAll sets it and executeBindings clears it.
 */
package com.renretix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;

public class ToGenerateOrderItemBindingImpl extends ToGenerateOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The casts in the private
        // constructor rely on these slot numbers; e.g. order_date_price is slot 3, which becomes
        // orderDatePrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.to_generate_container, 1);
        sViewsWithIds.put(R.id.restaurant_name, 2);
        sViewsWithIds.put(R.id.order_date_price, 3);
        sViewsWithIds.put(R.id.to_generate_count_date, 4);
        sViewsWithIds.put(R.id.image_view_side_arrow, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToGenerateOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToGenerateOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bindings pending and requests a rebind, so executeBindings runs and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 155 is accepted; any other id returns false and changes nothing.
        if (155 == variableId) {
            setViewModel((com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel ViewModel) {
        // Stores the view model without setting a dirty flag or requesting a rebind. Because
        // executeBindings never reads it, no view changes when it is set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the superclass constructor, and invalidateAll in this class's
     * constructor then replaces the value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
