/*
 * Handles native shop detail links keyed by an id segment, using the same branch as the legacy
 * handler. Non-default currentCoordinates send the uri to openNativeShopDetail, and any other
 * value sends it to the inherited legacy navigation.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.di.core.inject
import com.renretix.shoplist.navigation.controller.ShopListNavController

@AppDeepLink(["/shop_detail_native/{id}"])
@NoHostDeepLink(["//shop_detail_native/{id}"])
@WebDeepLink(["/shop_detail_native/{id}"])
class ShopDetailNativeDeeplinkHandler : SharedDeepLinkHandler() {
    private val navigationController: ShopListNavController by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (currentCoordinates.isNonDefaultValue()) {
            navigate(source, failedEvaluation)
        } else {
            navigateUsingLegacyDeepLink(source, uri)
        }
    }

    private fun navigate(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A false result from openNativeShopDetail triggers failedEvaluation when one is given; a
        // true result leaves the callback unused.
        if (!navigationController.openNativeShopDetail(source, uri) && failedEvaluation != null) {
            failedEvaluation()
        }
    }
}
