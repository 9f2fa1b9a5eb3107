/*
 * Records that the undecided-customer banner was shown, building a shown event from screen type
 * and position and handing it to the tracking manager, in the same way as the clicked variant.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingManager

class TrackUndecidedCustomerBannerShownUseCase(
    private val eventFactory: UndecidedCustomerBannerTrackingEventFactory,
    private val trackManager: UndecidedCustomerBannerTrackingManager,
) {
    operator fun invoke(screenType: String, position: Int) {
        val showEvent = eventFactory.buildShownEvent(screenType, position)
        trackManager.trackShownEvent(showEvent)
    }
}
