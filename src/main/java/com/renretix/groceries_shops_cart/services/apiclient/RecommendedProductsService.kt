package com.renretix.groceries_shops_cart.services.apiclient

import com.renretix.groceries_shops_cart.services.dtos.CrossSellingDataDto
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Returns the DTO directly, without ApiResult, so failures reach the caller as exceptions.
 */
interface RecommendedProductsService {

    /**
     * Retrieve recommended additional products to purchase based on the current cart.
     *
     * @param cartId Indicate the current cart id where the product will be searched.
     * @return [CrossSellingDataDto]
     */
    @CacheInfo
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET(value = "groceries/crossSelling")
    @ParseVersion
    suspend fun getRecommendedProducts(
        @Query(value = CART_ID) cartId: String
    ): CrossSellingDataDto

    companion object {
        /**
         * The name of the query parameter, so a request looks like
         * "groceries/crossSelling?cartId=<id>".
         */
        private const val CART_ID: String = "cartId"
    }
}
