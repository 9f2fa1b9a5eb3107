/*
 * Selects events by the three states of their nullable valid flag, or returns the same list for
 * All, and reports filter priority 11.
 */
package com.renretix.logger.businesslogic.viewmodels.tracking.filter

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.filter.EventCriteria

/**
 * [EventCriteria] used to filter using different tracking types.
 */
class EventTrackingCriteriaType(private val trackingType: TrackingType) : EventCriteria<EventTracking> {
    /**
     * The when covers every TrackingType, so it needs no else branch; for example, an event with
     * valid = null passes only All and NOT_VALIDATED.
     */
    override fun meetCriteria(list: List<EventTracking>): List<EventTracking> = when (trackingType) {
        TrackingType.All -> list
        TrackingType.NOT_VALIDATED -> list.filter { (it.valid == null) }
        TrackingType.VALIDATED -> list.filter { (it.valid == true) }
        TrackingType.INVALID -> list.filter { (it.valid == false) }
    }

    override fun getFilterPriority(): Int = 11

    enum class TrackingType {
        All,
        NOT_VALIDATED,
        VALIDATED,
        INVALID
    }
}
