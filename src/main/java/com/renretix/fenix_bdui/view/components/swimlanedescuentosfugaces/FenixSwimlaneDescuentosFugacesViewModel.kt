/*
 * Sends a single kind of event, CLICKED with an empty bundle and no source, for the given
 * component id through the broker's EventHandler. bindBroker must run before sendClickedEvent, or
 * the lateinit handler access throws.
 */
package com.renretix.fenix_bdui.view.components.swimlanedescuentosfugaces

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
class FenixSwimlaneDescuentosFugacesViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun sendClickedEvent(
        componentData: ComponentDTO
    ) {
        eventHandler.sendEvent(
            id = componentData.id,
            trigger = EventTrigger.CLICKED,
            bundle = emptyMap()
        )
    }
}
