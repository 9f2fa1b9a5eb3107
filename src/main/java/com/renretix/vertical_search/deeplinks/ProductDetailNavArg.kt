/*
 * Reads the product-detail query parameters from a deeplink URI once, at construction, into typed
 * fields. A missing text value becomes an empty string, and a missing or bad id becomes zero.
 */
package com.renretix.vertical_search.deeplinks

import android.net.Uri

internal data class ProductDetailNavArg(private val uri: Uri) {
    val businessType: String = safeQuery(BUSINESS_TYPE)
    val productId: Long = safeQuery(PRODUCT_ID).toLongOrZero()
    val shopId: Long = safeQuery(SHOP_ID).toLongOrZero()
    val origin: String = safeQuery(ORIGIN)
    val payload: String = safeQuery(PAYLOAD)

    private fun safeQuery(key: String): String =
        uri.getQueryParameter(key) ?: ""

    companion object {
        private const val BUSINESS_TYPE = "businessType"
        private const val PRODUCT_ID = "productId"
        /**
         * The shop id comes from the restaurantId parameter.
         */
        private const val SHOP_ID = "restaurantId"
        private const val ORIGIN = "origin"
        private const val PAYLOAD = "payload"
    }
}
