/*
 * Injectable EventTrackingRepository that does nothing: both save methods ignore their input, so
 * tracking events sent here are dropped.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.entities.EventTracking
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventTrackingRepository @Inject constructor() : EventTrackingRepository {
    override fun saveTracking(eventTracking: EventTracking) {
        // Stub
    }

    /**
     * The given mutable list is left as it is.
     */
    override fun saveTrackingList(eventTrackingList: MutableList<EventTracking>) {
        // Stub
    }
}
