/*
 * Uploads a prescription image for a client through PrescriptionTask and passes the outcome to one
 * stored Callback. postPrescription stores the callback, then builds the request values and starts
 * the task with this manager as the task's callback. The task's success and failure are forwarded
 * as they arrive, and clear() empties the scheduler that holds the running request's Disposable.
 */
package com.renretix.prescription

import com.renretix.servicecore.internal.scheduler.TaskScheduler
import okhttp3.MultipartBody

class PrescriptionDataManager(private val prescriptionTask: PrescriptionTask,
                              private val taskScheduler: TaskScheduler) : PrescriptionTask.Callback {

    /**
     * Only the latest caller's callback is kept, so a second postPrescription before the first
     * finishes also receives the first's result.
     */
    private var callback: Callback? = null

    override fun onPostPrescriptionSuccess(result: PrescriptionResult?) {
        callback?.onPostPrescriptionSuccess(result)
    }

    override fun onPostPrescriptionFail() {
        callback?.onPostPrescriptionFailed()
    }

    private fun invokeSendPrescription(clientGuid: String, imageBody: MultipartBody.Part) {
        // The Disposable returned by execute goes into taskScheduler, which clear() empties.
        taskScheduler.add(prescriptionTask.execute(getPostPrescriptionRequestValues(clientGuid, imageBody), this))
    }

    private fun getPostPrescriptionRequestValues(clientGuid: String, imageBody: MultipartBody.Part): PrescriptionTask.RequestValues {
        return PrescriptionTask.RequestValues(clientGuid, imageBody)
    }

    fun postPrescription(callback: Callback, clientGuid: String, imageBody: MultipartBody.Part) {
        this.callback = callback
        invokeSendPrescription(clientGuid, imageBody)
    }

    fun clear() {
        taskScheduler.clear()
    }

    /**
     * Reported as onDataManagerFail, separate from the onPostPrescriptionFailed path.
     */
    override fun processUnavailableError() {
        callback?.onDataManagerFail()
    }

    interface Callback {
        fun onPostPrescriptionSuccess(result: PrescriptionResult?)
        fun onPostPrescriptionFailed()
        fun onDataManagerFail()
    }

}
