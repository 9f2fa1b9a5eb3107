/*
 * Records a click on a discount banner, tagging the event with the current area from the location
 * repository rather than with a banner position.
 */
package com.renretix.shoplist.businesslogic.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerEventTrackingEventFactory
import com.renretix.shoplist.businesslogic.tracking.DiscountBannerTrackingManager

class TrackDiscountBannerOnClickUseCase(
    private val eventFactory: DiscountBannerEventTrackingEventFactory,
    private val trackingManager: DiscountBannerTrackingManager,
    private val locationDataRepository: LocationDataRepository,
) {
    operator fun invoke(screenType: String) {
        // The area id is read at click time and passed on in its text form.
        val areaId = locationDataRepository.getAreaId().toString()
        val event = eventFactory.buildOnClickEvent(screenType, areaId)
        trackingManager.trackOnClickEvent(event)
    }
}
