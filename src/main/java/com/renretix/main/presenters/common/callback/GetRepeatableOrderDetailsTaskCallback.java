package com.renretix.main.presenters.common.callback;

import com.renretix.main.presenters.base.RetriableTask;
import com.renretix.main.presenters.common.GetRepeatableOrderDetailsTask;

/**
 * Get repeat order callback.
 */

public interface GetRepeatableOrderDetailsTaskCallback extends RetriableTask.RetriableTaskCallback {

    /**
     * On repeatable order details success.
     *
     * @param responseValue the response value
     */
    void onRepeatableOrderDetailsSuccess(GetRepeatableOrderDetailsTask.ResponseValue responseValue);

    /**
     * On repeatable order details not found.
     *
     * @param shopId the shop id
     */
    void onRepeatableOrderDetailsNotFound(Long shopId);

}
