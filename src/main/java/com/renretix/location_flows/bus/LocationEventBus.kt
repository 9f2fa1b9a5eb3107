/*
 * Defines how location events are published and how a flow of them is observed.
 */
package com.renretix.location_flows.bus

import kotlinx.coroutines.flow.Flow

interface LocationEventBus {
    fun subscribe(): Flow<LocationEvents>
    suspend fun send(event: LocationEvents)
}
