/*
 * Handles the shop list filter deep link. With non-default coordinates, it calls showBottomSheet
 * with bt (empty if absent) and the hash, which may be null. Otherwise it falls back to the legacy
 * deep link route. failedEvaluation is never called here.
 */
package com.renretix.new_verticals_home.businesslogic.handlers

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity

@AppDeepLink(["/shoplist/filter"])
@NoHostDeepLink(["//shoplist/filter"])
@WebDeepLink(["/shoplist/filter"])
class ShopListFiltersDeepLinkHandler : SharedDeepLinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        when {
            isNonDefaultValue(currentCoordinates) -> {
                val vertical = uri?.getQueryParameter("bt").orEmpty()
                val searchHash = uri?.getQueryParameter("hash")
                NewVerticalsShopListActivity.showBottomSheet(source, vertical, searchHash)
            }
            else -> navigateUsingLegacyDeepLink(source, uri)
        }
    }
}
