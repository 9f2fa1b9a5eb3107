/*
 * Receives the outcome of a swimlane page fetch, either a non-empty result or an empty-result
 * signal, in addition to the retriable-task callbacks.
 */
package com.renretix.main.shoplist.ui.presenter.callbacks;

import com.renretix.main.presenters.base.RetriableTask;
import com.renretix.main.shoplist.ui.presenter.tasks.GetSwimlaneTask;

public interface GetSwimlaneTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onSwimlaneSuccess(GetSwimlaneTask.ResponseValue swimlanePartnerResult);

    void onSwimlaneEmpty();
}
