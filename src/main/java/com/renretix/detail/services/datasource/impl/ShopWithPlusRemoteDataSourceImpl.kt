/*
 * Fetches a shop with its plus from the API client, either by id or by link, optionally with a
 * location point and a payments string. The result is converted into a Response of ShopWithPlus.
 * Both find methods build a request, call the client and pass the result through
 * handleGetShopResponse. That function turns the shop payload into an entity and pairs it with
 * plus. A missing shop or a missing response becomes Failed with EMPTY_SHOP_ERROR, while Failed
 * and Error keep their error.
 */
package com.renretix.detail.services.datasource.impl

import com.renretix.detail.businesslogic.extensions.toShopEntity
import com.renretix.detail.services.apiclient.ShopApiClient
import com.renretix.detail.services.datasource.DataSourceError.EMPTY_SHOP_ERROR
import com.renretix.detail.services.datasource.ShopWithPlusRemoteDataSource
import com.renretix.detail.services.dto.Point
import com.renretix.detail.services.dto.RestaurantByIdRequest
import com.renretix.detail.services.dto.RestaurantByLinkRequest
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.shopping.ShopWithPlus
import com.renretix.models.response.Response

internal class ShopWithPlusRemoteDataSourceImpl(private val shopApiClient: ShopApiClient) :
    ShopWithPlusRemoteDataSource {

    override suspend fun find(
        id: Long,
        point: Point?,
        payments: String?
    ): Response<ShopWithPlus> {
        val request = RestaurantByIdRequest(id, point.asPointRequest(), payments)
        return shopApiClient.getRestaurantById(request).handleGetShopResponse()
    }

    override suspend fun find(
        link: String,
        point: Point?,
        payments: String?
    ): Response<ShopWithPlus> {
        val request = RestaurantByLinkRequest(link, point.asPointRequest(), payments)
        return shopApiClient.getRestaurantByLink(request).handleGetShopResponse()
    }

    /**
     * A null point stays null, otherwise a new Point is built with the same lat and lng.
     */
    private fun Point?.asPointRequest() =
        this?.let { point -> Point(lat = point.lat, lng = point.lng) }

    private fun Response<GetShopResult?>?.handleGetShopResponse(): Response<ShopWithPlus> {
        // Failed and Error are built anew because the output type changes from GetShopResult to
        // ShopWithPlus, while their error is kept as it is.
        return when (this) {
            is Response.Success -> {
                // A null output or a null shop leaves shopEntity null, which selects the failure
                // branch below.
                val shopEntity = output?.shop?.toShopEntity()
                // plus may be null, and the response is still a success as long as a shop is
                // present.
                val plus = output?.plus
                when (shopEntity) {
                    // a successful response without a shop is reported as a failure
                    null -> Response.Failed(
                        ServiceError(EMPTY_SHOP_ERROR, EMPTY_SHOP_ERROR)
                    )
                    else -> Response.Success(
                        output = ShopWithPlus(shop = shopEntity, plus = plus)
                    )
                }
            }
            is Response.Failed -> Response.Failed(error)
            is Response.Error -> Response.Error(error)
            // no response at all is reported like a response without a shop
            null -> Response.Failed(ServiceError(EMPTY_SHOP_ERROR, EMPTY_SHOP_ERROR))
        }
    }
}
