/*
 * Turns a shop_map deep link into a launch of ShopMapActivity. Each query parameter is read,
 * falling back to a fixed default when it is absent or cannot be parsed. The values are packed
 * into NavArgs and passed through newIntent. preinitialize returns true unless the location
 * repository has a point and a nonzero area id.
 */
package com.renretix.shop_map.businesslogic.handlers

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shop_map.view.activities.ShopMapActivity
import javax.inject.Inject

@NoHostDeepLink(["//shop_map"])
class ShopMapDeeplinkHandler @Inject constructor(
    private val locationDataRepository: LocationDataRepository
): BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing origin becomes an empty string, never null.
        val origin = queryParams[ORIGIN] ?: ""
        val businessType = queryParams[BUSINESS_TYPE] ?: DEFAULT_BUSINESS_TYPE
        // toBooleanStrictOrNull accepts only the exact strings "true" or "false", so values like
        // "TRUE" or "1" give null and fall back to true.
        val isPickup =
            queryParams[IS_PICKUP]?.toBooleanStrictOrNull() ?: DEFAULT_IS_PICKUP
        // A non-numeric max such as "abc" gives null from toIntOrNull, so 250 is used; negative
        // numbers pass through unchanged.
        val maxShopsQuantity = queryParams[MAX_SHOPS_QUANTITY]?.toIntOrNull() ?: 250
        val showClosed = queryParams[SHOP_CLOSED]?.toBooleanStrictOrNull() ?: false

        val args = ShopMapActivity.NavArgs(
            origin = origin,
            businessType = businessType,
            isPickUp = isPickup,
            max = maxShopsQuantity,
            showClosed = showClosed
        )

        source.startActivity(ShopMapActivity.newIntent(source, args))
    }

    /**
     * Without a point the result is true, and a point with area id 0 also gives true; only a point
     * with a nonzero area id gives false.
     */
    override fun preinitialize(): Boolean = !(locationDataRepository.hasPoint() && locationDataRepository.getAreaId() != 0)

    companion object {
        private const val IS_PICKUP = "isPickup"
        private const val DEFAULT_IS_PICKUP = true
        private const val ORIGIN = "origin"
        private const val BUSINESS_TYPE = "bt"
        private const val DEFAULT_BUSINESS_TYPE = "RESTAURANT"
        private const val MAX_SHOPS_QUANTITY = "max"
        private const val SHOP_CLOSED = "showClosed"
    }
}
