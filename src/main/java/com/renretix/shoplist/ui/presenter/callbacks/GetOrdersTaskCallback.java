/*
 * Callback for GetOrdersTask: onOrdersSuccess carries the task's response, and onOrdersContinue
 * takes no data.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.shoplist.ui.presenter.tasks.GetOrdersTask;

public interface GetOrdersTaskCallback extends Task.TaskCallback {

    void onOrdersContinue();

    void onOrdersSuccess(GetOrdersTask.ResponseValue responseValue);
}
