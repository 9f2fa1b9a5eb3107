/*
 * Decides whether the shoplist webview is enabled for a vertical given by name, and answers
 * through a callback. Only restaurant and coffee map to feature flags. For those two it records
 * the business type as a user attribute, then requests the flag's state.
 */
package com.renretix.food_shoplist_webview.businesslogic.managers

import com.renretix.food_shoplist_webview.businesslogic.entities.Flags
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.models.filter.shops.VerticalType
import javax.inject.Inject

/**
 * @description: Class for handling shoplist webview methods.
 *
 */
class ShoplistWebviewManager @Inject constructor(
    private val fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface
) {
    private val allowedVerticals = listOf(VerticalType.RESTAURANT, VerticalType.COFFEE)

    fun isShoplistWebViewEnabledFor(verticalName: String, onResponse: (Boolean) -> Unit) {
        // The match on the enum name is exact and case-sensitive: "COFFEE" selects the coffee
        // flag, while "coffee" or any other vertical answers false at once.
        val vertical = allowedVerticals.firstOrNull { it.name == verticalName }
        val flag = when (vertical) {
            VerticalType.RESTAURANT -> Flags.SHOPLIST_WEBVIEW_MODE.flagName
            VerticalType.COFFEE -> Flags.AND_COFFEE_MIX_MODE.flagName
            else -> { onResponse(false); return }
        }
        fwfManager.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.value, vertical)
        fwfExecutor.getFeature(flag, false, true) {
            onResponse(it.isEnabled)
        }
    }
}
