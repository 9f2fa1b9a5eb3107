/*
 * Opens a groceries section detail webview by building an internal deeplink and handing it to the
 * deeplink router, rather than starting a screen directly. The link carries the partner and
 * section ids, the origin and the target, each passed as a query parameter.
 */
package com.renretix.groceries_webview_common.commons

import android.app.Activity

import com.renretix.groceries_and_shops_commons.commons.GroceriesWebviewFlow
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class GroceriesWebviewFlowImp(
    private var deepLinkRouter: DeeplinkRouter,
) : GroceriesWebviewFlow {
    override fun navigateToSectionDetailWebview(
        sourceActivity: Activity,
        partnerId: String,
        sectionId: String,
        target: GroceriesWebviewFlow.WebViewTarget,
        origin: GroceriesWebviewFlow.WebViewOrigin,
    ) {
        val deeplinkUri = DeeplinkBuilder().apply {
            host("groceries-webview")
            path("groceries-section-detail")
            queryParam("partner_id", partnerId)
            queryParam("section_id", sectionId)
            // show_navbar is always sent as "true", so callers of this method cannot hide the
            // navbar.
            queryParam("show_navbar", "true")
            queryParam("origin", origin.originValue)
            queryParam("target", target.targetValue)
        }.build(false)

        // The router resolves the URI against sourceActivity.
        deepLinkRouter.resolveDeeplink(sourceActivity, deeplinkUri, false)
    }
}
