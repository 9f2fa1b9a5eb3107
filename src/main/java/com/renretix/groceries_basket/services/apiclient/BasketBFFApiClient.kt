/*
 * Declares the Retrofit calls for the basket: one fetch of the basket, then removal, quantity
 * update, replacement options for missing items, checkTyC and age validation. Each is a suspend
 * function that returns an ApiResult, so it must be awaited from a coroutine. Only the fetch
 * builds its own path, and the other calls take a relative path from the caller.
 */
package com.renretix.groceries_basket.services.apiclient

import com.renretix.groceries_basket.services.dtos.BasketBFFResponse
import com.renretix.groceries_basket.services.dtos.ItemsReplacementInfoDTO
import com.renretix.groceries_basket.services.dtos.ReliableValidationBFFResponse
import com.renretix.groceries_basket.services.dtos.ReliableValidationRequest
import com.renretix.groceries_basket.services.dtos.TyCRequest
import com.renretix.groceries_basket.services.dtos.UpdateItemFromBasketBodyRequest
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.utils.UrlProvider

import com.renretix.groceries_basket.services.requests.BottomNavigationService

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@ApiGateway(type = UrlProvider.Type.BASE_GW)
interface BasketBFFApiClient {

    /**
     * The only endpoint tagged WS_GW3 rather than BASE_GW. Because point is marked encoded,
     * Retrofit inserts it as given, so the caller must pass a value that is already URL-encoded,
     * while Retrofit encodes origin itself.
     */
    @EndpointUrl(type = UrlProvider.Type.WS_GW3)
    @GET("groceries/basket/{basketId}")
    suspend fun getBasketBindingData(
        @Path("basketId") basketId: String,
        @Query("point", encoded = true) point: String,
        @Query("origin") origin: String
    ): ApiResult<BasketBFFResponse>

    /**
     * The annotation has no path, so Retrofit sends the request to relativePath, resolved against
     * the base URL. The methods below work the same way.
     */
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @DELETE
    suspend fun removeItemFromBasket(
        @Url relativePath: String
    ): ApiResult<BasketBFFResponse>

    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @PUT
    suspend fun updateItemQuantityFromBasket(
        @Url relativePath: String,
        @Body bodyRequest: UpdateItemFromBasketBodyRequest
    ): ApiResult<BasketBFFResponse>

    /**
     * The body is a BottomNavigationService, and the reply uses the same ItemsReplacementInfoDTO
     * that BasketBFFResponse carries under missingItems.
     */
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun postItemsReplacementOption(
        @Url relativePath: String,
        @Body requestBody: BottomNavigationService
    ): ApiResult<ItemsReplacementInfoDTO>

    /**
     * Void means the response body is not mapped to any object.
     */
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun checkTyC(@Url relativePath: String, @Body tyCRequest: TyCRequest): ApiResult<Void>

    /** The reliable age validation of the basket's user (the view model's path names the basket). */
    @EndpointUrl(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun reliableAgeValidation(
        @Url relativePath: String,
        @Body request: ReliableValidationRequest
    ): ApiResult<ReliableValidationBFFResponse>
}
