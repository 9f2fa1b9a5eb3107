/*
 * Opens the Compose pharma product detail screen from a deeplink: SKU and vendor id are parsed
 * from the query parameters, and inside a CoroutineLauncher block the activity's createIntent
 * factory receives them with the full query joined back into a string.
 */
package com.renretix.pharma_product_detail.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class PharmaProductDetailDeeplinkHandler : DeeplinkHandler(false) {

    override fun open(
        source: Activity,
        onComplete: () -> Unit,
    ) {
        // Absent ids default to 0; a value that is not a number also defaults to 0.
        val productSku = queryParams()[PRODUCT_SKU]?.toLongOrNull() ?: 0
        val vendorId = queryParams()[VENDOR_ID]?.toLongOrNull() ?: 0
        val params = queryParams()

        CoroutineLauncher.launch {
            // Entries join as key=value pairs separated by "&", in the map's iteration order,
            // without re-encoding.
            val queryString = params.entries.joinToString("&") { (key, value) -> "$key=$value" }

            // Extra keys are chosen by createIntent, not here.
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

        const val HOST = "pharma"
        const val PATH = "productConfiguration"
        const val VENDOR_ID = "vendorId"
        const val PRODUCT_SKU = "productSku"

    }
}
