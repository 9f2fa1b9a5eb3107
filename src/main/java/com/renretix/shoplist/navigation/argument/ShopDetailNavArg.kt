/*
 * Wraps a shop detail link Uri and exposes its query values and final path segment as typed
 * properties, recomputed on each access.
 */
package com.renretix.shoplist.navigation.argument

import android.net.Uri

data class ShopDetailNavArg(private val uri: Uri){
    val url: String
        get() = uri.toString()

    private fun safeQuery(key: String): String = uri.getQueryParameter(key).orEmpty()

    companion object {
        private const val PICKUP = "pickup"
        private const val PICKUP_DEEP_LINK = "pickup_deep_link"
        private const val ORIGIN = "origin"
    }

    val origin: String get() = safeQuery(ORIGIN).ifBlank { PICKUP_DEEP_LINK }

    /**
     * Only "true", in any letter case, yields true. A missing value yields false.
     */
    val pickUp: Boolean get() = safeQuery(PICKUP).toBoolean()

    val shopId: Long
        get() = try {
            uri.pathSegments?.lastOrNull().orEmpty().toLong()
        } catch (e: NumberFormatException) {
            0L
        }

    fun supportShopDetail(): Boolean {
        return shopId != 0L
    }
}
