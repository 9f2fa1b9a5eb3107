/*
 * Handles legacy shop detail links. With non-default currentCoordinates, the injected nav
 * controller opens shop detail from the uri; otherwise the inherited legacy navigation gets the
 * uri. ShopDetailDeepLinkHandler rewrites links to this path when its flag is off.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.di.core.inject
import com.renretix.shoplist.navigation.controller.ShopListNavController

@AppDeepLink(["/shop_detail_legacy/{shopId}"])
@NoHostDeepLink(["//shop_detail_legacy/{shopId}"])
@WebDeepLink(["/shop_detail_legacy/{shopId}"])
class ShopDetailLegacyDeepLinkHandler : SharedDeepLinkHandler() {
    private val navigationController: ShopListNavController by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (currentCoordinates.isNonDefaultValue()) {
            navigate(source, failedEvaluation)
        } else {
            navigateUsingLegacyDeepLink(source, uri)
        }
    }

    private fun navigate(source: Activity, failedEvaluation: (() -> Unit)?) {
        // failedEvaluation is invoked only if openShopDetail reports false and a callback exists.
        if (!navigationController.openShopDetail(source, uri) && failedEvaluation != null) {
            failedEvaluation()
        }
    }
}
