/*
 * Declares suspending calls that fetch a shop by id or by link. Each call returns a Response that
 * may be null, and the result inside it may also be null.
 */
package com.renretix.detail.services.apiclient

import com.renretix.detail.services.dto.RestaurantByIdRequest
import com.renretix.detail.services.dto.RestaurantByLinkRequest
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.models.response.Response

interface ShopApiClient {

    suspend fun getRestaurantById(
        request: RestaurantByIdRequest,
    ): Response<GetShopResult?>?

    suspend fun getRestaurantByLink(
        request: RestaurantByLinkRequest,
    ): Response<GetShopResult?>?
}
