/*
 * Keeps product configuration state in memory for the lifetime of one instance, so later steps can
 * reuse data fetched or built earlier. Single-value fields are replaced on each save and read back
 * as they were stored. Option request data is keyed by option id, and additionals callback URLs
 * build up in a list that lookups scan from newest to oldest. Nothing is persisted, and getters
 * return null until the matching save has run or after clearData has reset that field.
 */
package com.renretix.groceries_product_detail.services.datsource

import com.renretix.groceries_product_detail.businesslogic.entities.ProductDynamicBaseInformation
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseOptionRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseQuantityRequestData
import com.renretix.groceries_product_detail.businesslogic.entities.requestdata.BaseUpsertRequestData
import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsCard

class ProductConfigurationLocalDataSourceImpl: ProductConfigurationLocalDataSource {
    private var productDynamicData: ProductDynamicBaseInformation? = null
    private var baseQuantityRequestData: BaseQuantityRequestData?= null
    private var baseUpsertRequestData: BaseUpsertRequestData?= null
    /**
     * Keyed by BaseOptionRequestData.id, so saving another entry with the same id replaces the old
     * one.
     */
    private var optionsRequestDataMap: MutableMap<String, BaseOptionRequestData> = mutableMapOf()
    /**
     * Entries are only appended here, in save order. Each entry pairs one callback URL with the
     * option ids it accepts, so the most recently saved match wins on lookup.
     */
    private var additionalsOptionCallback = mutableListOf<AdditionalsOptionCallbackUrlData>()
    private var missingItemsOptionCallback: String? = null
    private var prescriptionOptionCallback: String? = null
    private var prescriptionUploadCallback: String? = null

    override suspend fun saveProductDynamicData(data: ProductDynamicBaseInformation) {
       this.productDynamicData = data
    }

    override suspend fun getProductDynamicData(): ProductDynamicBaseInformation? {
        return productDynamicData
    }

    override suspend fun saveBaseQuantityRequestData(data: BaseQuantityRequestData) {
        this.baseQuantityRequestData = data
    }

    override suspend fun getBaseQuantityRequestData(): BaseQuantityRequestData? {
        return baseQuantityRequestData
    }

    override suspend fun saveBaseUpsertRequestData(data: BaseUpsertRequestData) {
        this.baseUpsertRequestData = data
    }

    override suspend fun getBaseUpsertRequestData(): BaseUpsertRequestData? {
        return baseUpsertRequestData
    }

    override suspend fun saveAdditionalsOptionCallback(additionalsCard: AdditionalsCard) {
        // Cards with no edit section or no callback URL are skipped, and no entry is stored for
        // them.
        val callBackUrl = additionalsCard.edit?.callBackUrl
        if (callBackUrl != null) {
            val options = mutableListOf<String>()
            // Collects the ids of the card's edit options and drops options whose id is null. For
            // example, options with ids a, null and b store [a, b].
            additionalsCard.edit?.options?.map { option ->
                option.id?.let { id ->
                    options.add(id)
                }
            }
            // A second card with the same URL adds another entry rather than replacing the first
            // one.
            additionalsOptionCallback.add(AdditionalsOptionCallbackUrlData(url = callBackUrl, options = options))
        }
    }

    // Uses the most recently saved callback that offers the first selected option.
    override suspend fun getAdditionalsOptionCallback(selectedOptions: List<String>): String? {
        // lastOrNull yields null when no saved entry holds the first option, and first
        // throws on an empty selection; only the first selected id is matched.
        return additionalsOptionCallback.lastOrNull {
            it.options.contains(selectedOptions.first())
        }?.url
    }

    override suspend fun saveMissingItemsCallback(callbackUrl: String?) {
        // A null argument replaces any URL stored earlier.
        missingItemsOptionCallback = callbackUrl
    }

    override suspend fun getMissingItemsOptionCallback(): String? {
        return missingItemsOptionCallback
    }

    override suspend fun savePrescriptionOptionCallback(callbackUrl: String?) {
        prescriptionOptionCallback = callbackUrl
    }

    override suspend fun getPrescriptionOptionCallback(): String? {
        return prescriptionOptionCallback
    }

    override suspend fun savePrescriptionUploadCallback(callbackUrl: String?) {
        prescriptionUploadCallback = callbackUrl
    }

    override suspend fun getPrescriptionUploadCallback(): String? {
        return prescriptionUploadCallback
    }

    override suspend fun saveBaseOptionRequestData(data: BaseOptionRequestData) {
        // The id comes from the data itself, so callers do not pass a key.
        optionsRequestDataMap[data.id] = data
    }

    override suspend fun getBaseOptionRequestData(optionId: String): BaseOptionRequestData? {
        return optionsRequestDataMap[optionId]
    }

    override suspend fun clearData() {
        productDynamicData = null
        baseQuantityRequestData = null
        baseUpsertRequestData = null
        optionsRequestDataMap = mutableMapOf()
        missingItemsOptionCallback = null
        prescriptionOptionCallback = null
        prescriptionUploadCallback = null
    }

    /**
     * Plain holder that pairs a callback URL with the option ids it was saved for. It is not a
     * data class, so instances compare by identity.
     */
    class AdditionalsOptionCallbackUrlData(
        val url: String,
        val options: List<String>
    )
}
