/*
 * Retrofit contract for paging a user's orders; both methods call the same users/myOrders GET with
 * the same query parameters and differ only in returning a Single or an Observable.
 */
package com.renretix.services.usermanager.update

import com.renretix.models.results.GetOrdersResult
import com.renretix.services.core.ServiceInfo

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

@ServiceInfo(name = "OrdersInterface")
interface OrdersInterface {

    /**
     * Retrofit omits a query parameter whose value is null, so a null countryId is left out of the
     * URL.
     */
    @GET("users/myOrders")
    fun getUserOrders(
        @Query("countryId") countryId: Long?,
        @Query("offset") offset: Int,
        @Query("max") max: Int,
        @Query("state") state: String
    ): Single<GetOrdersResult>

    @GET("users/myOrders")
    fun getUserOrdersObservable(
        @Query("countryId") countryId: Long?,
        @Query("offset") offset: Int,
        @Query("max") max: Int,
        @Query("state") state: String
    ): Observable<GetOrdersResult>

}
