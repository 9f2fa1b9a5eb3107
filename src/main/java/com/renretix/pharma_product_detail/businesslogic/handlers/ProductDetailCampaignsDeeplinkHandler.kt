/*
 * Opens the product detail campaign screen from a deeplink, passing only the "data" query
 * parameter to the activity's intent factory inside a CoroutineLauncher block.
 */
package com.renretix.pharma_product_detail.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.pharma_product_detail.view.activities.ProductDetailCampaignActivity
import com.renretix.routing.businesslogic.handlers.DeeplinkHandler

class ProductDetailCampaignsDeeplinkHandler : DeeplinkHandler(false) {
    override fun open(source: Activity, onComplete: () -> Unit) {
        val params = queryParams()
        CoroutineLauncher.launch {
            // A missing data parameter becomes an empty string, and the activity is still started.
            val data = params[DATA].orEmpty()
            source.startActivity(ProductDetailCampaignActivity.createIntent(source, data))
        }
    }

    companion object {
        internal const val HOST = "qc"
        const val PATH = "productDetailCampaigns"
        const val DATA = "data"
    }
}
