/*
 * Injectable EventFwfRepository that does nothing: both methods ignore their input, so no Fwf
 * event sent here is stored.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import com.renretix.logger.businesslogic.entities.EventFwf
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventFwfRepository @Inject constructor() : EventFwfRepository {
    override fun saveFwf(eventFwf: EventFwf) {
        // Stub
    }

    /**
     * The given mutable list is neither read nor changed.
     */
    override fun saveFwfList(eventFwfList: MutableList<EventFwf>) {
        // Stub
    }
}
