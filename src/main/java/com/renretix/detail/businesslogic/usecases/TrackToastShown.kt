/*
 * Forwards a toast-shown event to the tracking manager's trackToastShow, passing shop id, business
 * type and the three toast descriptors in the same order.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.tracking.data.ToastScreenName
import com.renretix.detail.businesslogic.tracking.data.ToastScreenType
import com.renretix.detail.businesslogic.tracking.data.ToastType
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager

class TrackToastShown(private val groceriesDetailTrackingManager: GroceriesDetailTrackingManager) {
    /**
     * Runs synchronously and adds no checks; businessType is a free-form String passed through
     * exactly as given.
     */
    operator fun invoke(shopId: Long, businessType: String, screenName: ToastScreenName, toastScreenType: ToastScreenType, toastType: ToastType) {
        groceriesDetailTrackingManager.trackToastShow(shopId, businessType, screenName, toastScreenType, toastType)
    }
}
