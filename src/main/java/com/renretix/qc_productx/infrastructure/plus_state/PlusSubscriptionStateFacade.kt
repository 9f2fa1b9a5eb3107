package com.renretix.qc_productx.infrastructure.plus_state

import com.renretix.eventbus.EventBus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import subscriptionplus.SubscriptionPlusStatusEvent

/** A change of the user's Plus subscription status (the page's Plus prices may change with it). */
object PlusStateChanged

/** The user's Plus subscription status changes, as the app's event bus publishes them. */
class PlusSubscriptionStateFacade {
    fun observePlusState(): Flow<PlusStateChanged> = callbackFlow {
        val job = launch {
            EventBus.subscribe(SubscriptionPlusStatusEvent::class.java.name) { _: SubscriptionPlusStatusEvent ->
                send(PlusStateChanged)
            }
        }
        awaitClose { job.cancel() }
    }
}
