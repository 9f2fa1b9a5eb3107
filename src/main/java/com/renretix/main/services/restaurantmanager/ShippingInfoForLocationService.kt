/*
 * Retrofit interface with two methods on the same shippingInfoForLocation endpoint for one
 * restaurant and point: one returns an RxJava Observable and can send a total amount, and the
 * deprecated one returns a ServiceCall without it.
 */
package com.renretix.main.services.restaurantmanager

import com.renretix.main.services.core.ApiService
import com.renretix.models.results.ValidateCoordinatesResult
import io.reactivex.Observable
import network.ServiceCall
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ApiService
interface ShippingInfoForLocationService {
    /**
     * When totalCost is null, Retrofit leaves out the totalAmount query, so the request has the
     * same parameters as the deprecated call.
     */
    @GET("restaurants/{restaurantId}/shippingInfoForLocation")
    fun getShippingCost(
        @Path("restaurantId") restaurantId: Long?,
        @Query("point") point: String?, @Query("totalAmount") totalCost: Double? = null
    ): Observable<ValidateCoordinatesResult>

    @Deprecated("Use the new shipping info for location request")
    @GET("restaurants/{restaurantId}/shippingInfoForLocation")
    fun getDeprecatedShippingCost(
        @Path("restaurantId") restaurantId: Long?,
        @Query("point") point: String?
    ): ServiceCall<ValidateCoordinatesResult>
}
