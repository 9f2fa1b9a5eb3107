/*
 * Finds the header TextView for OrdersHeaderViewHolder, failing when the binding is built if the
 * layout has no TextView with that id, and nulls it on unbind.
 */
package com.renretix.userorders.oldversion.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;

public class OrdersHeaderViewHolder_ViewBinding implements Unbinder {
    private OrdersHeaderViewHolder target;

    @UiThread
    public OrdersHeaderViewHolder_ViewBinding(OrdersHeaderViewHolder target, View source) {
        this.target = target;

        target.textViewOrdersHeader = Utils.findRequiredViewAsType(source, R.id.textViewOrdersHeader, "field 'textViewOrdersHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersHeaderViewHolder target = this.target;
        // A second unbind throws, because the first already dropped the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.textViewOrdersHeader = null;
        }
    }
}
