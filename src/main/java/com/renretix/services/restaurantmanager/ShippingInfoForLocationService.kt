/*
 * Retrofit definitions of a restaurant's shippingInfoForLocation endpoint, tagged with the
 * ValidateCoordinatesClient service name. There are two variants: a deprecated one returning a
 * Call and one returning an RxJava Observable that can also send the order total.
 */
package com.renretix.services.restaurantmanager

import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.services.core.ServiceInfo
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceInfo(name = "ValidateCoordinatesClient")
internal interface ShippingInfoForLocationService {
    @Deprecated("Deprecated point that is used on BaseActivity that is also deprecated")
    @GET("restaurants/{restaurantId}/shippingInfoForLocation")
    fun getDeprecatedShippingCost(@Path("restaurantId") restaurantId: Long?, @Query("point") point: String): Call<ValidateCoordinatesResult>

    /**
     * totalCost defaults to null, and Retrofit leaves out null query values, so totalAmount is
     * then omitted. A null restaurantId is rejected by Retrofit for path parameters.
     */
    @GET("restaurants/{restaurantId}/shippingInfoForLocation")
    fun getShippingCost(@Path("restaurantId") restaurantId: Long?, @Query("point") point: String, @Query("totalAmount") totalCost: Double? = null): Observable<ValidateCoordinatesResult>
}
