package com.renretix.food_discovery.businesslogic.entities

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.food_discovery.commons.filter.DiscoveryFilter

/**
 * A page of the food home as the alchemist resolver answers it: its [id] and the components of its
 * body, in order (null when it sent none).
 */
data class ComponentSection(
    val id: String,
    val components: List<ComposableChild>?,
)

/**
 * The cross-selling of the food home: the answer that triggered it ([trigger], whose components are
 * put after the trigger component), the one shown last, and whether the trigger's are shown.
 */
data class XSellingData(
    val trigger: XSellingContent,
    val lastShown: XSellingContent?,
    val isDisplayed: Boolean = false,
) {
    /** A cross-selling answer: the [id] of the component it follows and its [content]. */
    data class XSellingContent(val id: String, val content: ComponentSection?)
}

/** The food home's one-shot events for its screen. */
sealed class FoodHomeEvent {
    /** The full cuisines screen is asked for, with the category and business type chosen (null when unknown). */
    data class FullCuisinesRequestedEvent(val payload: PayloadFullCuisines?) : FoodHomeEvent()
}

/**
 * What the food home's link parameters translate to: the business types it shows, the origin it was
 * opened from and the filters it opens with.
 */
data class FoodHomeMetadata(
    val businessTypes: List<String>,
    val origin: String,
    val filters: List<DiscoveryFilter>,
)

/** A tracking interaction of a page: the [eventName] it is sent on and the interaction [id] that sends it. */
data class TrackingInfo(
    val id: String,
    val eventName: String,
)
