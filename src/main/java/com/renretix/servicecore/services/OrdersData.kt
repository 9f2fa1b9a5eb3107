/*
 * Declares a Retrofit GET for repeatable orders near a location, returned as an RxJava Observable
 * that Retrofit builds from these annotations.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.GetLastOrdersResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersData {
    /**
     * The coordinates arrive as strings the caller has already formatted, and Retrofit sends them
     * URL-encoded as lat and lng.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("repeatableOrders")
    fun getLastOrders(
            @Query("lat") latitude: String,
            @Query("lng") longitude: String): Observable<GetLastOrdersResult>
}
