package com.renretix.pharma_product_detail.services.apiclient

import com.renretix.pharma_product_detail.services.dtos.UpsertInCartResponse
import com.renretix.pharma_product_detail.services.repositories.ProductConfigurationInput
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The cart BFF of the product pages: a product's quantity in a cart, answered with the cart after it. */
@UrlProviderService(type = UrlProvider.Type.BASE_GW)
interface CartBFFClient {

    @UrlProviderMethod(type = UrlProvider.Type.BASE_GW)
    @POST("v1/pharma/carts/{cartId}/items")
    suspend fun upsertInCart(
        @Path("cartId") cartId: String,
        @Body request: ProductConfigurationInput,
    ): ApiResponse<UpsertInCartResponse>
}
