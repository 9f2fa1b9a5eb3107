/*
 * Turns a product-detail deep link into a launch of QCProductXActivity. The sku and vendor id are
 * read from the link's query parameters, and all the parameters are rejoined into one query
 * string. The three values then go to the activity inside a ProductContent extra.
 */
package com.renretix.qc_productx.entrypoint

import android.app.Activity
import android.content.Intent
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.qc_productx.presentation.productDetail.ui.models.ProductContent
import com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class ProductDetailDeeplinkHandler : DeeplinkHandler(0) {

    override fun gotoActivity(source: Activity, onFinish: (() -> Unit)?) {
        // A missing productSku falls back to 0; so does a value that is not a number.
        // The same holds for vendorId below.
        val productId = getQueryParams()[ProductDetailDeeplinkHandler.PRODUCT_SKU]?.toLongOrNull() ?: 0L
        val vendorId = getQueryParams()[ProductDetailDeeplinkHandler.VENDOR_ID]?.toLongOrNull() ?: 0L
        // The parameter map is read once here, and the launched block below uses this captured
        // map.
        val queryParams = getQueryParams()
        CoroutineLauncher.launch {
            // Each entry becomes key=value, and the entries are joined with "&", so
            // {productSku=12, vendorId=7} gives "productSku=12&vendorId=7". Values are not
            // URL-encoded here, and the order is the map's iteration order.
            val queryString = queryParams.map { "${it.key}=${it.value}" }.joinToString("&")
            val productContent = ProductContent(vendorId, productId, queryString)
            val intent = Intent(source, QCProductXActivity::class.java).apply {
                // The activity must read the extra under this exact key.
                putExtra("productContent", productContent)
            }
            source.startActivity(intent)
        }
    }

    companion object {
        const val HOST: String = "qc"
        const val PATH: String = "productX"
        const val PRODUCT_SKU: String = "productSku"
        const val VENDOR_ID: String = "vendorId"
    }
}
