/*
 * Parses an internal shop detail deep link URI. The URL and business type are read once, while
 * banner id, origin, pickup flag, point and shop id are recomputed from the URI on each access.
 */
package com.renretix.shoplist.navigation.argument

import android.net.Uri

import com.renretix.shoplist.extensions.asLatLng

data class ShopDetailInternalNavArg(private val uri: Uri) {
    val url: String = uri.toString()
    val businessType: String = safeQuery(BUSINESS_TYPE)
    private val _point: String = safeQuery(POINT)

    private fun safeQuery(key: String): String = uri.getQueryParameter(key).orEmpty()

    val bannerId: String?
        get() = if (safeQuery(BANNER_ID).isNotEmpty()) {
            safeQuery(BANNER_ID)
        } else {
            null
        }

    val origin: String
        get() = if (safeQuery(ORIGIN).isNotEmpty()) {
            safeQuery(ORIGIN)
        } else {
            SHOP_LIST_DEEP_LINK
        }

    val pickUp: Boolean
        get() = safeQuery(PICKUP).toBoolean()

    val point: Pair<Double, Double>
        get() = _point.asLatLng()

    val shopId: Long
        get() = try {
            uri.pathSegments?.lastOrNull().orEmpty().toLong()
        } catch (e: NumberFormatException) {
            0L
        }

    fun supportShopDetailPickUpMode(): Boolean = shopId != 0L

    companion object {
        private const val BUSINESS_TYPE = "businessType"
        private const val BANNER_ID = "bannerId"
        private const val PICKUP = "pickup"
        private const val POINT = "point"
        private const val ORIGIN = "origin"

        const val SHOP_LIST_DEEP_LINK = "shop_list_deep_link"
    }
}
