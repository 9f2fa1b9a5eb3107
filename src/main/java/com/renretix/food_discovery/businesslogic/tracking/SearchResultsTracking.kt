package com.renretix.food_discovery.businesslogic.tracking

import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO
import com.renretix.tracking.TrackingManager

/**
 * The tracking of a results page: the events it came with ([components]), the user's postal code
 * ([id]) and whether tracking is on for the search ([enabled]: null counts as on).
 */
internal data class TrackingContext(
    val id: String?,
    val components: List<FDAlchemistResponseDTO.TrackingResponseDTO>,
    val enabled: Boolean?,
)

/** Sends the page's events of [trigger], each with its properties, while tracking is on. */
internal open class TriggerTracking(private val trigger: String) {
    fun track(context: TrackingContext?) {
        if (context == null || context.enabled == false) return
        context.components.filter { it.trigger.equals(trigger, ignoreCase = true) }.forEach { component ->
            TrackingManager.createEvent(component.id)
                .apply { component.properties?.forEach { (key, value) -> addProperty(key, value) } }
                .send()
        }
    }
}

/** The page's "loaded" events, sent when the results arrive. */
internal class LoadedTracking : TriggerTracking("loaded")

/** The page's "clicked" events, sent when a search's results are asked for. */
internal class ClickedTracking : TriggerTracking("clicked")
