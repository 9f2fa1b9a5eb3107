/*
 * Opens FeedbackReplacementActivity from the product-replacement feedback deep link. Inside
 * launchCoroutine, gotoActivity parses orderId from the inherited queryParams and flattens the
 * whole map into one string, which it passes along with the id.
 */
package com.renretix.product_replacement.businesslogic.handlers

import android.app.Activity

import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.product_replacement.view.activities.replacementfeedbackflow.FeedbackReplacementActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

class ProductReplacementFeedbackDeeplinkHandler : BaseDeeplinkHandler(false) {
    override fun gotoActivity(
        source: Activity,
        navigationAction: (() -> Unit)?
    ) {
        launchCoroutine {
            // A missing or non-numeric orderId falls back to 0.
            val orderId = queryParams[ORDER_ID]?.toLongOrNull() ?: 0L
            // Every entry is kept, orderId included, so {orderId=42, src=push} becomes
            // "orderId=42&src=push", and an empty map gives "".
            val remainingParams = queryParams.map { "${it.key}=${it.value}" }.joinToString("&")
            source.startActivity(
                FeedbackReplacementActivity.createIntent(source, orderId, remainingParams)
            )
        }
    }

    companion object {
        const val HOST = "productx"
        const val PATH: String = "productReplacement/feedback"
        const val ORDER_ID: String = "orderId"
    }
}
