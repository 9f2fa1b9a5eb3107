/*
 * Declares two suspending calls: one validates a user's identity card data and the other asks
 * which cart items need that validation. Both wrap their result in a Response.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationResult
import com.renretix.models.response.Response

interface IdentityCardValidationApiClient {
    suspend fun validateData(request: IdentityCardValidationRequest): Response<IdentityCardValidationResult>
    /**
     * The implementation forwards only the product ids and the vendor id from this request.
     */
    suspend fun cartItemsNeedsValidation(request: IdentityCardItemsValidationRequest): Response<IdentityCardItemsValidationResult>
}
