package com.renretix.location_flows.bus

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow

@FlowPreview
@ExperimentalCoroutinesApi
class LocationEventBusImpl : LocationEventBus {
    /**
     * One buffered event, no replay: each subscriber gets only events sent after it subscribes,
     * and send suspends while a subscriber's one-slot buffer is full.
     */
    private val channel = MutableSharedFlow<LocationEvents>(extraBufferCapacity = 1)

    override fun subscribe(): Flow<LocationEvents> {
        return channel.asSharedFlow()
    }

    /**
     * Suspends rather than dropping the event when a subscriber has not taken the previous one.
     */
    override suspend fun send(event: LocationEvents) {
        channel.emit(event)
    }
}
