/*
 * A Retrofit interface used by the repeatable-order task: one GET on repeatableOrders/{orderId},
 * returning the result as an Observable.
 */
package com.renretix.main.services.usermanager;

import com.renretix.main.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo()
public interface GetOrderByIDInterface {

    @GET("repeatableOrders/{orderId}")
    Observable<GetRepeatableOrderByIdResult> getRepeatableOrderById(
            @Path("orderId") Long orderId) ;
}
