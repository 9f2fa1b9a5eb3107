/*
 * Decides whether the groceries web view is enabled by loading the current shop, setting its
 * business type as a feature-flag context parameter, and then asking the flag executor. The
 * suspend function wraps that callback-based flow in a continuation, which resumes once with the
 * flag's answer, or with false when there is no current shop.
 */
package com.renretix.groceries_webview_common.webview

import android.util.ArrayMap

import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManager
import com.renretix.groceries_webview_common.businesslogic.entities.GroceriesWebviewFlags
import com.renretix.models.shop.repository.ShopDataRepository

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

class GroceriesWebviewManager(
    private val fwfExecutor: FwfExecutor,
    private val shopDataRepository: ShopDataRepository,
) {
    /**
     * Builds a flag context holding only the business-type attribute, set to the given id.
     */
    private fun setFwfBTProperties(businessType: String): Map<String, Any> {
        val fwfProperties = ArrayMap<String, Any>()
        fwfProperties[FwfContextAttributes.ATTR_BUSINESS_TYPE.value] = businessType
        return fwfProperties
    }

    // Resumes with false when no current shop exists, otherwise when the feature flag answers.
    suspend fun isGroceriesWebviewEnabled(): Boolean = suspendCoroutine { continuation ->
        runBlocking {
            // With no current shop, the continuation is resumed with false.
            shopDataRepository.getCurrent().also { if (it == null) continuation.resume(false) }?.let { safeShop ->
                FwfManager.setParams(setFwfBTProperties(safeShop.businessTypeId))
                // setParams runs first so that this request uses the shop's business type; the
                // flag defaults to false, and the continuation resumes with the callback's
                // isEnabled.
                fwfExecutor.getFeature(
                    GroceriesWebviewFlags.AND_GROCERIES_SECTION_DETAIL_WEBVIEW.flagName,
                    false,
                    true
                ) { continuation.resume(it.isEnabled) }
            }
        }
    }
}
