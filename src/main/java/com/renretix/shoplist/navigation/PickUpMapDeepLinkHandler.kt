/*
 * Handles pickup deep links by choosing one of two routes: when currentCoordinates is non-default,
 * the injected nav controller opens the map with the incoming uri; otherwise the inherited legacy
 * navigation receives the uri. The pending transition is overridden with a slide-up animation.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.di.core.inject
import com.renretix.shoplist.R
import com.renretix.shoplist.navigation.controller.ShopListNavController

@AppDeepLink(["/pickup"])
@NoHostDeepLink(["//pickup"])
@WebDeepLink(["/pickup"])
class PickUpMapDeepLinkHandler : SharedDeepLinkHandler() {
    private val navigationController: ShopListNavController by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        if (currentCoordinates.isNonDefaultValue()) {
            navigate(source, failedEvaluation)
        } else {
            navigateUsingLegacyDeepLink(source, uri)
        }
    }

    private fun navigate(source: Activity, failedEvaluation: (() -> Unit)?) {
        // The failure callback runs only when openMap returns false and a callback was supplied; a
        // true result or a null callback leaves nothing more to do.
        if (!navigationController.openMap(source, uri) && failedEvaluation != null) {
            failedEvaluation()
        }
    }

    override fun animPendingTransition(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.no_change)
    }
}
