package com.renretix.presenters.search.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.search.selectarea.GetAreasTask;

/**
 * Failures go through the retriable callback, so the view can offer a retry.
 */
public interface GetAreasTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onAreasSuccess(GetAreasTask.ResponseValue responseValue);
}
