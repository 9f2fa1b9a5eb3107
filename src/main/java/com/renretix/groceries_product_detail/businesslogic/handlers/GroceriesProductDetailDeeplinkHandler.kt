/*
 * Turns the parameters of a deeplink into a launch of ComposeProductDetailActivity. handleDeeplink
 * reads the SKU, vendor, cart and origin values from the handler's queryParams on the calling
 * thread. Then, inside an IO task, it rebuilds the whole query string, decodes the Base64
 * destination path and hands all of them to the activity as Intent extras.
 */
package com.renretix.groceries_product_detail.businesslogic.handlers

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import java.nio.charset.Charset

class GroceriesProductDetailDeeplinkHandler(
    fwfExecutor: FwfExecutor,
) : BaseDeeplinkHandler(false) {

    /**
     * Kept as the FwfExecutor interface type, the type the app's Koin graph binds.
     */
    private val fwfExecutor: FwfExecutor = fwfExecutor

    override fun handleDeeplink(
        source: Activity,
        callback: (() -> Unit)?
    ) {
        // A missing, empty or non-numeric value defaults to 0.
        val productSku = queryParams[PRODUCT_SKU]?.toLongOrNull() ?: 0L
        val vendorId = queryParams[VENDOR_ID]?.toLongOrNull() ?: 0L
        val cartId = queryParams[CART_ID] ?: ""
        val origin = queryParams[ORIGIN] ?: ""

        launchTask(dispatcherType = DispatcherType.IO) {
            // Rebuilds the pairs as key=value joined by &, without URL-encoding and in the map's
            // iteration order, so {productSku=12, vendorId=7} gives productSku=12&vendorId=7; this
            // local hides the map, hence the qualified this on the next line.
            val queryParams = queryParams.map { "${it.key}=${it.value}" }
                .joinToString("&")
            val encodedPath = this@GroceriesProductDetailDeeplinkHandler.queryParams[DESTINATION_PATH] ?: ""
            // The destination path arrives Base64-encoded; an invalid value falls back to an empty path
            val path = if (encodedPath.isNotEmpty()) {
                try {
                    val decodedBytes = Base64.decode(encodedPath, Base64.NO_WRAP)
                    String(decodedBytes, Charset.forName(UTF_8))
                } catch (e: IllegalArgumentException) {
                    ""
                }
            } else {
                ""
            }

            // vendorId travels under the shopId key, productSku under productId and cartId under
            // cartGuid, the first two as Long extras.
            val intent = Intent(source, ComposeProductDetailActivity::class.java).apply {
                putExtra("shopId", vendorId)
                putExtra("productId", productSku)
                putExtra("cartGuid", cartId)
                putExtra("origin", origin)
                putExtra("queryParams", queryParams)
                putExtra("path", path)
            }

            // Request code 1 is what source sees with this activity's result.
            source.startActivityForResult(intent, 1)
        }
    }

    companion object {

        const val HOST = "groceries"
        const val PATH = "productConfiguration"
        const val PRODUCT_SKU = "productSku"
        const val VENDOR_ID = "vendorId"
        const val CART_ID = "cartId"
        const val ORIGIN = "origin"
        const val DESTINATION_PATH = "path"
        private const val UTF_8 = "UTF-8"
    }
}
