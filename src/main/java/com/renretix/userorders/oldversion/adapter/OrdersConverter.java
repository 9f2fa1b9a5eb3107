/*
 * Flattens pending and confirmed orders into one ordered list of view models. Each non-empty group
 * gets a header from OrdersExtrasConverter followed by one row per order, and a paging cell is
 * appended when more pages exist.
 */
package com.renretix.userorders.oldversion.adapter;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.userorders.oldversion.adapter.viewmodels.ConfirmedOrderViewModel;
import com.renretix.userorders.oldversion.adapter.viewmodels.PendingOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrdersConverter {
    private OrdersExtrasConverter extrasConverter;

    public OrdersConverter(OrdersExtrasConverter extrasConverter) {
        this.extrasConverter = extrasConverter;
    }

    /**
     * Worked example: 2 pending, 3 confirmed and hasMorePages true give eight rows. They are the
     * pending header, two pending rows, the confirmed header, three confirmed rows, and a paging
     * cell. Order matters, because the header flag depends on how many rows are already in the
     * list.
     */
    public List<PagedViewModel> convert(List<OrdersListData> pendingOrders, List<OrdersListData> confirmedOrders, boolean hasMorePages) {

        List<PagedViewModel> pagedViewModelList = new ArrayList<>();

        extrasConverter.addPendingHeader(pagedViewModelList, pendingOrders);
        addPendingOrders(pagedViewModelList, pendingOrders);

        extrasConverter.addConfirmedHeader(pagedViewModelList, confirmedOrders);
        addConfirmedOrders(pagedViewModelList, confirmedOrders);

        addPagingCells(hasMorePages, pagedViewModelList);

        return pagedViewModelList;
    }

    private void addConfirmedOrders(List<PagedViewModel> pagedViewModelList, List<OrdersListData> itemsList) {
        // Null or empty input adds nothing, which matches the skipped header.
        if (itemsList != null && !itemsList.isEmpty()) {
            for (OrdersListData ordersListData : itemsList) {
                pagedViewModelList.add(new ConfirmedOrderViewModel(ordersListData));
            }
        }
    }

    private void addPagingCells(boolean hasMorePages, List<PagedViewModel> pagedViewModelList) {
        if (hasMorePages) {
            extrasConverter.addPagingCells(pagedViewModelList);
        }
    }

    private void addPendingOrders(List<PagedViewModel> pagedViewModelList, List<OrdersListData> itemsList) {
        if (itemsList != null && !itemsList.isEmpty()) {
            for (OrdersListData ordersListData : itemsList) {
                pagedViewModelList.add(new PendingOrderViewModel(ordersListData));
            }
        }
    }
}
