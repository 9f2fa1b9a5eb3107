/*
 * Serves both the shared pick-up flow and this module's internal flow by forwarding each call to
 * PickUpMapActivity's start helper. Opening the map passes a deep link and coordinates, while
 * starting pick-up passes only the business type.
 */
package com.renretix.shoplist.commons

import android.content.Context
import com.renretix.commons.flows.shopping.pickup.PickUpFlow
import com.renretix.shoplist.view.activities.PickUpMapActivity

internal class PickUpFlowImpl: PickUpFlow, PickUpInternalFlow {
    override fun openMap(
        context: Context,
        businessType: String,
        deepLinkUrl: String,
        lat: Double,
        lng: Double
    ) {
        PickUpMapActivity.start(
            context = context,
            businessType = businessType,
            deeplinkUrl = deepLinkUrl,
            lat = lat,
            lng = lng
        )
    }

    override fun startPickUp(context: Context, businessType: String) {
        PickUpMapActivity.start(context = context, businessType = businessType)
    }
}
