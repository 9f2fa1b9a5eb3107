/*
 * Injectable EventPerformanceTraceRepository that does nothing: savePerformanceTrace and
 * saveTrackingList both return at once, so traces sent here are dropped.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.entities.EventPerformanceTrace
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventPerformanceTraceRepository @Inject constructor() : EventPerformanceTraceRepository {
    override fun savePerformanceTrace(eventPerformanceTrace: EventPerformanceTrace) {
        // Stub
    }

    /**
     * The list passed in stays exactly as the caller gave it.
     */
    override fun saveTrackingList(eventPerformanceTraceList: MutableList<EventPerformanceTrace>) {
        // Stub
    }
}
