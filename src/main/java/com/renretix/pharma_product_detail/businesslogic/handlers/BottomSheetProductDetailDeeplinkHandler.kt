/*
 * Opens the bottom sheet product detail screen from a deeplink. It parses the SKU and vendor id
 * from the query parameters, then, inside a CoroutineLauncher block, forwards both ids and the
 * whole query re-serialized as a string to BottomSheetProductDetailActivity.
 */
package com.renretix.pharma_product_detail.businesslogic.handlers

import android.app.Activity
import android.content.Intent
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail.BottomSheetProductDetailActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class BottomSheetProductDetailDeeplinkHandler : DeeplinkHandler(false) {

    override fun open(source: Activity, onComplete: () -> Unit) {
        // A missing or non-numeric SKU or vendor id falls back to 0.
        val productSku = queryParams()[PRODUCT_SKU]?.toLongOrNull() ?: 0
        val vendorId = queryParams()[VENDOR_ID]?.toLongOrNull() ?: 0
        val params = queryParams()

        CoroutineLauncher.launch {
            // For params {vendorId=5, productSku=12} this gives "vendorId=5&productSku=12"; no URL
            // encoding is applied here.
            val queryString = params.entries.joinToString("&") { (key, value) -> "$key=$value" }

            // The extras reuse the query key names, plus a "queryParams" key.
            val intent = Intent(source, BottomSheetProductDetailActivity::class.java).apply {
                putExtra(VENDOR_ID, vendorId)
                putExtra(PRODUCT_SKU, productSku)
                putExtra("queryParams", queryString)
            }
            source.startActivity(intent)
        }
    }

    companion object {

        const val HOST = "productx"
        const val PATH = "bottomSheetProductConfiguration"
        const val VENDOR_ID = "vendorId"
        const val PRODUCT_SKU = "productSku"
    }
}
