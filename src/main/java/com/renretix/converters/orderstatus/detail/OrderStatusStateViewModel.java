/*
 * Pairs an OrderStatusState with the integer view type given at construction. getViewType returns
 * that value unchanged, so the caller decides the row's type.
 */
package com.renretix.converters.orderstatus.detail;

import com.renretix.models.models.orderstatus.OrderStatusState;

public class OrderStatusStateViewModel extends BaseStateViewModel{

    private OrderStatusState orderStatusState;
    private int typeView;

    public OrderStatusStateViewModel(int typeView, OrderStatusState orderStatusState) {
        this.typeView = typeView;
        this.orderStatusState = orderStatusState;
    }

    public OrderStatusState getOrderStatusState() {
        return orderStatusState;
    }

    @Override
    public int getViewType() {
        return typeView;
    }
}
