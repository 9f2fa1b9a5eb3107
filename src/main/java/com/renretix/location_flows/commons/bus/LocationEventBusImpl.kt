/*
 * A singleton MutableSharedFlow backs the bus: send emits into it and subscribe returns a
 * read-only view, so every active collector gets each event. Without replay, collectors miss
 * events sent before they subscribe.
 */
package com.renretix.location_flows.commons.bus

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
class LocationEventBusImpl @Inject constructor() : LocationEventBus {

    private val channel = MutableSharedFlow<LocationEvents>(extraBufferCapacity = 1)

    override suspend fun send(event: LocationEvents) {
        channel.emit(event)
    }

    override fun subscribe(): Flow<LocationEvents> = channel.asSharedFlow()
}
