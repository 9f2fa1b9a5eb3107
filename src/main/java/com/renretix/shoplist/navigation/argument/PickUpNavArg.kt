/*
 * Parses a pickup deep link URI into navigation arguments. The URL and business type are read once
 * at construction, while origin, pickup flag, point and shop id are recomputed from the URI on
 * each access.
 */
package com.renretix.shoplist.navigation.argument

import android.net.Uri

import com.renretix.shoplist.extensions.asLatLng

data class PickUpNavArg(private val uri: Uri) {
    val url: String = uri.toString()
    val businessType: String = safeQuery(BUSINESS_TYPE)
    private val _point: String = safeQuery(POINT)

    private fun safeQuery(key: String): String = uri.getQueryParameter(key).orEmpty()

    val origin: String
        get() = if (pickUp) {
           PICKUP_DEEP_LINK
        } else {
            SHOP_LIST_DEEP_LINK
        }

    val pickUp: Boolean
        get() = safeQuery(PICKUP).toBoolean()

    val point: Pair<Double, Double>
        get() = _point.asLatLng()

    fun supportMapDeepLink(): Boolean = businessType.isNotBlank()

    val shopId: Long
        get() = try {
            uri.pathSegments?.lastOrNull().orEmpty().toLong()
        } catch (e: NumberFormatException) {
            0L
        }

    fun supportShopDetailPickUpMode(): Boolean = shopId != 0L

    companion object {
        private const val BUSINESS_TYPE = "bt"
        private const val PICKUP = "pickup"
        private const val POINT = "point"

        const val SHOP_LIST_DEEP_LINK = "shop_list_deep_link"
        const val PICKUP_DEEP_LINK = "pickup_deep_link"
    }
}
