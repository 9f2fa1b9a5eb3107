/*
 * Answers whether two feature flags are on and whether a product in a shop has options, keeping
 * each answer in memory. Flag values come from checkFlag, which sets the business type as a user
 * attribute and suspends until the flag callback returns. The nullable flag fields mean "not yet
 * fetched". Option checks go to the product repository once per product and shop pair. cleanData
 * drops every cached answer, so later calls query again.
 */
package com.renretix.detail.businesslogic.repository.impl

import android.util.ArrayMap
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ProductRepository
import com.renretix.detail.entities.flags.ShopDetailFlags
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags
import com.renretix.models.extensions.isNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OneClickToAddRepositoryImp(
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val optionsRepository: ProductRepository
) : OneClickToAddRepository {

    /**
     * Null until isGroceriesCartServiceEnabled stores a result; cleanData sets it back to null.
     */
    private var realStockFeatureEnabled: Boolean? = null
    private var oneClickFeatureEnabled: Boolean? = null
    /**
     * Holds one entry per product and shop pair already checked. Lookups scan it in order, so if
     * concurrent calls add the same pair twice, the first entry wins.
     */
    private var productsOptionChecked = mutableListOf<OneClickProductChecked>()

    override suspend fun isGroceriesCartServiceEnabled(businessType: String): Boolean {
        if (isNull(realStockFeatureEnabled)) {
            val enabled = checkFlag(
                businessType,
                GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.flagName
            )
            // Another caller may have resolved the flag while this one was suspended
            realStockFeatureEnabled = if (isNull(realStockFeatureEnabled)) enabled else realStockFeatureEnabled
        }
        return realStockFeatureEnabled ?: false
    }

    override suspend fun isOneClickEnabled(businessType: String): Boolean {
        if (isNull(oneClickFeatureEnabled)) {
            // Unlike the real stock flag, this call passes forceRequest as true to getFeatures.
            val enabled = checkFlag(
                businessType,
                ShopDetailFlags.GROCERIES_ONE_CLICK_TO_ADD.flagName,
                true
            )
            // Another caller may have resolved the flag while this one was suspended
            oneClickFeatureEnabled = if (isNull(oneClickFeatureEnabled)) enabled else oneClickFeatureEnabled
        }
        return oneClickFeatureEnabled ?: false
    }

    override suspend fun productHasOptions(productId: Long, shopId: Long): Boolean {
        val productOptions = productsOptionChecked.firstOrNull {
            it.productId == productId && it.shopId == shopId
        }
        if (productOptions != null) {
            return productOptions.hasOptions
        }

        // On a cache miss, options are requested with the "all" filter. Any count above zero is
        // cached as true, and a count of zero is cached as false.
        val productOptionsResult = optionsRepository.getOptions(
            productId,
            shopId,
            FILTER_ALL
        )
        val hasOptions = productOptionsResult.count > 0
        productsOptionChecked.add(OneClickProductChecked(productId, shopId, hasOptions))
        return hasOptions
    }

    /**
     * Turns the callback-based flag API into a suspend call. User attributes are set before
     * getFeatures, so the flag is evaluated for this business type.
     */
    private suspend fun checkFlag(businessType: String, flagName: String, forceRequest: Boolean = false) = suspendCancellableCoroutine<Boolean> { cont ->
        fwfManager.setUserAttributes(setFwfProperties(businessType))
        fwfExecutor.getFeatures(forceRequest) { builder ->
            builder.get(flagName, trackEvent = true) { result ->
                if (cont.isActive) {
                    cont.resume(result.isEnabled)
                }
            }
        }
    }

    private fun setFwfProperties(businessType: String): Map<String, Any> {
        val properties: MutableMap<String, Any> = ArrayMap()
        properties[FwfContextAttributes.ATTR_BUSINESS_TYPE.value] = businessType
        return properties
    }

    /**
     * Setting both flag fields back to null makes the next flag query call checkFlag again.
     */
    override fun cleanData() {
        productsOptionChecked = mutableListOf()
        oneClickFeatureEnabled = null
        realStockFeatureEnabled = null
    }

    data class OneClickProductChecked(
        val productId: Long,
        val shopId: Long,
        val hasOptions: Boolean
    )

    companion object {
        const val FILTER_ALL = "all"
    }
}
