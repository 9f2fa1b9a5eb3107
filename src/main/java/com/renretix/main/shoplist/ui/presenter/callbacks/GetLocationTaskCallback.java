/*
 * Receives a location task's outcome: either the coordinates plus whether they came from the
 * listener, or an error with no details.
 */
package com.renretix.main.shoplist.ui.presenter.callbacks;

import com.renretix.main.presenters.base.Task;
import com.renretix.main.shoplist.ui.presenter.tasks.GetLocationTask;

public interface GetLocationTaskCallback extends Task.TaskCallback {

    void onLocationSuccess(GetLocationTask.ResponseValue response, boolean isFromListener);

    void onLocationError();


}
