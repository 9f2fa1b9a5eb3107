/*
 * Declares a Retrofit GET for the orders currently in process in one country, delivered as an
 * RxJava Observable that Retrofit builds from these annotations.
 */
package com.renretix.servicecore.services

import com.renretix.models.results.OrderInProgressResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface OrderStatusData {
    /**
     * countryId is a non-null Long, so the countryId query parameter is always sent.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo
    @GET("orders/inProcess")
    fun getOrderStatusInfo(
            @Query("countryId") countryId: Long): Observable<OrderInProgressResponse>
}
