/*
 * Submits a TermsAndConditionsRegisterModel and passes the returned TermsAndConditionsModel, or a
 * failure, to a caller-supplied Callback. execute keeps the callback and request values, then
 * starts the post through TermsAndConditionsConnectionManager with this task as
 * ConnectionCallback, and returns the Disposable to the caller. serviceDidFail and
 * serviceUnavailable both end in onPostTermsAndConditionsFail, so the callback cannot tell them
 * apart.
 */
package com.renretix.presenters.terms.api

import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.presenters.base.Task
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import io.reactivex.disposables.Disposable

class PostTermsAndConditionsTask(connectionManagerProvider: ConnectionManagerProvider) : Task<PostTermsAndConditionsTask.RequestValues?, PostTermsAndConditionsTask.Callback?>(), ConnectionCallback<TermsAndConditionsModel?> {
    private val connectionManager: TermsAndConditionsConnectionManager = connectionManagerProvider.termsAndConditionsConnectionManager

    override fun serviceDidFail(error: ConnectionError?) {
        callback!!.onPostTermsAndConditionsFail()
    }

    override fun serviceUnavailable() {
        callback!!.onPostTermsAndConditionsFail()
    }

    override fun execute(requestValues: RequestValues?, callback: Callback?): Disposable {
        this.callback = callback
        this.requestValues = requestValues
        // requestValues must be non-null here. The callback stored above must be non-null too,
        // since each response method reads it with !!.
        return connectionManager.postTermsAndConditions(requestValues!!.termsAndConditionsRegisterModel, this)
    }

    override fun serviceDidSuccess(result: TermsAndConditionsModel?) {
        callback!!.onPostTermsAndConditionsSuccess(result)
    }

    class RequestValues(internal var termsAndConditionsRegisterModel: TermsAndConditionsRegisterModel) : Task.RequestValues()

    interface Callback : Task.TaskCallback {
        fun onPostTermsAndConditionsFail()
        fun onPostTermsAndConditionsSuccess(result: TermsAndConditionsModel?)
    }
}
