/*
 * Handles the sharePartner deep link for the shop selected in checkout state. It builds a share
 * URL from that shop's restaurant link, passes the result to the text share helper, and records a
 * share event.
 */
package com.renretix.shopdetailweb.businesslogic.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shopdetailweb.businesslogic.tracking.FoodShopDetailWebViewTrackingManager
import com.renretix.baseui.utils.Share
import com.renretix.shopdetailweb.utils.ShopShareUtils

@AppDeepLink(["/sharePartner"])
@NoHostDeepLink(["//sharePartner"])
@WebDeepLink(["/sharePartner"])
internal class FoodShareDeeplinkHandler(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val shopShareUtils: ShopShareUtils,
    private val trackingManager: FoodShopDetailWebViewTrackingManager
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Both steps are guarded: no selected shop, or a null result from getShopShareUrl, ends
        // handling with no share and no tracking; a null restaurantLink is passed on as an empty
        // string.
        checkoutStateRepository.selectedShop?.let { shop ->
            shopShareUtils.getShopShareUrl(shop.restaurantLink.orEmpty())?.let { shareMessage ->
                Share.text(source, text = shareMessage)
                // Tracking runs only after the share call, so it is recorded only when a share
                // message existed.
                trackingManager.shareClicked()
            }
        }
    }
}
