/*
 * Accepts groceries_shop_detail/{id} links and re-routes them as an internal groceries-webview
 * link to the shop detail app path. The id becomes partner_id alongside the incoming query
 * parameters. The rebuilt link goes through the injected DeeplinkRouter, and when no uri is set
 * the failure callback runs instead.
 */
package com.renretix.groceries_webview_common.businesslogic.handlers

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject

@AppDeepLink(["/groceries_shop_detail/{id}"])
@NoHostDeepLink(["//groceries_shop_detail/{id}"])
@WebDeepLink(["/groceries_shop_detail/{id}"])
internal class NewVerticalsWebViewDeeplinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val deepLinkRouter: DeeplinkRouter by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        uri?.let {
            // For .../groceries_shop_detail/42 this gives "42". A uri without path segments yields
            // an empty id rather than failing.
            val storeId = it.lastPathSegment.orEmpty()

            deepLinkRouter.resolveDeeplink(
                source, DeeplinkBuilder()
                    .host(GroceriesWebViewDeeplinkHandler.HOST)
                    .path(SHOP_DETAILS_PATH)
                    .queryParams(queryParams + (GroceriesWebViewDeeplinkHandler.PARTNER_ID_PARAM to storeId))
                    .build(internal = true),
                false
            )
        } ?: failedEvaluation?.invoke()
    }

    companion object {
        private const val SHOP_DETAILS_PATH = "groceries-shop-detail-app"
    }
}
