package com.renretix.home_bdui.services.actions

import cache.HomeComponentsCache
import com.renretix.home_bdui.infrastructure.HomeEventQueue
import com.renretix.home_bdui.services.event.HomeRelatedEventTypes
import eventqueue.EventQueue

class ClearHomeCache(
    eventQueue: HomeEventQueue,
    private val homeComponentsCache: HomeComponentsCache,
) {

    private val eventQueue: EventQueue = eventQueue

    /**
     * Clears the home related events from the event queue and, if needed, the cached home.
     *
     * @param clearAll Forces data removal. When set to false, then data will only be cleared when
     * clearing the home related events from the event queue returns true.
     */
    suspend fun clearIfNeeded(
        clearAll: Boolean
    ) {
        // The events are cleared first and always, even when clearAll is true; the result only
        // decides whether the cache is also cleared.
        val shouldClearAll = eventQueue.clearEvents(
            tag = homeTag,
            events = HomeRelatedEventTypes.entries.map { it.type }
        )
        // Either condition is enough: a true result from clearing, or an explicit clearAll.
        if (shouldClearAll || clearAll) {
            homeComponentsCache.clear()
        }
    }

    companion object {

        const val homeTag = "home"
    }
}
