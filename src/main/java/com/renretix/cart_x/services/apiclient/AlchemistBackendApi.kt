package com.renretix.cart_x.services.apiclient

import com.renretix.cart_x.domain.usecases.agevalidation.ReliableAgeValidationRequest
import com.renretix.cart_x.domain.usecases.agevalidation.ReliableAgeValidationResponse
import com.renretix.cart_x.services.dtos.AddItemXSellingBodyRequest
import com.renretix.cart_x.services.dtos.DataComponentResponse
import com.renretix.cart_x.services.dtos.LazyComponentsResponse
import com.renretix.cart_x.services.dtos.SendPreOrderOptionRequest
import com.renretix.cart_x.services.dtos.SendReplacementOptionRequest
import com.renretix.cart_x.services.dtos.SendUpdatedOccasionRequest
import com.renretix.cart_x.services.dtos.UpdateItemBodyRequest
import com.renretix.cart_x.services.dtos.UpdateNotesRequestDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The cart's server-driven components (the cart-x screen): each call answers the cart's whole
 * refreshed component tree. Paths resolve against the BASE_GW base URL.
 */
@ServiceClient(type = UrlProvider.Type.BASE_GW)
interface AlchemistBackendApi {

    @GET("v1/carts/{cartId}/components")
    suspend fun getComponents(
        @Path("cartId") cartId: String,
        @Query("countryCode") countryCode: String?,
        @Query("vendorId") vendorId: Long?,
    ): ApiResult<DataComponentResponse>

    @POST("v1/carts/{cartId}/components/items")
    suspend fun addXSellingItem(
        @Path("cartId") cartId: String,
        @Body body: AddItemXSellingBodyRequest,
    ): ApiResult<DataComponentResponse>

    /** The add sent to the address a cross-selling component gives. */
    @POST
    suspend fun addXSellingItemByEndpoint(
        @Url endpoint: String,
        @Body body: AddItemXSellingBodyRequest,
    ): ApiResult<DataComponentResponse>

    @PUT("v1/cart-items/{itemId}")
    suspend fun updateItemQuantity(
        @Path("itemId") itemId: String,
        @Body updateItemBodyRequest: UpdateItemBodyRequest,
    ): ApiResult<DataComponentResponse>

    @DELETE("v1/cart-items/{itemId}")
    suspend fun removeItem(
        @Path("itemId") itemId: String,
    ): ApiResult<DataComponentResponse>

    @PUT("v1/cart-items/{itemId}/replacement")
    suspend fun sendItemReplacementOption(
        @Path("itemId") itemId: String,
        @Body replacementOptionRequest: SendReplacementOptionRequest,
    ): ApiResult<DataComponentResponse>

    /** A cart item's new notes, sent to the note component's callback [cartItemId]. */
    @PUT
    suspend fun updateNotesContent(
        @Url cartItemId: String,
        @Body updateNotesRequestDTO: UpdateNotesRequestDTO,
    ): ApiResult<DataComponentResponse>

    @PUT("v1/carts/{cartId}/components/preorder")
    suspend fun sendPreOrderOption(
        @Path("cartId") itemId: String,
        @Body preOrderOptionRequest: SendPreOrderOptionRequest,
    ): ApiResult<DataComponentResponse>

    @PUT("v1/carts/{cartId}/components/occasion")
    suspend fun sendUpdatedOccasion(
        @Path("cartId") itemId: String,
        @Body updateOccasionRequest: SendUpdatedOccasionRequest,
    ): ApiResult<DataComponentResponse>

    /** The cutlery change, sent to the path the cutlery component gives ([cartItemId]). */
    @PUT
    suspend fun sendUpdatedCutlery(
        @Url cartItemId: String,
    ): ApiResult<DataComponentResponse>

    /** The components that replace a lazy placeholder, from the [path] it gives; an error gives none. */
    @GET
    suspend fun getLazyData(
        @Url path: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): Response<LazyComponentsResponse>

    /** The checkout's reliable age check, sent to the cart's [url]. */
    @POST
    suspend fun validateReliableAge(
        @Url url: String,
        @Body body: ReliableAgeValidationRequest,
    ): ReliableAgeValidationResponse
}
