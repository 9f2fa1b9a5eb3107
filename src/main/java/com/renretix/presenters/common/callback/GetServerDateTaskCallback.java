/*
 * Declares result hooks for GetServerDateTask; failure carries no data, and it extends plain
 * TaskCallback rather than RetriableTaskCallback.
 */
package com.renretix.presenters.common.callback;

import com.renretix.presenters.base.Task;
import com.renretix.presenters.common.GetServerDateTask;

public interface GetServerDateTaskCallback extends Task.TaskCallback {

    void onServerDateSuccess(GetServerDateTask.ResponseValue responseValue);

    void onServerDateFail();

}
