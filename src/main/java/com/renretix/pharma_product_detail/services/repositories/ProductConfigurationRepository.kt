package com.renretix.pharma_product_detail.services.repositories

import network.ApiResult
import pharmacart.UpsertInCartResult

/** The product page's cart operations on the cart BFF. */
interface ProductConfigurationRepository {
    /** Sets the product's quantity in the cart [cartId]; answers the cart as it stands after it. */
    suspend fun upsertInCart(cartId: String, request: ProductConfigurationInput): ApiResult<UpsertInCartResult>
}
