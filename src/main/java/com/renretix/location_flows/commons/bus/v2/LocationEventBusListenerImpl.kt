/*
 * Keeps one shared flow for the module: send emits into it and subscribe returns a read-only view
 * of it, so every collector active at that moment receives each event.
 */
package com.renretix.location_flows.commons.bus.v2

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow

@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
class LocationEventBusListenerImpl @Inject constructor() : LocationEventBusListener {
    /**
     * With no replay, a subscriber sees only events sent after it starts collecting; events sent
     * while nobody collects are dropped, and the one buffer slot lets emit skip waiting once.
     */
    private val channel = MutableSharedFlow<LocationEvent>(extraBufferCapacity = 1)

    override fun subscribe(): Flow<LocationEvent> = channel.asSharedFlow()

    override suspend fun send(event: LocationEvent) {
        channel.emit(event)
    }
}
