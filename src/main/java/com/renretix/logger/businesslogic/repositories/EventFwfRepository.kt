/*
 * Contract for recording EventFwf entries, either one at a time or as a list in one call.
 */
package com.renretix.logger.businesslogic.repositories

import com.renretix.logger.businesslogic.entities.EventFwf

interface EventFwfRepository {
    fun saveFwf(eventFwf: EventFwf)
    fun saveFwfList(eventFwfList: MutableList<EventFwf>)
}
