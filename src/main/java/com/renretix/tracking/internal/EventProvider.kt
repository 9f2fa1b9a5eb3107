/*
 * Delivers each sent event to every subscription open at send time through a BroadcastChannel with
 * capacity 1. Because of that capacity, send suspends while any subscriber's buffer is full.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.renretix.tracking.internal

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

@Singleton
class EventProvider @Inject constructor() {

    private val channel = BroadcastChannel<TrackedEvent>(1)

    suspend fun send(event: String, data: Map<String, Any>) {
        channel.send(TrackedEvent(event, data))
    }

    fun subscribe(): ReceiveChannel<TrackedEvent> = channel.openSubscription()

    /**
     * Suspends the caller until the subscription closes, running action on each event in arrival
     * order.
     */
    suspend inline fun subscribeToEvents(action: (TrackedEvent) -> Unit) {
        subscribe().consumeEach {
            action(it)
        }
    }
}
