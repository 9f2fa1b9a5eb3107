/*
 * Callback for the confirmation-poll-options task, adding a hook for the loaded poll options
 * result to the retriable task's error callbacks.
 */
package com.renretix.presenters.orderstatus.confirmation.callback;

import com.renretix.models.results.GetConfirmationPollOptionsResult;
import com.renretix.presenters.base.RetriableTask;

public interface OrderStatusConfirmationTaskCallback extends RetriableTask.RetriableTaskCallback {
    void onGetConfirmationPollOptions(GetConfirmationPollOptionsResult getConfirmationPollOptionsResult);
}
