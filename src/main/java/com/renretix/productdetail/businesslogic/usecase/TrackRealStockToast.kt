/*
 * Records a real-stock toast shown on the product configuration screen; only vendor id and
 * business type vary, while the screen name, screen type and toast type are fixed.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.detail.businesslogic.tracking.data.ToastScreenName
import com.renretix.detail.businesslogic.tracking.data.ToastScreenType
import com.renretix.detail.businesslogic.tracking.data.ToastType
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager

class TrackRealStockToast(private val trackingManager: GroceriesDetailTrackingManager) {
    /**
     * The vendor id is sent as the manager's shopId parameter.
     */
    operator fun invoke(vendorId: Long, businessType: String) {
        trackingManager.trackToastShow(
            shopId = vendorId,
            businessType = businessType,
            screenName = ToastScreenName.PRODUCT_CONFIGURATION,
            toastScreenType = ToastScreenType.SHOP_DETAILS,
            toastType = ToastType.REAL_STOCK
        )
    }
}
