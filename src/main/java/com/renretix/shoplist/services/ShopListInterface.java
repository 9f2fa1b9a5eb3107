/*
 * Declares, for Retrofit, two GET calls on the same shopList endpoint. search passes every
 * parameter as a typed @Query, while filter takes an arbitrary map of query pairs plus the two
 * analytics ids.
 */
package com.renretix.shoplist.services;

import com.renretix.services.core.ServiceInfo;
import com.renretix.shoplist.model.ShopListResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

@ServiceInfo(name = "ShopListClient",
        url = "https://mobile-api.shop-service.example/mobile/v5/")
public interface ShopListInterface {

    @GET("shopList")
    Observable<ShopListResponse> search(
            @Query("point") String point,
            @Query("country") Long country,
            @Query("area") Long area,
            @Query("includePaymentMethods") String includePaymentMethods,
            @Query("offset") int listOffset,
            @Query("max") int listPageSize,
            @Query("offsetSwimlanes") int swimlaneOffset,
            @Query("maxSwimlanes") int swimlaneMax,
            @Query("withFilters")  boolean withFilters,
            @Query("businessType") String businessType,
            @Query("gaTrackingId") String geTrackingId,
            @Query("gaClientId") String geClientId
            );

    @GET("shopList")
    Observable<ShopListResponse> filter(
            @QueryMap Map<String, String> queryMap,
            @Query("gaTrackingId") String geTrackingId,
            @Query("gaClientId") String geClientId
    );

}
