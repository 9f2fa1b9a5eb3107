/*
 * Inflates one of four row layouts and wraps it in the matching holder, and TimeLineStateAdapter
 * picks the method from the view type. Only the enable cell receives the order type and logistic
 * listener, since it is the only holder that uses them.
 */
package com.renretix.listadapters.orderstatus.detail.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.renretix.R;
import com.renretix.baseui.utils.ui.LayoutInflaterHelper;

import javax.inject.Inject;

public class OrderStateViewHolderCreator {

    private LayoutInflaterHelper layoutInflaterHelper;

    @Inject
    public OrderStateViewHolderCreator(LayoutInflaterHelper layoutInflaterHelper) {
        this.layoutInflaterHelper = layoutInflaterHelper;
    }

    public BaseOrderStateViewHolder createOrderStateDisableCell(ViewGroup parent) {
        View rowView = layoutInflaterHelper.inflate(R.layout.row_disable_state, parent, false);
        return new OrderStateDisableViewHolder(rowView);
    }

    public BaseOrderStateViewHolder createOrderStateEnableCell(ViewGroup parent, String typeOrder, ListenerClickLogistic listenerClickLogistic) {
        // The enable layout must hold textViewStateTime and textViewLogisticMap as well as the
        // title and line, or the binding fails while the holder is constructed.
        View rowView = layoutInflaterHelper.inflate(R.layout.row_enable_state, parent, false);
        return new OrderStateEnableViewHolder(rowView, typeOrder, listenerClickLogistic);
    }

    public BaseOrderStateViewHolder createOrderStatePassedCell(ViewGroup parent) {
        View rowView = layoutInflaterHelper.inflate(R.layout.row_passed_state, parent, false);
        return new OrderStatePassedViewHolder(rowView);
    }

    public BaseOrderStateViewHolder createOrderStateTransitionalCell(ViewGroup parent) {
        // The transitional holder is built on row_enable_transitional, so that layout has to
        // provide textViewStateTitle and imageViewLine.
        View rowView = layoutInflaterHelper.inflate(R.layout.row_enable_transitional, parent, false);
        return new OrderStateTransitionalViewHolder(rowView);
    }
}
