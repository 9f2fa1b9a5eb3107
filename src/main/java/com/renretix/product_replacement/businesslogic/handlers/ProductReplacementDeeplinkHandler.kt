/*
 * Opens the product replacement screen from a deep link. The orderId query parameter is parsed to
 * a number, and all query parameters are rebuilt into one key=value string joined by '&'. Both
 * values go into the activity's intent.
 */
package com.renretix.product_replacement.businesslogic.handlers

import android.app.Activity
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.product_replacement.view.activities.productreplacementflow.ComposeProductReplacementActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

class ProductReplacementDeeplinkHandler : BaseDeeplinkHandler(false) {

    companion object {
        const val HOST = "productx"
        const val PATH = "productReplacement"
        const val ORDER_ID = "orderId"
    }

    /**
     * failedEvaluation is never invoked here, so a bad orderId still opens the screen, with order
     * 0.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val orderIdString = queryParams[ORDER_ID]
        // A missing orderId, or one that is not a whole number, falls back to 0.
        val orderId = orderIdString?.toLongOrNull() ?: 0L
        // This is a plain reference assignment, so the launched block reads the same map object,
        // not a copy.
        val queryParamsCopy = queryParams
        // Example: the params orderId=42 and src=mail become "orderId=42&src=mail", in the map's
        // iteration order, with no URL encoding of keys or values.
        CoroutineLauncher.launch(block = {
            source.startActivity(
                ComposeProductReplacementActivity.createIntent(
                    context = source,
                    orderId = orderId,
                    queryParams = queryParamsCopy
                        .map { (key, value) -> "$key=$value" }
                        .joinToString("&")
                )
            )
        })
    }
}
