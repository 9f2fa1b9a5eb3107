/*
 * Callback for the receipt task, adding a success hook for the fetched receipt to the retriable
 * task callbacks.
 */
package com.renretix.presenters.orderstatus.receipt.callback;

import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.presenters.base.RetriableTask;

public interface OrderStatusReceiptTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onReceiptSuccess(OrderStatusReceipt orderStatusReceipt);
}
