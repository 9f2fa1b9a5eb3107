/*
 * Declares the navigation calls a legacy deeplink handler makes to open screens, each taking the
 * hosting Activity and identifiers or URLs read from the link.
 */
package com.renretix.routing.commons

import android.app.Activity

@Deprecated("Used ONLY by Legacy deeplink handler implementation")
interface DeeplinkLegacyNavigationResolver {
    fun gotoBrowserLink(activity: Activity?, url: String?)
    fun gotoLogistic(activity: Activity?, code: String, data: String?)
    /**
     * This method has an empty default body, so implementers may leave it out.
     */
    fun gotoShopList(activity: Activity) {}
    fun goToAuthenticateWithOrder(activity: Activity?, userHash: String?, orderHash: String?)
    fun gotoOrders(activity: Activity, isPush: Boolean = true)
    fun gotoOrderReview(activity: Activity, pushReceived: Boolean, userHash: String?, orderHash: String?, channel: String)
}
