/*
 * Retriable callback for GetSwimlaneTask, implemented by SwimlaneDetailPresenter; an empty
 * swimlane has its own call, and success carries the response.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.shoplist.ui.presenter.tasks.GetSwimlaneTask;

public interface GetSwimlaneTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onSwimlaneEmpty();

    void onSwimlaneSuccess(GetSwimlaneTask.ResponseValue responseValue);

}
