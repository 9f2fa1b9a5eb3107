/*
 * Turns a deeplink that carries a vendor id into a stored shop and flag-context attributes.
 * execute reads the vendorId parameter, parses it to a Long and hands it to
 * fetchAndSetupVendorInfo. That method loads the shop from shopDataRepository, saves it back, and
 * passes the shop's business type, id and darkstore flag to fwfManager. The Boolean result is true
 * only when all of this ran. A missing or non-numeric id, or any non-Success result, yields false.
 */
package com.renretix.main.deeplinks

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import deeplinkrouter.DeeplinkHandler
import featureflags.AnalyticsTracker
import kotlinx.coroutines.coroutineScope
import result.ApiResult
import shoprepository.ShopDataRepository

class LegacyPurchaseDataSolverServiceDeeplinkHandler : DeeplinkHandler<Boolean> {

    override suspend fun execute(params: Map<String, String>): Boolean = coroutineScope {
        val vendorId = params[VENDOR_ID] ?: return@coroutineScope false
        val id = parseVendorId(vendorId) ?: return@coroutineScope false
        fetchAndSetupVendorInfo(id)
    }

    // Returns null when the vendor id is not a valid number.
    private fun parseVendorId(vendorId: String): Long? =
        try {
            vendorId.toLong()
        } catch (e: NumberFormatException) {
            null
        }

    /**
     * Any ApiResult other than Success maps to false, and no attributes are set in that case.
     */
    private suspend fun fetchAndSetupVendorInfo(vendorId: Long): Boolean =
        when (val result = shopDataRepository.getShop(vendorId)) {
            is ApiResult.Success -> {
                val shop = result.value
                shopDataRepository.saveShop(shop)
                val businessType = shop.businessType.value
                val shopId = shop.id.toString()
                val isDarkstore = shop.isDarkstore()
                // setAttribute takes the value first and the attribute key second. The darkstore
                // key is the local ATTR_IS_DARKSTORE constant rather than an FwfContextAttributes
                // entry.
                fwfManager.setAttribute(businessType, FwfContextAttributes.ATTR_BUSINESS_TYPE.value)
                fwfManager.setAttribute(shopId, FwfContextAttributes.ATTR_SHOP_ID.value)
                fwfManager.setAttribute(isDarkstore, ATTR_IS_DARKSTORE)
                true
            }

            else -> false
        }

    private lateinit var shopDataRepository: ShopDataRepository
    private lateinit var fwfManager: AnalyticsTracker

    companion object {
        const val PATH = "/dependencies-solver"
        const val VENDOR_ID = "vendorId"
        private const val ATTR_IS_DARKSTORE = "isDarkstore"
        const val ERROR_TAG = "Dependencies Solver"

        const val HOST = "//groceries"

    }
}
