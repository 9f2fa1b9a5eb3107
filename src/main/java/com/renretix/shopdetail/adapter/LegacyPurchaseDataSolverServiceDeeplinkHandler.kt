/*
 * Handles the no-host deep link //groceries/dependencies-solver by loading the shop whose id
 * arrives in the vendorId parameter. On success it makes that shop the repository's current shop
 * and records its business type as a feature-flag user attribute. execute returns true only in
 * that case; a missing or non-numeric id, or a failed, errored or null response, gives false.
 */
package com.renretix.shopdetail.adapter

import android.util.Log
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.models.shopping.Shop
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.DeeplinkServiceHandler
import kotlinx.coroutines.coroutineScope

@NoHostDeepLink(["//groceries/dependencies-solver"])
class LegacyPurchaseDataSolverServiceDeeplinkHandler(
    val shopDataRepository: ShopDataRepository,
    val fwfManager: FwfManagerInterface,
) :
    DeeplinkServiceHandler<Boolean> {

    companion object {
        const val ERROR_TAG = "Dependencies Solver"
        const val HOST = "//groceries"
        const val PATH = "/dependencies-solver"
        const val VENDOR_ID = "vendorId"
    }

    override suspend fun execute(params: Map<String, String>): Boolean = coroutineScope {
        var isFinish = false
        // A missing key or a value such as "12a" skips the fetch and leaves the result false,
        // while "42" fetches shop 42.
        params[VENDOR_ID]?.let {
            val vendorId = it.toNullableLong()
            vendorId?.let {
                isFinish = fetchAndSetupVendorInfo(it)
            }
        }
        return@coroutineScope isFinish
    }

    private suspend fun fetchAndSetupVendorInfo(vendorId: Long): Boolean {
        return when (val shopResponse = shopDataRepository.get(vendorId)) {
            is Response.Success<*> -> {
                // The success output is cast to Shop and stored as the current shop before its
                // business type is passed to the flag manager.
                val shop = shopResponse.output as Shop
                shopDataRepository.setCurrent(shop)
                setFwfContextData(shop.businessType.value)
                true
            }
            is Response.Failed -> false

            is Response.Error -> false

            // A null response from the repository is handled the same way as a failure.
            null -> false
        }

    }

    private fun setFwfContextData(value: String) {
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.value, value)
    }

    /**
     * Turns parse failures into null instead of an exception; numbers outside the Long range also
     * throw NumberFormatException, so they become null too.
     */
    internal fun String.toNullableLong(): Long? {
        return try {
            this.toLong()
        } catch (e: NumberFormatException) {
            null
        }
    }
    private fun trackError(error: String) {
        Log.e(ERROR_TAG,error)
    }
}
