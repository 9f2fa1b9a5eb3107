/*
 * Keeps one SharedFlow of AlertMessage per string key and creates it on first use. Subscribers
 * collect a key's flow and pass each message to a typed action. Publishers and subscribers reach
 * the same flow only by calling getEvent with the same key.
 */
package com.renretix.alert_system.domain.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * Event bus that keeps one shared flow of alert messages per key and
 * hands every received message to the subscribed action.
 */
internal object EventBusManager {
    private val events: ConcurrentHashMap<String, MutableSharedFlow<AlertMessage>> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T : AlertMessage> invokeReceived(message: AlertMessage, receiver: suspend (T) -> Unit) {
        // A failed cast or any other exception is wrapped in a Throwable that names the message.
        // CancellationException is rethrown unchanged so that coroutine cancellation still
        // propagates.
        try {
            receiver(message as T)
        } catch (exception: ClassCastException) {
            throw Throwable("class cast error on message received: $message", exception)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            throw Throwable("error on message received: $message", exception)
        }
    }

    /**
     * computeIfAbsent creates the flow atomically, so concurrent callers with one key share a
     * single flow. With replay 0, late subscribers miss earlier messages, and the unbounded buffer
     * keeps emitters from suspending on slow subscribers.
     */
    internal fun getEvent(key: String): MutableSharedFlow<AlertMessage> = events.computeIfAbsent(key) {
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = Int.MAX_VALUE
        )
    }

    internal suspend fun <T : AlertMessage> subscribeEvent(key: String, action: suspend (T) -> Unit) {
        // collect on a SharedFlow never completes normally, so this suspends until the caller is
        // cancelled or the action throws.
        getEvent(key).asSharedFlow().collect { message ->
            invokeReceived(message, action)
        }
    }
}
