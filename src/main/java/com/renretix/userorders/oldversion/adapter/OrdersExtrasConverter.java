/*
 * Adds the non-order rows of the list, meaning the group headers and the trailing paging cell.
 */
package com.renretix.userorders.oldversion.adapter;

import com.renretix.baseui.deprecated.pager.PagedPagingViewModel;
import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.userorders.oldversion.adapter.viewmodels.OrdersHeaderViewModel;

import java.util.List;

public class OrdersExtrasConverter {

    public void addConfirmedHeader(List<PagedViewModel> pagedViewModelList, List<OrdersListData> confirmedOrders) {
        if (confirmedOrders != null && !confirmedOrders.isEmpty()) {
            // Added only when the confirmed list is non-null and non-empty. The boolean is true
            // only when this header is the first row, for example when there are no pending
            // orders.
            pagedViewModelList.add(new OrdersHeaderViewModel(OrdersAdapter.ViewType.CONFIRMED_HEADER, pagedViewModelList.size() == 0));
        }
    }

    public void addPagingCells(List<PagedViewModel> pagedViewModelList) {
        // Unconditional here; OrdersConverter adds it only when hasMorePages is true.
        pagedViewModelList.add(new PagedPagingViewModel());
    }

    public void addPendingHeader(List<PagedViewModel> pagedViewModelList, List<OrdersListData> pendingOrders) {
        if (pendingOrders != null && !pendingOrders.isEmpty()) {
            // Called on an empty list, so with any pending orders the boolean is true.
            pagedViewModelList.add(new OrdersHeaderViewModel(OrdersAdapter.ViewType.PENDING_HEADER, pagedViewModelList.size() == 0));
        }
    }
}
