package com.renretix.shopping_list.presentation.ui.uimodels

/**
 * A tracking event of the shopping list screen.
 *
 * @property name When the event fires: "loaded" and "shown" once on entry, "clicked" on a tap.
 * @property eventType The event sent to the tracker.
 * @property properties The properties sent with it.
 */
data class TrackingEventUI(
    val name: String,
    val eventType: String,
    val properties: Map<String, Any?> = emptyMap()
)
