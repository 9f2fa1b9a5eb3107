/*
 * Lets code post LocationEvents and observe them as a Flow.
 */
package com.renretix.location_flows.commons.bus

import kotlinx.coroutines.flow.Flow

interface LocationEventBus {
    suspend fun send(event: LocationEvents)
    fun subscribe(): Flow<LocationEvents>
}
