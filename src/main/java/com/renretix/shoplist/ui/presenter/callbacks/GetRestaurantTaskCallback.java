/*
 * Retriable callback for GetRestaurantTask, with separate calls for an empty result and for a
 * success carrying the response.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.shoplist.ui.presenter.tasks.GetRestaurantTask;

public interface GetRestaurantTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onGetRestaurantEmptyResult();

    void onGetRestaurantSuccess(GetRestaurantTask.ResponseValue responseValue);

}
