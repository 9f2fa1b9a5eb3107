/*
 * Records that a discount banner has loaded: the factory turns screen type and position into a
 * load event, which the tracking manager then sends.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.shoplist.businesslogic.tracking.DiscountBannerEventTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerTrackingManager

class TrackDiscountBannerLoadedUseCase(
    private val eventFactory: DiscountBannerEventTrackingEventFactory,
    private val trackManager: DiscountBannerTrackingManager,
) {
    operator fun invoke(screenType: String, position: Int) {
        val loadEvent = eventFactory.buildLoadEvent(screenType, position)
        trackManager.trackOnLoadedEvent(loadEvent)
    }
}
