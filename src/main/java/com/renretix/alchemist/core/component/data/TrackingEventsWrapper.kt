package com.renretix.alchemist.core.component.data

/**
 * An interface that represents a wrapper for tracking events.
 * It contains a list of [ComponentEvent] objects that represent tracking events
 * associated with a particular component.
 */
interface TrackingEventsWrapper {
    /**
     * Events for every trigger; Component.findEvents filters this list by trigger.
     */
    val events: List<ComponentEvent>
}
