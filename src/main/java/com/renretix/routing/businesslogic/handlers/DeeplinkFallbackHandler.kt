package com.renretix.routing.businesslogic.handlers

import android.app.Activity
import com.renretix.routing.commons.DeeplinkLegacyNavigationResolver
import javax.inject.Inject

/**
 * What a deeplink handler does with a link it can't route: the user is taken to the shop list.
 */
class DeeplinkFallbackHandler @Inject constructor(
    private val navigationResolver: DeeplinkLegacyNavigationResolver
) {
    fun handle(activity: Activity) {
        navigationResolver.gotoShopList(activity)
    }
}
