/*
 * Declares a suspend call that loads cross-selling product data for one cart by id.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.services.dtos.CrossSellingDataDto
import com.renretix.models.response.Response

interface RecommendedProductsApiClient {
    suspend fun getRecommendedProducts(cartId: String): Response<CrossSellingDataDto>?
}
