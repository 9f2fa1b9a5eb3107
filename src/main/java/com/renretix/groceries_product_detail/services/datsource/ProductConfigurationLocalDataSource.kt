/*
 * Declares the storage contract the product configuration flow uses to keep state between steps.
 * Each save method stores one kind of data, and the matching get method returns it, or null when
 * nothing is stored. Option request data is looked up by option id, and additionals callback URLs
 * by the selected option ids.
 */
package com.renretix.groceries_product_detail.services.datsource

import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseOptionRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseQuantityRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseUpsertRequestData
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsCard

interface ProductConfigurationLocalDataSource {
    suspend fun saveProductDynamicData(data: ProductDynamicBaseInformation)
    suspend fun getProductDynamicData(): ProductDynamicBaseInformation?
    suspend fun saveBaseQuantityRequestData(data: BaseQuantityRequestData)
    suspend fun getBaseQuantityRequestData(): BaseQuantityRequestData?
    suspend fun saveBaseUpsertRequestData(data: BaseUpsertRequestData)
    suspend fun getBaseUpsertRequestData(): BaseUpsertRequestData?
    suspend fun saveAdditionalsOptionCallback(additionalsCard: AdditionalsCard)
    /**
     * Takes the ids the user selected and yields the callback URL saved for them, or null when no
     * saved entry matches.
     */
    suspend fun getAdditionalsOptionCallback(selectedOptions: List<String>): String?
    suspend fun saveMissingItemsCallback(callbackUrl: String?)
    suspend fun getMissingItemsOptionCallback(): String?
    suspend fun savePrescriptionOptionCallback(callbackUrl: String?)
    suspend fun getPrescriptionOptionCallback(): String?
    suspend fun savePrescriptionUploadCallback(callbackUrl: String?)
    suspend fun getPrescriptionUploadCallback(): String?
    suspend fun saveBaseOptionRequestData(data: BaseOptionRequestData)
    /**
     * Looks up the request data saved under this option id, or null if none was saved for it.
     */
    suspend fun getBaseOptionRequestData(optionId: String): BaseOptionRequestData?
    suspend fun clearData()
}
