package com.renretix.userorders.oldversion.adapter.viewmodels;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.OrdersListData;

/**
 * A past (confirmed) order row of the user's orders list, with the row's current position, which
 * the binder sets before each bind.
 */
public class ConfirmedOrderViewModel extends PagedViewModel {

    private final OrdersListData ordersListData;
    private int position;

    public ConfirmedOrderViewModel(OrdersListData ordersListData) {
        this.ordersListData = ordersListData;
    }

    public OrdersListData getOrdersListData() {
        return ordersListData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getViewType() {
        // The adapter's CONFIRMED_ITEM type.
        return 24;
    }
}
