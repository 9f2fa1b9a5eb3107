/*
 * Declares a Retrofit POST that changes an item's quantity through a caller-supplied URL on the
 * base gateway. Quantity is always sent as a query parameter, while unit and cartId are left out
 * when null. Example: quantity 1.5 with unit "kg" adds quantity=1.5&unit=kg.
 */
package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.pharma_product_detail.services.dtos.UpdateItemQuantityResponseDto
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface CartClient {

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST
    suspend fun updateItemQuantity(
        @Url callback: String,
        @Query("quantity") quantity: Float,
        @Query("unit") quantityUnit: String?,
        @Query("cartId") cartId: String?,
        @Body requestBody: Any?
    ): ApiResponse<UpdateItemQuantityResponseDto>
}
