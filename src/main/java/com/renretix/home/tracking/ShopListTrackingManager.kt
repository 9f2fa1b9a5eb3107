/*
 * Sends shop-list tracking events through TrackingManager in two ways. Category clicks are created
 * and sent at once. Update and dark-store events are looked up by name, have properties added, and
 * are sent with a flag and remembered. The shared eventCached list holds those names, and clean
 * removes the matching events from TrackingManager and empties the list.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.attribute.EventName
import com.renretix.home.tracking.events.CategoryClickedEvent
import com.renretix.home.tracking.events.DarkStoreShownEvent
import com.renretix.home.tracking.events.ShopListUpdatedEvent
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.core.Event
import kotlin.jvm.JvmStatic

object ShopListTrackingManager {

    /**
     * May hold the same name more than once, because each cached send appends to it.
     */
    private val eventCached: MutableList<EventName> = mutableListOf()

    private fun createEvent(event: EventName): Event = TrackingManager.createEvent(event.nameOfEvent)
    private fun getEvent(event: EventName): Event = TrackingManager.getEvent(event.nameOfEvent)

    /**
     * Sends and records nothing when the event holds no data. The flag passed to send is the
     * inverse of cached, so every caller here passes false.
     */
    private fun send(event: EventName, cached: Boolean) {
        val trackingEvent = TrackingManager.getEvent(event.nameOfEvent)
        if (trackingEvent.data.isNotEmpty()) {
            if (cached) {
                eventCached.add(event)
            }
            trackingEvent.send(!cached)
        }
    }

    @JvmStatic
    fun trackCategoryClicked(eventData: CategoryClickedEvent) {
        createEvent(eventData.event)
                .addProperties(eventData.properties)
                .send()
    }

    @JvmStatic
    fun trackShopListUpdated(eventData: ShopListUpdatedEvent) {
        getEvent(eventData.event)
                .addProperties(eventData.properties)
        send(eventData.event, true)
    }

    @JvmStatic
    @Deprecated("support old shop list updated")
    fun trackShopListUpdated(properties: Map<String, Any>) {
        val event = ShopListUpdatedEvent(properties.toMutableMap())
        // Clears the stored data first so only this map is sent, whereas the other overload adds
        // to existing data.
        getEvent(event.event).run {
            data.clear()
            addProperties(event.properties)
        }
        send(event.event, true)
    }

    @JvmStatic
    fun trackDarkStoreShown(eventData: DarkStoreShownEvent) {
        getEvent(eventData.event).addProperties(eventData.properties)
        send(eventData.event, true)
    }

    fun clean() {
        eventCached.forEach { TrackingManager.getEvent(it.nameOfEvent).remove() }
        eventCached.clear()
    }

}
