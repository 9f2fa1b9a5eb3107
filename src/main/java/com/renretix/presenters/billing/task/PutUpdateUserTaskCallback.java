/*
 * Callback for PutUpdateUserTask that adds a success method, which receives the update result, to
 * the retriable-task callback.
 */
package com.renretix.presenters.billing.task;

import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.presenters.base.RetriableTask;

public interface PutUpdateUserTaskCallback extends RetriableTask.RetriableTaskCallback {
    void onSuccessUpdateUser(RegisterUpdateUserResult registerUpdateUserResult);
}
