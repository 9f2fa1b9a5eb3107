/*
 * Builds the prescription upload Observable from PrescriptionServiceInterface through the generic
 * ConnectionManager. It hands that Observable and the caller's ConnectionCallback to
 * executeService and returns the resulting Disposable.
 */
package com.renretix.prescription

import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import okhttp3.MultipartBody

class ProductDetailConnectionManager(var prescriptionConnectionManager: ConnectionManager<PrescriptionResult, PrescriptionServiceInterface>) {

    private fun getPrescriptionObservable(clientGuid: String, imageBody: MultipartBody.Part): Observable<PrescriptionResult> {
        // createRequest is called again for every upload; nothing is cached here.
        return prescriptionConnectionManager.createRequest(PrescriptionServiceInterface::class.java).postPrescription(clientGuid, imageBody)
    }

    fun postPrescription(clientGuid: String, imageBody: MultipartBody.Part, callback: ConnectionCallback<PrescriptionResult>): Disposable {
        val prescriptionObservable = getPrescriptionObservable(clientGuid, imageBody)
        return prescriptionConnectionManager.executeService(prescriptionObservable, callback)
    }
}
