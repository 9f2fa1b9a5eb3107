/*
 * Wraps a tracking property map in one of four event kinds; every subclass passes its own map up
 * as data, so callers can read the payload without checking the kind.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

sealed class TrackingEvent(val data: BackendGeneratedTracking) {
    data class Unknown(val dataWrapper: BackendGeneratedTracking) : TrackingEvent(data = dataWrapper)
    data class SwimlaneShown(val dataWrapper: BackendGeneratedTracking) : TrackingEvent(data = dataWrapper)
    /**
     * position defaults to 0 when no swipe index is given.
     */
    data class SwimlaneSwiped(val position: Int = 0, val dataWrapper: BackendGeneratedTracking) :
        TrackingEvent(data = dataWrapper)

    data class SectionDetailClicked(val dataWrapper: BackendGeneratedTracking) :
        TrackingEvent(data = dataWrapper)
}
