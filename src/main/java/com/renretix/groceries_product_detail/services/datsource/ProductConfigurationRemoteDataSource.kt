/*
 * Declares the network calls of the product configuration flow. One call loads the initial
 * configuration for a product in a shop and cart. The others send a user's choice, a quantity, a
 * prescription image or the final cart entry to a callback path. Every result is wrapped in
 * ApiResult, and the wrapper itself may be null.
 */
package com.renretix.groceries_product_detail.services.datsource

import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdateResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

interface ProductConfigurationRemoteDataSource {
    /**
     * This is the only call that takes no callback path; it is keyed by shop, product and cart
     * guid instead.
     */
    suspend fun getInitialData(shopId: Long, productId: Long, cartGuid: String): ApiResult<ProductConfigInitialResponse>?
    suspend fun sendSelectedAdditionalsOption(
        callbackPath: String,
        options: List<String>
    ): ApiResult<AdditionalsOptionResponse>?

    suspend fun sendSelectedMissingItemsOption(
        callbackPath: String,
        optionId: String
    ): ApiResult<MissingItemsOptionResponse>?

    suspend fun sendSelectedPrescriptionOption(
        callbackPath: String,
        optionId: String
    ): ApiResult<PrescriptionOptionResponse>?
    suspend fun updateQuantityData(
        callbackPath: String,
        hashKey: String,
        quantity: Int
    ): ApiResult<QuantityUpdateResponse>?
    suspend fun uploadPrescriptionImage(
        callbackPath: String,
        imageUri: String
    ): ApiResult<PrescriptionUploadResponse>?
    suspend fun upsertInCart(
        callbackPath: String,
        quantity: Int,
        notes: String
    ): ApiResult<UpsertInCartResponse>?
}
