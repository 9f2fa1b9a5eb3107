/*
 * Declares mock endpoints that take no parameters, so a request carries no business type, point,
 * country or hash to vary on.
 */
package com.renretix.new_verticals_home.services.apiclient.service

import com.renretix.alchemist.core.model.NetworkComponent
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface ShopListMockService {
    @Headers("Content-Type: application/json")
    @GET("shoplist")
    suspend fun getComponent(): NetworkComponent

    @Headers("Content-Type: application/json")
    @GET("shoplist/filters")
    suspend fun getFiltersComponent(): NetworkComponent
}
