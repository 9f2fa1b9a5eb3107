/*
 * Retriable callback for a location info task; it reports failure or success, and neither call
 * carries data.
 */
package com.renretix.shoplist.ui.presenter.callbacks;

import com.renretix.presenters.base.RetriableTask;

public interface GetApiLocationInfoTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onApiLocationError();

    void onApiLocationSuccess();
}
