package com.renretix.location_flows.commons.bus

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@Singleton
@ExperimentalCoroutinesApi
@FlowPreview
class LocationEventBusImpl @Inject constructor() : LocationEventBus {

    /**
     * Capacity 1: send suspends while a subscriber still has an unread event, and events sent with
     * no subscriber are dropped.
     */
    private val channel = BroadcastChannel<LocationEvents>(1)

    override suspend fun send(event: LocationEvents) {
        channel.send(event)
    }

    /**
     * Each call opens its own subscription, so earlier events are never replayed.
     */
    override fun subscribe(): Flow<LocationEvents> = channel.asFlow()
}
