/*
 * Opens the product detail screen from a deeplink. gotoActivity reads the SKU and vendor ID from
 * the link's query parameters. Inside a coroutine it then joins all the parameters into one query
 * string and starts the activity with an intent that carries all three values.
 */
package com.renretix.pharma_product_detail.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class QCProductDetailDeeplinkHandler : DeeplinkHandler(0) {

    override fun gotoActivity(source: Activity, postAction: (() -> Unit)?) {
        // Missing or non-numeric SKU or vendor falls back to 0L.
        val productSku = queryParams()[PRODUCT_SKU]?.toLongOrNull() ?: 0L
        val vendorId = queryParams()[VENDOR_ID]?.toLongOrNull() ?: 0L
        val queryParams = queryParams()

        CoroutineLauncher.launch {
            // Joins each parameter as key=value with "&", so {productSku=12, vendorId=7} becomes
            // "productSku=12&vendorId=7"; the order follows the map's iteration order.
            val queryString = queryParams.entries.joinToString("&") { "${it.key}=${it.value}" }
            val intent = ComposeProductDetailActivity.createIntent(
                context = source,
                vendorId = vendorId,
                productSku = productSku,
                queryParams = queryString
            )
            source.startActivity(intent)
        }
    }

    companion object {
        const val HOST = "qc"
        const val PATH = "productDetail"
        const val PRODUCT_SKU = "productSku"
        const val VENDOR_ID = "vendorId"
    }
}
