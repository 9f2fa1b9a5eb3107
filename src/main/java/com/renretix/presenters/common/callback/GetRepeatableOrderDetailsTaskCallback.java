/*
 * Declares result hooks for GetRepeatableOrderDetailsTask: not-found passes only the order id,
 * success passes the ResponseValue, and retry hooks come from RetriableTaskCallback.
 */
package com.renretix.presenters.common.callback;

import com.renretix.presenters.base.RetriableTask;
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask;

public interface GetRepeatableOrderDetailsTaskCallback extends RetriableTask.RetriableTaskCallback {

    void onRepeatableOrderDetailsNotFound(Long orderId);

    void onRepeatableOrderDetailsSuccess(GetRepeatableOrderDetailsTask.ResponseValue responseValue);

}
