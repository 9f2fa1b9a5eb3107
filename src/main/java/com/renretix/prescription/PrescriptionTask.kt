/*
 * Runs one prescription upload. execute stores the callback and request values, then passes the
 * client GUID and image part to the provider's productDetailConnectionManager and returns its
 * Disposable. The task is also the ConnectionCallback, so a success passes the possibly null
 * result on. Service unavailability and service failure both become onPostPrescriptionFail, and
 * the ConnectionError is not passed along.
 */
package com.renretix.prescription

import com.renretix.presenters.base.Task
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import io.reactivex.disposables.Disposable
import okhttp3.MultipartBody

class PrescriptionTask(connectionManagerProvider: ConnectionManagerProvider) : Task<PrescriptionTask.RequestValues, PrescriptionTask.Callback>(), ConnectionCallback<PrescriptionResult> {

    private val connectionManager: ProductDetailConnectionManager

    init {
        connectionManager = connectionManagerProvider.productDetailConnectionManager
    }

    override fun execute(requestValues: PrescriptionTask.RequestValues, callback: Callback?): Disposable {

        // Set before the request starts, because the service callbacks read this field when
        // results arrive.
        this.callback = callback
        this.requestValues = requestValues

        return connectionManager.postPrescription(requestValues.cliendGuid, requestValues.imageBody, this)
    }

    override fun serviceUnavailable() {
        callback.onPostPrescriptionFail()
    }

    override fun serviceDidFail(error: ConnectionError?) {
        callback.onPostPrescriptionFail()
    }

    override fun serviceDidSuccess(result: PrescriptionResult?) {
        callback.onPostPrescriptionSuccess(result)
    }

    class RequestValues(internal var cliendGuid: String, var imageBody: MultipartBody.Part) : Task.RequestValues()

    interface Callback : Task.TaskCallback {
        fun onPostPrescriptionSuccess(result: PrescriptionResult?)
        fun onPostPrescriptionFail()
    }

}
