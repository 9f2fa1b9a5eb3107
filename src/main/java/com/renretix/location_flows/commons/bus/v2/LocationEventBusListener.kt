package com.renretix.location_flows.commons.bus.v2

import kotlinx.coroutines.flow.Flow

/**
 * Interface to subscribe to all location events.
 */
interface LocationEventBusListener {
    /**
     * Subscribes to all events as a flow.
     */
    fun subscribe(): Flow<LocationEvent>

    /**
     * Sends a [LocationEvent] to all subscribers within the module.
     */
    suspend fun send(event: LocationEvent)
}
