/*
 * Announces sign-in or sign-out on the event bus from a background coroutine, so the caller never
 * waits.
 */
package com.renretix.main.access

import com.renretix.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usersession.UserSessionEvent

internal object AlvotiaEvents {

    fun emitUserSessionEvent(loginEvent: Boolean) {
        // Useful to notify Alvotia that the user signed in/out
        CoroutineScope(Dispatchers.IO).launch {
            val event = UserSessionEvent(loginEvent)
            // The topic is the fully qualified class name of UserSessionEvent.
            EventBus.publish(UserSessionEvent::class.java.name, event)
        }
    }
}
