/*
 * Fetches a restaurant's menu over the network for the shop detail screen, wrapping every request
 * in the inherited safeApiCall so callers get a Response value. getMenuByRestaurantId uses a flag
 * to choose between two endpoints of the same service interface, while getMenuByRestaurantIdV2
 * calls a third endpoint. Each request first asks apiClient.create for the service, naming the
 * method it will then invoke, so the two references must match.
 */
package com.renretix.shopdetail.services.apiclient

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.response.Response
import com.renretix.models.results.GetMenuByRestaurantIDResult
import com.renretix.servicecore.apiclients.base.BaseApiClient
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.services.apiclient.interfaces.MenuByRestaurantIdService

@StabilityInferred(parameters = 0)
internal class RestaurantDetailApiClientImpl(
    apiClient: ApiClient,
    apiManager: ApiManager,
    serviceErrorManager: ServiceErrorManager,
) : BaseApiClient(
    apiClient = apiClient,
    apiManager = apiManager,
    serviceErrorManager = serviceErrorManager,
), RestaurantDetailApiClient {

    override suspend fun getMenuByRestaurantId(
        shopId: Long?,
        removePromotions: Boolean,
        categoryId: Long?,
        searchValue: String?,
        isNiles: Boolean,
    ): Response<GetMenuByRestaurantIDResult> =
        safeApiCall {
            // Both branches send identical arguments, including a fixed maxLayout of 3; only the
            // endpoint differs. Null shopId, categoryId or searchValue values are passed on
            // unchanged rather than rejected here.
            if (isNiles) {
                apiClient.create(
                    service = MenuByRestaurantIdService::class,
                    method = MenuByRestaurantIdService::getMenuByRestaurantIdNiles
                ).getMenuByRestaurantIdNiles(
                    restaurantId = shopId,
                    maxLayout = 3,
                    removePromotions = removePromotions,
                    categoryId = categoryId,
                    searchValue = searchValue
                )
            } else {
                apiClient.create(
                    service = MenuByRestaurantIdService::class,
                    method = MenuByRestaurantIdService::getMenuByRestaurantId
                ).getMenuByRestaurantId(
                    restaurantId = shopId,
                    maxLayout = 3,
                    removePromotions = removePromotions,
                    categoryId = categoryId,
                    searchValue = searchValue
                )
            }
        }

    /**
     * The result type here is MenuNiles directly, unlike the first method's
     * GetMenuByRestaurantIDResult, so callers of the two versions handle different models.
     */
    override suspend fun getMenuByRestaurantIdV2(
        shopId: Long?,
        isJoker: Boolean,
        isPickup: Boolean
    ): Response<MenuNiles> =
        safeApiCall {
            // The Boolean pickup flag becomes a string: true sends "pick_up", false sends
            // "delivery".
            apiClient.create(
                service = MenuByRestaurantIdService::class,
                method = MenuByRestaurantIdService::getMenuByRestaurantIdNilesV2
            ).getMenuByRestaurantIdNilesV2(
                restaurantId = shopId,
                isJoker = isJoker,
                isPickup = if (isPickup) PICKUP else DELIVERY
            )
        }

    /**
     * Wire values for the fulfilment mode sent only by getMenuByRestaurantIdV2.
     */
    companion object {
        private const val DELIVERY = "delivery"
        private const val PICKUP = "pick_up"
    }
}
