/*
 * Retrofit service contract that POSTs a SaveOrderDT as the JSON request body to users/myOrders
 * and emits the parsed RegisterOrderResult through an RxJava Observable.
 */
package com.renretix.services.usermanager;

import com.renretix.models.apidata.SaveOrderDT;
import com.renretix.models.results.RegisterOrderResult;
import com.renretix.services.core.ServiceInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@ServiceInfo(name = "RegisterOrderClient")
public interface RegisterOrderInterface {

    @POST("users/myOrders")
    Observable<RegisterOrderResult> registerRxOrder(@Body SaveOrderDT saveOrderDT);

}
