/*
 * Contract for recording EventTracking entries, either one at a time or as a list in one call.
 */
package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventTracking

interface EventTrackingRepository {
    fun saveTracking(eventTracking: EventTracking)
    fun saveTrackingList(eventTrackingList: MutableList<EventTracking>)
}
