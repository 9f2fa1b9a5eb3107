/*
 * Declares result hooks for GetLocateAddressTask: three separate success outcomes, each carrying
 * the task's ResponseValue, plus the retry hooks inherited from RetriableTaskCallback.
 */
package com.renretix.presenters.common.callback;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.common.GetLocateAddressTask;

public interface GetLocateAddressTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onLocateAddressSuccess(GetLocateAddressTask.ResponseValue responseValue);

    void onLocateZeroAddressSuccess(GetLocateAddressTask.ResponseValue responseValue);

    void onLocateMultipleAddressSuccess(GetLocateAddressTask.ResponseValue responseValue);

}
