package com.renretix.presenters.search.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.search.selectcity.GetCitiesTask;

/**
 * Failures go through the retriable callback, so the view can offer a retry.
 */
public interface GetCitiesTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onCitiesSuccess(GetCitiesTask.ResponseValue responseValue);
}
