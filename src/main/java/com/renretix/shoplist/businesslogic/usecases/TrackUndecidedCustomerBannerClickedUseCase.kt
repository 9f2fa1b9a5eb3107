/*
 * Records a click on the undecided-customer banner: the event factory builds a clicked event from
 * screen type and position, and the tracking manager sends it.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.UndecidedCustomerBannerTrackingManager

class TrackUndecidedCustomerBannerClickedUseCase(
    private val eventFactory: UndecidedCustomerBannerTrackingEventFactory,
    private val trackingManager: UndecidedCustomerBannerTrackingManager,
) {
    operator fun invoke(screenType: String, position: Int) {
        val event = eventFactory.buildClickedEvent(screenType, position)
        trackingManager.trackClickedEvent(event)
    }
}
