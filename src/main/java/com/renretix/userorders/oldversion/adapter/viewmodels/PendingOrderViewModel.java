/*
 * Wraps one OrdersListData as a paged list entry for a pending order row.
 */
package com.renretix.userorders.oldversion.adapter.viewmodels;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.OrdersListData;

public class PendingOrderViewModel extends PagedViewModel {

	private OrdersListData ordersListData;

	public PendingOrderViewModel(OrdersListData ordersListData) {
		this.ordersListData = ordersListData;
	}

	public OrdersListData getOrdersListData() {
		return ordersListData;
	}

	/**
	 * Every instance reports the same fixed view type 22, unlike OrdersHeaderViewModel, whose type
	 * comes from its constructor.
	 */
	@Override
    public int getViewType() {
        return 22;
    }
}
