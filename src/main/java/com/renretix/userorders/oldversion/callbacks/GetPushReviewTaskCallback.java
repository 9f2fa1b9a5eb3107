/*
 * Receives GetPushReviewTask outcomes: a failure carries no detail, and a success carries the
 * rebuilt order and its reviewed flag.
 */
package com.renretix.userorders.oldversion.callbacks;

import com.renretix.presenters.base.Task;
import com.renretix.userorders.oldversion.tasks.GetPushReviewTask;

public interface GetPushReviewTaskCallback extends Task.TaskCallback {
	void onPushReviewFail();
	void onPushReviewSuccess(GetPushReviewTask.ResponseValue responseValue);
}
