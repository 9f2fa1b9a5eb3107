/*
 * Builds a cross-selling state from a loosely typed parameter map. It reads the shop id, vendor
 * name and after-component id, and returns null when the shop id or after-component id is missing.
 * Otherwise it fetches the component through the injected use case and pairs it with the previous
 * state's current data.
 */
package com.renretix.food_discovery.businesslogic.usecases.xselling

import maputils.MapValueExtractor

class GetXSellingStateUseCase(
    private val fetchXSellingAlchemistComponentUseCase: FetchXSellingAlchemistComponentUseCase
) {
    suspend fun getXSellingState(
        previousState: XSellingState?,
        params: Map<String, Any?>?,
        components: List<String>?
    ): XSellingState? {
        // Only a Double value is accepted, so 123.0 becomes "123"; an Int or String value gives an
        // empty id and the method returns null.
        val shopId = (params?.get(SHOP_ID) as? Double)?.toInt()?.toString().orEmpty()
        val vendorName = params?.let { MapValueExtractor.getString(VENDOR_NAME, it) } ?: ""
        val afterComponentId = params?.let { MapValueExtractor.getString(AFTER_COMPONENT_ID, it) }
        if (shopId.isEmpty() || afterComponentId.isNullOrEmpty()) return null

        val xSellingComponent = fetchXSellingAlchemistComponentUseCase(
            shopId,
            vendorName,
            components.orEmpty()
        )
        val xSellingData = XSellingData(shopId, vendorName, afterComponentId, xSellingComponent)
        // The result always reports loading as finished and keeps the previous state's current
        // data, or null when there is no previous state.
        return XSellingState(previousState?.currentData, xSellingData, isXSellingLoading = false)
    }

    companion object {
        const val SHOP_ID = "shopId"
        const val VENDOR_NAME = "vendorName"
        const val AFTER_COMPONENT_ID = "afterComponentId"
    }
}
