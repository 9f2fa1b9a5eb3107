/*
 * Callback for the poll-saving task, adding a success hook for the insert result to the retriable
 * task callbacks.
 */
package com.renretix.presenters.orderstatus.confirmation.callback;

import com.renretix.models.results.InsertPollResult;
import com.renretix.presenters.base.RetriableTask;

public interface OrderStatusSavePollTaskCallback extends RetriableTask.RetriableTaskCallback {
    void onSendPollSuccess(InsertPollResult insertPollResult);

}
