/*
 * Loads the terms and conditions for one country and passes the outcome to a caller-supplied
 * Callback. execute keeps the callback and request values on the task, then starts the request
 * through TermsAndConditionsConnectionManager with this task as the ConnectionCallback, and
 * returns its Disposable. The manager's later success, failure or unavailable call is forwarded to
 * the kept callback. Both failure kinds reach the same fail method, without the ConnectionError.
 */
package com.renretix.presenters.terms.api

import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.presenters.base.Task
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import io.reactivex.disposables.Disposable

class GetTermsAndConditionsTask(connectionManagerProvider: ConnectionManagerProvider) : Task<GetTermsAndConditionsTask.RequestValues?, GetTermsAndConditionsTask.Callback?>(), ConnectionCallback<TermsAndConditionsModel?> {
    private val connectionManager: TermsAndConditionsConnectionManager = connectionManagerProvider.termsAndConditionsConnectionManager

    override fun serviceDidFail(error: ConnectionError?) {
        callback!!.onGetTermsAndConditionsFail()
    }

    override fun serviceUnavailable() {
        callback!!.onGetTermsAndConditionsFail()
    }

    override fun execute(requestValues: RequestValues?, callback: Callback?): Disposable {
        // Set before the request starts, because the response methods read it with !!.
        this.callback = callback
        this.requestValues = requestValues

        return connectionManager.getTermsAndConditions(requestValues!!.countryId, this)
    }

    override fun serviceDidSuccess(result: TermsAndConditionsModel?) {
        callback!!.onGetTermsAndConditionsSuccess(result)
    }

    class RequestValues(internal var countryId: Long) : Task.RequestValues()

    interface Callback : Task.TaskCallback {
        fun onGetTermsAndConditionsSuccess(result: TermsAndConditionsModel?)
        fun onGetTermsAndConditionsFail()
    }
}
