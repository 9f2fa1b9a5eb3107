/*
 * Callback for GetRepeatableOrdersTask, added to the base Task callback. Errors arrive as a
 * ConnectionError, and success passes the task's response value.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.shoplist.ui.presenter.tasks.GetRepeatableOrdersTask;

public interface GetRepeatableOrdersTaskCallback extends Task.TaskCallback {

    void onRepeatableOrdersError(ConnectionError error);

    void onRepeatableOrdersSuccess(GetRepeatableOrdersTask.ResponseValue responseValue);

}
