/*
 * A Retrofit interface for one GET on swimlanes/{code}, returning the partner result as an RxJava
 * Observable.
 */
package com.renretix.main.services.swimlanes;

import com.renretix.main.services.core.ServiceInfo;
import com.renretix.models.results.SwimlanePartnerResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo()
public interface SwimlaneInterface {

    @GET("swimlanes/{code}")
    Observable<SwimlanePartnerResult> getSwimlane(
            @Path("code") String code,
            @Query("point") String point,
            @Query("country") Long country,
            @Query("includePaymentMethods") String includePayments, @Query("businessType") String businessType,
            @Query("offset") int offset, @Query("max") int max);

}
