/*
 * Sends a toast-shown tracking event built with buildEvent, passing the screen name, screen type
 * and toast type as their enum string values alongside the shop id.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

class GroceriesSeeOrderTrackingManagerImpl : GroceriesSeeOrderTrackingManager {
    override fun trackToastShown(
        shopId: String,
        businessType: String,
        screenName: ToastScreenName,
        toastScreenType: ToastScreenType,
        toastType: ToastType
    ) {
        buildEvent(TrackingEventNames.TOAST_SHOWN) {
            properties {
                TrackingEventParams.SCREEN_NAME to screenName.value
                TrackingEventParams.SCREEN_TYPE to toastScreenType.value
                TrackingEventParams.SHOP_ID to shopId
                TrackingEventParams.TOAST_TYPE to toastType.value
            }
        }.send()
    }
}
