package com.renretix.eventbus

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app's in-process event bus: one shared flow of events per key (the event class's name, by
 * convention). Subscribers receive the events published under their key after they subscribed.
 */
object EventBus {
    private val events: ConcurrentHashMap<String, MutableSharedFlow<Any>> = ConcurrentHashMap()

    private fun getEvent(key: String): MutableSharedFlow<Any> = events.computeIfAbsent(key) {
        // No replay, and a buffer that never makes a publisher wait for slow subscribers.
        MutableSharedFlow(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    }

    suspend fun publish(key: String, event: Any) {
        getEvent(key).emit(event)
    }

    /**
     * Hands each event published under [key] to [action]; suspends until the calling coroutine is
     * cancelled.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(key: String, action: suspend (T) -> Unit) {
        getEvent(key).asSharedFlow().collect { event -> action(event as T) }
    }
}
