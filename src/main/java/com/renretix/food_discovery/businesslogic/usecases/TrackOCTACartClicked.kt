/*
 * Builds an OctaCartClickedEvent from a cart click's partner, product, section, list position and
 * timestamp, and hands it to OctaTrackerService.
 */
package com.renretix.food_discovery.businesslogic.usecases

import models.OctaCartClickedEvent
import com.renretix.food_discovery.businesslogic.entities.exceptions.InvalidOctaPropertiesException
import com.renretix.food_discovery.services.OctaTrackerService

internal class TrackOCTACartClicked(
    private val octaTracker: OctaTrackerService,
) {

    suspend fun track(
        partnerId: String,
        productId: String,
        sectionId: String,
        position: Int,
        timeStamp: Long,
    ) = try {
        val event = OctaCartClickedEvent(
            timestamp = timeStamp,
            partnerId = partnerId,
            productId = productId,
            sectionId = sectionId,
            position = position,
        )

        octaTracker.track(event)
    } catch (exception: Exception) {
        // Any Exception, whether from building the event or from the tracker, is replaced by this
        // one; the caught exception is not passed on as a cause.
        throw InvalidOctaPropertiesException("TrackOCTACartClicked failed")
    }
}
