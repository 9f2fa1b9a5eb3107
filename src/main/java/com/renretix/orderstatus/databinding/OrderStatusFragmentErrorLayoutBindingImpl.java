/*
 * Concrete binding for the error layout. A static table maps the layout's view ids to slots in an
 * array that mapBindings fills from the view tree, and the private constructor hands those slots
 * to the parent's typed fields. Dirty flags, guarded by synchronized(this), record whether a
 * binding pass is pending: invalidateAll sets them and requests a rebind, executeBindings clears
 * them, and hasPendingBindings reports them. No view is written during a pass, and the view model
 * is only stored.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel;

public class OrderStatusFragmentErrorLayoutBindingImpl extends OrderStatusFragmentErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from the table because it holds the root view, which becomes
        // clOrderStatusStateContent.
        sIncludes = null;
        // Values are indexes into the bindings array; for example tv_order_status_title maps to 3,
        // and bindings[3] is passed as the last constructor argument, tvOrderStatusTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_status_title, 1);
        sViewsWithIds.put(R.id.iv_order_status_close, 2);
        sViewsWithIds.put(R.id.tv_order_status_title, 3);
        sViewsWithIds.put(R.id.separator_line, 4);
        sViewsWithIds.put(R.id.iv_order_status_error_icon, 5);
        sViewsWithIds.put(R.id.tv_order_status_subtitle, 6);
        sViewsWithIds.put(R.id.tv_order_status_description, 7);
        sViewsWithIds.put(R.id.btn_search_restaurants, 8);
    }

    public OrderStatusFragmentErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderStatusFragmentErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (PeyaButton) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the root's own tag; setRootTag then stores this binding on the root view so it
        // can be looked up from that view.
        this.clOrderStatusStateContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
            // True from invalidateAll until executeBindings runs, since only those two methods
            // write the flags after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and
        // an object of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderStatusViewModel ViewModel) {
        // Sets no dirty flag and requests no rebind, so changing the model does not schedule a
        // binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because this binding has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
