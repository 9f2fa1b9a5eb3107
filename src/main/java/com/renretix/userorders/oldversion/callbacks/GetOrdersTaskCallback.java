/*
 * Receives GetOrdersTask results. Each successful response triggers one success or empty method,
 * picked by the requested state. Failures use the inherited retriable error path.
 */
package com.renretix.userorders.oldversion.callbacks;

import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.presenters.base.RetriableTask;

import java.util.List;

public interface GetOrdersTaskCallback extends RetriableTask.RetriableTaskCallback {
	void onConfirmedOrdersSuccess(List<OrdersListData> items);
	void onPendingOrdersSuccess(List<OrdersListData> items);

	void onPendingOrdersEmpty();
	void onConfirmedOrdersEmpty();
}
