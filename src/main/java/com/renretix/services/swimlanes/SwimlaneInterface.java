/*
 * Declares the swimlane list endpoint and the single swimlane endpoint used by
 * SwimlaneConnectionManager.
 */
package com.renretix.services.swimlanes;

import com.renretix.models.results.SwimlanePartnerResult;
import com.renretix.models.results.SwimlaneResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "SwimlaneInterface")
public interface SwimlaneInterface {

    @GET("swimlanes")
    Observable<SwimlaneResult> getSwimlanes(@Query("point") String point, @Query("country") Long countryId, @Query("area") Long area, @Query("includePaymentMethods") String includePaymentMethods,
                                            @Query("businessType") String businessType, @Query("offset") int offset, @Query("max") int max);

    /**
     * The code fills the {code} path segment; this endpoint takes no area parameter.
     */
    @GET("swimlanes/{code}")
    Observable<SwimlanePartnerResult> getSwimlane(@Path("code") String code, @Query("point") String point, @Query("country") Long countryId, @Query("includePaymentMethods") String includePaymentMethods,
                                                  @Query("businessType") String businessType, @Query("offset") int offset, @Query("max") int max);
}
