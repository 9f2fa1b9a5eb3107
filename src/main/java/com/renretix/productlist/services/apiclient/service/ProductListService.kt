/*
 * Declares Retrofit GET endpoints as suspend functions that send query parameters and return
 * parsed bodies: a paged product list, products by id and shops by id. Each endpoint carries the
 * same three project annotations alongside the Retrofit ones.
 */
package com.renretix.productlist.services.apiclient.service

import com.renretix.productlist.services.dtos.remote.Response
import com.renretix.productlist.services.dtos.remote.product.Product
import com.renretix.productlist.services.dtos.remote.productlist.ProductListResponse
import com.renretix.productlist.services.dtos.remote.shop.Shop
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

public interface ProductListService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null tags or channel drops
     * that filter from the URL. The offset and max parameters page the result.
     */
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("product-list?")
    public suspend fun fetchProductList(
        @Query("tags_id") tags: String?,
        @Query("channel_key") channel: String?,
        @Query("point") point: String,
        @Query("country_id") countryId: Long,
        @Query("offset") offset: Int,
        @Query("max") max: Int
    ): ProductListResponse

    /**
     * All ids travel as one query value, so the caller joins several ids into that string itself.
     */
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("products?")
    public suspend fun getProduct(
        @Query("ids") ids: String
    ): Response<Product>

    /**
     * Works like getProduct, but targets the restaurant info search path and parses into Shop.
     */
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @GET("search/restaurant/info?")
    public suspend fun getShops(
        @Query("ids") ids: String
    ): Response<Shop>
}
