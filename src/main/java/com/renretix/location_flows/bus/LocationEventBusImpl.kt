package com.renretix.location_flows.bus

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@FlowPreview
@ExperimentalCoroutinesApi
class LocationEventBusImpl : LocationEventBus {
    /**
     * BroadcastChannel with capacity 1: each subscriber gets only events sent after it subscribes,
     * and send suspends while a subscriber's one-slot buffer is full.
     */
    private val channel = BroadcastChannel<LocationEvents>(1)

    override fun subscribe(): Flow<LocationEvents> {
        return channel.asFlow()
    }

    /**
     * Suspends rather than dropping the event when a subscriber has not taken the previous one.
     */
    override suspend fun send(event: LocationEvents) {
        channel.send(event)
    }
}
