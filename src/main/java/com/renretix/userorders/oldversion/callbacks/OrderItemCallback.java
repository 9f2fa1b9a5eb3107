/*
 * Click handlers for an order row's actions; only the repeat action also receives the row's list
 * position.
 */
package com.renretix.userorders.oldversion.callbacks;

import com.renretix.models.models.shopping.OrdersListData;

public interface OrderItemCallback {
     void onTrackOrderClick(OrdersListData ordersListData);
     void onRepeatOrderClick(OrdersListData ordersListData, int position);
     void onSendReviewClick(OrdersListData ordersListData);
     void onSeeReviewClick(OrdersListData ordersListData);
}
