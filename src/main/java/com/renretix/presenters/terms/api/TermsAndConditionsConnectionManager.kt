/*
 * Wraps a generic ConnectionManager to build and run the two terms-and-conditions requests. Each
 * public method first gets an Observable from a TermsAndConditionsInterface request object made by
 * createRequest. It then passes that Observable, with the caller's ConnectionCallback, to
 * executeService and returns the Disposable it gives back. The get and post tasks return that
 * Disposable from execute and get their result through the callback.
 */
package com.renretix.presenters.terms.api

import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TermsAndConditionsConnectionManager(val termsAndConditionsConnectionManager: ConnectionManager<TermsAndConditionsModel?, TermsAndConditionsInterface>) {

    /**
     * Creates a fresh request object on each call and asks it for the country's terms Observable.
     */
    private fun getTermsAndConditionsObservable(countryId: Long): Observable<TermsAndConditionsModel?> {
        return termsAndConditionsConnectionManager.createRequest(TermsAndConditionsInterface::class.java).getTermsAndConditions(countryId)
    }

    private fun postTermsAndConditionsObservable(termsAndConditionsRegisterModel: TermsAndConditionsRegisterModel): Observable<TermsAndConditionsModel?> {
        return termsAndConditionsConnectionManager.createRequest(TermsAndConditionsInterface::class.java).postTermsAndConditions(termsAndConditionsRegisterModel)
    }

    fun getTermsAndConditions(countryId: Long, callback: ConnectionCallback<TermsAndConditionsModel?>): Disposable {
        val termsAndConditionsObservable = getTermsAndConditionsObservable(countryId)
        return termsAndConditionsConnectionManager.executeService(termsAndConditionsObservable, callback)
    }

    fun postTermsAndConditions(termsAndConditionsRegisterModel: TermsAndConditionsRegisterModel, callback: ConnectionCallback<TermsAndConditionsModel?>): Disposable {
        val postTermsAndConditionsObservable = postTermsAndConditionsObservable(termsAndConditionsRegisterModel)
        return termsAndConditionsConnectionManager.executeService(postTermsAndConditionsObservable, callback)
    }
}
