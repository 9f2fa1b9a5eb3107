/*
 * Declares two lookups of a single order by id: a user's order under users/myOrders and a
 * repeatable order under repeatableOrders, each returned as an Observable of its own result type.
 */
package com.renretix.services.usermanager;

import com.renretix.models.results.GetOrderByIDResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

@ServiceInfo(name = "GetOrderByIDClient")
public interface GetOrderByIDInterface {

    @GET("users/myOrders/{orderId}")
    Observable<GetOrderByIDResult> getOrderById(@Path("orderId") Long orderId);

    @GET("repeatableOrders/{orderId}")
    Observable<GetRepeatableOrderByIdResult> getRepeatableOrderById(@Path("orderId") Long orderId);


}
