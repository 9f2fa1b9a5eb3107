/*
 * Handles the shop_list link on web, app and hostless schemes. It either opens ShopListActivity
 * from the query parameters or hands the link to the legacy route.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.shoplist.view.activities.ShopListActivity

@WebDeepLink(["/shop_list"])
@AppDeepLink(["/shop_list"])
@NoHostDeepLink(["//shop_list"])
class ShopListDeepLinkHandler : SharedDeepLinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Query parameters are read only when the coordinates are non-default. Otherwise the
        // legacy navigation decides the destination.
        if (currentCoordinates.isNonDefaultValue()) {
            val uri = uri
            // A missing bt becomes empty, which reports a failed evaluation. A missing or
            // non-numeric categories value becomes null instead of failing.
            val typing = uri?.getQueryParameter("bt") ?: ""
            val categoryId = uri?.getQueryParameter("categories")?.toLongOrNull()
            val commandId = uri?.getQueryParameter("commandId")
            if (typing.isNotEmpty()) {
                ShopListActivity.start(source, typing, categoryId, commandId)
            } else {
                failedEvaluation?.invoke()
            }
        } else {
            navigateUsingLegacyDeepLink(source, uri)
        }
    }
}
