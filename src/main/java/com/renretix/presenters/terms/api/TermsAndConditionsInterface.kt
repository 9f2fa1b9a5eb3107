/*
 * Retrofit declarations for the opt-in endpoints: a GET that reads the terms for the country id in
 * the path, and a POST that sends a TermsAndConditionsRegisterModel as the body, both emitting the
 * response as an RxJava Observable.
 */
package com.renretix.presenters.terms.api

import com.renretix.models.models.payment.TermsAndConditionsModel
import com.renretix.services.core.ServiceInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ServiceInfo(name = "TermsAndConditionsInterface", url = "https://client-api-gateway.example/v1/")
interface TermsAndConditionsInterface {

    @GET("optIns/{countryId}?")
    fun getTermsAndConditions(@Path("countryId") countryId: Long): Observable<TermsAndConditionsModel?>

    @POST("optIns?")
    fun postTermsAndConditions(@Body termsAndConditions: TermsAndConditionsRegisterModel): Observable<TermsAndConditionsModel?>
}
