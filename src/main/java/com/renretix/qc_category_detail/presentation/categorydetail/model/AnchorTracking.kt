package com.renretix.qc_category_detail.presentation.categorydetail.model

import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.service.InteractionTrigger

/** The tracking of a component reaching the top of the page: its shown event, and its scroll event when scrolled to. */
data class AnchorTrackingAction(
    val event: String?,
    val scrollEvent: String?,
    val properties: Map<String, Any?>?,
)

/**
 * Sends the action's events to the app's tracking with the action's properties. [params] are added to them; the
 * screen's [trigger] is told too, under the event's id, so a screen handler registered for it hears it.
 */
fun dispatchAction(action: AnchorTrackingAction, params: Map<String, Any?>?, trigger: InteractionTrigger) {
    val properties = action.properties.orEmpty() + params.orEmpty()
    listOfNotNull(action.event, action.scrollEvent).forEach { event ->
        com.renretix.tracking.TrackingManager.createEvent(event).addProperties(properties).send()
        trigger.send(event, properties)
    }
}

/** Fires a page's event at the screen's trigger, with [params] added to its properties. */
fun InteractionTrigger.triggerEvent(interaction: Interaction, params: Map<String, Any?>?) {
    InteractionDispatcher.dispatch(interaction, this, params)
}
