/*
 * Callback for GetLocationTask. Failure carries nothing, while success passes the task's response
 * and whether progress should be shown.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.shoplist.ui.presenter.tasks.GetLocationTask;

public interface GetLocationTaskCallback extends Task.TaskCallback {

    void onLocationError();

    void onLocationSuccess(GetLocationTask.ResponseValue responseValue, boolean showProgress);
}
