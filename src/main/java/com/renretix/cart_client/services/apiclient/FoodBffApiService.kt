/*
 * Retrofit interface of suspend calls for reading and changing a cart, with its base URL chosen
 * through the ServiceClient annotation. Every call returns ApiResult<CartInformationDTO>, so each
 * change hands back the whole cart state rather than a partial answer. Apart from initCart, each
 * call names the cart by shop id and cart guid in the path, and the guid comes from an earlier
 * cart response.
 */
package com.renretix.cart_client.services.apiclient

import com.renretix.cart_client.services.dtos.RemovedItemsDTO
import com.renretix.cart_client.services.dtos.AddItemDTO
import com.renretix.cart_client.services.dtos.CartInformationDTO
import com.renretix.cart_client.services.dtos.InitCartDTO
import com.renretix.cart_client.services.dtos.NewCartDetailsDTO
import com.renretix.cart_client.services.dtos.RepriceItemsDTO
import com.renretix.cart_client.services.dtos.UpdatedItemDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.Retryable
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.BASE_GW)
internal interface FoodBffApiService {

    /**
     * Only this read call is marked Retryable. Location goes out as the query keys lat and lng,
     * and the occasion is a plain string rather than the AvailableOccasion enum.
     */
    @GET("v4/shops/{shopId}/carts/{cartGuid}")
    @Retryable
    suspend fun getCartById(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("occasion") occasion: String
    ): ApiResult<CartInformationDTO>

    /**
     * Creates a cart from a body, with no shop id, guid or location in the URL. restoreSavedCart
     * is sent as a query flag.
     */
    @POST("v4/shops/carts")
    suspend fun initCart(
        @Body initCartDTO: InitCartDTO,
        @Query("occasion") occasion: String,
        @Query("restoreSavedCart") restoreSavedCart: Boolean
    ): ApiResult<CartInformationDTO>

    /**
     * PUT changes an existing item from UpdatedItemDTO, while addItem below uses POST on the same
     * path with AddItemDTO.
     */
    @PUT("v4/shops/{shopId}/carts/{cartGuid}/items")
    suspend fun updateItem(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("occasion") occasion: String,
        @Body updatedItem: UpdatedItemDTO
    ): ApiResult<CartInformationDTO>

    @POST("v4/shops/{shopId}/carts/{cartGuid}/items")
    suspend fun addItem(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("occasion") occasion: String,
        @Body addItem: AddItemDTO
    ): ApiResult<CartInformationDTO>

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody = true sends the list of removed items.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v4/shops/{shopId}/carts/{cartGuid}/items")
    suspend fun removeItems(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("occasion") occasion: String,
        @Body removedItems: RemovedItemsDTO
    ): ApiResult<CartInformationDTO>

    /**
     * PUT on the cart resource itself changes cart-level details from NewCartDetailsDTO, unlike
     * the item endpoints.
     */
    @PUT("v4/shops/{shopId}/carts/{cartGuid}")
    suspend fun updateCart(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("occasion") occasion: String,
        @Body updateCart: NewCartDetailsDTO
    ): ApiResult<CartInformationDTO>

    /**
     * Unlike the other cart calls, repricing sends no location or occasion, only the items in the
     * body.
     */
    @POST("v4/shops/{shopId}/carts/{cartGuid}/reprice")
    suspend fun repriceCart(
        @Path("shopId") shopId: Long,
        @Path("cartGuid") cartGuid: String,
        @Body repriceItems: RepriceItemsDTO
    ): ApiResult<CartInformationDTO>
}
