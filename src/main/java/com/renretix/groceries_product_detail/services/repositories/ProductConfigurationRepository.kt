/*
 * Suspending contract for loading a product's configuration for a shop and cart, then changing
 * quantity, options, prescription and cart state. Only getInitialData receives shop, product and
 * cart identifiers; the later calls take just the changed value. Most calls return a Response
 * wrapper around their data type.
 */
package com.renretix.groceries_product_detail.services.repositories

import com.renretix.groceries_product_detail.businesslogic.entities.ProductConfigurationData
import com.renretix.groceries_product_detail.businesslogic.entities.UpdateQuantityData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.AdditionalsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.MissingItemsOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionOptionData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.PrescriptionUploadData
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.UpsertInCartResult
import com.renretix.models.response.Response

interface ProductConfigurationRepository {
    suspend fun getInitialData(
        shopId: Long,
        productId: Long,
        cartGuid: String
    ): Response<ProductConfigurationData>

    /**
     * Takes only the quantity, with no hash key as in UpdateQuantityRequest.
     */
    suspend fun updateQuantity(newQuantity: Int): Response<UpdateQuantityData>

    /**
     * Returns UpsertInCartResult directly instead of a Response wrapper.
     */
    suspend fun upsertInCart(newQuantity: Int, notes: String): UpsertInCartResult

    suspend fun sendPrescriptionOption(selectedOptionId: String): Response<PrescriptionOptionData>

    /**
     * Receives the image as a path string, not as bytes.
     */
    suspend fun uploadPrescriptionImage(imagePath: String): Response<PrescriptionUploadData>

    /**
     * Sends the whole selection as one list, unlike the single-id option calls.
     */
    suspend fun selectAdditionalsOption(selectedOptions: List<String>): Response<AdditionalsOptionData>

    suspend fun sendMissingItemsOption(selectedOptionId: String): Response<MissingItemsOptionData>

    /**
     * Has no result value to report whether clearing worked.
     */
    suspend fun clearData()
}
