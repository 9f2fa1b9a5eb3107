/*
 * Fetches a shop by id or by link through ShopApiClient and turns the client's Response of
 * GetShopResult into a Response of Shop. Each find builds a request that keeps only the point's
 * latitude and longitude, then passes the client result through toShopResponse. A shop present in
 * a success is converted to a Shop entity, and Failed and Error keep their error. A missing shop
 * or a null response becomes Failed with EMPTY_SHOP_ERROR.
 */
package com.renretix.detail.services.datasource.impl

import com.renretix.detail.businesslogic.extensions.toShopEntity
import com.renretix.detail.services.apiclient.ShopApiClient
import com.renretix.detail.services.datasource.DataSourceError.EMPTY_SHOP_ERROR
import com.renretix.detail.services.datasource.ShopRemoteDataSource
import com.renretix.detail.services.dto.Point
import com.renretix.detail.services.dto.RestaurantByIdRequest
import com.renretix.detail.services.dto.RestaurantByLinkRequest
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.models.errors.ServiceError
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response

internal class ShopRemoteDataSourceImpl(
    private val shopApiClient: ShopApiClient
) : ShopRemoteDataSource {

    /**
     * The request is built without newVoucherVersion, so it carries whatever RestaurantByIdRequest
     * uses when that value is not given.
     */
    override suspend fun find(id: Long, point: Point?, payments: String?): Response<Shop> =
        shopApiClient.getRestaurantById(
            RestaurantByIdRequest(id = id, point = point.asPointRequest(), includePaymentMethods = payments)
        ).toShopResponse()

    /**
     * payments is passed through unchanged; ShopApiClientImpl sends a null value as an empty
     * string.
     */
    override suspend fun find(link: String, point: Point?, payments: String?): Response<Shop> =
        shopApiClient.getRestaurantByLink(
            RestaurantByLinkRequest(link = link, point = point.asPointRequest(), includePaymentMethods = payments)
        ).toShopResponse()

    /**
     * Builds a fresh Point from latitude and longitude only.
     */
    private fun Point?.asPointRequest() = this?.let { Point(lat = it.lat, lng = it.lng) }

    /**
     * Failed and Error are rewrapped unchanged, narrowing the type to a Response of Shop.
     */
    private fun Response<GetShopResult?>?.toShopResponse(): Response<Shop> =
        when (this) {
            // A successful response without a shop is reported as a failure
            is Response.Success -> output?.shop?.toShopEntity()?.let { Response.Success(it) }
                ?: Response.Failed(ServiceError(EMPTY_SHOP_ERROR, EMPTY_SHOP_ERROR))
            is Response.Failed -> Response.Failed(error)
            is Response.Error -> Response.Error(error)
            // A null client response is reported the same way as a success without a shop, with
            // EMPTY_SHOP_ERROR filling both ServiceError arguments.
            null -> Response.Failed(ServiceError(EMPTY_SHOP_ERROR, EMPTY_SHOP_ERROR))
        }
}
