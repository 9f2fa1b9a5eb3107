/*
 * Declares two Retrofit GET endpoints for one order, both returning Observables: one for the
 * in-process receipt and one for live tracking, with orderId substituted into each path.
 */
package com.renretix.services.orderstatus;

import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ServiceInfo(name = "OrderStatusDetail", url = "https://mobile-api.foodorders.example/mobile/v3/")
public interface OrderStatusInterface {

    String URL_GET_RECEIPT = "orders/inProcess/detail/{orderId}";
    String URL_GET_TRACKING = "orders/{orderId}/liveTracking";

    /**
     * Retrofit leaves a null countryId out of the query, so orderId 42 with no country requests
     * just orders/inProcess/detail/42.
     */
    @GET(URL_GET_RECEIPT)
    Observable<OrderStatusReceipt> getReceipt(@Path("orderId") long orderId, @Query("countryId") Long countryId);

    @GET(URL_GET_TRACKING)
    Observable<OrderStatusTracking> getOrderTracking(@Path("orderId") long orderId, @Query("expanded") boolean expanded,
                                                     @Query("origin") String origin, @Query("instance") int instance);
}
