/*
 * Forwards swimlane loaded, shown, clicked, card-action and swiped signals to the EventHandler
 * taken from the broker, each keyed by the component's id. bindBroker must be called before any
 * send method, because every one reads the lateinit handler. Only the card-action event sets a
 * source; the rest leave it out.
 */
package com.renretix.fenix_bdui.view.components.swimlane

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
/**
 * ViewModel for Swimlane component.
 */
class FenixSwimlaneViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    /**
     * A later call replaces the stored handler, so events after it go to the newest broker's
     * handler.
     */
    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Sends CLICKED event with cardAction source when user clicks on a card.
     */
    fun sendCardActionEvent(
        component: ComponentDTO
    ) {
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.CLICKED,
            bundle = emptyMap(),
            source = EVENT_SOURCE_CARD_ACTION
        )
    }

    /**
     * Same CLICKED trigger and empty bundle as sendCardActionEvent, differing only in passing no
     * source.
     */
    fun sendClickedEvent(
        componentData: ComponentDTO
    ) {
        eventHandler.sendEvent(
            id = componentData.id,
            trigger = EventTrigger.CLICKED,
            bundle = emptyMap()
        )
    }

    fun sendLoadedEvent(
        componentData: ComponentDTO
    ) {
        eventHandler.sendEvent(
            id = componentData.id,
            trigger = EventTrigger.LOADED,
            bundle = emptyMap()
        )
    }

    fun sendShownEvent(
        componentData: ComponentDTO
    ) {
        eventHandler.sendEvent(
            id = componentData.id,
            trigger = EventTrigger.SHOWN,
            bundle = emptyMap()
        )
    }

    fun sendSwipedEvent(
        componentData: ComponentDTO,
        properties: Map<String, Any>
    ) {
        // The caller's properties go through as the bundle; this is the only method here whose
        // bundle comes from the caller.
        eventHandler.sendEvent(
            id = componentData.id,
            trigger = EventTrigger.SWIPED,
            bundle = properties
        )
    }

    companion object {
        private const val EVENT_SOURCE_CARD_ACTION = "cardAction"
    }
}
