/*
 * Contract for reporting a shown toast, tagged with shop, screen and toast type.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

interface GroceriesSeeOrderTrackingManager {
    fun trackToastShown(
        shopId: String,
        businessType: String,
        screenName: ToastScreenName,
        toastScreenType: ToastScreenType,
        toastType: ToastType
    )
}
